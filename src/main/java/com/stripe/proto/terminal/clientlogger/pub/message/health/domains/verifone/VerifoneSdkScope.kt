/*
 * Wraps one optional Timer under tag 1 as a Wire protobuf message; it belongs to a one-of named
 * event that has only this member. newBuilder, Builder and copy move the field and any unknown tag
 * bytes between instances. ADAPTER sizes, encodes, decodes and redacts the message, leaving the
 * Timer itself to Timer.ADAPTER.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Because the event one-of has only psdk_call, there is nothing to cross-check, so unlike
 * VerifoneDomain there is no init block.
 */
class VerifoneSdkScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "psdkCall",
    oneofName = "event",
    schemaIndex = 0
  )
  val psdk_call: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VerifoneSdkScope, VerifoneSdkScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.psdk_call = psdk_call
    // Unknown tag bytes go into the builder so that build() puts them back on the new message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneSdkScope) return false
    if (unknownFields != other.unknownFields) return false
    if (psdk_call != other.psdk_call) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached after the first call unless it computes to 0. With psdk_call null, the
    // result is the unknownFields hash times 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (psdk_call?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (psdk_call != null) result += """psdk_call=$psdk_call"""
    return result.joinToString(prefix = "VerifoneSdkScope{", separator = ", ", postfix = "}")
  }

  fun copy(psdk_call: Timer? = this.psdk_call, unknownFields: ByteString = this.unknownFields):
      VerifoneSdkScope = VerifoneSdkScope(psdk_call, unknownFields)

  class Builder : Message.Builder<VerifoneSdkScope, Builder>() {
    @JvmField
    var psdk_call: Timer? = null

    // This setter clears no other field, since the one-of has no other member.
    fun psdk_call(psdk_call: Timer?): Builder {
      this.psdk_call = psdk_call
      return this
    }

    override fun build(): VerifoneSdkScope = VerifoneSdkScope(
      psdk_call = psdk_call,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifoneSdkScope> = object : ProtoAdapter<VerifoneSdkScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifoneSdkScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneSdkScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      override fun encodedSize(value: VerifoneSdkScope): Int {
        var size = value.unknownFields.size
        // This adds nothing when psdk_call is null, so an empty message's size is just the size of
        // its unknown fields.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.psdk_call)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VerifoneSdkScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.psdk_call)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: VerifoneSdkScope) {
        // The reverse writer fills its output back to front, so writing the unknown fields before
        // tag 1 still places them after tag 1 in the final bytes.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.psdk_call)
      }

      override fun decode(reader: ProtoReader): VerifoneSdkScope {
        var psdk_call: Timer? = null
        // Every tag other than 1 is kept as an unknown field. If tag 1 appears more than once, the
        // last decoded Timer wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> psdk_call = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneSdkScope(
          psdk_call = psdk_call,
          unknownFields = unknownFields
        )
      }

      // Redaction goes on into the Timer through its own adapter and drops all unknown fields.
      override fun redact(value: VerifoneSdkScope): VerifoneSdkScope = value.copy(
        psdk_call = value.psdk_call?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder, for example setting psdk_call, and returns the built
     * message.
     */
    fun build(body: Builder.() -> Unit): VerifoneSdkScope = Builder().apply(body).build()
  }
}
