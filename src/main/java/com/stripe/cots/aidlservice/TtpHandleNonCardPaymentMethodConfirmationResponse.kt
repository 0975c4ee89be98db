/*
 * Holds a proto3 response with a single canceled flag and converts it to and from wire bytes
 * through the Wire library's companion ADAPTER. A false flag is never written, and an input
 * without tag 1 decodes to false. Builder, newBuilder and copy create new immutable instances and
 * pass the unrecognized-tag bytes along, so those bytes are written again on encode.
 */
package com.stripe.cots.aidlservice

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
 * false is the proto3 default that OMIT_IDENTITY leaves out of the encoding.
 */
public class TtpHandleNonCardPaymentMethodConfirmationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val canceled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpHandleNonCardPaymentMethodConfirmationResponse,
    TtpHandleNonCardPaymentMethodConfirmationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The flag and the unknown bytes are both copied, so building the result gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality takes unknownFields into account, so equal flags alone do not make two messages
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpHandleNonCardPaymentMethodConfirmationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (canceled != other.canceled) return false
    return true
  }

  /**
   * The value is cached in the inherited field, where 0 means unset, so a real hash of 0 is simply
   * recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + canceled.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """canceled=$canceled"""
    return result.joinToString(prefix = "TtpHandleNonCardPaymentMethodConfirmationResponse{",
        separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values; the flag can be changed while the unknown bytes are
   * kept.
   */
  public fun copy(canceled: Boolean = this.canceled, unknownFields: ByteString =
      this.unknownFields): TtpHandleNonCardPaymentMethodConfirmationResponse =
      TtpHandleNonCardPaymentMethodConfirmationResponse(canceled, unknownFields)

  /**
   * build() attaches any bytes added through addUnknownFields.
   */
  public class Builder :
      Message.Builder<TtpHandleNonCardPaymentMethodConfirmationResponse, Builder>() {
    @JvmField
    public var canceled: Boolean = false

    public fun canceled(canceled: Boolean): Builder = apply {
      this.canceled = canceled
    }

    public override fun build(): TtpHandleNonCardPaymentMethodConfirmationResponse =
        TtpHandleNonCardPaymentMethodConfirmationResponse(canceled, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationResponse> =
        object : ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpHandleNonCardPaymentMethodConfirmationResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must agree with encode. For example, canceled true adds 2 bytes (the tag key and the
      // value) to the unknown-byte count, and false adds nothing.
      public override fun encodedSize(`value`: TtpHandleNonCardPaymentMethodConfirmationResponse):
          Int {
        var size = value.unknownFields.size
        if (value.canceled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.canceled)
        return size
      }

      // The flag is written first and the unknown bytes after it.
      public override fun encode(writer: ProtoWriter,
          `value`: TtpHandleNonCardPaymentMethodConfirmationResponse): Unit {
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the unknown bytes come first here to
      // land last in the output.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: TtpHandleNonCardPaymentMethodConfirmationResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.canceled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.canceled)
      }

      // If tag 1 is missing, canceled stays false; if it repeats, the last value wins.
      public override fun decode(reader: ProtoReader): TtpHandleNonCardPaymentMethodConfirmationResponse {
        var canceled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpHandleNonCardPaymentMethodConfirmationResponse(canceled, unknownFields)
      }

      // Only the unknown bytes are removed, and the canceled flag is kept as it is.
      public override fun redact(`value`: TtpHandleNonCardPaymentMethodConfirmationResponse):
          TtpHandleNonCardPaymentMethodConfirmationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a new Builder and returns the built message.
     */
    public fun build(body: Builder.() -> Unit): TtpHandleNonCardPaymentMethodConfirmationResponse =
        Builder().apply(body).build()
  }
}
