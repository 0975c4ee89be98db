/*
 * Holds one proto3 boolean and converts it to and from protobuf wire format with the Wire library.
 * Instances are immutable: newBuilder and copy make changed versions, and Builder.build takes a
 * snapshot of the builder's field and the unknown fields it has gathered. The companion ADAPTER
 * does all sizing, encoding, decoding and redaction. Tags that decode does not recognise are kept
 * as unknown fields and written back out, so they survive a round trip.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ApiCellularConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiCellularConfig, ApiCellularConfig.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCellularConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed; a
   * message whose hash works out to exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    return result.joinToString(prefix = "ApiCellularConfig{", separator = ", ", postfix = "}")
  }

  fun copy(enabled: Boolean = this.enabled, unknownFields: ByteString = this.unknownFields):
      ApiCellularConfig = ApiCellularConfig(enabled, unknownFields)

  class Builder : Message.Builder<ApiCellularConfig, Builder>() {
    @JvmField
    var enabled: Boolean = false

    fun enabled(enabled: Boolean): Builder {
      this.enabled = enabled
      return this
    }

    override fun build(): ApiCellularConfig = ApiCellularConfig(
      enabled = enabled,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiCellularConfig> = object : ProtoAdapter<ApiCellularConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiCellularConfig::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCellularConfig",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/cellular_config.proto"
    ) {

      override fun encodedSize(`value`: ApiCellularConfig): Int {
        var size = value.unknownFields.size
        // Under the OMIT_IDENTITY rule, false is the default and is never written, so an
        // all-default message sizes to just its unknown bytes. For true, tag 1 as a varint takes
        // one key byte plus one value byte, adding 2.
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiCellularConfig) {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode. Unknown fields written first here still come after field 1 in the
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiCellularConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      override fun decode(reader: ProtoReader): ApiCellularConfig {
        var enabled: Boolean = false
        // forEachTag returns the bytes collected by readUnknownField for every tag other than 1.
        // If tag 1 appears more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCellularConfig(
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown fields are dropped; enabled is not marked redacted, so it is
      // kept.
      override fun redact(`value`: ApiCellularConfig): ApiCellularConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a fresh Builder and builds it, so callers can write build { enabled =
     * true }.
     */
    inline fun build(body: Builder.() -> Unit): ApiCellularConfig = Builder().apply(body).build()
  }
}
