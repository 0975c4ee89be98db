/*
 * Represents a protobuf message whose "scope" oneof holds a DiscreteScope at tag 1, a StageScope
 * at tag 2, or neither. The constructor rejects having both, and the Builder's setters clear the
 * other member so build() passes that check. The ADAPTER hands each present member to that
 * member's own adapter for sizing, writing, reading and redaction, and keeps any other tag as
 * unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class TippingDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  @JvmField
  val discrete: DiscreteScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 1,
  )
  @JvmField
  val stage: StageScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TippingDomain, TippingDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts non-null arguments; with both members set the require throws
   * IllegalArgumentException, so the constructor, copy, build and decode all fail in that case.
   */
  init {
    require(countNonNull(discrete, stage) <= 1) {
      "At most one of discrete, stage may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discrete = discrete
    builder.stage = stage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TippingDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (discrete != other.discrete) return false
    if (stage != other.stage) return false
    return true
  }

  /**
   * Combines as (u * 37 + d) * 37 + s, with a null member counting 0; e.g. u = 1, d = 2 and no
   * stage give (37 + 2) * 37 = 1443. The result is cached, with 0 read as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (discrete?.hashCode() ?: 0)
      result = result * 37 + (stage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown bytes are omitted; a message with only discrete set prints
   * "TippingDomain{discrete=DiscreteScope{}}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (discrete != null) result += """discrete=$discrete"""
    if (stage != null) result += """stage=$stage"""
    return result.joinToString(prefix = "TippingDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    discrete: DiscreteScope? = this.discrete,
    stage: StageScope? = this.stage,
    unknownFields: ByteString = this.unknownFields,
  ): TippingDomain = TippingDomain(discrete, stage, unknownFields)

  class Builder : Message.Builder<TippingDomain, Builder>() {
    // Assigning both public fields directly skips the clearing done by the setters, and build()
    // then throws.
    @JvmField
    var discrete: DiscreteScope? = null

    @JvmField
    var stage: StageScope? = null

    // Selecting one member clears the other, even when the value passed is null.
    fun discrete(discrete: DiscreteScope?): Builder {
      this.discrete = discrete
      this.stage = null
      return this
    }

    fun stage(stage: StageScope?): Builder {
      this.stage = stage
      this.discrete = null
      return this
    }

    override fun build(): TippingDomain = TippingDomain(
      discrete = discrete,
      stage = stage,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TippingDomain> = object : ProtoAdapter<TippingDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      TippingDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/tipping.proto"
    ) {
      // A null member adds nothing; a present one adds its tag, length prefix and body.
      override fun encodedSize(`value`: TippingDomain): Int {
        var size = value.unknownFields.size
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(1, value.discrete)
        size += StageScope.ADAPTER.encodedSizeWithTag(2, value.stage)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TippingDomain) {
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
        StageScope.ADAPTER.encodeWithTag(writer, 2, value.stage)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes, then tag 2,
      // then tag 1 yields the same order as the forward encode: tag 1, tag 2, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TippingDomain) {
        writer.writeBytes(value.unknownFields)
        StageScope.ADAPTER.encodeWithTag(writer, 2, value.stage)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
      }

      override fun decode(reader: ProtoReader): TippingDomain {
        var discrete: DiscreteScope? = null
        var stage: StageScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces its earlier value; input carrying both tag 1 and tag 2
            // leaves both locals set, and the constructor check then rejects it.
            1 -> discrete = DiscreteScope.ADAPTER.decode(reader)
            2 -> stage = StageScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TippingDomain(
          discrete = discrete,
          stage = stage,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever member is present, so the oneof choice survives, and drops unknown
      // bytes.
      override fun redact(`value`: TippingDomain): TippingDomain = value.copy(
        discrete = value.discrete?.let(DiscreteScope.ADAPTER::redact),
        stage = value.stage?.let(StageScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
