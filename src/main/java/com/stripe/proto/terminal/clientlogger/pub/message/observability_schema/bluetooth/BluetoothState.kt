/*
 * Holds one protobuf int32 value, rssi, as an immutable message, with a Builder for piecewise
 * construction and a ProtoAdapter that converts it to and from wire bytes. Decoding reads each tag
 * into a local variable and keeps any tag it does not recognise as raw bytes in unknownFields.
 * Encoding writes those bytes back out, so a round trip keeps them. newBuilder, copy and build all
 * pass unknownFields along, so a rebuilt message also keeps them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.bluetooth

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
 * State of the Bluetooth connection.
 */
class BluetoothState(
  /**
   * RSSI of the connected bluetooth device. Optional.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val rssi: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BluetoothState, BluetoothState.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BluetoothState) return false
    if (unknownFields != other.unknownFields) return false
    return rssi == other.rssi
  }

  override fun hashCode(): Int {
    // The hash is cached in a field where zero means "not yet computed", so a message whose real
    // hash is zero recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    return result.joinToString(prefix = "BluetoothState{", separator = ", ", postfix = "}")
  }

  fun copy(rssi: Int = this.rssi, unknownFields: ByteString = this.unknownFields): BluetoothState =
      BluetoothState(rssi, unknownFields)

  class Builder : Message.Builder<BluetoothState, Builder>() {
    /**
     * RSSI of the connected bluetooth device. Optional.
     */
    @JvmField
    public var rssi: Int = 0

    /**
     * RSSI of the connected bluetooth device. Optional.
     */
    fun rssi(rssi: Int): Builder {
      this.rssi = rssi
      return this
    }

    override fun build(): BluetoothState = BluetoothState(
      rssi = rssi,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BluetoothState> = object :
        ProtoAdapter<BluetoothState>(
      FieldEncoding.LENGTH_DELIMITED, 
      BluetoothState::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.bluetooth.BluetoothState", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/bluetooth/bluetooth_model.proto"
    ) {
      override fun encodedSize(`value`: BluetoothState): Int {
        var size = value.unknownFields.size
        // Zero is the proto3 default and is never written. So rssi 0 with no unknown fields has an
        // encoded size of 0 bytes, and it decodes back to 0 because decode starts from that
        // default.
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BluetoothState) {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode. Both produce the rssi field followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: BluetoothState) {
        writer.writeBytes(value.unknownFields)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      override fun decode(reader: ProtoReader): BluetoothState {
        // Starts at the default so that an absent tag yields 0. If tag 1 appears more than once,
        // the last value read wins.
        var rssi: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BluetoothState(
          rssi = rssi,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are stripped, because rssi is not flagged as redacted and passes
      // through unchanged.
      override fun redact(`value`: BluetoothState): BluetoothState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a Builder in a lambda, for example BluetoothState.build { rssi = -60
     * }, and get the finished message in one expression.
     */
    public inline fun build(body: Builder.() -> Unit): BluetoothState = Builder().apply(body).build()
  }
}
