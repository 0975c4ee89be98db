/*
 * Holds the optional counters for one payment run as a protobuf message and converts it to and
 * from wire bytes through the companion ADAPTER. Each of the five fields is a Counter under its
 * own tag from 1 to 5, and the fields are independent of one another: any number of them,
 * including none, may be set. A Builder collects values before build creates the immutable
 * message, while newBuilder and copy derive changed instances from an existing one. Size,
 * encoding, decoding and redaction all pass each field to Counter.ADAPTER under its tag, and bytes
 * for other tags ride along in unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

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
 * Every constructor parameter defaults to null or empty bytes, so PaymentsScope() is a valid
 * message with no counters set.
 */
class PaymentsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val start_reader: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val select_account_type: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val select_application: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val final_confirm: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val handle_authorisation_response: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentsScope, PaymentsScope.Builder>(ADAPTER, unknownFields) {
  // Returns a new Builder preloaded with all five counters and the unknown bytes; changing the
  // builder does not alter this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.start_reader = start_reader
    builder.select_account_type = select_account_type
    builder.select_application = select_application
    builder.final_confirm = final_confirm
    builder.handle_authorisation_response = handle_authorisation_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared with their own equals after the unknown bytes, so two messages that differ
  // only in unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentsScope) return false
    if (unknownFields != other.unknownFields) return false
    if (start_reader != other.start_reader) return false
    if (select_account_type != other.select_account_type) return false
    if (select_application != other.select_application) return false
    if (final_confirm != other.final_confirm) return false
    if (handle_authorisation_response != other.handle_authorisation_response) return false
    return true
  }

  // The value is cached in the base class, and 0 means it has not been computed yet. Each step
  // multiplies by 37 and adds the next field's hash, or 0 for null. Example: with unknownFields
  // hashing to 1 and all five counters null, the result is 37^5 = 69,343,957. If the unknown bytes
  // hashed to 31 instead, 31*69,343,957 = 2,149,662,667 exceeds Int.MAX_VALUE and wraps silently
  // to -2,145,304,629.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (start_reader?.hashCode() ?: 0)
      result = result * 37 + (select_account_type?.hashCode() ?: 0)
      result = result * 37 + (select_application?.hashCode() ?: 0)
      result = result * 37 + (final_confirm?.hashCode() ?: 0)
      result = result * 37 + (handle_authorisation_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null counters are left out, so a message with nothing set prints as PaymentsScope{}, and
  // fields appear in tag order.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (start_reader != null) result += """start_reader=$start_reader"""
    if (select_account_type != null) result += """select_account_type=$select_account_type"""
    if (select_application != null) result += """select_application=$select_application"""
    if (final_confirm != null) result += """final_confirm=$final_confirm"""
    if (handle_authorisation_response != null) result += """handle_authorisation_response=$handle_authorisation_response"""
    return result.joinToString(prefix = "PaymentsScope{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value. Passing null clears that counter in the new
  // message.
  fun copy(
    start_reader: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = this.start_reader,
    select_account_type: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = this.select_account_type,
    select_application: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = this.select_application,
    final_confirm: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = this.final_confirm,
    handle_authorisation_response: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = this.handle_authorisation_response,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentsScope = PaymentsScope(start_reader, select_account_type, select_application, final_confirm, handle_authorisation_response, unknownFields)

  // Unlike the BbposDomain builder, the setters here never clear other fields, because these
  // counters are not part of a oneof.
  class Builder : Message.Builder<PaymentsScope, Builder>() {
    // Public so Java callers can assign it directly; the chained setter below does the same thing.
    @JvmField
    var start_reader: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null

    @JvmField
    var select_account_type: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null

    @JvmField
    var select_application: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null

    @JvmField
    var final_confirm: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null

    @JvmField
    var handle_authorisation_response: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null

    fun start_reader(start_reader: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter?): Builder {
      this.start_reader = start_reader
      return this
    }

    fun select_account_type(select_account_type: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter?): Builder {
      this.select_account_type = select_account_type
      return this
    }

    fun select_application(select_application: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter?): Builder {
      this.select_application = select_application
      return this
    }

    fun final_confirm(final_confirm: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter?): Builder {
      this.final_confirm = final_confirm
      return this
    }

    fun handle_authorisation_response(handle_authorisation_response: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter?): Builder {
      this.handle_authorisation_response = handle_authorisation_response
      return this
    }

    // Snapshots the unknown bytes gathered so far with buildUnknownFields, and the builder can
    // still be reused afterwards.
    override fun build(): PaymentsScope = PaymentsScope(
      start_reader = start_reader,
      select_account_type = select_account_type,
      select_application = select_application,
      final_confirm = final_confirm,
      handle_authorisation_response = handle_authorisation_response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared as length-delimited because each PaymentsScope is written as an embedded message
     * with a byte-length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentsScope> = object : ProtoAdapter<PaymentsScope>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentsScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/bbpos.proto"
    ) {
      // Must agree byte for byte with what encode writes, because a containing message uses this
      // value for the length prefix. Null counters add 0.
      override fun encodedSize(`value`: PaymentsScope): Int {
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodedSizeWithTag(1, value.start_reader)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodedSizeWithTag(2, value.select_account_type)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodedSizeWithTag(3, value.select_application)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodedSizeWithTag(4, value.final_confirm)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodedSizeWithTag(5, value.handle_authorisation_response)
        return size
      }

      // Writes tags in ascending order, then appends the unknown bytes, so unrecognised fields
      // always come last.
      override fun encode(writer: ProtoWriter, `value`: PaymentsScope) {
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 1, value.start_reader)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 2, value.select_account_type)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 3, value.select_application)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 4, value.final_confirm)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 5, value.handle_authorisation_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output back to front, so the unknown bytes go first and tags
      // run from 5 down to 1, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentsScope) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 5, value.handle_authorisation_response)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 4, value.final_confirm)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 3, value.select_application)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 2, value.select_account_type)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.encodeWithTag(writer, 1, value.start_reader)
      }

      override fun decode(reader: ProtoReader): PaymentsScope {
        var start_reader: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null
        var select_account_type: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null
        var select_application: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null
        var final_confirm: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null
        var handle_authorisation_response: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter? = null
        // forEachTag handles each tag in the input in turn and returns the bytes that
        // readUnknownField stored for tags outside 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of a tag assigns the variable, so when a tag appears twice, the
            // value decoded last is the one kept.
            1 -> start_reader = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.decode(reader)
            2 -> select_account_type = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.decode(reader)
            3 -> select_application = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.decode(reader)
            4 -> final_confirm = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.decode(reader)
            5 -> handle_authorisation_response = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags missing from the input leave their counters null.
        return PaymentsScope(
          start_reader = start_reader,
          select_account_type = select_account_type,
          select_application = select_application,
          final_confirm = final_confirm,
          handle_authorisation_response = handle_authorisation_response,
          unknownFields = unknownFields
        )
      }

      // Each set counter is replaced by Counter.ADAPTER's redacted form, null counters stay null,
      // and the unknown bytes are cleared so unrecognised data is not carried into the redacted
      // copy.
      override fun redact(`value`: PaymentsScope): PaymentsScope = value.copy(
        start_reader = value.start_reader?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER::redact),
        select_account_type = value.select_account_type?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER::redact),
        select_application = value.select_application?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER::redact),
        final_confirm = value.final_confirm?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER::redact),
        handle_authorisation_response = value.handle_authorisation_response?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
