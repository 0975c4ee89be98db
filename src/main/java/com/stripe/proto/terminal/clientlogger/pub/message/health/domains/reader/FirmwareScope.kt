/*
 * Records one firmware-related Timer measurement for a reader, either for data signing or for a
 * reader-info request, and converts it to and from protobuf bytes via Wire. The two fields form
 * the "event" oneof, so the constructor rejects a message with both set, and the Builder's setter
 * methods clear the other field to keep that rule. Messages are immutable; edits go through
 * newBuilder or copy. The companion ADAPTER sizes, encodes, decodes and redacts using tags 1 and
 * 2.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class FirmwareScope(
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "signData",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val sign_data: Timer? = null,
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "requestReaderInfo",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  val request_reader_info: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FirmwareScope, FirmwareScope.Builder>(ADAPTER, unknownFields) {
  /**
   * This block runs on every construction path, including build, copy and decode, so each of them
   * throws IllegalArgumentException when both timers are non-null. Having neither timer set
   * passes.
   */
  init {
    // Only one member of the "event" oneof may be set.
    require(countNonNull(sign_data, request_reader_info) <= 1) {
      "At most one of sign_data, request_reader_info may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sign_data = sign_data
    builder.request_reader_info = request_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareScope) return false
    if (unknownFields != other.unknownFields) return false
    if (sign_data != other.sign_data) return false
    if (request_reader_info != other.request_reader_info) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same caching as BootScope: the base-class field stays 0 until the hash is first
    // computed, and is reused after that.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sign_data?.hashCode() ?: 0)
      result = result * 37 + (request_reader_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sign_data != null) result += """sign_data=$sign_data"""
    if (request_reader_info != null) result += """request_reader_info=$request_reader_info"""
    return result.joinToString(prefix = "FirmwareScope{", separator = ", ", postfix = "}")
  }

  /**
   * Both current values are kept unless overridden. For example, copy(request_reader_info = t) on
   * a message that already has sign_data set fails in init unless sign_data = null is passed too.
   */
  fun copy(
    sign_data: Timer? = this.sign_data,
    request_reader_info: Timer? = this.request_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ) = FirmwareScope(sign_data, request_reader_info, unknownFields)

  class Builder : Message.Builder<FirmwareScope, Builder>() {
    // Assigning these public fields directly skips the clearing done by the setter methods below.
    // Setting both this way and then calling build throws from the constructor check.
    @JvmField
    public var sign_data: Timer? = null

    @JvmField
    public var request_reader_info: Timer? = null

    // Setting sign_data nulls request_reader_info, so the last setter called wins. For example,
    // request_reader_info(a).sign_data(b) builds a message with only sign_data = b.
    public fun sign_data(sign_data: Timer?): Builder {
      this.sign_data = sign_data
      this.request_reader_info = null
      return this
    }

    public fun request_reader_info(request_reader_info: Timer?): Builder {
      this.request_reader_info = request_reader_info
      this.sign_data = null
      return this
    }

    override fun build(): FirmwareScope = FirmwareScope(
      sign_data = sign_data,
      request_reader_info = request_reader_info,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FirmwareScope> = object : ProtoAdapter<FirmwareScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      override fun encodedSize(`value`: FirmwareScope): Int {
        var size = value.unknownFields.size
        // Each absent timer adds 0, so for a valid message at most one of these two lines
        // contributes bytes.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.sign_data)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.request_reader_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FirmwareScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written highest tag first because the reverse writer prepends. This gives the
      // same tag 1, tag 2, unknown-bytes order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FirmwareScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
      }

      override fun decode(reader: ProtoReader): FirmwareScope {
        var sign_data: Timer? = null
        var request_reader_info: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Both tags are stored independently here. Input that carries both 1 and 2 reaches the
            // constructor with two non-null timers, and decoding then throws from the init check.
            1 -> sign_data = Timer.ADAPTER.decode(reader)
            2 -> request_reader_info = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareScope(
          sign_data = sign_data,
          request_reader_info = request_reader_info,
          unknownFields = unknownFields
        )
      }

      // Each set timer is redacted by Timer's adapter and the unknown bytes are dropped. Because
      // the input already holds at most one non-null timer, the result passes the init check.
      override fun redact(`value`: FirmwareScope): FirmwareScope = value.copy(
        sign_data = value.sign_data?.let(Timer.ADAPTER::redact),
        request_reader_info = value.request_reader_info?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block configures a fresh Builder, and build then applies the oneof check from the
     * constructor.
     */
    public inline fun build(body: Builder.() -> Unit): FirmwareScope =
        Builder().apply(body).build()
  }
}
