/*
 * Wraps a protobuf configuration message that declares no fields, so its only content is whatever
 * bytes were decoded into unknownFields or added through the Builder. The companion ADAPTER reads
 * each tag into that buffer and writes the buffer back as one block, making size equal to its byte
 * count. newBuilder, copy and redact create new instances that keep or drop those bytes. equals
 * and hashCode compare and hash only that buffer.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class BluetoothAutoReconnectConfigPb(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BluetoothAutoReconnectConfigPb, BluetoothAutoReconnectConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Starting the builder from the current unknown bytes keeps a build() after newBuilder() equal
   * to the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the retained bytes are compared, so two instances built with no content are equal, while
   * one decoded from 08 01 differs from an empty one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BluetoothAutoReconnectConfigPb) return false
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
   * Nothing is added to the list, so the text is BluetoothAutoReconnectConfigPb{} for every
   * instance, including ones carrying unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BluetoothAutoReconnectConfigPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): BluetoothAutoReconnectConfigPb = BluetoothAutoReconnectConfigPb(unknownFields)

  class Builder : Message.Builder<BluetoothAutoReconnectConfigPb, Builder>() {
    override fun build(): BluetoothAutoReconnectConfigPb = BluetoothAutoReconnectConfigPb(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as a length-delimited PROTO_3 adapter with its type URL and source proto path;
     * the null argument leaves the identity value unset.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BluetoothAutoReconnectConfigPb> = object : ProtoAdapter<BluetoothAutoReconnectConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      BluetoothAutoReconnectConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/pub/message/config/reconnect_config.proto"
    ) {
      override fun encodedSize(`value`: BluetoothAutoReconnectConfigPb): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the retained bytes as one block with no tag or length prefix; those are added by
      // whoever embeds this message as a length-delimited field.
      override fun encode(writer: ProtoWriter, `value`: BluetoothAutoReconnectConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BluetoothAutoReconnectConfigPb) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch, so all fields are kept as unknown data and none is
      // interpreted.
      override fun decode(reader: ProtoReader): BluetoothAutoReconnectConfigPb {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BluetoothAutoReconnectConfigPb(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes yields a value equal to a freshly built empty instance, with
      // encoded size 0.
      override fun redact(`value`: BluetoothAutoReconnectConfigPb): BluetoothAutoReconnectConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
