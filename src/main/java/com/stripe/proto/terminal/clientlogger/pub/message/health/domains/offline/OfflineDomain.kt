/*
 * Wraps an optional DiscreteScope as the only field of a proto3 message, tag 1 in the oneof
 * "scope", with a Wire ADAPTER for size, encode, decode and redact. Decoding sends tag 1 to
 * DiscreteScope.ADAPTER and keeps any other tag as unknown bytes. Encoding writes those bytes out
 * again, either after or before the field depending on the writer's direction. Instances don't
 * change after construction; the Builder, newBuilder and copy are the ways to derive a modified
 * one.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class OfflineDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  @JvmField
  val discrete: DiscreteScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineDomain, OfflineDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with the current field and the unknown bytes, so editing and rebuilding keeps
   * both.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discrete = discrete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (discrete != other.discrete) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode; a computed 0 can't be told apart from "not yet
    // computed", so it is recomputed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null discrete adds 0 after the multiply, so the result then depends on the unknown bytes
      // alone.
      result = result * 37 + (discrete?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints only fields that are set, giving OfflineDomain{} when discrete is null.
    if (discrete != null) result += """discrete=$discrete"""
    return result.joinToString(prefix = "OfflineDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    discrete: DiscreteScope? = this.discrete,
    unknownFields: ByteString = this.unknownFields,
  ): OfflineDomain = OfflineDomain(discrete, unknownFields)

  class Builder : Message.Builder<OfflineDomain, Builder>() {
    @JvmField
    var discrete: DiscreteScope? = null

    fun discrete(discrete: DiscreteScope?): Builder {
      this.discrete = discrete
      return this
    }

    override fun build(): OfflineDomain = OfflineDomain(
      discrete = discrete,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineDomain> = object : ProtoAdapter<OfflineDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/offline.proto"
    ) {
      override fun encodedSize(`value`: OfflineDomain): Int {
        var size = value.unknownFields.size
        // A null discrete contributes 0 bytes through encodedSizeWithTag, so the size matches what
        // encode writes.
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(1, value.discrete)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineDomain) {
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OfflineDomain) {
        // The reverse writer prepends, so emitting the unknown bytes before tag 1 puts tag 1 first
        // in the final buffer, the same as the forward path.
        writer.writeBytes(value.unknownFields)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
      }

      override fun decode(reader: ProtoReader): OfflineDomain {
        var discrete: DiscreteScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 leaves the last decoded value.
            1 -> discrete = DiscreteScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineDomain(
          discrete = discrete,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested discrete through its own adapter and discards the unknown bytes; a null
      // discrete stays null.
      override fun redact(`value`: OfflineDomain): OfflineDomain = value.copy(
        discrete = value.discrete?.let(DiscreteScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
