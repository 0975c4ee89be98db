/*
 * Defines an immutable protobuf message with two optional string fields, id and on_behalf_of, and
 * carries any unrecognized bytes along as unknownFields. The companion ADAPTER does all wire work,
 * and the superclass constructor receives it. Its sizing, both encoders and the decoder must agree
 * on tags 1 and 2. newBuilder and Builder convert between the immutable message and a mutable
 * form, and copy changes single fields directly. A null field means absent: it is skipped when
 * sizing, encoding and printing, and an absent tag decodes back to null.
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
 * Both fields use the StringValue wrapper adapter, so an empty string is still encoded and stays
 * distinct from null. unknownFields keeps bytes of tags this class does not read, so a decode
 * followed by an encode does not lose them.
 */
public class DeactivateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "onBehalfOf",
    schemaIndex = 1,
  )
  @JvmField
  public val on_behalf_of: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeactivateGiftCardRequest, DeactivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  @Suppress("UNCHECKED_CAST")
  override fun newBuilder(): Builder = Builder().also {
    it.id = id
    it.on_behalf_of = on_behalf_of
    // Unknown bytes are copied into the builder so that build() can reattach them; without this,
    // newBuilder().build() would silently drop them.
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateGiftCardRequest) return false
    // Unknown fields count toward equality, so two messages with the same id and on_behalf_of but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really equals 0 is recomputed on every call. The fields are combined as ((unknown
    // * 37) + idHash) * 37 + onBehalfOfHash, with 0 standing in for a null field.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknown bytes are never printed: only id "a" gives
    // DeactivateGiftCardRequest{id=a}, and an empty message gives DeactivateGiftCardRequest{}.
    if (id != null) result += """id=${id}"""
    if (on_behalf_of != null) result += """on_behalf_of=${on_behalf_of}"""
    return result.joinToString(prefix = "DeactivateGiftCardRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(id = null) clears only id and keeps
   * on_behalf_of and unknownFields.
   */
  public fun copy(
    id: String? = this.id,
    on_behalf_of: String? = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): DeactivateGiftCardRequest = DeactivateGiftCardRequest(id, on_behalf_of, unknownFields)

  public class Builder : Message.Builder<DeactivateGiftCardRequest, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var on_behalf_of: String? = null

    /**
     * Sets [id] and returns this [Builder] for call chaining.
     */
    public fun id(id: String?): Builder = apply { this.id = id }

    /**
     * Sets [on_behalf_of] and returns this [Builder] for call chaining.
     */
    public fun on_behalf_of(on_behalf_of: String?): Builder = apply { this.on_behalf_of = on_behalf_of }

    // buildUnknownFields returns whatever was added through addUnknownFields, as newBuilder does,
    // so a rebuilt message keeps the original unrecognized bytes.
    public override fun build(): DeactivateGiftCardRequest = DeactivateGiftCardRequest(
        id = id,
        on_behalf_of = on_behalf_of,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED means this message is written as a length-prefixed blob when nested. The
     * type URL is the name used when the message is packed in an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DeactivateGiftCardRequest> =
        object : ProtoAdapter<DeactivateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeactivateGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.DeactivateGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      public override fun encodedSize(value: DeactivateGiftCardRequest): Int {
        // Starts from the raw unknown bytes and adds each present field's tag, length prefix and
        // wrapped payload. The total must match exactly what encode writes.
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.on_behalf_of != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.on_behalf_of)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeactivateGiftCardRequest): Unit {
        // The forward writer emits tag 1, then tag 2, then the unknown bytes, so known fields
        // precede unrecognized ones in the output.
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DeactivateGiftCardRequest) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
        // order: unknown bytes, tag 2, tag 1. This yields the same byte sequence as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.on_behalf_of)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): DeactivateGiftCardRequest {
        var id: String? = null
        var on_behalf_of: String? = null
        // forEachTag reads to the end of this message and returns the bytes that readUnknownField
        // collected. If a tag repeats, the last value wins because each read overwrites the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeactivateGiftCardRequest(
          id = id,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Each present field goes through the STRING_VALUE adapter's redact, nulls stay null, and
      // unknown bytes are discarded.
      public override fun redact(`value`: DeactivateGiftCardRequest): DeactivateGiftCardRequest =
          value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        on_behalf_of = value.on_behalf_of?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write DeactivateGiftCardRequest.build { id = "x" }, which runs the lambda on a
     * fresh Builder and then calls build().
     */
    public fun build(body: Builder.() -> Unit): DeactivateGiftCardRequest =
        Builder().apply(body).build()
  }
}
