/*
 * Carries an error result for a gift card operation as a Wire proto3 message with two optional
 * nested messages, an Error and an ErrorWrapper. Either, both or neither may be set. The companion
 * ADAPTER encodes, decodes, sizes and redacts the message by handing each present field to that
 * field's own adapter. Tags it does not recognise are kept in unknownFields. New instances come
 * from the constructor, copy, Builder.build or the companion build function, and existing ones are
 * never changed.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.sdk.Error
import okio.ByteString

public class GiftCardOperationError(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val error: Error? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.rest.ErrorWrapper#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "wrappedError",
    schemaIndex = 1,
  )
  @JvmField
  public val wrapped_error: ErrorWrapper? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperationError, GiftCardOperationError.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error = error
    builder.wrapped_error = wrapped_error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared with their own equals, and unknown fields also count.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationError) return false
    if (unknownFields != other.unknownFields) return false
    if (error != other.error) return false
    if (wrapped_error != other.wrapped_error) return false
    return true
  }

  /**
   * Absent fields contribute 0, and the result is cached in the inherited hashCode field, where 0
   * means not yet computed. Example: an unknown-field hash of 1, an error hash of 4 and no
   * wrapped_error give (1 * 37 + 4) * 37 + 0 = 1517.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (wrapped_error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field set prints GiftCardOperationError{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (error != null) result += """error=$error"""
    if (wrapped_error != null) result += """wrapped_error=$wrapped_error"""
    return result.joinToString(prefix = "GiftCardOperationError{", separator = ", ", postfix = "}")
  }

  public fun copy(
    error: Error? = this.error,
    wrapped_error: ErrorWrapper? = this.wrapped_error,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperationError = GiftCardOperationError(error, wrapped_error, unknownFields)

  public class Builder : Message.Builder<GiftCardOperationError, Builder>() {
    @JvmField
    public var error: Error? = null

    @JvmField
    public var wrapped_error: ErrorWrapper? = null

    public fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    public fun wrapped_error(wrapped_error: ErrorWrapper?): Builder {
      this.wrapped_error = wrapped_error
      return this
    }

    public override fun build(): GiftCardOperationError = GiftCardOperationError(
      error = error,
      wrapped_error = wrapped_error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperationError> = object :
        ProtoAdapter<GiftCardOperationError>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperationError::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationError", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Null fields are skipped rather than written as empty messages, so a field left null is
      // still null after a round trip. This must match encode.
      public override fun encodedSize(value: GiftCardOperationError): Int {
        var size = value.unknownFields.size
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(1, value.error)
        if (value.wrapped_error != null) size += ErrorWrapper.ADAPTER.encodedSizeWithTag(2,
            value.wrapped_error)
        return size
      }

      // Writes fields in ascending tag order and appends the raw unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: GiftCardOperationError): Unit {
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
        if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2,
            value.wrapped_error)
        writer.writeBytes(value.unknownFields)
      }

      // Every step of the forward encode runs in reverse because the reverse writer prepends. The
      // bytes come out the same: error, then wrapped_error, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: GiftCardOperationError): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2,
            value.wrapped_error)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
      }

      // Each nested field is decoded whole by its adapter. When a tag repeats, the later value
      // replaces the earlier one instead of merging with it. Tags other than 1 and 2 are collected
      // as raw bytes.
      public override fun decode(reader: ProtoReader): GiftCardOperationError {
        var error: Error? = null
        var wrapped_error: ErrorWrapper? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error = Error.ADAPTER.decode(reader)
            2 -> wrapped_error = ErrorWrapper.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperationError(
          error = error,
          wrapped_error = wrapped_error,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with that message's own adapter, keeps null fields
      // null and drops unknown fields. What gets hidden inside each nested message follows that
      // type's own redact.
      public override fun redact(value: GiftCardOperationError): GiftCardOperationError = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        wrapped_error = value.wrapped_error?.let(ErrorWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Sets fields in a lambda on a fresh Builder, for example build { error = e }, then returns
     * the built message.
     */
    public fun build(body: Builder.() -> Unit): GiftCardOperationError {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
