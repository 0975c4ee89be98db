/*
 * Defines a protocol-buffer message whose device_type oneof holds at most one of seven hardware
 * variants, plus two nested messages that each carry a single string and serve as variants. The
 * constructor rejects any instance with more than one variant set. The Builder's setter methods
 * keep that rule by clearing the other six slots whenever one is assigned, and build() hands the
 * slots to the constructor. The companion ADAPTER converts between instances and bytes:
 * encodedSize and both encode methods handle each non-null variant under its tag plus any retained
 * unknown fields, and decode collects tags into locals before constructing once. redact and
 * toString give views meant for logging.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable holder in which each nullable parameter is one variant of the device_type oneof,
 * tagged 1 to 7. unknownFields keeps the bytes of tags this class does not read, so encode writes
 * them back out.
 */
class HardwareModel(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.HardwareModel${'$'}UnknownHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 0,
  )
  @JvmField
  val unknown_hardware: UnknownHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 1,
  )
  @JvmField
  val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.HardwareModel${'$'}POSInfo#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 2,
  )
  @JvmField
  val pos_info: POSInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.BBPosHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 3,
  )
  @JvmField
  val bbpos_hardware: BBPosHardware? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.common.SimulatedHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 4,
  )
  @JvmField
  val simulated_hardware: SimulatedHardware? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.common.COTSHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 5,
  )
  @JvmField
  val cots_hardware: COTSHardware? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 6,
  )
  @JvmField
  val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HardwareModel, HardwareModel.Builder>(ADAPTER, unknownFields) {
  // Counts the non-null variants, and two or more make construction throw
  // IllegalArgumentException, for example when both unknown_hardware and pos_info are passed. Zero
  // is allowed and means no device type is set. copy, build and decode all go through this
  // constructor, so every instance obeys the rule.
  init {
    require(countNonNull(unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware) <= 1) {
      "At most one of unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware may be non-null"
    }
  }

  // Assigns the Builder fields directly rather than through the setter methods, because each
  // setter would null out the others. The copied state already satisfies the at-most-one rule.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown_hardware = unknown_hardware
    builder.verifone_hardware = verifone_hardware
    builder.pos_info = pos_info
    builder.bbpos_hardware = bbpos_hardware
    builder.simulated_hardware = simulated_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    // Carries the retained unknown bytes over, so a later build() emits them again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown bytes and all seven slots match. Slots are
  // compared with ==, so nested messages use their own equals, and messages that differ only in
  // unread fields are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareModel) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_hardware != other.unknown_hardware) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (pos_info != other.pos_info) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (simulated_hardware != other.simulated_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  // Caches the result in the base class's hashCode field, where 0 marks a value not yet computed.
  // Each step multiplies the running value by 37 and adds the next slot's hash, using 0 for null.
  // Caching holds because every field is a val. A combination that really hashes to 0 is
  // recomputed on each call but gives the same value.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unknown_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (pos_info?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (simulated_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null slots, so a message with no variant prints as HardwareModel{}. A valid
  // message prints at most one entry, e.g. HardwareModel{pos_info=POSInfo{description=abc}}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_hardware != null) result += """unknown_hardware=$unknown_hardware"""
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (pos_info != null) result += """pos_info=$pos_info"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (simulated_hardware != null) result += """simulated_hardware=$simulated_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result += """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "HardwareModel{", separator = ", ", postfix = "}")
  }

  // Builds a new instance with any subset of slots replaced, going through the constructor.
  // Setting a different variant without passing null for the one already set therefore throws,
  // e.g. copy(pos_info = x) on a message that holds unknown_hardware.
  fun copy(
    unknown_hardware: UnknownHardware? = this.unknown_hardware,
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    pos_info: POSInfo? = this.pos_info,
    bbpos_hardware: BBPosHardware? = this.bbpos_hardware,
    simulated_hardware: SimulatedHardware? = this.simulated_hardware,
    cots_hardware: COTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? = this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): HardwareModel = HardwareModel(unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware, unknownFields)

  // Mutable staging area for a message. Its public fields can also be assigned directly, which
  // skips the clearing the setter methods do, so in that case the at-most-one rule is checked only
  // when build() runs.
  class Builder : Message.Builder<HardwareModel, Builder>() {
    @JvmField
    var unknown_hardware: UnknownHardware? = null

    @JvmField
    var verifone_hardware: VerifoneHardware? = null

    @JvmField
    var pos_info: POSInfo? = null

    @JvmField
    var bbpos_hardware: BBPosHardware? = null

    @JvmField
    var simulated_hardware: SimulatedHardware? = null

    @JvmField
    var cots_hardware: COTSHardware? = null

    @JvmField
    var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    // Each of the seven setter methods stores its value and nulls the other six, so the last
    // setter called wins. Passing null leaves every slot empty.
    fun unknown_hardware(unknown_hardware: UnknownHardware?): Builder {
      this.unknown_hardware = unknown_hardware
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      this.unknown_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun pos_info(pos_info: POSInfo?): Builder {
      this.pos_info = pos_info
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun bbpos_hardware(bbpos_hardware: BBPosHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun simulated_hardware(simulated_hardware: SimulatedHardware?): Builder {
      this.simulated_hardware = simulated_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun cots_hardware(cots_hardware: COTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?): Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      return this
    }

    // Attaches the unknown fields gathered through addUnknownFields and passes everything to the
    // constructor. That call throws if more than one slot was filled by direct field assignment.
    override fun build(): HardwareModel = HardwareModel(
      unknown_hardware = unknown_hardware,
      verifone_hardware = verifone_hardware,
      pos_info = pos_info,
      bbpos_hardware = bbpos_hardware,
      simulated_hardware = simulated_hardware,
      cots_hardware = cots_hardware,
      verifone_third_party_hardware = verifone_third_party_hardware,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto3 adapter. The type URL and schema path strings are passed to Wire's
     * ProtoAdapter and are not read by the encode or decode methods below.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HardwareModel> = object : ProtoAdapter<HardwareModel>(
      FieldEncoding.LENGTH_DELIMITED,
      HardwareModel::class,
      "type.googleapis.com/com.stripe.proto.model.common.HardwareModel",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      // Adds the retained unknown bytes to each slot's tagged size. A null slot contributes 0, so
      // beyond the unknown bytes at most one term is non-zero. Example: pos_info with description
      // abc has an inner size of 5 (key, length, three bytes), and the outer field adds one key
      // byte and one length byte, giving 7.
      override fun encodedSize(`value`: HardwareModel): Int {
        var size = value.unknownFields.size
        size += UnknownHardware.ADAPTER.encodedSizeWithTag(1, value.unknown_hardware)
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(2, value.verifone_hardware)
        size += POSInfo.ADAPTER.encodedSizeWithTag(3, value.pos_info)
        size += BBPosHardware.ADAPTER.encodedSizeWithTag(4, value.bbpos_hardware)
        size += SimulatedHardware.ADAPTER.encodedSizeWithTag(5, value.simulated_hardware)
        size += COTSHardware.ADAPTER.encodedSizeWithTag(6, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(7, value.verifone_third_party_hardware)
        return size
      }

      // Writes fields in ascending tag order, then the unknown bytes. Null slots write nothing, so
      // a message with no variant and no unknown fields encodes to zero bytes.
      override fun encode(writer: ProtoWriter, `value`: HardwareModel) {
        UnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        POSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        SimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 7, value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
      // opposite order, unknown bytes first and then tag 7 down to 1. The bytes come out the same
      // as from the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: HardwareModel) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 7, value.verifone_third_party_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        SimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        POSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        UnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
      }

      // Reads every tag into local variables and builds the message once at the end, and a
      // repeated tag keeps the last value read. If the input carries two different variant tags,
      // both locals end up set and the constructor throws.
      override fun decode(reader: ProtoReader): HardwareModel {
        var unknown_hardware: UnknownHardware? = null
        var verifone_hardware: VerifoneHardware? = null
        var pos_info: POSInfo? = null
        var bbpos_hardware: BBPosHardware? = null
        var simulated_hardware: SimulatedHardware? = null
        var cots_hardware: COTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        // forEachTag runs the lambda once per field and returns the bytes recorded through
        // readUnknownField or addUnknownField, which become unknownFields. This keeps tags outside
        // 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown_hardware = UnknownHardware.ADAPTER.decode(reader)
            // For tags 2, 4 and 7, an EnumConstantNotFoundException thrown while decoding the
            // nested message is caught. Its integer value is stored as an unknown varint field
            // under the outer tag, and that slot stays null, so the rest of the decode carries on.
            2 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> pos_info = POSInfo.ADAPTER.decode(reader)
            4 -> try {
              bbpos_hardware = BBPosHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> simulated_hardware = SimulatedHardware.ADAPTER.decode(reader)
            6 -> cots_hardware = COTSHardware.ADAPTER.decode(reader)
            7 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareModel(
          unknown_hardware = unknown_hardware,
          verifone_hardware = verifone_hardware,
          pos_info = pos_info,
          bbpos_hardware = bbpos_hardware,
          simulated_hardware = simulated_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes dropped and the tag 1, 3, 5 and 6 variants replaced
      // by their adapters' redacted forms. Tags 2, 4 and 7 are passed through as they are. At most
      // one slot is set and the rest stay null, so the result still passes the constructor check.
      override fun redact(`value`: HardwareModel): HardwareModel = value.copy(
        unknown_hardware = value.unknown_hardware?.let(UnknownHardware.ADAPTER::redact),
        pos_info = value.pos_info?.let(POSInfo.ADAPTER::redact),
        simulated_hardware = value.simulated_hardware?.let(SimulatedHardware.ADAPTER::redact),
        cots_hardware = value.cots_hardware?.let(COTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  // Nested message with one proto3 string at tag 1. Under OMIT_IDENTITY the empty string is the
  // default and is never written, and decode restores that same default when the tag is absent.
  class UnknownHardware(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val hardware_description: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<UnknownHardware, UnknownHardware.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hardware_description = hardware_description
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownHardware) return false
      if (unknownFields != other.unknownFields) return false
      if (hardware_description != other.hardware_description) return false
      return true
    }

    /**
     * Uses the same caching scheme as the parent: the unknown bytes hash first, then the string.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + hardware_description.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints the field, even when it is empty, unlike the parent, which omits unset slots.
     * The text goes through sanitize before it is embedded.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """hardware_description=${sanitize(hardware_description)}"""
      return result.joinToString(prefix = "UnknownHardware{", separator = ", ", postfix = "}")
    }

    fun copy(
      hardware_description: String = this.hardware_description,
      unknownFields: ByteString = this.unknownFields,
    ): UnknownHardware = UnknownHardware(hardware_description, unknownFields)

    /**
     * Starts at the default value. build() needs no oneof check because there is only one field.
     */
    class Builder : Message.Builder<UnknownHardware, Builder>() {
      @JvmField
      var hardware_description: String = ""

      fun hardware_description(hardware_description: String): Builder {
        this.hardware_description = hardware_description
        return this
      }

      override fun build(): UnknownHardware = UnknownHardware(
        hardware_description = hardware_description,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownHardware> = object : ProtoAdapter<UnknownHardware>(
        FieldEncoding.LENGTH_DELIMITED,
        UnknownHardware::class,
        "type.googleapis.com/com.stripe.proto.model.common.HardwareModel.UnknownHardware",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/model/common/common.proto"
      ) {
        // Skips the field when it is empty, matching encode. For hardware_description abc the size
        // is 5 (one key byte, one length byte, three content bytes), plus any unknown bytes.
        override fun encodedSize(`value`: UnknownHardware): Int {
          var size = value.unknownFields.size
          if (value.hardware_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardware_description)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownHardware) {
          if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownHardware) {
          writer.writeBytes(value.unknownFields)
          if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
        }

        // The last occurrence of tag 1 wins. Other tags are kept as unknown fields, and encode
        // writes them out again.
        override fun decode(reader: ProtoReader): UnknownHardware {
          var hardware_description: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hardware_description = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownHardware(
            hardware_description = hardware_description,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps hardware_description.
        override fun redact(`value`: UnknownHardware): UnknownHardware = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Same shape as UnknownHardware, with its single string named description at tag 1 and omitted
  // when empty.
  class POSInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val description: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<POSInfo, POSInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.description = description
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is POSInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (description != other.description) return false
      return true
    }

    /**
     * The unknown bytes hash first, then description, and the result is cached in the base class
     * field once it is non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + description.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """description=${sanitize(description)}"""
      return result.joinToString(prefix = "POSInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      description: String = this.description,
      unknownFields: ByteString = this.unknownFields,
    ): POSInfo = POSInfo(description, unknownFields)

    class Builder : Message.Builder<POSInfo, Builder>() {
      @JvmField
      var description: String = ""

      fun description(description: String): Builder {
        this.description = description
        return this
      }

      override fun build(): POSInfo = POSInfo(
        description = description,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<POSInfo> = object : ProtoAdapter<POSInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        POSInfo::class,
        "type.googleapis.com/com.stripe.proto.model.common.HardwareModel.POSInfo",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/model/common/common.proto"
      ) {
        // A longer value needs a longer length prefix: a 200-character ASCII description takes a
        // two-byte length varint, so the size is 1 + 2 + 200 = 203.
        override fun encodedSize(`value`: POSInfo): Int {
          var size = value.unknownFields.size
          if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: POSInfo) {
          if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes first because the reverse writer prepends. The output matches
        // the forward encode, with description ahead of the unknown fields.
        override fun encode(writer: ReverseProtoWriter, `value`: POSInfo) {
          writer.writeBytes(value.unknownFields)
          if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
        }

        // The last tag 1 read wins, and other tags are kept in unknownFields.
        override fun decode(reader: ProtoReader): POSInfo {
          var description: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> description = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return POSInfo(
            description = description,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps description.
        override fun redact(`value`: POSInfo): POSInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
