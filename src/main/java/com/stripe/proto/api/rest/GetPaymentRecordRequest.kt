/*
 * Defines an immutable protobuf message with one optional string field, id, plus unrecognized
 * bytes kept as unknownFields. The companion ADAPTER sizes, encodes, decodes and redacts it using
 * tag 1, and it is handed to the Message superclass. Builder and newBuilder convert to and from a
 * mutable form, and both carry unknownFields across. A null id means absent: it is not written,
 * sized or printed.
 */
package com.stripe.proto.api.rest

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
 * id uses the StringValue wrapper adapter, so "" is encoded and stays distinct from null.
 */
public class GetPaymentRecordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  public val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPaymentRecordRequest, GetPaymentRecordRequest.Builder>(ADAPTER, unknownFields) {
  @Suppress("UNCHECKED_CAST")
  override fun newBuilder(): Builder = Builder().also {
    it.id = id
    // Carrying unknown bytes into the builder keeps them through a newBuilder().build() round
    // trip.
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentRecordRequest) return false
    // Unrecognized bytes take part in equality, so equal ids alone do not make two messages equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a real hash of 0 is recomputed on each call. The value
    // is unknownHash * 37 plus the id hash, or plus 0 when id is null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null id gives GetPaymentRecordRequest{}; unknown bytes are never shown.
    if (id != null) result += """id=${id}"""
    return result.joinToString(prefix = "GetPaymentRecordRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    id: String? = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): GetPaymentRecordRequest = GetPaymentRecordRequest(id, unknownFields)

  public class Builder : Message.Builder<GetPaymentRecordRequest, Builder>() {
    @JvmField
    public var id: String? = null

    /**
     * Sets [id] and returns this [Builder] for call chaining.
     */
    public fun id(id: String?): Builder = apply { this.id = id }

    // buildUnknownFields returns the bytes added through addUnknownFields, so newBuilder().build()
    // keeps them.
    public override fun build(): GetPaymentRecordRequest = GetPaymentRecordRequest(
        id = id,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPaymentRecordRequest> = object :
        ProtoAdapter<GetPaymentRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentRecordRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.GetPaymentRecordRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      public override fun encodedSize(value: GetPaymentRecordRequest): Int {
        // This must equal the bytes encode writes: the unknown bytes plus, when id is present, its
        // tag, length and wrapped value.
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetPaymentRecordRequest): Unit {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentRecordRequest) {
        // The reverse writer fills its buffer from the end, so the unknown bytes go first here to
        // land after tag 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): GetPaymentRecordRequest {
        var id: String? = null
        // Returns the unknown bytes gathered by readUnknownField; a repeated tag 1 keeps its last
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentRecordRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // The id is passed through STRING_VALUE's redact when present, and unknown bytes are
      // dropped.
      public override fun redact(`value`: GetPaymentRecordRequest): GetPaymentRecordRequest =
          value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): GetPaymentRecordRequest =
        Builder().apply(body).build()
  }
}
