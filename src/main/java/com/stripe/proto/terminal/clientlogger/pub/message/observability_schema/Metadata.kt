/*
 * Holds per-record metadata as a proto3 message with three fields: a 64-bit client_timestamp_ms, a
 * Level enum and a logger_name string. Every field uses proto3 identity omission. The defaults are
 * 0, LEVEL_INVALID and the empty string; encode skips them, and decode falls back to them when a
 * tag is absent. The nested Level enum has its own adapter, and a level number it does not know is
 * kept among the unknown bytes instead of failing the decode. Serialisation goes through the
 * companion ADAPTER given to the base class.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import kotlin.jvm.JvmStatic
import okio.ByteString

class Metadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val client_timestamp_ms: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata${'$'}Level#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val level: Level = Level.LEVEL_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val logger_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_timestamp_ms = client_timestamp_ms
    builder.level = level
    builder.logger_name = logger_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (client_timestamp_ms != other.client_timestamp_ms) return false
    if (level != other.level) return false
    if (logger_name != other.logger_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_timestamp_ms.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + logger_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is printed even at its default value. logger_name passes through Wire's sanitize
   * before it is embedded in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_timestamp_ms=$client_timestamp_ms"""
    result += """level=$level"""
    result += """logger_name=${sanitize(logger_name)}"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  fun copy(
    client_timestamp_ms: Long = this.client_timestamp_ms,
    level: Level = this.level,
    logger_name: String = this.logger_name,
    unknownFields: ByteString = this.unknownFields,
  ): Metadata = Metadata(client_timestamp_ms, level, logger_name, unknownFields)

  class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    var client_timestamp_ms: Long = 0L

    @JvmField
    var level: Level = Level.LEVEL_INVALID

    @JvmField
    var logger_name: String = ""

    fun client_timestamp_ms(client_timestamp_ms: Long): Builder {
      this.client_timestamp_ms = client_timestamp_ms
      return this
    }

    fun level(level: Level): Builder {
      this.level = level
      return this
    }

    fun logger_name(logger_name: String): Builder {
      this.logger_name = logger_name
      return this
    }

    override fun build(): Metadata = Metadata(
      client_timestamp_ms = client_timestamp_ms,
      level = level,
      logger_name = logger_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED,
      Metadata::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/observability_schema/observability_data.proto"
    ) {
      override fun encodedSize(`value`: Metadata): Int {
        var size = value.unknownFields.size
        if (value.client_timestamp_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.client_timestamp_ms)
        // Compares against LEVEL_INVALID rather than 0 because the default is an enum constant. A
        // level of INFO adds a tag byte and a one-byte varint, 2 bytes in all.
        if (value.level != Level.LEVEL_INVALID) size += Level.ADAPTER.encodedSizeWithTag(2, value.level)
        // An empty logger_name adds nothing. A name such as "app" adds one tag byte, one length
        // byte and three UTF-8 bytes, 5 in all.
        if (value.logger_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.logger_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Metadata) {
        if (value.client_timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp_ms)
        if (value.level != Level.LEVEL_INVALID) Level.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.logger_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logger_name)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encode but in reverse tag order, with the unknown
      // bytes first, because the reverse writer builds its output from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: Metadata) {
        writer.writeBytes(value.unknownFields)
        if (value.logger_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logger_name)
        if (value.level != Level.LEVEL_INVALID) Level.ADAPTER.encodeWithTag(writer, 2, value.level)
        if (value.client_timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_timestamp_ms)
      }

      override fun decode(reader: ProtoReader): Metadata {
        var client_timestamp_ms: Long = 0L
        var level: Level = Level.LEVEL_INVALID
        var logger_name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_timestamp_ms = ProtoAdapter.INT64.decode(reader)
            // An unrecognised level number, say 7, throws EnumConstantNotFoundException. The catch
            // stores 7 as a varint unknown field under tag 2 and leaves level at LEVEL_INVALID.
            // Re-encoding then writes that 7 back out through unknownFields.
            2 -> try {
              level = Level.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> logger_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          client_timestamp_ms = client_timestamp_ms,
          level = level,
          logger_name = logger_name,
          unknownFields = unknownFields
        )
      }

      // Keeps the timestamp, level and logger_name as they are and clears only the unknown bytes.
      // This also drops any unrecognised level number stored there.
      override fun redact(`value`: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant carries its number on the wire. 0 is the proto3 default and is what an unset
   * level reads as.
   */
  enum class Level(
    override val `value`: Int,
  ) : WireEnum {
    LEVEL_INVALID(0),
    INFO(1),
    ;

    companion object {
      /**
       * The third argument makes LEVEL_INVALID the enum's identity value. Because fromValue
       * returns null for other numbers, decode throws EnumConstantNotFoundException for them.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Level> = object : EnumAdapter<Level>(
        Level::class,
        Syntax.PROTO_3,
        LEVEL_INVALID
      ) {
        override fun fromValue(`value`: Int): Level? = Level.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Level? = when (`value`) {
        0 -> LEVEL_INVALID
        1 -> INFO
        else -> null
      }
    }
  }
}
