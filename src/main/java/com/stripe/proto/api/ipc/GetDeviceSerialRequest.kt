/*
 * Represents a proto3 request with no fields of its own, so its only state is the unknownFields
 * bytes kept from decoding. The companion ADAPTER writes and reads just those bytes. Equality,
 * hashing, copy and the Builder deal with nothing else, so a default instance encodes to zero
 * bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import okio.ByteString

/**
 * Request to retrieve the device's serial.
 */
public class GetDeviceSerialRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetDeviceSerialRequest, GetDeviceSerialRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceSerialRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed from the unknown bytes on each call rather than cached in the inherited hashCode
   * field.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and leaves out unknownFields, so two unequal instances can print the same.
   */
  public override fun toString(): String = "GetDeviceSerialRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetDeviceSerialRequest =
      GetDeviceSerialRequest(unknownFields)

  public class Builder : Message.Builder<GetDeviceSerialRequest, Builder>() {
    public override fun build(): GetDeviceSerialRequest = GetDeviceSerialRequest(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetDeviceSerialRequest> = object :
        ProtoAdapter<GetDeviceSerialRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceSerialRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceSerialRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetDeviceSerialRequest): Int {
        // With no declared fields, the size is only the retained unknown bytes, which is zero for
        // a freshly built request.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetDeviceSerialRequest {
        // Every tag read is unknown to this type, so readUnknownField is passed directly and all
        // tags are kept for re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetDeviceSerialRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves an instance equal to a default request.
      public override fun redact(`value`: GetDeviceSerialRequest): GetDeviceSerialRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs the lambda on a new Builder and builds it; since there are no fields to set, only
     * unknown fields added in the lambda affect the result.
     */
    public inline fun build(body: Builder.() -> Unit): GetDeviceSerialRequest =
        Builder().apply(body).build()
  }
}
