/*
 * Defines a proto3 response message with no declared fields, along with its Builder and
 * ProtoAdapter; the message carries only unknown fields. Equality, hashing, copying, building and
 * the adapter all work on those unknown bytes alone. As a result, any fields a peer sends are kept
 * and written back out unchanged.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class PostAdminOperationResultResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostAdminOperationResultResponse, PostAdminOperationResultResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostAdminOperationResultResponse) return false
    // Equality depends only on the unknown bytes, so responses decoded from different payloads
    // differ, while any two built without input are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here; it is simply the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are never printed, so every instance shows the same text.
   */
  override fun toString(): String = "PostAdminOperationResultResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): PostAdminOperationResultResponse =
      PostAdminOperationResultResponse(unknownFields)

  public class Builder : Message.Builder<PostAdminOperationResultResponse, Builder>() {
    override fun build(): PostAdminOperationResultResponse =
        PostAdminOperationResultResponse(unknownFields = buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PostAdminOperationResultResponse> = object :
        ProtoAdapter<PostAdminOperationResultResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostAdminOperationResultResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.PostAdminOperationResultResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(`value`: PostAdminOperationResultResponse): Int {
        // The size is just the length of the unknown bytes; for example, it is 0 for a response
        // built with no input.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PostAdminOperationResultResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one block of bytes to write, forward and reverse encoding produce the same
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: PostAdminOperationResultResponse) {
        writer.writeBytes(value.unknownFields)
      }

      @Suppress("CyclomaticComplexMethod", "DuplicatedCode", "NestedBlockDepth")
      override fun decode(reader: ProtoReader): PostAdminOperationResultResponse {
        // Every tag goes to readUnknownField, because the when has no declared fields to match.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PostAdminOperationResultResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting drops all unknown fields, leaving an instance equal to one freshly built with no
      // input.
      override fun redact(`value`: PostAdminOperationResultResponse): PostAdminOperationResultResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(block: Builder.() -> Unit):
        PostAdminOperationResultResponse = Builder().apply(block).build()
  }
}
