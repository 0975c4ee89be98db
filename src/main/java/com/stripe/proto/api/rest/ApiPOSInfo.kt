/*
 * Models a one-field proto3 message, description, together with the Wire ProtoAdapter that sizes,
 * writes, reads and redacts it. The adapter leaves an empty description out of the encoded bytes,
 * and decode turns that absence back into the empty default, so "" and a missing field cannot be
 * told apart. Tags other than 1 are retained as raw unknownFields, which travel through
 * newBuilder, copy and re-encoding.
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

public class ApiPOSInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiPOSInfo, ApiPOSInfo.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if both their unknown bytes and their description match, so a copy
   * that picked up extra unknown tags compares unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiPOSInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash mixes unknownFields first and description second with multiplier 37. It is stored
   * once nonzero and reused, which is sound because the fields never change after construction.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + description.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "ApiPOSInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(description: String = this.description, unknownFields: ByteString =
      this.unknownFields): ApiPOSInfo = ApiPOSInfo(description, unknownFields)

  public class Builder : Message.Builder<ApiPOSInfo, Builder>() {
    @JvmField
    public var description: String = ""

    public fun description(description: String): Builder {
      this.description = description
      return this
    }

    public override fun build(): ApiPOSInfo = ApiPOSInfo(description, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiPOSInfo> = object : ProtoAdapter<ApiPOSInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiPOSInfo::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiPOSInfo", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Size example: description "Front desk" has 10 ASCII characters, giving 1 key byte, 1
      // length byte and 10 bytes of text, 12 in all, before unknown fields are added.
      public override fun encodedSize(`value`: ApiPOSInfo): Int {
        var size = value.unknownFields.size
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.description)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiPOSInfo) {
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode: because this writer prepends, the unknown fields go in first,
      // so the final layout is description followed by the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiPOSInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
      }

      public override fun decode(reader: ProtoReader): ApiPOSInfo {
        var description: String = ""
        val endpoint = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last description in the input
            // wins.
            1 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of every tag skipped by readUnknownField above.
        val unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
        return ApiPOSInfo(description, unknownFields)
      }

      // Redaction clears unknown fields only; description is returned unchanged.
      public override fun redact(`value`: ApiPOSInfo): ApiPOSInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and builds it, so any field the block leaves unset keeps its
     * empty default.
     */
    public fun build(body: Builder.() -> Unit): ApiPOSInfo {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
