/*
 * Holds one contactless error event as an immutable proto3 message built on the Wire runtime. The
 * event has an outcome enum, several identifier and text strings, three repeated string lists and
 * a transaction-type enum. Instances come from the constructor, from copy, or from a Builder, and
 * newBuilder feeds an existing message back into a Builder. The companion ADAPTER turns instances
 * into protobuf bytes and back. It leaves out singular fields that hold their default, and it
 * keeps unrecognised tags in unknownFields so they are written again on re-encode. equals and
 * hashCode cover every field, unknownFields included.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are not written when they hold their default, which is an empty
 * string or the enum's zero constant. Tag numbers do not follow declaration order: charge_id is
 * tag 10 but sits fifth, and schemaIndex tracks declaration order instead. The three list
 * parameters have no annotation here because the class body turns them into properties.
 */
class TapToPayAndroidContactlessErrorEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent${'$'}Outcome#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val outcome: Outcome = Outcome.OUTCOME_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    jsonName = "sdkVersion",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sdk_version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    jsonName = "merchantId",
    label = WireField.Label.OMIT_IDENTITY
  )
  val merchant_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    jsonName = "intentId",
    label = WireField.Label.OMIT_IDENTITY
  )
  val intent_id: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    jsonName = "chargeId",
    label = WireField.Label.OMIT_IDENTITY
  )
  val charge_id: String = "",
  apdu_commands: List<String> = emptyList(),
  apdu_tlv_responses: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    jsonName = "emvResponse",
    label = WireField.Label.OMIT_IDENTITY
  )
  val emv_response: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
    jsonName = "errorMessage",
    label = WireField.Label.OMIT_IDENTITY
  )
  val error_message: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
    jsonName = "applicationId",
    label = WireField.Label.OMIT_IDENTITY
  )
  val application_id: String = "",
  available_application_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent${'$'}TransactionType#ADAPTER",
    schemaIndex = 11,
    jsonName = "transactionType",
    label = WireField.Label.OMIT_IDENTITY
  )
  val transaction_type: TransactionType =
      com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent.TransactionType.TRANSACTION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TapToPayAndroidContactlessErrorEvent, TapToPayAndroidContactlessErrorEvent.Builder>(ADAPTER,
    unknownFields) {
  // The repeated field is stored through immutableCopyOf rather than as the raw parameter, so the
  // public property is a read-only List. The first argument names the field in any failure that
  // call reports.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    jsonName = "apduCommands",
    label = WireField.Label.REPEATED
  )
  val apdu_commands: List<String> = immutableCopyOf("apdu_commands", apdu_commands)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    jsonName = "apduTlvResponses",
    label = WireField.Label.REPEATED
  )
  val apdu_tlv_responses: List<String> = immutableCopyOf("apdu_tlv_responses", apdu_tlv_responses)

  // Tag 12 is declared before transaction_type (tag 11), so its schemaIndex is 10 while its tag is
  // 12.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
    jsonName = "availableApplicationIds",
    label = WireField.Label.REPEATED
  )
  val available_application_ids: List<String> = immutableCopyOf("available_application_ids",
      available_application_ids)

  // Every field and the unknown bytes are moved across, so calling build() on the returned Builder
  // gives a message equal to this one. List references are assigned as they are, with no copy made
  // here.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.sdk_version = sdk_version
    builder.merchant_id = merchant_id
    builder.intent_id = intent_id
    builder.charge_id = charge_id
    builder.apdu_commands = apdu_commands
    builder.apdu_tlv_responses = apdu_tlv_responses
    builder.emv_response = emv_response
    builder.error_message = error_message
    builder.application_id = application_id
    builder.available_application_ids = available_application_ids
    builder.transaction_type = transaction_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first. Two events with identical known fields but different
  // unrecognised bytes are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TapToPayAndroidContactlessErrorEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (sdk_version != other.sdk_version) return false
    if (merchant_id != other.merchant_id) return false
    if (intent_id != other.intent_id) return false
    if (charge_id != other.charge_id) return false
    if (apdu_commands != other.apdu_commands) return false
    if (apdu_tlv_responses != other.apdu_tlv_responses) return false
    if (emv_response != other.emv_response) return false
    if (error_message != other.error_message) return false
    if (application_id != other.application_id) return false
    if (available_application_ids != other.available_application_ids) return false
    if (transaction_type != other.transaction_type) return false
    return true
  }

  // The hash is cached in the base class's hashCode slot, and 0 means not yet computed. A message
  // whose combined hash really is 0 is recomputed on every call. Each field folds in as result *
  // 37 + fieldHash, in declaration order. For example, an unknownFields hash of 1 followed by an
  // outcome hash of 2 gives 1 * 37 + 2 = 39 before the next field is added.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + outcome.hashCode()
      result = result * 37 + sdk_version.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + intent_id.hashCode()
      result = result * 37 + charge_id.hashCode()
      result = result * 37 + apdu_commands.hashCode()
      result = result * 37 + apdu_tlv_responses.hashCode()
      result = result * 37 + emv_response.hashCode()
      result = result * 37 + error_message.hashCode()
      result = result * 37 + application_id.hashCode()
      result = result * 37 + available_application_ids.hashCode()
      result = result * 37 + transaction_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings and lists go through sanitize before they are printed. Empty strings still appear, for
  // example as "sdk_version=", but a list is printed only when it has elements. Enums print by
  // constant name.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """outcome=$outcome"""
    result += """sdk_version=${sanitize(sdk_version)}"""
    result += """merchant_id=${sanitize(merchant_id)}"""
    result += """intent_id=${sanitize(intent_id)}"""
    result += """charge_id=${sanitize(charge_id)}"""
    if (apdu_commands.isNotEmpty()) result += """apdu_commands=${sanitize(apdu_commands)}"""
    if (apdu_tlv_responses.isNotEmpty()) result +=
        """apdu_tlv_responses=${sanitize(apdu_tlv_responses)}"""
    result += """emv_response=${sanitize(emv_response)}"""
    result += """error_message=${sanitize(error_message)}"""
    result += """application_id=${sanitize(application_id)}"""
    if (available_application_ids.isNotEmpty()) result +=
        """available_application_ids=${sanitize(available_application_ids)}"""
    result += """transaction_type=$transaction_type"""
    return result.joinToString(prefix = "TapToPayAndroidContactlessErrorEvent{", separator = ", ",
        postfix = "}")
  }

  // copy builds the result through the primary constructor, so the list arguments pass through
  // immutableCopyOf again. The adapter's redact relies on this method.
  fun copy(
    outcome: Outcome = this.outcome,
    sdk_version: String = this.sdk_version,
    merchant_id: String = this.merchant_id,
    intent_id: String = this.intent_id,
    charge_id: String = this.charge_id,
    apdu_commands: List<String> = this.apdu_commands,
    apdu_tlv_responses: List<String> = this.apdu_tlv_responses,
    emv_response: String = this.emv_response,
    error_message: String = this.error_message,
    application_id: String = this.application_id,
    available_application_ids: List<String> = this.available_application_ids,
    transaction_type: TransactionType = this.transaction_type,
    unknownFields: ByteString = this.unknownFields
  ): TapToPayAndroidContactlessErrorEvent =
      TapToPayAndroidContactlessErrorEvent(outcome, sdk_version, merchant_id, intent_id, charge_id,
      apdu_commands, apdu_tlv_responses, emv_response, error_message, application_id,
      available_application_ids, transaction_type, unknownFields)

  // The Builder is a mutable holder whose defaults match the constructor's. Its fields are public
  // @JvmField, so Java callers can assign them directly and skip the element checks done by the
  // list setters.
  class Builder :
      Message.Builder<TapToPayAndroidContactlessErrorEvent,
      Builder>() {
    @JvmField
    var outcome: Outcome = Outcome.OUTCOME_INVALID

    @JvmField
    var sdk_version: String = ""

    @JvmField
    var merchant_id: String = ""

    @JvmField
    var intent_id: String = ""

    @JvmField
    var charge_id: String = ""

    @JvmField
    var apdu_commands: List<String> = listOf()

    @JvmField
    var apdu_tlv_responses: List<String> = listOf()

    @JvmField
    var emv_response: String = ""

    @JvmField
    var error_message: String = ""

    @JvmField
    var application_id: String = ""

    @JvmField
    var available_application_ids: List<String> = listOf()

    @JvmField
    var transaction_type: TransactionType =
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent.TransactionType.TRANSACTION_TYPE_INVALID

    fun outcome(outcome: Outcome) = apply { this.outcome = outcome }

    fun sdk_version(sdk_version: String) = apply { this.sdk_version = sdk_version }

    fun merchant_id(merchant_id: String) = apply { this.merchant_id = merchant_id }

    fun intent_id(intent_id: String) = apply { this.intent_id = intent_id }

    fun charge_id(charge_id: String) = apply { this.charge_id = charge_id }

    // checkElementsNotNull makes the setter reject a list that contains null elements, which
    // matters for callers in Java. The list itself is kept by reference until build() passes it to
    // the constructor.
    fun apdu_commands(apdu_commands: List<String>) = apply {
      checkElementsNotNull(apdu_commands)
      this.apdu_commands = apdu_commands
    }

    fun apdu_tlv_responses(apdu_tlv_responses: List<String>) = apply {
      checkElementsNotNull(apdu_tlv_responses)
      this.apdu_tlv_responses = apdu_tlv_responses
    }

    fun emv_response(emv_response: String) = apply { this.emv_response = emv_response }

    fun error_message(error_message: String) = apply { this.error_message = error_message }

    fun application_id(application_id: String) = apply { this.application_id = application_id }

    // The same null-element check is applied before the list is stored, as in the other two
    // repeated-field setters.
    fun available_application_ids(available_application_ids: List<String>) = apply {
      checkElementsNotNull(available_application_ids)
      this.available_application_ids = available_application_ids
    }

    fun transaction_type(transaction_type: TransactionType) = apply { this.transaction_type =
        transaction_type }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, for example those
    // copied in by newBuilder. Without them, re-encoding would drop unrecognised tags.
    override fun build(): TapToPayAndroidContactlessErrorEvent =
        TapToPayAndroidContactlessErrorEvent(outcome, sdk_version, merchant_id, intent_id, charge_id,
        apdu_commands, apdu_tlv_responses, emv_response, error_message, application_id,
        available_application_ids, transaction_type, buildUnknownFields())
  }

  // Each constant's value is its protobuf number. OUTCOME_INVALID (0) is the proto3 default, so
  // the encoders never write it.
  enum class Outcome(
    override val `value`: Int
  ) : WireEnum {
    OUTCOME_INVALID(0),
    DECLINED(1),
    NO_MUTUALLY_SUPPORTED_APPLICATIONS(2),
    SEE_PHONE(3),
    SELECT_NEXT(4),
    RECOVERABLE_ERROR(5),
    IRRECOVERABLE_ERROR(6),
    DIFFERENT_CARD_USED(7),
    CARD_BLOCKED(8),
    ;

    companion object {
      /**
       * The enum adapter is declared as proto3 with OUTCOME_INVALID as its default and delegates
       * number lookup to fromValue below. When fromValue returns null, decoding throws
       * EnumConstantNotFoundException, which the message decoder catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
        Outcome::class,
        Syntax.PROTO_3,
        OUTCOME_INVALID
      ) {
        override fun fromValue(`value`: Int): Outcome? = Outcome.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Outcome? = when (value) {
        0 -> OUTCOME_INVALID
        1 -> DECLINED
        2 -> NO_MUTUALLY_SUPPORTED_APPLICATIONS
        3 -> SEE_PHONE
        4 -> SELECT_NEXT
        5 -> RECOVERABLE_ERROR
        6 -> IRRECOVERABLE_ERROR
        7 -> DIFFERENT_CARD_USED
        8 -> CARD_BLOCKED
        else -> null
      }
    }
  }

  // TRANSACTION_TYPE_INVALID (0) is the default, and the encoders skip it in the same way as
  // OUTCOME_INVALID.
  enum class TransactionType(
    override val `value`: Int
  ) : WireEnum {
    TRANSACTION_TYPE_INVALID(0),
    PURCHASE(1),
    REFUND(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TransactionType> = object : EnumAdapter<TransactionType>(
        TransactionType::class,
        Syntax.PROTO_3,
        TRANSACTION_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): TransactionType? = TransactionType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): TransactionType? = when (value) {
        0 -> TRANSACTION_TYPE_INVALID
        1 -> PURCHASE
        2 -> REFUND
        else -> null
      }
    }
  }

  companion object {
    /**
     * The message is length-delimited and registered under a type URL and a .proto source path. It
     * has no identity instance (the null argument) and uses proto3 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TapToPayAndroidContactlessErrorEvent> = object :
        ProtoAdapter<TapToPayAndroidContactlessErrorEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TapToPayAndroidContactlessErrorEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // The size starts from the raw unknown bytes and adds each field under the same default
      // checks that encode uses, so the total matches what encode writes. For example, DECLINED
      // costs one key byte plus one value byte, which is 2. A three-character sdk_version costs
      // one key byte, one length byte and three data bytes, which is 5. Repeated strings are not
      // packed, so every element adds its own key and length, and an empty list adds 0.
      override fun encodedSize(value: TapToPayAndroidContactlessErrorEvent): Int {
        var size = value.unknownFields.size
        if (value.outcome != Outcome.OUTCOME_INVALID) size += Outcome.ADAPTER.encodedSizeWithTag(1,
            value.outcome)
        if (value.sdk_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.sdk_version)
        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.merchant_id)
        if (value.intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.intent_id)
        if (value.charge_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.charge_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.apdu_commands)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.apdu_tlv_responses)
        if (value.emv_response != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.emv_response)
        if (value.error_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.error_message)
        if (value.application_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.application_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12,
            value.available_application_ids)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID)
            size += TransactionType.ADAPTER.encodedSizeWithTag(11, value.transaction_type)
        return size
      }

      // Fields are written in declaration order, so tag 10 comes after tag 4 and tag 11 after tag
      // 12. Protobuf readers accept fields in any order. Unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: TapToPayAndroidContactlessErrorEvent) {
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1,
            value.outcome)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_version)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.merchant_id)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intent_id)
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.charge_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.apdu_commands)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.apdu_tlv_responses)
        if (value.emv_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.emv_response)
        if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.error_message)
        if (value.application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.application_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.available_application_ids)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID)
            TransactionType.ADAPTER.encodeWithTag(writer, 11, value.transaction_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter places each write in front of the earlier ones, so fields are emitted
      // in exactly the opposite order to the forward encoder. The bytes then come out in the same
      // order. Unknown bytes are written first so that they end up last.
      override fun encode(writer: ReverseProtoWriter,
          value: TapToPayAndroidContactlessErrorEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.transaction_type != TransactionType.TRANSACTION_TYPE_INVALID)
            TransactionType.ADAPTER.encodeWithTag(writer, 11, value.transaction_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.available_application_ids)
        if (value.application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.application_id)
        if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.error_message)
        if (value.emv_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.emv_response)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.apdu_tlv_responses)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.apdu_commands)
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.charge_id)
        if (value.intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.intent_id)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.merchant_id)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_version)
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1,
            value.outcome)
      }

      // Every local starts at its proto3 default, so a field missing from the input keeps that
      // default. For a singular field seen more than once, the last value wins. Each occurrence of
      // a repeated tag appends one element.
      override fun decode(reader: ProtoReader): TapToPayAndroidContactlessErrorEvent {
        var outcome: Outcome = Outcome.OUTCOME_INVALID
        var sdk_version: String = ""
        var merchant_id: String = ""
        var intent_id: String = ""
        var charge_id: String = ""
        val apdu_commands = mutableListOf<String>()
        val apdu_tlv_responses = mutableListOf<String>()
        var emv_response: String = ""
        var error_message: String = ""
        var application_id: String = ""
        val available_application_ids = mutableListOf<String>()
        var transaction_type: TransactionType =
            com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent.TransactionType.TRANSACTION_TYPE_INVALID
        // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields once
        // the loop ends. The loop stops when nextTag returns -1 at the end of this message.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // An unrecognised outcome number is recorded as an unknown varint field under tag 1,
            // so re-encoding keeps it. outcome keeps its previous value, which is the default
            // unless an earlier tag 1 set it.
            1 -> try {
              outcome = Outcome.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            4 -> intent_id = ProtoAdapter.STRING.decode(reader)
            // charge_id uses tag 10, so it is matched by number here even though it is declared
            // fifth.
            10 -> charge_id = ProtoAdapter.STRING.decode(reader)
            5 -> apdu_commands.add(ProtoAdapter.STRING.decode(reader))
            6 -> apdu_tlv_responses.add(ProtoAdapter.STRING.decode(reader))
            7 -> emv_response = ProtoAdapter.STRING.decode(reader)
            8 -> error_message = ProtoAdapter.STRING.decode(reader)
            9 -> application_id = ProtoAdapter.STRING.decode(reader)
            12 -> available_application_ids.add(ProtoAdapter.STRING.decode(reader))
            // Unrecognised transaction types get the same treatment as outcome and are kept as
            // unknown varints under tag 11. Tags that match no branch go to readUnknownField,
            // which stores them for the final unknownFields.
            11 -> try {
              transaction_type = TransactionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores them through
        // immutableCopyOf. Closing the message with the token collects every unknown field
        // recorded during the loop.
        return TapToPayAndroidContactlessErrorEvent(
          outcome = outcome,
          sdk_version = sdk_version,
          merchant_id = merchant_id,
          intent_id = intent_id,
          charge_id = charge_id,
          apdu_commands = apdu_commands,
          apdu_tlv_responses = apdu_tlv_responses,
          emv_response = emv_response,
          error_message = error_message,
          application_id = application_id,
          available_application_ids = available_application_ids,
          transaction_type = transaction_type,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // redact only clears unknownFields. Every known field, including identifiers, APDU lists and
      // error text, is kept as it is.
      override fun redact(value: TapToPayAndroidContactlessErrorEvent):
          TapToPayAndroidContactlessErrorEvent = value.copy(
      unknownFields = ByteString.EMPTY
    )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creates a fresh Builder, runs the lambda with that Builder as receiver and builds the
     * result. For example, build { outcome = Outcome.DECLINED } gives an event whose other fields
     * all hold their defaults.
     */
    fun build(body: Builder.() -> Unit): TapToPayAndroidContactlessErrorEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
