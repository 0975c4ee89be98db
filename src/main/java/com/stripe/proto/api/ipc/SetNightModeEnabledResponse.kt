/*
 * Holds one proto3 boolean, success at tag 1, as the reply to a night-mode IPC request, and moves
 * it to and from protobuf bytes through the companion ADAPTER. encodedSize and both encode methods
 * apply the same rule: a false success is not written. The forward and reverse writers therefore
 * produce identical bytes. Unknown tags read by decode are kept in unknownFields and written back
 * on encode. They count toward equality and the hash, and redact strips them. Builder and the
 * build block assemble instances, and copy and newBuilder derive changed ones from an existing
 * one.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class SetNightModeEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetNightModeEnabledResponse, SetNightModeEnabledResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Only another SetNightModeEnabledResponse can be equal; a request holding the same boolean is
    // a different type and returns false here.
    if (other !is SetNightModeEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored. It starts from the unknown-field bytes, then
    // multiplies by 37 and adds the hash of success.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetNightModeEnabledResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetNightModeEnabledResponse = SetNightModeEnabledResponse(success, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetNightModeEnabledResponse> = object :
        ProtoAdapter<SetNightModeEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetNightModeEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetNightModeEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: SetNightModeEnabledResponse): Int {
        var size = value.unknownFields.size
        // Example: success = true with no unknown fields gives 2 bytes, 0x08 then 0x01, while
        // success = false gives 0, an empty message.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetNightModeEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      // The writes run in reverse order because this writer prepends; success must be emitted last
      // so it lands before the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SetNightModeEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      override fun decode(reader: ProtoReader): SetNightModeEnabledResponse {
        var success = false
        // forEachTag reads until the message ends and returns the bytes of every tag that
        // readUnknownField collected, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetNightModeEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // copy keeps success and swaps in an empty ByteString, so a redacted response encodes only
      // tag 1 when success is true.
      override fun redact(value: SetNightModeEnabledResponse): SetNightModeEnabledResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): SetNightModeEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  class Builder : Message.Builder<SetNightModeEnabledResponse,
      Builder>() {
    /**
     * Starts false, so a Builder whose success is never set builds a response that encodes to
     * nothing.
     */
    @JvmField
    var success: Boolean = false

    fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    override fun build(): SetNightModeEnabledResponse =
        SetNightModeEnabledResponse(
      success = success,
      unknownFields = buildUnknownFields()
    )
  }
}
