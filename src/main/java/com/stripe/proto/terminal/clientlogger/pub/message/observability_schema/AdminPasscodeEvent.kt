/*
 * Models a protobuf event message that holds at most one of two nested messages, Received or
 * Stored, which together form the oneof group "event". Each of the three classes pairs an
 * immutable message with a mutable Builder and a companion ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Decoding reads tags in stream order. Tag 1 goes to the Received adapter,
 * tag 2 to the Stored adapter, and any other tag is kept as raw unknown-field bytes. The oneof
 * setters on the Builder clear the other member, so build() passes the constructor check. Hash
 * values are cached in the inherited hashCode field once computed.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class AdminPasscodeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Received#ADAPTER",
    oneofName = "event",
    schemaIndex = 0,
  )
  val received: Received? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Stored#ADAPTER",
    oneofName = "event",
    schemaIndex = 1,
  )
  val stored: Stored? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminPasscodeEvent, AdminPasscodeEvent.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments, so a message with both received and stored set
    // fails here with IllegalArgumentException. This applies to the constructor, copy and build
    // alike.
    require(countNonNull(received, stored) <= 1) {
      "At most one of received, stored may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.received = received
    builder.stored = stored
    // Copies the raw unknown-field bytes into the builder so that a newBuilder().build() round
    // trip keeps fields this class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminPasscodeEvent) return false
    // Unknown fields take part in equality, so two events with the same members but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (received != other.received) return false
    if (stored != other.stored) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means the hash is not computed yet. A hash that really works out to 0 is
    // recomputed on every call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null members add 0. For example, with unknownFields hash h, received null and stored hash
      // s, the result is (h*37 + 0)*37 + s.
      result = result * 37 + (received?.hashCode() ?: 0)
      result = result * 37 + (stored?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null members are left out. With only stored set to true, the output is
    // AdminPasscodeEvent{stored=Stored{is_new_passcode_different_from_old=true}}.
    if (received != null) result += """received=$received"""
    if (stored != null) result += """stored=$stored"""
    return result.joinToString(prefix = "AdminPasscodeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the at-most-one rule is checked again for the new values.
   */
  fun copy(
    received: Received? = this.received,
    stored: Stored? = this.stored,
    unknownFields: ByteString = this.unknownFields,
  ): AdminPasscodeEvent = AdminPasscodeEvent(received, stored, unknownFields)

  /**
   * Holds one proto3 bool. OMIT_IDENTITY means the default false is never written to the wire, so
   * false and absent decode the same.
   */
  class Received(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
      jsonName = "isNull",
      label = WireField.Label.OMIT_IDENTITY,
    )
    val is_null: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Received, Received.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.is_null = is_null
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Received) return false
      if (unknownFields != other.unknownFields) return false
      if (is_null != other.is_null) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash
        // differently.
        result = result * 37 + is_null.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The bool is always printed, even when false, unlike the parent's nullable members.
      result += """is_null=$is_null"""
      return result.joinToString(prefix = "Received{", separator = ", ", postfix = "}")
    }

    fun copy(is_null: Boolean = this.is_null, unknownFields: ByteString = this.unknownFields):
        Received = Received(is_null, unknownFields)

    class Builder : Message.Builder<Received, Builder>() {
      var is_null: Boolean = false

      fun is_null(is_null: Boolean) = apply {
        this.is_null = is_null
      }

      // buildUnknownFields collects any bytes added through addUnknownFields.
      override fun build() = Received(is_null, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Received> = object : ProtoAdapter<Received>(
        FieldEncoding.LENGTH_DELIMITED,
        Received::class,
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Received",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        override fun encodedSize(`value`: Received): Int {
          var size = value.unknownFields.size
          // Only true adds bytes: one tag byte plus one value byte, so is_null = true with no
          // unknown fields gives a size of 2.
          if (value.is_null != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_null)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Received) {
          // The known field is written first and the preserved unknown bytes are appended after
          // it.
          if (value.is_null != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Received) {
          // ReverseProtoWriter fills its buffer from the end, so the part written first ends up
          // last. Unknown bytes go in first here, which reproduces the forward order of the
          // encoder above.
          writer.writeBytes(value.unknownFields)
          if (value.is_null != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
        }

        override fun decode(reader: ProtoReader): Received {
          var is_null: Boolean = false
          // forEachTag runs the block for each tag and returns the skipped unknown fields as
          // bytes. If tag 1 appears more than once, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_null = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Received(
            is_null = is_null,
            unknownFields = unknownFields
          )
        }

        // Keeps the bool and drops only the unknown fields, since they cannot be inspected.
        override fun redact(`value`: Received): Received = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets callers configure a Builder in a lambda and get the built message back.
       */
      inline fun build(block: Builder.() -> Unit): Received = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as Received, with one bool under tag 1 that is omitted from the wire when false.
   */
  class Stored(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
      jsonName = "isNewPasscodeDifferentFromOld",
      label = WireField.Label.OMIT_IDENTITY,
    )
    val is_new_passcode_different_from_old: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Stored, Stored.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.is_new_passcode_different_from_old = is_new_passcode_different_from_old
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stored) return false
      if (unknownFields != other.unknownFields) return false
      if (is_new_passcode_different_from_old != other.is_new_passcode_different_from_old) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Hashed as unknownFields hash times 37 plus 1231 or 1237, depending on the bool.
        result = result * 37 + is_new_passcode_different_from_old.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """is_new_passcode_different_from_old=$is_new_passcode_different_from_old"""
      return result.joinToString(prefix = "Stored{", separator = ", ", postfix = "}")
    }

    fun copy(
      is_new_passcode_different_from_old: Boolean = this.is_new_passcode_different_from_old,
      unknownFields: ByteString = this.unknownFields,
    ): Stored = Stored(is_new_passcode_different_from_old, unknownFields)

    class Builder : Message.Builder<Stored, Builder>() {
      var is_new_passcode_different_from_old: Boolean = false

      fun is_new_passcode_different_from_old(is_new_passcode_different_from_old: Boolean) = apply {
        this.is_new_passcode_different_from_old = is_new_passcode_different_from_old
      }

      override fun build() = Stored(is_new_passcode_different_from_old, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Stored> = object : ProtoAdapter<Stored>(
        FieldEncoding.LENGTH_DELIMITED,
        Stored::class,
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Stored",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        override fun encodedSize(`value`: Stored): Int {
          var size = value.unknownFields.size
          // Adds 2 bytes only when the flag is true. A false flag contributes nothing.
          if (value.is_new_passcode_different_from_old != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_new_passcode_different_from_old)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Stored) {
          if (value.is_new_passcode_different_from_old != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_new_passcode_different_from_old)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Stored) {
          // Unknown bytes are written first so that, once the reverse buffer is read forward, they
          // follow field 1.
          writer.writeBytes(value.unknownFields)
          if (value.is_new_passcode_different_from_old != false) ProtoAdapter.BOOL.encodeWithTag(
              writer, 1, value.is_new_passcode_different_from_old)
        }

        override fun decode(reader: ProtoReader): Stored {
          var is_new_passcode_different_from_old: Boolean = false
          // A repeated tag 1 overwrites the earlier value. Unrecognised tags are skipped and
          // collected into unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_new_passcode_different_from_old = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stored(
            is_new_passcode_different_from_old = is_new_passcode_different_from_old,
            unknownFields = unknownFields
          )
        }

        // Keeps the flag and drops the unknown fields.
        override fun redact(`value`: Stored): Stored = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(block: Builder.() -> Unit): Stored = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * received and stored are public vars. Assigning both directly skips the clearing done by the
   * setter functions, and build() then throws from the constructor's check.
   */
  class Builder : Message.Builder<AdminPasscodeEvent, Builder>() {
    var received: Received? = null

    var stored: Stored? = null

    /**
     * Sets `received` and clears `stored`.
     */
    fun received(received: Received?) = apply {
      // Clearing stored keeps the oneof valid. Passing null therefore leaves both members null.
      this.received = received
      this.stored = null
    }

    /**
     * Sets `stored` and clears `received`.
     */
    fun stored(stored: Stored?) = apply {
      // Mirrors received(): the last setter called decides which member survives.
      this.stored = stored
      this.received = null
    }

    /**
     * Builds through the constructor, so the at-most-one rule is enforced here too.
     */
    override fun build() = AdminPasscodeEvent(received, stored, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AdminPasscodeEvent> = object : ProtoAdapter<AdminPasscodeEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      AdminPasscodeEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // A null member adds 0. A present member costs a tag byte, a length varint and its body. For
      // example, received with is_null = true adds 1 + 1 + 2 = 4 bytes.
      override fun encodedSize(`value`: AdminPasscodeEvent): Int {
        var size = value.unknownFields.size
        size += Received.ADAPTER.encodedSizeWithTag(1, value.received)
        size += Stored.ADAPTER.encodedSizeWithTag(2, value.stored)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AdminPasscodeEvent) {
        // Null members write nothing. At most one of these two calls produces output, given the
        // init check.
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AdminPasscodeEvent) {
        writer.writeBytes(value.unknownFields)
        // Stored is written before Received because the reverse writer flips the order. The
        // forward output ends up as tag 1, then tag 2, then unknown bytes.
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
      }

      override fun decode(reader: ProtoReader): AdminPasscodeEvent {
        var received: Received? = null
        var stored: Stored? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested message is decoded in full and replaces any earlier value for the same
            // tag. If a stream carries both tag 1 and tag 2, both vars are set and the constructor
            // below throws.
            1 -> received = Received.ADAPTER.decode(reader)
            2 -> stored = Stored.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminPasscodeEvent(
          received = received,
          stored = stored,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to whichever nested member is present, and the parent's own unknown
      // fields are also dropped.
      override fun redact(`value`: AdminPasscodeEvent): AdminPasscodeEvent = value.copy(
        received = value.received?.let(Received.ADAPTER::redact),
        stored = value.stored?.let(Stored.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds through Builder, so the oneof setters and the constructor check both apply.
     */
    inline fun build(block: Builder.() -> Unit): AdminPasscodeEvent = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
