/*
 * Models the reply to a gift card operation as a protobuf message whose two fields share one oneof
 * group, so a reply carries a started marker, an [Error], or neither. The constructor enforces
 * that limit, and the Builder keeps it by clearing the other field in each setter. ADAPTER
 * converts instances to and from wire bytes and keeps unrecognized tags as unknownFields, so they
 * survive a decode followed by a re-encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * Response to a gift card operation: either the operation was successfully started or it failed
 * with an [Error]. At most one of the two is set.
 */
public class GiftCardOperationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperationStarted#ADAPTER",
    oneofName = "type_specific_response_fields",
    jsonName = "successfullyStarted",
    schemaIndex = 0,
  )
  public val successfully_started: GiftCardOperationStarted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  public val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperationResponse, GiftCardOperationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Every path to an instance, including build(), copy() and decode, passes through this check, so
   * setting both fields throws IllegalArgumentException.
   */
  init {
    require(countNonNull(successfully_started, error) <= 1) {
      "At most one of successfully_started, error may be non-null"
    }
  }

  /**
   * Gives back a mutable copy of the fields and unknown bytes, so edits to the builder never touch
   * this immutable instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfully_started = successfully_started
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationResponse) return false
    // Unknown fields count toward equality, so two replies with the same known fields but
    // different unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (successfully_started != other.successfully_started) return false
    if (error != other.error) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that truly comes out as 0 is recomputed on every call. The value is u*37*37 + s*37 + e,
    // where a null field contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfully_started?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so a reply holding just an error prints as
    // GiftCardOperationResponse{error=...} and an empty one as GiftCardOperationResponse{}.
    if (successfully_started != null) result += """successfully_started=$successfully_started"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "GiftCardOperationResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    successfully_started: GiftCardOperationStarted? = this.successfully_started,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperationResponse = GiftCardOperationResponse(successfully_started, error,
      unknownFields)

  public class Builder :
      Message.Builder<GiftCardOperationResponse, Builder>() {
    // Assigning these fields directly skips the clearing done by the setter methods, and if both
    // end up non-null then build() throws.
    @JvmField
    public var successfully_started: GiftCardOperationStarted? = null

    @JvmField
    public var error: Error? = null

    // Clears error so the builder never holds both oneof members, and passing null leaves neither
    // set.
    public fun successfully_started(successfully_started: GiftCardOperationStarted?): Builder {
      this.successfully_started = successfully_started
      this.error = null
      return this
    }

    public fun error(error: Error?): Builder {
      this.error = error
      this.successfully_started = null
      return this
    }

    public override fun build(): GiftCardOperationResponse = GiftCardOperationResponse(
      successfully_started = successfully_started,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperationResponse> = object :
        ProtoAdapter<GiftCardOperationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperationResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: GiftCardOperationResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so only the member that is set adds its tag,
        // length prefix and body to the size.
        size += GiftCardOperationStarted.ADAPTER.encodedSizeWithTag(1, value.successfully_started)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GiftCardOperationResponse):
          Unit {
        // Null fields are skipped, so at most one of these writes emits bytes. Unknown fields go
        // last, after the known tags.
        GiftCardOperationStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperationResponse):
          Unit {
        // ReverseProtoWriter fills its output from the end backwards. Running the steps in the
        // opposite order gives the same byte layout as the forward encoder: tag 1, then tag 2,
        // then unknown fields.
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        GiftCardOperationStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
      }

      public override fun decode(reader: ProtoReader): GiftCardOperationResponse {
        var successfully_started: GiftCardOperationStarted? = null
        var error: Error? = null
        // A repeated tag overwrites the earlier value, so only the last tag 1 is kept.
        // Unrecognized tags are collected into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfully_started = GiftCardOperationStarted.ADAPTER.decode(reader)
            2 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carries both tag 1 and tag 2, the constructor check throws here, so
        // decoding such bytes fails instead of picking one.
        return GiftCardOperationResponse(
          successfully_started = successfully_started,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever nested message is present through its own adapter and discards all
      // unknown bytes.
      public override fun redact(`value`: GiftCardOperationResponse): GiftCardOperationResponse =
          value.copy(
        successfully_started = value.successfully_started?.let(GiftCardOperationStarted.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the lambda to a fresh Builder and then builds, so build { error(e) } yields a reply
     * holding only e.
     */
    public fun build(body: Builder.() -> Unit): GiftCardOperationResponse = Builder().apply(body).build()
  }
}
