/*
 * Models a proto3 message with two optional string fields, id and on_behalf_of, each carried as a
 * STRING_VALUE wrapper so that null (absent) is kept apart from the empty string. It is built and
 * edited through the constructor, copy, Builder, newBuilder or build { }. The companion ADAPTER
 * writes a field only when it is non-null, decodes tags 1 and 2 and keeps other tags as unknown
 * bytes, and redacts by passing non-null values through STRING_VALUE.redact and clearing the
 * unknown bytes. CashoutGiftCardRequestExt reads the same two fields to fill HTTP requests.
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
 * Both fields are nullable wrappers: null means the field is not sent, while "" is still encoded
 * as a wrapper value and decodes back as "".
 */
public class CashoutGiftCardRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val id: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "onBehalfOf",
    schemaIndex = 1,
  )
  public val on_behalf_of: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CashoutGiftCardRequest, CashoutGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.on_behalf_of = on_behalf_of
    // Carrying the unknown bytes into the builder lets a rebuilt message re-emit fields that this
    // class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutGiftCardRequest) return false
    // Unknown bytes take part in equality, so messages with the same id and on_behalf_of can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class and 0 means not computed. Kotlin's hashCode on a null
    // String? returns 0, so with both fields null the result is unknownFields.hashCode() * 37 *
    // 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // CashoutGiftCardRequest{}.
    if (id != null) result += """id=$id"""
    if (on_behalf_of != null) result += """on_behalf_of=$on_behalf_of"""
    return result.joinToString(prefix = "CashoutGiftCardRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String? = this.id,
    on_behalf_of: String? = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): CashoutGiftCardRequest = CashoutGiftCardRequest(id, on_behalf_of, unknownFields)

  public class Builder : Message.Builder<CashoutGiftCardRequest, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var on_behalf_of: String? = null

    public fun id(id: String?): Builder = apply {
      this.id = id
    }

    public fun on_behalf_of(on_behalf_of: String?): Builder = apply {
      this.on_behalf_of = on_behalf_of
    }

    public override fun build(): CashoutGiftCardRequest = CashoutGiftCardRequest(
      id = id,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashoutGiftCardRequest> = object :
        ProtoAdapter<CashoutGiftCardRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        CashoutGiftCardRequest::class, 
        "type.googleapis.com/com.stripe.proto.api.rest.CashoutGiftCardRequest", 
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
      ) {
      public override fun encodedSize(value: CashoutGiftCardRequest): Int {
        var size = value.unknownFields.size
        // Each non-null field adds its tagged wrapper size to the unknown-byte count, and a
        // message with both fields null and no unknown bytes has size 0.
        if (value.id != null) size += STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.on_behalf_of != null) size += STRING_VALUE.encodedSizeWithTag(2,
            value.on_behalf_of)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CashoutGiftCardRequest) {
        if (value.id != null) STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.on_behalf_of != null) STRING_VALUE.encodeWithTag(writer, 2, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CashoutGiftCardRequest) {
        // The reverse writer builds from the end, so writing unknowns, then on_behalf_of, then id
        // gives the final order id, on_behalf_of, unknowns, the same as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != null) STRING_VALUE.encodeWithTag(writer, 2, value.on_behalf_of)
        if (value.id != null) STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): CashoutGiftCardRequest {
        var id: String? = null
        var on_behalf_of: String? = null
        // Tags missing from the input leave their field null, a repeated tag keeps its last value,
        // and any other tag is saved into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = STRING_VALUE.decode(reader)
            2 -> on_behalf_of = STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashoutGiftCardRequest(
          id = id,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // The ?.let calls mean STRING_VALUE.redact runs only on non-null values, so null fields stay
      // null, and the unknown bytes are always cleared.
      public override fun redact(value: CashoutGiftCardRequest): CashoutGiftCardRequest =
          value.copy(
        id = value.id?.let(STRING_VALUE::redact),
        on_behalf_of = value.on_behalf_of?.let(STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and then builds, so fields not set in body stay null.
     */
    public fun build(body: Builder.() -> Unit): CashoutGiftCardRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
