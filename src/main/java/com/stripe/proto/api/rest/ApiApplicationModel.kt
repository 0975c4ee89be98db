/*
 * Holds an immutable proto3 message with two string fields, app_id as tag 1 and app_version as tag
 * 2, plus any bytes it did not recognise, kept in unknownFields so they survive a decode and
 * re-encode. The companion ADAPTER does all wire work: decode accepts tags in any order, while
 * both encode paths skip empty strings, because empty is the proto3 default and is omitted on the
 * wire. The unknown bytes always go after the known fields. newBuilder and copy derive altered
 * instances, and Builder.build attaches whatever unknown fields the builder buffered.
 */
package com.stripe.proto.api.rest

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

public class ApiApplicationModel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "appId",
    schemaIndex = 0,
  )
  public val app_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "appVersion",
    schemaIndex = 1,
  )
  public val app_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiApplicationModel, ApiApplicationModel.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_id = app_id
    builder.app_version = app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical strings but different
   * unrecognised fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiApplicationModel) return false
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (app_version != other.app_version) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
   * hash that really comes out as zero is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + app_version.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """app_id=${sanitize(app_id)}"""
    result += """app_version=${sanitize(app_version)}"""
    return result.joinToString(prefix = "ApiApplicationModel{", separator = ", ", postfix = "}")
  }

  public fun copy(
    app_id: String = this.app_id,
    app_version: String = this.app_version,
    unknownFields: ByteString = this.unknownFields,
  ): ApiApplicationModel = ApiApplicationModel(app_id, app_version, unknownFields)

  public class Builder : Message.Builder<ApiApplicationModel, Builder>() {
    public var app_id: String = ""

    public var app_version: String = ""

    public fun app_id(app_id: String): Builder {
      this.app_id = app_id
      return this
    }

    public fun app_version(app_version: String): Builder {
      this.app_version = app_version
      return this
    }

    public override fun build(): ApiApplicationModel {
      return ApiApplicationModel(
        app_id = app_id,
        app_version = app_version,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiApplicationModel> = object : ProtoAdapter<ApiApplicationModel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiApplicationModel::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiApplicationModel", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Mirrors encode exactly, with an empty string costing nothing; app_id "ab" costs one tag
      // byte, one length byte and two data bytes, four in total.
      public override fun encodedSize(`value`: ApiApplicationModel): Int {
        var size = 0
        size += value.unknownFields.size
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
        if (value.app_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.app_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiApplicationModel): Unit {
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written in the opposite
      // order from the forward encode to produce the same bytes: tag 1 first, tag 2 next and the
      // unknown bytes last.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiApplicationModel): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
      }

      public override fun decode(reader: ProtoReader): ApiApplicationModel {
        var app_id: String = ""
        var app_version: String = ""
        // forEachTag returns the bytes collected by readUnknownField for unrecognised tags; if a
        // known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_id = ProtoAdapter.STRING.decode(reader)
            2 -> app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiApplicationModel(
          app_id = app_id,
          app_version = app_version,
          unknownFields = unknownFields
        )
      }

      // Redaction discards only the unknown bytes; both strings are kept as they are.
      public override fun redact(`value`: ApiApplicationModel): ApiApplicationModel =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers build an instance by setting Builder properties inside a lambda, starting from
     * empty strings and no unknown fields.
     */
    @kotlin.Suppress("NOTHING_TO_INLINE")
    public inline fun build(body: Builder.() -> Unit): ApiApplicationModel = Builder().apply(body).build()
  }
}
