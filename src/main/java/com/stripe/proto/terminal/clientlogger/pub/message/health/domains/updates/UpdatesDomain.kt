/*
 * Represents a protobuf message whose "scope" oneof has a single member, end_to_end at tag 1, of
 * type EndToEndScope. With only one member there is no constructor check and the Builder setter
 * clears nothing, though the annotation still records the oneof name. The ADAPTER passes that
 * field to EndToEndScope.ADAPTER and keeps every other tag as unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class UpdatesDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  @JvmField
  val end_to_end: EndToEndScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdatesDomain, UpdatesDomain.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.end_to_end = end_to_end
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, then end_to_end through EndToEndScope's equals, which in turn
   * compares its own bytes and updates.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatesDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (end_to_end != other.end_to_end) return false
    return true
  }

  /**
   * Computed as u * 37 + e, with e = 0 when end_to_end is null; e.g. u = 2, e = 4 gives 78.
   * Cached, with 0 read as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (end_to_end?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Nested messages print through their own toString; e.g. an end_to_end with no updates gives
   * "UpdatesDomain{end_to_end=EndToEndScope{}}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (end_to_end != null) result += """end_to_end=$end_to_end"""
    return result.joinToString(prefix = "UpdatesDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    end_to_end: EndToEndScope? = this.end_to_end,
    unknownFields: ByteString = this.unknownFields,
  ): UpdatesDomain = UpdatesDomain(end_to_end, unknownFields)

  class Builder : Message.Builder<UpdatesDomain, Builder>() {
    @JvmField
    var end_to_end: EndToEndScope? = null

    // Touches only its own field, since the oneof has no other member to clear.
    fun end_to_end(end_to_end: EndToEndScope?): Builder {
      this.end_to_end = end_to_end
      return this
    }

    override fun build(): UpdatesDomain = UpdatesDomain(
      end_to_end = end_to_end,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatesDomain> = object : ProtoAdapter<UpdatesDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdatesDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/updates.proto"
    ) {
      override fun encodedSize(`value`: UpdatesDomain): Int {
        var size = value.unknownFields.size
        size += EndToEndScope.ADAPTER.encodedSizeWithTag(1, value.end_to_end)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdatesDomain) {
        EndToEndScope.ADAPTER.encodeWithTag(writer, 1, value.end_to_end)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse because ReverseProtoWriter fills from the end, so the bytes come out as
      // field 1 then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdatesDomain) {
        writer.writeBytes(value.unknownFields)
        EndToEndScope.ADAPTER.encodeWithTag(writer, 1, value.end_to_end)
      }

      override fun decode(reader: ProtoReader): UpdatesDomain {
        var end_to_end: EndToEndScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one.
            1 -> end_to_end = EndToEndScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatesDomain(
          end_to_end = end_to_end,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses through EndToEndScope.ADAPTER, which passes on to Timer.ADAPTER, and
      // the outer unknown bytes are cleared.
      override fun redact(`value`: UpdatesDomain): UpdatesDomain = value.copy(
        end_to_end = value.end_to_end?.let(EndToEndScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
