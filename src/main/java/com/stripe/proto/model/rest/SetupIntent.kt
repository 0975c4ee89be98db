/*
 * Holds a single string id under tag 1 and converts it to and from protobuf bytes through the Wire
 * library. The encoders omit an empty id, the proto3 default, and the decoder falls back to an
 * empty id when tag 1 is missing. Any other tag is kept as unknown bytes and written after the id.
 * Builder, newBuilder and copy move id and the unknown bytes between immutable instances and a
 * mutable builder.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SetupIntent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetupIntent, SetupIntent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Both id and the unknown bytes move into the builder, so build gives back an equal message.
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupIntent) return false
    if (unknownFields != other.unknownFields) return false
    // Equality needs both the unknown bytes and the id to match.
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash h and an id hash of k, the result is h * 37 + k. It is cached in
      // super.hashCode unless it equals 0.
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the id before it is put in the output, so commas or braces inside the
    // id don't blur the message's own punctuation.
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "SetupIntent{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): SetupIntent = SetupIntent(id, unknownFields)

  class Builder : Message.Builder<SetupIntent, Builder>() {
    @JvmField
    var id: String = ""

    fun id(id: String): Builder {
      this.id = id
      return this
    }

    override fun build(): SetupIntent = SetupIntent(
      id = id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetupIntent> = object : ProtoAdapter<SetupIntent>(
      FieldEncoding.LENGTH_DELIMITED,
      SetupIntent::class,
      "type.googleapis.com/com.stripe.proto.model.rest.SetupIntent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: SetupIntent): Int {
        var size = value.unknownFields.size
        // For example, an id of "xy" adds 4 bytes: 1 for the key, 1 for the length and 2 for the
        // text.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetupIntent) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the unknown bytes are written first
      // to land after field 1.
      override fun encode(writer: ReverseProtoWriter, `value`: SetupIntent) {
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): SetupIntent {
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 overwrites id, so the last one in the input wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupIntent(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the id and removes only the unknown bytes.
      override fun redact(`value`: SetupIntent): SetupIntent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
