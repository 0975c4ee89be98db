/*
 * Wraps a proto3 message with no declared fields. Every tag read from the wire is kept as unknown
 * bytes and written back unchanged, so the type carries content it does not interpret.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class DeployGroupRelation(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeployGroupRelation, DeployGroupRelation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality and the cached hash depend on the unknown bytes alone, so
   * instances decoded from different payloads differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeployGroupRelation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so the output is always "DeployGroupRelation{}" whatever unknown bytes
   * the instance holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DeployGroupRelation{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeployGroupRelation = DeployGroupRelation(unknownFields)

  class Builder : Message.Builder<DeployGroupRelation, Builder>() {
    override fun build(): DeployGroupRelation = DeployGroupRelation(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeployGroupRelation> = object : ProtoAdapter<DeployGroupRelation>(
      FieldEncoding.LENGTH_DELIMITED,
      DeployGroupRelation::class,
      "type.googleapis.com/com.stripe.proto.model.common.DeployGroupRelation",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: DeployGroupRelation): Int {
        // Size is exactly the retained byte count, so an instance with no unknown bytes encodes to
        // zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeployGroupRelation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeployGroupRelation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeployGroupRelation {
        // Every tag falls to the else branch, so readUnknownField stores it and forEachTag returns
        // all of the collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeployGroupRelation(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so a redacted instance always equals
      // DeployGroupRelation().
      override fun redact(`value`: DeployGroupRelation): DeployGroupRelation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
