/*
 * Models a proto3 message that carries a single boolean flag. Builder.build() and ADAPTER.decode
 * produce the immutable instance, and newBuilder() and copy() turn it back into editable state.
 * Unknown fields read off the wire travel with the instance through all three paths, so
 * re-encoding writes them out again. Field 1 is only put on the wire when it is true, so a false
 * value and an absent field decode the same way.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class ActiveNetworkChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isActive",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val is_active: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActiveNetworkChanged, ActiveNetworkChanged.Builder>(ADAPTER, unknownFields) {
  public fun copy(is_active: Boolean = this.is_active, unknownFields: ByteString =
      this.unknownFields): ActiveNetworkChanged = ActiveNetworkChanged(is_active, unknownFields)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_active = is_active
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same is_active but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActiveNetworkChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (is_active != other.is_active) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; a hash
   * that really works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_active.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_active=$is_active"""
    return result.joinToString(prefix = "ActiveNetworkChanged{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<ActiveNetworkChanged, Builder>() {
    @JvmField
    public var is_active: Boolean = false

    public fun is_active(is_active: Boolean): Builder {
      this.is_active = is_active
      return this
    }

    public override fun build(): ActiveNetworkChanged = ActiveNetworkChanged(is_active,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActiveNetworkChanged> = object :
        ProtoAdapter<ActiveNetworkChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActiveNetworkChanged::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.ActiveNetworkChanged", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      public override fun encodedSize(`value`: ActiveNetworkChanged): Int {
        var size = value.unknownFields.size
        // The proto3 default false is omitted; true costs 2 bytes, a one-byte key for tag 1 plus a
        // one-byte varint.
        if (value.is_active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_active)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ActiveNetworkChanged): Unit {
        if (value.is_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_active)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so the steps run in the opposite order
      // to the forward encode to give the same bytes, with unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: ActiveNetworkChanged): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.is_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_active)
      }

      public override fun decode(reader: ProtoReader): ActiveNetworkChanged {
        // This starts at the default so a missing tag 1 decodes as false; a repeated tag 1
        // overwrites it, so the last occurrence wins.
        var is_active: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_active = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActiveNetworkChanged(
          is_active = is_active,
          unknownFields = unknownFields
        )
      }

      // Only unrecognized bytes are dropped; the known flag is kept as is.
      public override fun redact(`value`: ActiveNetworkChanged): ActiveNetworkChanged =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0

    /**
     * This runs the lambda against a fresh Builder and builds at once, so no Builder escapes the
     * call.
     */
    public inline fun build(body: Builder.() -> Unit): ActiveNetworkChanged = Builder().apply(body).build()
  }
}
