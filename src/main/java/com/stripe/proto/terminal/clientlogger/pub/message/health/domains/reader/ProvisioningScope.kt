/*
 * Holds one provisioning health metric as a protobuf message whose event oneof is either a Counter
 * under tag 1 or a Timer under tag 2, never both. Instances are immutable. The Builder has mutable
 * fields and setters that clear the other branch. build, copy and decoding all go through the
 * constructor, so its oneof check runs for every new instance. The companion ADAPTER turns
 * instances to and from wire bytes, passing each present field to the Counter or Timer adapter and
 * keeping unread tags as unknownFields so they survive a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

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

/**
 * Both fields default to null, so an instance built with no arguments has no event set and encodes
 * to only its unknownFields bytes.
 */
class ProvisioningScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "experiencedProvisioning",
    oneofName = "event",
    schemaIndex = 0
  )
  val experienced_provisioning: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "actualProvisioning",
    oneofName = "event",
    schemaIndex = 1
  )
  val actual_provisioning: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProvisioningScope, ProvisioningScope.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments; passing both a Counter and a Timer gives 2 and
    // require throws IllegalArgumentException, which also stops build or copy from producing an
    // instance with both set.
    require(countNonNull(experienced_provisioning, actual_provisioning) <= 1) {
      "At most one of experienced_provisioning, actual_provisioning may be non-null"
    }
  }

  /**
   * Copies the current values, unknown bytes included, into a fresh Builder, so edits made through
   * it leave this instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.experienced_provisioning = experienced_provisioning
    builder.actual_provisioning = actual_provisioning
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProvisioningScope) return false
    // Unknown fields take part in equality, so two messages with the same Counter and Timer but
    // different unrecognized bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (experienced_provisioning != other.experienced_provisioning) return false
    if (actual_provisioning != other.actual_provisioning) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the value cached in Message; 0 means not yet computed, so a hash that
    // itself works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, with null counting as 0; with
      // only a Timer t set the result is unknownFields.hashCode() * 37 * 37 + t.hashCode().
      result = result * 37 + (experienced_provisioning?.hashCode() ?: 0)
      result = result * 37 + (actual_provisioning?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an instance with no event prints as ProvisioningScope{}.
    if (experienced_provisioning != null) result += """experienced_provisioning=$experienced_provisioning"""
    if (actual_provisioning != null) result += """actual_provisioning=$actual_provisioning"""
    return result.joinToString(prefix = "ProvisioningScope{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so copy(actual_provisioning = t) on an instance that already
   * holds a Counter fails the oneof check unless experienced_provisioning = null is passed as
   * well.
   */
  fun copy(
    experienced_provisioning: Counter? = this.experienced_provisioning,
    actual_provisioning: Timer? = this.actual_provisioning,
    unknownFields: ByteString = this.unknownFields,
  ): ProvisioningScope = ProvisioningScope(experienced_provisioning, actual_provisioning,
      unknownFields)

  class Builder : Message.Builder<ProvisioningScope, Builder>() {
    // These public fields can be assigned directly, which skips the clearing the setters below do;
    // setting both this way makes build throw.
    @JvmField
    var experienced_provisioning: Counter? = null

    @JvmField
    var actual_provisioning: Timer? = null

    fun experienced_provisioning(experienced_provisioning: Counter?): Builder {
      this.experienced_provisioning = experienced_provisioning
      // Clearing the Timer keeps the Builder within the oneof rule, so whichever setter is called
      // last decides the event.
      this.actual_provisioning = null
      return this
    }

    fun actual_provisioning(actual_provisioning: Timer?): Builder {
      this.actual_provisioning = actual_provisioning
      this.experienced_provisioning = null
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): ProvisioningScope = ProvisioningScope(
      experienced_provisioning = experienced_provisioning,
      actual_provisioning = actual_provisioning,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ProvisioningScope> = object : ProtoAdapter<ProvisioningScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProvisioningScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      override fun encodedSize(`value`: ProvisioningScope): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so only the set event adds its tag, length
        // prefix and body to the size.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.experienced_provisioning)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.actual_provisioning)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProvisioningScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        // Unknown bytes are written after the known fields, so they sit at the end of the output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ProvisioningScope) {
        // ReverseProtoWriter fills its output back to front, so these steps run in the opposite
        // order from the forward encode to give the same layout: field 1, field 2, then unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
      }

      override fun decode(reader: ProtoReader): ProvisioningScope {
        var experienced_provisioning: Counter? = null
        var actual_provisioning: Timer? = null
        // forEachTag reads each tag of this message in turn and returns the bytes that
        // readUnknownField gathered for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value; if both tag 1 and tag 2 occur, both
            // locals end up set and the constructor below throws.
            1 -> experienced_provisioning = Counter.ADAPTER.decode(reader)
            2 -> actual_provisioning = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProvisioningScope(
          experienced_provisioning = experienced_provisioning,
          actual_provisioning = actual_provisioning,
          unknownFields = unknownFields
        )
      }

      // Redaction runs the nested adapter on whichever event is present and drops all unknown
      // bytes; the result still passes the oneof check because at most one field was set.
      override fun redact(`value`: ProvisioningScope): ProvisioningScope = value.copy(
        experienced_provisioning = value.experienced_provisioning?.let(Counter.ADAPTER::redact),
        actual_provisioning = value.actual_provisioning?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
