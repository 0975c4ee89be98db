/*
 * Holds an app id and an app version as two strings and converts them to and from protobuf bytes
 * through ADAPTER. An empty string is the default for both and is never written, so an empty field
 * and a missing field decode alike. Tags the reader does not know are kept in unknownFields and
 * written after the known fields. The Builder and copy give two ways to derive new messages from
 * an existing one.
 */
package com.stripe.proto.model.common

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

/**
 * Both fields use OMIT_IDENTITY, which is why the adapter tests each one against "" before writing
 * it.
 */
class ApplicationModel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val app_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val app_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApplicationModel, ApplicationModel.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_id = app_id
    builder.app_version = app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplicationModel) return false
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (app_version != other.app_version) return false
    return true
  }

  /**
   * Computed once and cached in super.hashCode; unknown bytes, app_id and app_version are folded
   * in that order with a factor of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + app_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are printed even when empty, and each value goes through sanitize so its text
   * cannot be confused with the commas and braces of this format.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """app_id=${sanitize(app_id)}"""
    result += """app_version=${sanitize(app_version)}"""
    return result.joinToString(prefix = "ApplicationModel{", separator = ", ", postfix = "}")
  }

  fun copy(
    app_id: String = this.app_id,
    app_version: String = this.app_version,
    unknownFields: ByteString = this.unknownFields,
  ): ApplicationModel = ApplicationModel(app_id, app_version, unknownFields)

  class Builder : Message.Builder<ApplicationModel, Builder>() {
    @JvmField
    var app_id: String = ""

    @JvmField
    var app_version: String = ""

    fun app_id(app_id: String): Builder {
      this.app_id = app_id
      return this
    }

    fun app_version(app_version: String): Builder {
      this.app_version = app_version
      return this
    }

    override fun build(): ApplicationModel = ApplicationModel(
      app_id = app_id,
      app_version = app_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationModel> = object : ProtoAdapter<ApplicationModel>(
      FieldEncoding.LENGTH_DELIMITED,
      ApplicationModel::class,
      "type.googleapis.com/com.stripe.proto.model.common.ApplicationModel",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      // Must match encode byte for byte. For example, app_id = "abc" costs 1 tag byte, 1 length
      // byte and 3 UTF-8 bytes, 5 in all; an empty app_version adds 0.
      override fun encodedSize(`value`: ApplicationModel): Int {
        var size = value.unknownFields.size
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
        if (value.app_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApplicationModel) {
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse order of the forward encode, because the reverse writer prepends, so
      // both produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ApplicationModel) {
        writer.writeBytes(value.unknownFields)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
      }

      override fun decode(reader: ProtoReader): ApplicationModel {
        var app_id: String = ""
        var app_version: String = ""
        // A repeated tag keeps its last value. Any tag other than 1 or 2, such as 5, is stored by
        // readUnknownField and returned here, then written again after the known fields on encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_id = ProtoAdapter.STRING.decode(reader)
            2 -> app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplicationModel(
          app_id = app_id,
          app_version = app_version,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked redacted, so only the unknown bytes are removed.
      override fun redact(`value`: ApplicationModel): ApplicationModel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
