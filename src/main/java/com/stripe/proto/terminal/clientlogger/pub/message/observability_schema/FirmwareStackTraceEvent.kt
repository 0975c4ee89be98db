/*
 * Holds one firmware crash report as an immutable proto3 message: a crash id, a CFSR value, a list
 * of stack trace addresses and a firmware version, carried both in 64-bit fields (tags 5, 6, 7)
 * and in deprecated 32-bit fields (tags 1, 2, 3). Nothing converts one set into the other, so each
 * set is stored, compared and encoded on its own. Changes go through newBuilder or copy, and both
 * end in the primary constructor. The companion ADAPTER turns instances into protobuf bytes and
 * back, skipping scalars at their default value and keeping unrecognized tags as unknownFields so
 * they survive a re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor order follows schemaIndex, not tag numbers. OMIT_IDENTITY means a scalar equal to
 * its default (0, 0L or the default string) is left out of the encoding. The two list parameters
 * are plain parameters, not properties; they become properties below through immutableCopyOf.
 */
public class FirmwareStackTraceEvent(
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "firmwareCrashId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val firmware_crash_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "firmwareCrashCfsr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val firmware_crash_cfsr: Long = 0L,
  firmware_crash_stack_trace_addresses: List<Long> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "firmwareVersion",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val firmware_version: String = "",
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "crashId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @Deprecated(
    message = "crash_id is deprecated",
  )
  public val crash_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @Deprecated(
    message = "cfsr is deprecated",
  )
  public val cfsr: Int = 0,
  stack_trace_addresses: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FirmwareStackTraceEvent, FirmwareStackTraceEvent.Builder>(ADAPTER, unknownFields) {
  // PACKED means the elements are written as one length-delimited run of varints under tag 7, not
  // as one tag per element.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "firmwareCrashStackTraceAddresses",
    label = WireField.Label.PACKED,
    schemaIndex = 2,
  )
  // Stores the caller's list through immutableCopyOf, which is given the field name.
  public val firmware_crash_stack_trace_addresses: List<Long> =
      immutableCopyOf("firmware_crash_stack_trace_addresses", firmware_crash_stack_trace_addresses)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "stackTraceAddresses",
    label = WireField.Label.PACKED,
    schemaIndex = 6,
  )
  @Deprecated(
    message = "stack_trace_addresses is deprecated",
  )
  // Deprecated 32-bit counterpart of firmware_crash_stack_trace_addresses, stored the same way
  // under tag 3.
  public val stack_trace_addresses: List<Int> = immutableCopyOf("stack_trace_addresses",
      stack_trace_addresses)

  // Copies every field into a fresh Builder; the lists are assigned as the same list objects, not
  // rebuilt.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware_crash_id = firmware_crash_id
    builder.firmware_crash_cfsr = firmware_crash_cfsr
    builder.firmware_crash_stack_trace_addresses =
        firmware_crash_stack_trace_addresses
    builder.firmware_version = firmware_version
    builder.crash_id = crash_id
    builder.cfsr = cfsr
    builder.stack_trace_addresses = stack_trace_addresses
    // Carries the unrecognized bytes over so that build() and a later encode still contain them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two messages with identical known fields but different
  // unrecognized bytes are unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareStackTraceEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (firmware_crash_id != other.firmware_crash_id) return false
    if (firmware_crash_cfsr != other.firmware_crash_cfsr) return false
    if (firmware_crash_stack_trace_addresses != other.firmware_crash_stack_trace_addresses) return false
    if (firmware_version != other.firmware_version) return false
    if (crash_id != other.crash_id) return false
    if (cfsr != other.cfsr) return false
    if (stack_trace_addresses != other.stack_trace_addresses) return false
    return true
  }

  // Caches the result in the base class's hashCode field, with 0 meaning "not computed yet"; a
  // message whose combined hash really is 0 is recomputed on every call. Each field is folded in
  // as result * 37 + field hash, in declaration order.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + firmware_crash_id.hashCode()
      result = result * 37 + firmware_crash_cfsr.hashCode()
      result = result * 37 + firmware_crash_stack_trace_addresses.hashCode()
      result = result * 37 + firmware_version.hashCode()
      result = result * 37 + crash_id.hashCode()
      result = result * 37 + cfsr.hashCode()
      result = result * 37 + stack_trace_addresses.hashCode()
      hashCode = result
    }
    return result
  }

  // Scalars are always printed, even at their defaults, while the lists appear only when non-empty
  // and unknownFields never appear. For example, a message with firmware_crash_id = 5 and empty
  // lists prints firmware_crash_id=5 followed by the other scalars, with no address entries.
  // firmware_version is passed through sanitize before printing.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """firmware_crash_id=$firmware_crash_id"""
    result += """firmware_crash_cfsr=$firmware_crash_cfsr"""
    if (firmware_crash_stack_trace_addresses.isNotEmpty()) {
      result +=
          """firmware_crash_stack_trace_addresses=$firmware_crash_stack_trace_addresses"""
    }
    result += """firmware_version=${sanitize(firmware_version)}"""
    result += """crash_id=$crash_id"""
    result += """cfsr=$cfsr"""
    if (stack_trace_addresses.isNotEmpty()) {
      result += """stack_trace_addresses=$stack_trace_addresses"""
    }
    return result.joinToString(prefix = "FirmwareStackTraceEvent{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value. The result goes through the primary
  // constructor, so the lists pass through immutableCopyOf again.
  public fun copy(
    firmware_crash_id: Long = this.firmware_crash_id,
    firmware_crash_cfsr: Long = this.firmware_crash_cfsr,
    firmware_crash_stack_trace_addresses: List<Long> =
        this.firmware_crash_stack_trace_addresses,
    firmware_version: String = this.firmware_version,
    crash_id: Int = this.crash_id,
    cfsr: Int = this.cfsr,
    stack_trace_addresses: List<Int> = this.stack_trace_addresses,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareStackTraceEvent = FirmwareStackTraceEvent(firmware_crash_id, firmware_crash_cfsr,
      firmware_crash_stack_trace_addresses, firmware_version, crash_id, cfsr,
      stack_trace_addresses, unknownFields)

  // Mutable holder whose defaults match the constructor defaults. The public @JvmField fields can
  // be set directly, which skips the checkElementsNotNull calls in the list setters.
  public class Builder : Message.Builder<FirmwareStackTraceEvent, Builder>() {
    @JvmField
    public var firmware_crash_id: Long = 0L

    @JvmField
    public var firmware_crash_cfsr: Long = 0L

    @JvmField
    public var firmware_crash_stack_trace_addresses: List<Long> = emptyList()

    @JvmField
    public var firmware_version: String = ""

    @JvmField
    public var crash_id: Int = 0

    @JvmField
    public var cfsr: Int = 0

    @JvmField
    public var stack_trace_addresses: List<Int> = emptyList()

    public fun firmware_crash_id(firmware_crash_id: Long): Builder {
      this.firmware_crash_id = firmware_crash_id
      return this
    }

    public fun firmware_crash_cfsr(firmware_crash_cfsr: Long): Builder {
      this.firmware_crash_cfsr = firmware_crash_cfsr
      return this
    }

    // Checks the list's elements for null before storing it, which matters for Java callers since
    // a Kotlin List<Long> cannot hold null.
    public fun firmware_crash_stack_trace_addresses(firmware_crash_stack_trace_addresses: List<Long>):
        Builder {
      checkElementsNotNull(firmware_crash_stack_trace_addresses)
      this.firmware_crash_stack_trace_addresses = firmware_crash_stack_trace_addresses
      return this
    }

    public fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    @Deprecated(
      message = "crash_id is deprecated",
    )
    public fun crash_id(crash_id: Int): Builder {
      this.crash_id = crash_id
      return this
    }

    @Deprecated(
      message = "cfsr is deprecated",
    )
    public fun cfsr(cfsr: Int): Builder {
      this.cfsr = cfsr
      return this
    }

    @Deprecated(
      message = "stack_trace_addresses is deprecated",
    )
    public fun stack_trace_addresses(stack_trace_addresses: List<Int>): Builder {
      checkElementsNotNull(stack_trace_addresses)
      this.stack_trace_addresses = stack_trace_addresses
      return this
    }

    // Uses buildUnknownFields() to pass on whatever was added through addUnknownFields, such as
    // the bytes newBuilder copied in.
    public override fun build(): FirmwareStackTraceEvent = FirmwareStackTraceEvent(
      firmware_crash_id,
      firmware_crash_cfsr,
      firmware_crash_stack_trace_addresses,
      firmware_version,
      crash_id,
      cfsr,
      stack_trace_addresses,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because a message nested in another is written as a length-prefixed blob.
     * The type URL and schema path identify this message to the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FirmwareStackTraceEvent> = object :
        ProtoAdapter<FirmwareStackTraceEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareStackTraceEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must return exactly the byte count encode writes, so it applies the same rule: a scalar
      // counts only when it differs from its default. The lists are handed to the packed adapter
      // with no emptiness check here.
      public override fun encodedSize(value: FirmwareStackTraceEvent): Int {
        var size = value.unknownFields.size
        if (value.firmware_crash_id != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.firmware_crash_id)
        if (value.firmware_crash_cfsr != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.firmware_crash_cfsr)
        size +=
            ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(7, value.firmware_crash_stack_trace_addresses)
        if (value.firmware_version != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.firmware_version)
        if (value.crash_id != 0)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.crash_id)
        if (value.cfsr != 0)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cfsr)
        size +=
            ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(3, value.stack_trace_addresses)
        return size
      }

      // Writes fields in declaration order (5, 6, 7, 4, 1, 2, 3), not tag order, and unknown
      // fields last. Protobuf readers accept fields in any order.
      public override fun encode(writer: ProtoWriter, value: FirmwareStackTraceEvent) {
        if (value.firmware_crash_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.firmware_crash_id)
        if (value.firmware_crash_cfsr != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.firmware_crash_cfsr)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
            value.firmware_crash_stack_trace_addresses)
        if (value.firmware_version != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.firmware_version)
        if (value.crash_id != 0)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.crash_id)
        if (value.cfsr != 0)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cfsr)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3, value.stack_trace_addresses)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so these calls run in exactly
      // the reverse of the forward encode. The resulting bytes therefore come out in the same
      // order as the forward encode, with unknown fields still last.
      public override fun encode(writer: ReverseProtoWriter, value: FirmwareStackTraceEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3, value.stack_trace_addresses)
        if (value.cfsr != 0)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cfsr)
        if (value.crash_id != 0)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.crash_id)
        if (value.firmware_version != "")
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.firmware_version)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
            value.firmware_crash_stack_trace_addresses)
        if (value.firmware_crash_cfsr != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.firmware_crash_cfsr)
        if (value.firmware_crash_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.firmware_crash_id)
      }

      // Locals start at the proto3 defaults, so a tag absent from the input leaves its default. A
      // scalar tag that appears twice keeps the last value read. The lists stay null until their
      // first element arrives, so no list is allocated for an absent field.
      public override fun decode(reader: ProtoReader): FirmwareStackTraceEvent {
        var firmware_crash_id: Long = 0L
        var firmware_crash_cfsr: Long = 0L
        var firmware_crash_stack_trace_addresses: MutableList<Long>? = null
        var firmware_version: String = ""
        var crash_id: Int = 0
        var cfsr: Int = 0
        var stack_trace_addresses: MutableList<Int>? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields at the end.
        // Any tag other than 1 to 7 goes through readUnknownField and ends up in unknownFields.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // The deprecated 32-bit fields are still read and kept as they are; they are never
            // copied into the 64-bit fields.
            1 -> crash_id = ProtoAdapter.UINT32.decode(reader)
            2 -> cfsr = ProtoAdapter.UINT32.decode(reader)
            // This branch adds one decoded element per visit, so an address list arriving as
            // several runs or as separate tags is appended to the same list.
            3 -> {
              if (stack_trace_addresses == null) {
                // Pre-size the list from the bytes left in the packed field
                val minimumByteSize = 1
                // Every varint takes at least one byte, so the bytes left in the field give an
                // upper bound on the element count. For example, 10 bytes left gives capacity 10,
                // even if each address takes 2 bytes and only 5 arrive. The bound is capped at
                // Int.MAX_VALUE before toInt so a huge length cannot wrap to a negative capacity.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                stack_trace_addresses = ArrayList(initialCapacity)
              }
              stack_trace_addresses!!.add(ProtoAdapter.UINT32.decode(reader))
            }
            4 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            5 -> firmware_crash_id = ProtoAdapter.UINT64.decode(reader)
            6 -> firmware_crash_cfsr = ProtoAdapter.UINT64.decode(reader)
            7 -> {
              if (firmware_crash_stack_trace_addresses == null) {
                // Pre-size the list from the bytes left in the packed field
                val minimumByteSize = 1
                // Same sizing as tag 3; a UINT64 varint also needs at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                firmware_crash_stack_trace_addresses = ArrayList(initialCapacity)
              }
              firmware_crash_stack_trace_addresses!!.add(ProtoAdapter.UINT64.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A list that never received an element becomes emptyList(), matching the constructor
        // default.
        return FirmwareStackTraceEvent(
          firmware_crash_id = firmware_crash_id,
          firmware_crash_cfsr = firmware_crash_cfsr,
          firmware_crash_stack_trace_addresses = firmware_crash_stack_trace_addresses ?:
              emptyList(),
          firmware_version = firmware_version,
          crash_id = crash_id,
          cfsr = cfsr,
          stack_trace_addresses = stack_trace_addresses ?: emptyList(),
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are dropped. No field here is marked for redaction, so every known
      // value is kept.
      public override fun redact(value: FirmwareStackTraceEvent): FirmwareStackTraceEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds it. For example, build { firmware_crash_id = 7L }
     * gives a message with every other field at its default.
     */
    public inline fun build(body: Builder.() -> Unit): FirmwareStackTraceEvent =
        Builder().apply(body).build()
  }
}
