/*
 * Carries a list of ObservabilityData records from the observability_schema package as the single
 * repeated field, tag 1, of a protobuf message. The companion ADAPTER is the one path between this
 * type and bytes. encodedSize and both encode overloads walk the list through the element type's
 * adapter. decode collects elements into a mutable list and hands it to the constructor, and
 * redact strips the elements and the unknown bytes. Builder and copy are two ways to derive a
 * changed message from an existing one without mutating it.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The constructor is where the stored list is fixed, and Builder.build, copy and ADAPTER.decode
 * all pass through it.
 */
class ReportObservabilityDataRequest(
  observability_data: List<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportObservabilityDataRequest, ReportObservabilityDataRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * equals, hashCode, toString and every encoder read this stored list, and nothing in this class
   * replaces it after construction.
   */
  @JvmField
  val observability_data: List<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData> = immutableCopyOf("observability_data", observability_data)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.observability_data = observability_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportObservabilityDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element in order, so the same records in a different order
    // make unequal messages.
    if (observability_data != other.observability_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + observability_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (observability_data.isNotEmpty()) result += """observability_data=$observability_data"""
    return result.joinToString(prefix = "ReportObservabilityDataRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    observability_data: List<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData> = this.observability_data,
    unknownFields: ByteString = this.unknownFields,
  ): ReportObservabilityDataRequest = ReportObservabilityDataRequest(observability_data, unknownFields)

  class Builder : Message.Builder<ReportObservabilityDataRequest, Builder>() {
    @JvmField
    var observability_data: List<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData> = emptyList()

    fun observability_data(observability_data: List<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData>): Builder {
      // This rejects a list that holds null elements, which Java callers can pass even though the
      // Kotlin type forbids them.
      checkElementsNotNull(observability_data)
      this.observability_data = observability_data
      return this
    }

    override fun build(): ReportObservabilityDataRequest = ReportObservabilityDataRequest(
      observability_data = observability_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportObservabilityDataRequest> = object : ProtoAdapter<ReportObservabilityDataRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportObservabilityDataRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      override fun encodedSize(`value`: ReportObservabilityDataRequest): Int {
        // The size starts from the raw unknown bytes because encode appends them verbatim after
        // the known field.
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.observability_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportObservabilityDataRequest) {
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.observability_data)
        // Unknown bytes go after the known field, so re-encoding a decoded message keeps the tags
        // this code does not recognize.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportObservabilityDataRequest) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.observability_data)
      }

      override fun decode(reader: ProtoReader): ReportObservabilityDataRequest {
        val observability_data = mutableListOf<com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each decoded element is appended as it arrives. Input with no tag-1 entries leaves
            // the list empty, which matches the default.
            1 -> observability_data.add(com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportObservabilityDataRequest(
          observability_data = observability_data,
          unknownFields = unknownFields
        )
      }

      // redactElements applies ObservabilityData's redact to every element. Because copy builds a
      // new message, the original is left unchanged.
      override fun redact(`value`: ReportObservabilityDataRequest): ReportObservabilityDataRequest = value.copy(
        observability_data = value.observability_data.redactElements(com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Wire messages are serializable on the JVM, and this fixed version id applies to that
     * serialized form.
     */
    private const val serialVersionUID: Long = 0L
  }
}
