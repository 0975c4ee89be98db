/*
 * Holds a proto3 message of boolean reader switches, plus one nested message of further switches,
 * together with the Wire adapters that size, write, read and redact both. Instances never change;
 * to change a value, use copy, or use newBuilder, which moves every field and the preserved
 * unknown bytes into a mutable Builder whose build makes a new instance. The companion ADAPTER
 * does the wire work, and encodedSize and both encode overloads must skip exactly the same values
 * so that the reported size matches the bytes written. decode starts from the same defaults the
 * constructor uses, so empty input gives all flags false and both nullable fields null, while tags
 * it does not recognise are kept and written back out.
 */
package com.stripe.proto.model.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Thirteen of the fields use OMIT_IDENTITY, so a false value is never written and reads back as
 * false: false and absent cannot be told apart. tip_eligible_amounts_circuit_breaker has no such
 * label and is Boolean?, so null (not sent) and an explicit false stay distinct on the wire.
 * overflow_reader_feature_flags is null when tag 13 was not present. schemaIndex follows
 * declaration order while tags run 1 to 14. unknownFields carries the raw bytes of tags that
 * decode did not match.
 */
class ReaderFeatureFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val enable_sqlite_logsystem: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val enable_dcc: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val enable_reader_collected_data_nfc_uid: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val enable_terminal_surcharging: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val enable_terminal_surcharging_consent: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val enable_force_pin_entry_for_pi: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  @JvmField
  val enable_force_pin_entry_for_si: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  val enable_moto_cvv_skip: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  @JvmField
  val enable_moto_transactions: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  @JvmField
  val enable_moto_transactions_morph: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 10,
  )
  @JvmField
  val tip_eligible_amounts_circuit_breaker: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  @JvmField
  val disable_summary_state_updater_new_design: Boolean = false,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.model.config.ReaderFeatureFlags${'$'}OverflowReaderFeatureFlags#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  @JvmField
  val enable_barcodescanning: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderFeatureFlags, ReaderFeatureFlags.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder; the nested message instance is handed over as is,
  // which works because it cannot change after construction.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enable_sqlite_logsystem = enable_sqlite_logsystem
    builder.enable_dcc = enable_dcc
    builder.enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid
    builder.enable_terminal_surcharging = enable_terminal_surcharging
    builder.enable_terminal_surcharging_consent = enable_terminal_surcharging_consent
    builder.enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi
    builder.enable_force_pin_entry_for_si = enable_force_pin_entry_for_si
    builder.enable_moto_cvv_skip = enable_moto_cvv_skip
    builder.enable_moto_transactions = enable_moto_transactions
    builder.enable_moto_transactions_morph = enable_moto_transactions_morph
    builder.tip_eligible_amounts_circuit_breaker = tip_eligible_amounts_circuit_breaker
    builder.disable_summary_state_updater_new_design = disable_summary_state_updater_new_design
    builder.overflow_reader_feature_flags = overflow_reader_feature_flags
    builder.enable_barcodescanning = enable_barcodescanning
    // Without this step a message rebuilt through the builder would lose the tags it could not
    // interpret when it was decoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages with the same flags but different preserved unknown bytes compare unequal,
  // because unknownFields is checked before any field. The nested message is compared through its
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderFeatureFlags) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_sqlite_logsystem != other.enable_sqlite_logsystem) return false
    if (enable_dcc != other.enable_dcc) return false
    if (enable_reader_collected_data_nfc_uid != other.enable_reader_collected_data_nfc_uid) return false
    if (enable_terminal_surcharging != other.enable_terminal_surcharging) return false
    if (enable_terminal_surcharging_consent != other.enable_terminal_surcharging_consent) return false
    if (enable_force_pin_entry_for_pi != other.enable_force_pin_entry_for_pi) return false
    if (enable_force_pin_entry_for_si != other.enable_force_pin_entry_for_si) return false
    if (enable_moto_cvv_skip != other.enable_moto_cvv_skip) return false
    if (enable_moto_transactions != other.enable_moto_transactions) return false
    if (enable_moto_transactions_morph != other.enable_moto_transactions_morph) return false
    if (tip_eligible_amounts_circuit_breaker != other.tip_eligible_amounts_circuit_breaker) return false
    if (disable_summary_state_updater_new_design != other.disable_summary_state_updater_new_design) return false
    if (overflow_reader_feature_flags != other.overflow_reader_feature_flags) return false
    if (enable_barcodescanning != other.enable_barcodescanning) return false
    return true
  }

  // The hash is cached in the base class field, where 0 means not yet computed; that cache stays
  // valid because no field can change. If the folded value happens to be 0, it is recomputed on
  // every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Each following step computes result * 37 + the field's hash, with Int overflow wrapping.
      // On the JVM, true hashes to 1231 and false to 1237, so with unknown-bytes hash h and
      // enable_sqlite_logsystem true, the next line gives 37h + 1231.
      result = unknownFields.hashCode()
      result = result * 37 + enable_sqlite_logsystem.hashCode()
      result = result * 37 + enable_dcc.hashCode()
      result = result * 37 + enable_reader_collected_data_nfc_uid.hashCode()
      result = result * 37 + enable_terminal_surcharging.hashCode()
      result = result * 37 + enable_terminal_surcharging_consent.hashCode()
      result = result * 37 + enable_force_pin_entry_for_pi.hashCode()
      result = result * 37 + enable_force_pin_entry_for_si.hashCode()
      result = result * 37 + enable_moto_cvv_skip.hashCode()
      result = result * 37 + enable_moto_transactions.hashCode()
      result = result * 37 + enable_moto_transactions_morph.hashCode()
      // A null contributes 0, which differs from false's 1237, so absent and explicit false hash
      // differently, in line with equals.
      result = result * 37 + (tip_eligible_amounts_circuit_breaker?.hashCode() ?: 0)
      result = result * 37 + disable_summary_state_updater_new_design.hashCode()
      result = result * 37 + (overflow_reader_feature_flags?.hashCode() ?: 0)
      result = result * 37 + enable_barcodescanning.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Every non-null flag is listed as name=value in declaration order, and the two nullable fields
  // appear only when set; unknownFields never appears. With all defaults the text begins
  // ReaderFeatureFlags{enable_sqlite_logsystem=false, enable_dcc=false and has twelve entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_sqlite_logsystem=$enable_sqlite_logsystem"""
    result += """enable_dcc=$enable_dcc"""
    result += """enable_reader_collected_data_nfc_uid=$enable_reader_collected_data_nfc_uid"""
    result += """enable_terminal_surcharging=$enable_terminal_surcharging"""
    result += """enable_terminal_surcharging_consent=$enable_terminal_surcharging_consent"""
    result += """enable_force_pin_entry_for_pi=$enable_force_pin_entry_for_pi"""
    result += """enable_force_pin_entry_for_si=$enable_force_pin_entry_for_si"""
    result += """enable_moto_cvv_skip=$enable_moto_cvv_skip"""
    result += """enable_moto_transactions=$enable_moto_transactions"""
    result += """enable_moto_transactions_morph=$enable_moto_transactions_morph"""
    if (tip_eligible_amounts_circuit_breaker != null) result += """tip_eligible_amounts_circuit_breaker=$tip_eligible_amounts_circuit_breaker"""
    result += """disable_summary_state_updater_new_design=$disable_summary_state_updater_new_design"""
    if (overflow_reader_feature_flags != null) result += """overflow_reader_feature_flags=$overflow_reader_feature_flags"""
    result += """enable_barcodescanning=$enable_barcodescanning"""
    return result.joinToString(prefix = "ReaderFeatureFlags{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this instance's value, so copy(enable_dcc = true) changes one flag
  // and keeps the unknown bytes. The arguments are passed by position, so their order must match
  // the constructor's parameter order.
  fun copy(
    enable_sqlite_logsystem: Boolean = this.enable_sqlite_logsystem,
    enable_dcc: Boolean = this.enable_dcc,
    enable_reader_collected_data_nfc_uid: Boolean = this.enable_reader_collected_data_nfc_uid,
    enable_terminal_surcharging: Boolean = this.enable_terminal_surcharging,
    enable_terminal_surcharging_consent: Boolean = this.enable_terminal_surcharging_consent,
    enable_force_pin_entry_for_pi: Boolean = this.enable_force_pin_entry_for_pi,
    enable_force_pin_entry_for_si: Boolean = this.enable_force_pin_entry_for_si,
    enable_moto_cvv_skip: Boolean = this.enable_moto_cvv_skip,
    enable_moto_transactions: Boolean = this.enable_moto_transactions,
    enable_moto_transactions_morph: Boolean = this.enable_moto_transactions_morph,
    tip_eligible_amounts_circuit_breaker: Boolean? = this.tip_eligible_amounts_circuit_breaker,
    disable_summary_state_updater_new_design: Boolean = this.disable_summary_state_updater_new_design,
    overflow_reader_feature_flags: OverflowReaderFeatureFlags? = this.overflow_reader_feature_flags,
    enable_barcodescanning: Boolean = this.enable_barcodescanning,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderFeatureFlags = ReaderFeatureFlags(enable_sqlite_logsystem, enable_dcc, enable_reader_collected_data_nfc_uid, enable_terminal_surcharging, enable_terminal_surcharging_consent, enable_force_pin_entry_for_pi, enable_force_pin_entry_for_si, enable_moto_cvv_skip, enable_moto_transactions, enable_moto_transactions_morph, tip_eligible_amounts_circuit_breaker, disable_summary_state_updater_new_design, overflow_reader_feature_flags, enable_barcodescanning, unknownFields)

  // A mutable counterpart of the message whose fields start at the same defaults as the
  // constructor. The fields are exposed as public Java fields through @JvmField, and can be set
  // directly or through the chaining setters below.
  class Builder : Message.Builder<ReaderFeatureFlags, Builder>() {
    @JvmField
    var enable_sqlite_logsystem: Boolean = false

    @JvmField
    var enable_dcc: Boolean = false

    @JvmField
    var enable_reader_collected_data_nfc_uid: Boolean = false

    @JvmField
    var enable_terminal_surcharging: Boolean = false

    @JvmField
    var enable_terminal_surcharging_consent: Boolean = false

    @JvmField
    var enable_force_pin_entry_for_pi: Boolean = false

    @JvmField
    var enable_force_pin_entry_for_si: Boolean = false

    @JvmField
    var enable_moto_cvv_skip: Boolean = false

    @JvmField
    var enable_moto_transactions: Boolean = false

    @JvmField
    var enable_moto_transactions_morph: Boolean = false

    @JvmField
    var tip_eligible_amounts_circuit_breaker: Boolean? = null

    @JvmField
    var disable_summary_state_updater_new_design: Boolean = false

    @JvmField
    var overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null

    @JvmField
    var enable_barcodescanning: Boolean = false

    // Each setter assigns its one field and returns this builder for chaining; none of them checks
    // its argument.
    fun enable_sqlite_logsystem(enable_sqlite_logsystem: Boolean): Builder {
      this.enable_sqlite_logsystem = enable_sqlite_logsystem
      return this
    }

    fun enable_dcc(enable_dcc: Boolean): Builder {
      this.enable_dcc = enable_dcc
      return this
    }

    fun enable_reader_collected_data_nfc_uid(enable_reader_collected_data_nfc_uid: Boolean): Builder {
      this.enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid
      return this
    }

    fun enable_terminal_surcharging(enable_terminal_surcharging: Boolean): Builder {
      this.enable_terminal_surcharging = enable_terminal_surcharging
      return this
    }

    fun enable_terminal_surcharging_consent(enable_terminal_surcharging_consent: Boolean): Builder {
      this.enable_terminal_surcharging_consent = enable_terminal_surcharging_consent
      return this
    }

    fun enable_force_pin_entry_for_pi(enable_force_pin_entry_for_pi: Boolean): Builder {
      this.enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi
      return this
    }

    fun enable_force_pin_entry_for_si(enable_force_pin_entry_for_si: Boolean): Builder {
      this.enable_force_pin_entry_for_si = enable_force_pin_entry_for_si
      return this
    }

    fun enable_moto_cvv_skip(enable_moto_cvv_skip: Boolean): Builder {
      this.enable_moto_cvv_skip = enable_moto_cvv_skip
      return this
    }

    fun enable_moto_transactions(enable_moto_transactions: Boolean): Builder {
      this.enable_moto_transactions = enable_moto_transactions
      return this
    }

    fun enable_moto_transactions_morph(enable_moto_transactions_morph: Boolean): Builder {
      this.enable_moto_transactions_morph = enable_moto_transactions_morph
      return this
    }

    // Passing null clears the value, so the encoders then write no tag 11 at all, whereas false is
    // still written.
    fun tip_eligible_amounts_circuit_breaker(tip_eligible_amounts_circuit_breaker: Boolean?): Builder {
      this.tip_eligible_amounts_circuit_breaker = tip_eligible_amounts_circuit_breaker
      return this
    }

    fun disable_summary_state_updater_new_design(disable_summary_state_updater_new_design: Boolean): Builder {
      this.disable_summary_state_updater_new_design = disable_summary_state_updater_new_design
      return this
    }

    // Passing null removes the nested message, so tag 13 is left out of the encoding.
    fun overflow_reader_feature_flags(overflow_reader_feature_flags: OverflowReaderFeatureFlags?): Builder {
      this.overflow_reader_feature_flags = overflow_reader_feature_flags
      return this
    }

    fun enable_barcodescanning(enable_barcodescanning: Boolean): Builder {
      this.enable_barcodescanning = enable_barcodescanning
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, or empty bytes if none
    // were added. Each call makes a new instance, so the builder can be changed and built again.
    override fun build(): ReaderFeatureFlags = ReaderFeatureFlags(
      enable_sqlite_logsystem = enable_sqlite_logsystem,
      enable_dcc = enable_dcc,
      enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid,
      enable_terminal_surcharging = enable_terminal_surcharging,
      enable_terminal_surcharging_consent = enable_terminal_surcharging_consent,
      enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi,
      enable_force_pin_entry_for_si = enable_force_pin_entry_for_si,
      enable_moto_cvv_skip = enable_moto_cvv_skip,
      enable_moto_transactions = enable_moto_transactions,
      enable_moto_transactions_morph = enable_moto_transactions_morph,
      tip_eligible_amounts_circuit_breaker = tip_eligible_amounts_circuit_breaker,
      disable_summary_state_updater_new_design = disable_summary_state_updater_new_design,
      overflow_reader_feature_flags = overflow_reader_feature_flags,
      enable_barcodescanning = enable_barcodescanning,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED matches how a message is embedded in a parent: a tag, a length, then the
     * bytes. The type URL is the name used when the message is packed into google.protobuf.Any,
     * the null is the identity value that messages do not have, and the last string names the
     * schema file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderFeatureFlags> = object : ProtoAdapter<ReaderFeatureFlags>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderFeatureFlags::class,
      "type.googleapis.com/com.stripe.proto.model.config.ReaderFeatureFlags",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/config/reader_feature_flags.proto"
    ) {
      // The result must equal the byte count that encode produces, since Wire uses it as the
      // length prefix when this message is nested. It starts from the unknown bytes because both
      // encoders copy them verbatim. For example, with only enable_dcc true, the size is 1 key
      // byte for tag 2 plus 1 value byte, giving 2.
      override fun encodedSize(`value`: ReaderFeatureFlags): Int {
        var size = value.unknownFields.size
        if (value.enable_sqlite_logsystem != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_sqlite_logsystem)
        if (value.enable_dcc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_dcc)
        if (value.enable_reader_collected_data_nfc_uid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_terminal_surcharging != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_terminal_surcharging)
        if (value.enable_terminal_surcharging_consent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_terminal_surcharging_consent)
        if (value.enable_force_pin_entry_for_pi != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_force_pin_entry_for_pi)
        if (value.enable_force_pin_entry_for_si != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_force_pin_entry_for_si)
        if (value.enable_moto_cvv_skip != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_moto_cvv_skip)
        if (value.enable_moto_transactions != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_moto_transactions)
        if (value.enable_moto_transactions_morph != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enable_moto_transactions_morph)
        // There is no false check here: Wire's encodedSizeWithTag gives 0 for null, so an absent
        // value costs nothing while an explicit false costs 2 bytes (key plus value).
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.tip_eligible_amounts_circuit_breaker)
        if (value.disable_summary_state_updater_new_design != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.disable_summary_state_updater_new_design)
        // A null nested message adds 0. A present one whose single flag is false still adds 2
        // bytes, the tag 13 key and a zero length, so present-but-empty differs from absent.
        size += OverflowReaderFeatureFlags.ADAPTER.encodedSizeWithTag(13, value.overflow_reader_feature_flags)
        if (value.enable_barcodescanning != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.enable_barcodescanning)
        return size
      }

      // Writes fields in ascending tag order and then the preserved unknown bytes, skipping each
      // value under the same condition used by encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ReaderFeatureFlags) {
        if (value.enable_sqlite_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_sqlite_logsystem)
        if (value.enable_dcc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_dcc)
        if (value.enable_reader_collected_data_nfc_uid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_terminal_surcharging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_terminal_surcharging)
        if (value.enable_terminal_surcharging_consent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_terminal_surcharging_consent)
        if (value.enable_force_pin_entry_for_pi != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_force_pin_entry_for_pi)
        if (value.enable_force_pin_entry_for_si != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_force_pin_entry_for_si)
        if (value.enable_moto_cvv_skip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_moto_cvv_skip)
        if (value.enable_moto_transactions != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_moto_transactions)
        if (value.enable_moto_transactions_morph != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_moto_transactions_morph)
        // Written without a check, so an explicit false reaches the output and the reader sees it
        // as present; null writes nothing.
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.tip_eligible_amounts_circuit_breaker)
        if (value.disable_summary_state_updater_new_design != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.disable_summary_state_updater_new_design)
        OverflowReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 13, value.overflow_reader_feature_flags)
        if (value.enable_barcodescanning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.enable_barcodescanning)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
      // reverse. Unknown bytes come first so they land last, then tags 14 down to 1, which leaves
      // the final bytes in the same ascending order as the forward encoder. Reordering these calls
      // would make the two encoders produce different bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderFeatureFlags) {
        writer.writeBytes(value.unknownFields)
        if (value.enable_barcodescanning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.enable_barcodescanning)
        OverflowReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 13, value.overflow_reader_feature_flags)
        if (value.disable_summary_state_updater_new_design != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.disable_summary_state_updater_new_design)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.tip_eligible_amounts_circuit_breaker)
        if (value.enable_moto_transactions_morph != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_moto_transactions_morph)
        if (value.enable_moto_transactions != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_moto_transactions)
        if (value.enable_moto_cvv_skip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_moto_cvv_skip)
        if (value.enable_force_pin_entry_for_si != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_force_pin_entry_for_si)
        if (value.enable_force_pin_entry_for_pi != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_force_pin_entry_for_pi)
        if (value.enable_terminal_surcharging_consent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_terminal_surcharging_consent)
        if (value.enable_terminal_surcharging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_terminal_surcharging)
        if (value.enable_reader_collected_data_nfc_uid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_dcc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_dcc)
        if (value.enable_sqlite_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_sqlite_logsystem)
      }

      // The locals start at the constructor defaults, so a tag that never appears leaves its field
      // false, or null for the two nullable fields.
      override fun decode(reader: ProtoReader): ReaderFeatureFlags {
        var enable_sqlite_logsystem: Boolean = false
        var enable_dcc: Boolean = false
        var enable_reader_collected_data_nfc_uid: Boolean = false
        var enable_terminal_surcharging: Boolean = false
        var enable_terminal_surcharging_consent: Boolean = false
        var enable_force_pin_entry_for_pi: Boolean = false
        var enable_force_pin_entry_for_si: Boolean = false
        var enable_moto_cvv_skip: Boolean = false
        var enable_moto_transactions: Boolean = false
        var enable_moto_transactions_morph: Boolean = false
        var tip_eligible_amounts_circuit_breaker: Boolean? = null
        var disable_summary_state_updater_new_design: Boolean = false
        var overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null
        var enable_barcodescanning: Boolean = false
        // forEachTag visits each field in the input and returns the bytes recorded by
        // readUnknownField, which is called for every tag outside 1 to 14. Because each branch
        // assigns, a tag that appears twice keeps its last value; for tag 13 the later nested
        // message replaces the earlier one rather than being combined with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_sqlite_logsystem = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_dcc = ProtoAdapter.BOOL.decode(reader)
            3 -> enable_reader_collected_data_nfc_uid = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_terminal_surcharging = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_terminal_surcharging_consent = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_force_pin_entry_for_pi = ProtoAdapter.BOOL.decode(reader)
            7 -> enable_force_pin_entry_for_si = ProtoAdapter.BOOL.decode(reader)
            8 -> enable_moto_cvv_skip = ProtoAdapter.BOOL.decode(reader)
            9 -> enable_moto_transactions = ProtoAdapter.BOOL.decode(reader)
            10 -> enable_moto_transactions_morph = ProtoAdapter.BOOL.decode(reader)
            // Decoded into a nullable local, so a tag 11 carrying false yields false, not null,
            // and survives re-encoding.
            11 -> tip_eligible_amounts_circuit_breaker = ProtoAdapter.BOOL.decode(reader)
            12 -> disable_summary_state_updater_new_design = ProtoAdapter.BOOL.decode(reader)
            13 -> overflow_reader_feature_flags = OverflowReaderFeatureFlags.ADAPTER.decode(reader)
            14 -> enable_barcodescanning = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderFeatureFlags(
          enable_sqlite_logsystem = enable_sqlite_logsystem,
          enable_dcc = enable_dcc,
          enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid,
          enable_terminal_surcharging = enable_terminal_surcharging,
          enable_terminal_surcharging_consent = enable_terminal_surcharging_consent,
          enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi,
          enable_force_pin_entry_for_si = enable_force_pin_entry_for_si,
          enable_moto_cvv_skip = enable_moto_cvv_skip,
          enable_moto_transactions = enable_moto_transactions,
          enable_moto_transactions_morph = enable_moto_transactions_morph,
          tip_eligible_amounts_circuit_breaker = tip_eligible_amounts_circuit_breaker,
          disable_summary_state_updater_new_design = disable_summary_state_updater_new_design,
          overflow_reader_feature_flags = overflow_reader_feature_flags,
          enable_barcodescanning = enable_barcodescanning,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so every flag is kept as is. A nested message goes
      // through its own adapter's redact, a null one stays null, and the unknown bytes are
      // dropped, so a redacted message re-encodes only the declared fields.
      override fun redact(`value`: ReaderFeatureFlags): ReaderFeatureFlags = value.copy(
        overflow_reader_feature_flags = value.overflow_reader_feature_flags?.let(OverflowReaderFeatureFlags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Wire messages are Java-serializable, and this pins the version id that serialization checks.
     */
    private const val serialVersionUID: Long = 0L
  }

  // Nested message carried in tag 13 of the outer message. Its single flag follows the same
  // OMIT_IDENTITY rule: false is never written, so an instance with only false and no unknown
  // bytes encodes to zero bytes.
  class OverflowReaderFeatureFlags(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val log_age_expiry_kill_switch: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OverflowReaderFeatureFlags, OverflowReaderFeatureFlags.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the flag and the preserved unknown bytes, so build returns an equal message if
     * nothing is changed.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.log_age_expiry_kill_switch = log_age_expiry_kill_switch
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The preserved unknown bytes count toward equality just as they do in the outer message.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OverflowReaderFeatureFlags) return false
      if (unknownFields != other.unknownFields) return false
      if (log_age_expiry_kill_switch != other.log_age_expiry_kill_switch) return false
      return true
    }

    /**
     * Cached in the base class field as in the outer message; for example, with unknown-bytes hash
     * h and the flag false, the result is 37h + 1237.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + log_age_expiry_kill_switch.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints the flag; unknown bytes are not shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """log_age_expiry_kill_switch=$log_age_expiry_kill_switch"""
      return result.joinToString(prefix = "OverflowReaderFeatureFlags{", separator = ", ", postfix = "}")
    }

    fun copy(
      log_age_expiry_kill_switch: Boolean = this.log_age_expiry_kill_switch,
      unknownFields: ByteString = this.unknownFields,
    ): OverflowReaderFeatureFlags = OverflowReaderFeatureFlags(log_age_expiry_kill_switch, unknownFields)

    /**
     * Mutable holder for the one flag, defaulting to false like the constructor.
     */
    class Builder : Message.Builder<OverflowReaderFeatureFlags, Builder>() {
      @JvmField
      var log_age_expiry_kill_switch: Boolean = false

      fun log_age_expiry_kill_switch(log_age_expiry_kill_switch: Boolean): Builder {
        this.log_age_expiry_kill_switch = log_age_expiry_kill_switch
        return this
      }

      // Gathers any unknown bytes that newBuilder added, so a copy made through the builder keeps
      // them.
      override fun build(): OverflowReaderFeatureFlags = OverflowReaderFeatureFlags(
        log_age_expiry_kill_switch = log_age_expiry_kill_switch,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Same constructor arguments as the outer adapter, with this type's own type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OverflowReaderFeatureFlags> = object : ProtoAdapter<OverflowReaderFeatureFlags>(
        FieldEncoding.LENGTH_DELIMITED,
        OverflowReaderFeatureFlags::class,
        "type.googleapis.com/com.stripe.proto.model.config.ReaderFeatureFlags.OverflowReaderFeatureFlags",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/model/config/reader_feature_flags.proto"
      ) {
        // Either the unknown-bytes length alone, or that plus 2 bytes when the flag is true.
        override fun encodedSize(`value`: OverflowReaderFeatureFlags): Int {
          var size = value.unknownFields.size
          if (value.log_age_expiry_kill_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.log_age_expiry_kill_switch)
          return size
        }

        // The flag comes first and the unknown bytes last, the same order the reverse encoder
        // produces.
        override fun encode(writer: ProtoWriter, `value`: OverflowReaderFeatureFlags) {
          if (value.log_age_expiry_kill_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.log_age_expiry_kill_switch)
          writer.writeBytes(value.unknownFields)
        }

        // Written back to front, so the unknown bytes go first in order to end up after the flag.
        override fun encode(writer: ReverseProtoWriter, `value`: OverflowReaderFeatureFlags) {
          writer.writeBytes(value.unknownFields)
          if (value.log_age_expiry_kill_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.log_age_expiry_kill_switch)
        }

        // A repeated tag 1 keeps its last value, and every other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): OverflowReaderFeatureFlags {
          var log_age_expiry_kill_switch: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> log_age_expiry_kill_switch = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OverflowReaderFeatureFlags(
            log_age_expiry_kill_switch = log_age_expiry_kill_switch,
            unknownFields = unknownFields
          )
        }

        // Keeps the flag and drops only the unknown bytes.
        override fun redact(`value`: OverflowReaderFeatureFlags): OverflowReaderFeatureFlags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
