/*
 * Models a connectivity health event from an mPOS device as a protobuf oneof named event, holding
 * at most one of a device-reset counter, a reconnection-attempt timer or an unexpected-disconnect
 * counter. Instances are immutable, and the constructor enforces the one-of rule. The Builder
 * keeps the same rule by clearing the other two fields whenever one is set. The companion ADAPTER
 * writes fields by tags 1 to 3 and decodes them back through the same constructor. It carries
 * unrecognized tags along as unknownFields, so they survive a decode followed by a re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

public class MposScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "mposDeviceReset",
    oneofName = "event",
    schemaIndex = 0
  )
  public val mpos_device_reset: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "reconnectionAttempt",
    oneofName = "event",
    schemaIndex = 1
  )
  public val reconnection_attempt: Timer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "unexpectedDisconnect",
    oneofName = "event",
    schemaIndex = 2
  )
  public val unexpected_disconnect: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MposScope, MposScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Every construction path, including copy, build and decode, passes through this check, so two
   * set fields throw IllegalArgumentException, while all three null is allowed.
   */
  init {
    require(countNonNull(mpos_device_reset, reconnection_attempt,
        unexpected_disconnect) <= 1) { "At most one of mpos_device_reset, reconnection_attempt, unexpected_disconnect may be non-null" }
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mpos_device_reset = mpos_device_reset
    builder.reconnection_attempt = reconnection_attempt
    builder.unexpected_disconnect = unexpected_disconnect
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same event but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MposScope) return false
    if (unknownFields != other.unknownFields) return false
    if (mpos_device_reset != other.mpos_device_reset) return false
    if (reconnection_attempt != other.reconnection_attempt) return false
    if (unexpected_disconnect != other.unexpected_disconnect) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field is a cache inherited from Message, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mpos_device_reset?.hashCode() ?: 0)
      result = result * 37 + (reconnection_attempt?.hashCode() ?: 0)
      result = result * 37 + (unexpected_disconnect?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so an empty message prints MposScope{} and one holding only a
   * timer prints MposScope{reconnection_attempt=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (mpos_device_reset != null) result += """mpos_device_reset=$mpos_device_reset"""
    if (reconnection_attempt != null) result += """reconnection_attempt=$reconnection_attempt"""
    if (unexpected_disconnect != null) result +=
        """unexpected_disconnect=$unexpected_disconnect"""
    return result.joinToString(prefix = "MposScope{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so copying with two event fields set fails the same check as
   * direct construction.
   */
  public fun copy(
    mpos_device_reset: Counter? = this.mpos_device_reset,
    reconnection_attempt: Timer? = this.reconnection_attempt,
    unexpected_disconnect: Counter? = this.unexpected_disconnect,
    unknownFields: ByteString = this.unknownFields,
  ): MposScope = MposScope(mpos_device_reset, reconnection_attempt, unexpected_disconnect,
      unknownFields)

  public class Builder : Message.Builder<MposScope, Builder>() {
    @JvmField
    public var mpos_device_reset: Counter? = null

    @JvmField
    public var reconnection_attempt: Timer? = null

    @JvmField
    public var unexpected_disconnect: Counter? = null

    // Setting one member of the oneof clears the others, so in chained calls only the last one is
    // kept, and passing null leaves all three null.
    public fun mpos_device_reset(mpos_device_reset: Counter?): Builder {
      this.mpos_device_reset = mpos_device_reset
      this.reconnection_attempt = null
      this.unexpected_disconnect = null
      return this
    }

    public fun reconnection_attempt(reconnection_attempt: Timer?): Builder {
      this.reconnection_attempt = reconnection_attempt
      this.mpos_device_reset = null
      this.unexpected_disconnect = null
      return this
    }

    public fun unexpected_disconnect(unexpected_disconnect: Counter?): Builder {
      this.unexpected_disconnect = unexpected_disconnect
      this.mpos_device_reset = null
      this.reconnection_attempt = null
      return this
    }

    // Because the setters clear each other, this passes the constructor check, unless the public
    // fields were assigned directly with more than one set.
    public override fun build(): MposScope = MposScope(
      mpos_device_reset = mpos_device_reset,
      reconnection_attempt = reconnection_attempt,
      unexpected_disconnect = unexpected_disconnect,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MposScope> = object : ProtoAdapter<MposScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MposScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/connectivity/connectivity_health.proto"
    ) {
      // Null fields add nothing, so the size is the unknown bytes plus the tagged length of
      // whichever event is set.
      public override fun encodedSize(`value`: MposScope): Int {
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.mpos_device_reset)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.reconnection_attempt)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.unexpected_disconnect)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MposScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to give the same byte layout as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: MposScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
      }

      public override fun decode(reader: ProtoReader): MposScope {
        var mpos_device_reset: Counter? = null
        var reconnection_attempt: Timer? = null
        var unexpected_disconnect: Counter? = null
        // forEachTag collects every tag not handled here into the returned unknownFields, and a
        // tag that repeats keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mpos_device_reset = Counter.ADAPTER.decode(reader)
            2 -> reconnection_attempt = Timer.ADAPTER.decode(reader)
            3 -> unexpected_disconnect = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carries more than one of tags 1 to 3, say tag 1 and tag 3, both variables
        // end up set and this construction fails the oneof check.
        return MposScope(
          mpos_device_reset = mpos_device_reset,
          reconnection_attempt = reconnection_attempt,
          unexpected_disconnect = unexpected_disconnect,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever event is set and discards the unknown fields entirely.
      public override fun redact(`value`: MposScope): MposScope = value.copy(
        mpos_device_reset = value.mpos_device_reset?.let(Counter.ADAPTER::redact),
        reconnection_attempt = value.reconnection_attempt?.let(Timer.ADAPTER::redact),
        unexpected_disconnect = value.unexpected_disconnect?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
