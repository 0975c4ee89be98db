/*
 * Represents a request context message with no declared fields, so its entire state is the unknown
 * bytes collected while decoding. The ADAPTER writes those bytes back unchanged, and encodedSize
 * is just their length. As a result, round-tripping preserves fields this code does not know, and
 * a fresh RequestContext() encodes to zero bytes. equals and hashCode look only at those bytes,
 * while toString always prints RequestContext{}.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class RequestContext(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestContext, RequestContext.Builder>(ADAPTER, unknownFields) {
  /**
   * The new Builder holds only the unknown bytes, and build returns an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestContext) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so unknown contents are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RequestContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): RequestContext = RequestContext(unknownFields)

  class Builder : Message.Builder<RequestContext, Builder>() {
    override fun build(): RequestContext = RequestContext(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestContext> = object : ProtoAdapter<RequestContext>(
      FieldEncoding.LENGTH_DELIMITED,
      RequestContext::class,
      "type.googleapis.com/com.stripe.proto.net.rpc.base.RequestContext",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/net/rpc/base/rpc.proto"
    ) {
      override fun encodedSize(`value`: RequestContext): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RequestContext) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RequestContext) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag goes to the else branch, so all fields are kept as unknown bytes in the order
      // they arrived.
      override fun decode(reader: ProtoReader): RequestContext {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestContext(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an instance equal to RequestContext(), which encodes to nothing.
      override fun redact(`value`: RequestContext): RequestContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
