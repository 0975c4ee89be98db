/*
 * Models a request message with four string fields, an enum field and an optional wrapped boolean,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. Instances
 * are immutable: changes go through copy, or through newBuilder, whose Builder collects values and
 * makes a new message with build. Encoding skips any field equal to its proto3 default (empty
 * string, COLLECT_DATA_TYPE_INVALID or null), and decoding starts from those same defaults, so
 * omitted fields come back unchanged. Unrecognized tags and enum numbers are kept in unknownFields
 * and written back after the known fields. The key field is marked redacted, so toString hides it
 * and redact blanks it.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CollectDataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "stripeEphemeralKey",
    schemaIndex = 1,
  )
  val stripe_ephemeral_key: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "terminalActionId",
    schemaIndex = 2,
  )
  val terminal_action_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.iot_relay.pub.api.CollectDataRequest${'$'}CollectDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerId",
    schemaIndex = 4,
  )
  val reader_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    jsonName = "enableCustomerCancellation",
    schemaIndex = 5,
  )
  val enable_customer_cancellation: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectDataRequest, CollectDataRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build on an unchanged builder yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.stripe_ephemeral_key = stripe_ephemeral_key
    builder.terminal_action_id = terminal_action_id
    builder.type = type
    builder.reader_id = reader_id
    builder.enable_customer_cancellation = enable_customer_cancellation
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectDataRequest) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (stripe_ephemeral_key != other.stripe_ephemeral_key) return false
    if (terminal_action_id != other.terminal_action_id) return false
    if (type != other.type) return false
    if (reader_id != other.reader_id) return false
    if (enable_customer_cancellation != other.enable_customer_cancellation) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache held by Message, where 0 means not yet computed; the cache stays valid
    // because every field is immutable. A message whose hash truly works out to 0 is recomputed on
    // each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + stripe_ephemeral_key.hashCode()
      result = result * 37 + terminal_action_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + (enable_customer_cancellation?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    // The key's value is never printed, while the other strings pass through sanitize.
    result += """stripe_ephemeral_key=██"""
    result += """terminal_action_id=${sanitize(terminal_action_id)}"""
    result += """type=$type"""
    result += """reader_id=${sanitize(reader_id)}"""
    // The optional flag appears only when set, but the string fields and type are always listed,
    // even when empty or default.
    if (enable_customer_cancellation != null) {
      result += """enable_customer_cancellation=$enable_customer_cancellation"""
    }
    return result.joinToString(prefix = "CollectDataRequest{", separator = ", ", postfix = "}")
  }

  // Unknown fields carry over unless replaced, so a copy re-encodes any unrecognized data from the
  // original.
  fun copy(
    device_id: String = this.device_id,
    stripe_ephemeral_key: String = this.stripe_ephemeral_key,
    terminal_action_id: String = this.terminal_action_id,
    type: CollectDataType = this.type,
    reader_id: String = this.reader_id,
    enable_customer_cancellation: Boolean? = this.enable_customer_cancellation,
    unknownFields: ByteString = this.unknownFields,
  ): CollectDataRequest = CollectDataRequest(device_id, stripe_ephemeral_key, terminal_action_id,
      type, reader_id, enable_customer_cancellation, unknownFields)

  // The fields are public JvmFields, so Java callers can assign them directly; each setter below
  // returns the same builder for chaining.
  class Builder : Message.Builder<CollectDataRequest, Builder>() {
    @JvmField
    var device_id: String = ""

    @JvmField
    var stripe_ephemeral_key: String = ""

    @JvmField
    var terminal_action_id: String = ""

    @JvmField
    var type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID

    @JvmField
    var reader_id: String = ""

    @JvmField
    var enable_customer_cancellation: Boolean? = null

    fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    fun stripe_ephemeral_key(stripe_ephemeral_key: String): Builder {
      this.stripe_ephemeral_key = stripe_ephemeral_key
      return this
    }

    fun terminal_action_id(terminal_action_id: String): Builder {
      this.terminal_action_id = terminal_action_id
      return this
    }

    fun type(type: CollectDataType): Builder {
      this.type = type
      return this
    }

    fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    fun enable_customer_cancellation(enable_customer_cancellation: Boolean?): Builder {
      this.enable_customer_cancellation = enable_customer_cancellation
      return this
    }

    // buildUnknownFields returns the bytes that newBuilder added through addUnknownFields, or
    // nothing for a fresh builder.
    override fun build(): CollectDataRequest = CollectDataRequest(
      device_id = device_id,
      stripe_ephemeral_key = stripe_ephemeral_key,
      terminal_action_id = terminal_action_id,
      type = type,
      reader_id = reader_id,
      enable_customer_cancellation = enable_customer_cancellation,
      unknownFields = buildUnknownFields()
    )
  }

  enum class CollectDataType(
    override val value: Int,
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default: a type holding it is not encoded, and a message with no tag
     * 4 decodes to it.
     */
    COLLECT_DATA_TYPE_INVALID(0),
    MAGSTRIPE(1),
    NFC_UID(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CollectDataType> =
          object : EnumAdapter<CollectDataType>(CollectDataType::class,
          Syntax.PROTO_3, COLLECT_DATA_TYPE_INVALID) {
        // Returning null for an unlisted number makes decoding fail with
        // EnumConstantNotFoundException, which the message decoder catches.
        override fun fromValue(value: Int): CollectDataType? = CollectDataType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): CollectDataType? = when (value) {
        0 -> COLLECT_DATA_TYPE_INVALID
        1 -> MAGSTRIPE
        2 -> NFC_UID
        else -> null
      }
    }
  }

  companion object {
    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable across builds.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CollectDataRequest> = object :
        ProtoAdapter<CollectDataRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CollectDataRequest::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CollectDataRequest",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Adds the unknown bytes to the tagged size of each non-default field, using the same
      // conditions as encode, so the reported size matches the bytes actually written.
      override fun encodedSize(value: CollectDataRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.stripe_ephemeral_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.terminal_action_id)
        if (value.type != CollectDataType.COLLECT_DATA_TYPE_INVALID) size +=
            CollectDataType.ADAPTER.encodedSizeWithTag(4, value.type)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_id)
        if (value.enable_customer_cancellation != null) size +=
            ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(6, value.enable_customer_cancellation)
        return size
      }

      // Forward writer: known fields go out in ascending tag order, then the unknown bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: CollectDataRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        // Identity comparison is enough here because each enum constant is a single instance.
        if (value.type !== CollectDataType.COLLECT_DATA_TYPE_INVALID) CollectDataType.ADAPTER.encodeWithTag(writer,
            4, value.type)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        if (value.enable_customer_cancellation != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer,
            6, value.enable_customer_cancellation)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing the unknown bytes first and
      // the tags in descending order gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CollectDataRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.enable_customer_cancellation != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer,
            6, value.enable_customer_cancellation)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_id)
        if (value.type !== CollectDataType.COLLECT_DATA_TYPE_INVALID) CollectDataType.ADAPTER.encodeWithTag(writer,
            4, value.type)
        if (value.terminal_action_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.terminal_action_id)
        if (value.stripe_ephemeral_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.stripe_ephemeral_key)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the defaults that encode omits; if a tag appears more than once, the last
      // value read wins.
      override fun decode(reader: ProtoReader): CollectDataRequest {
        var device_id: String = ""
        var stripe_ephemeral_key: String = ""
        var terminal_action_id: String = ""
        var type: CollectDataType = CollectDataType.COLLECT_DATA_TYPE_INVALID
        var reader_id: String = ""
        var enable_customer_cancellation: Boolean? = null
        // The token from beginMessage has to be passed to endMessageAndGetUnknownFields, which
        // closes this message and gathers the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> stripe_ephemeral_key = ProtoAdapter.STRING.decode(reader)
            3 -> terminal_action_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              type = CollectDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // For example, a type number of 3 leaves type at COLLECT_DATA_TYPE_INVALID and
              // records 3 as a varint unknown field under tag 4, so re-encoding still carries it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> reader_id = ProtoAdapter.STRING.decode(reader)
            // BOOL_VALUE reads a wrapper message, so a present false decodes to false rather than
            // null, and an unset flag stays distinct from false.
            6 -> enable_customer_cancellation = ProtoAdapter.BOOL_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes collected here become the message's unknownFields, so unrecognized
        // data survives a decode and re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CollectDataRequest(
          device_id = device_id,
          stripe_ephemeral_key = stripe_ephemeral_key,
          terminal_action_id = terminal_action_id,
          type = type,
          reader_id = reader_id,
          enable_customer_cancellation = enable_customer_cancellation,
          unknownFields = unknownFields
        )
      }

      // Blanks the redacted key and drops all unknown bytes, since their contents cannot be
      // inspected. The flag goes through BOOL_VALUE's own redact, and the other fields keep their
      // values.
      override fun redact(value: CollectDataRequest): CollectDataRequest =
          value.copy(stripe_ephemeral_key = "",
          enable_customer_cancellation = value.enable_customer_cancellation?.let(ProtoAdapter.BOOL_VALUE::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs the lambda on a fresh builder and then builds it, so any field the lambda leaves unset
     * keeps its default.
     */
    fun build(body: Builder.() -> Unit): CollectDataRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
