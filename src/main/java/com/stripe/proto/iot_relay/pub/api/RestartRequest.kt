/*
 * Defines a request message with three proto3 string fields at tags 1 to 3 plus any retained
 * unknown bytes, along with a Wire builder and adapter. The empty string is each field's default
 * and is never written, so sizing and encoding skip it, and decoding yields it for an absent tag.
 * Equality, hashing, toString and copy cover all three strings together with the unknown bytes.
 * Redaction strips only the unknown bytes and keeps the strings.
 */
package com.stripe.proto.iot_relay.pub.api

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

public class RestartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val reader_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "adminOperationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestartRequest, RestartRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, so newBuilder().build() gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
	    return true
	}
    if (other !is RestartRequest) {
	    return false
	}
    if (unknownFields != other.unknownFields) {
	    return false
	}
    if (device_id != other.device_id) {
	    return false
	}
    if (reader_id != other.reader_id) {
	    return false
	}
    if (admin_operation_id != other.admin_operation_id) {
	    return false
	}
    return true
  }

  /**
   * Cached in the base class field and computed once as ((u*37+d)*37+r)*37+a over the unknown
   * bytes and the three strings in declaration order; a result of 0 cannot be told apart from an
   * empty cache, so it is recomputed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the null check used for optional messages, every string is printed even when empty,
   * each one passed through Wire's sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "RestartRequest{", separator = ", ", postfix = "}")  }

  public fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields
  ): RestartRequest = RestartRequest(device_id, reader_id, admin_operation_id, unknownFields)

  public class Builder : Message.Builder<RestartRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var admin_operation_id: String = ""

    // Setters return the builder so that calls can be chained before build().
    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    public fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so a builder obtained
    // from newBuilder keeps them.
    public override fun build(): RestartRequest = RestartRequest(
      device_id = device_id,
      reader_id = reader_id,
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RestartRequest> =
        object : ProtoAdapter<RestartRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RestartRequest::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartRequest",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Worked size: device_id "abc" alone costs 1 key byte + 1 length byte + 3 UTF-8 bytes = 5,
      // while empty strings add nothing because they are the proto3 default.
      public override fun encodedSize(`value`: RestartRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reader_id)
        if (value.admin_operation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.admin_operation_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RestartRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so tag 3 is written first here yet lands last, which gives the same
      // 1, 2, 3, unknown order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: RestartRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      // Locals start at the defaults, so any tag missing from the input decodes as an empty
      // string. A repeated tag overwrites the earlier value, so the last one wins, and tags other
      // than 1 to 3 are kept as unknown bytes for re-encoding.
      public override fun decode(reader: ProtoReader): RestartRequest {
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> reader_id = ProtoAdapter.STRING.decode(reader)
            3 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestartRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three IDs come through redaction unchanged.
      public override fun redact(`value`: RestartRequest): RestartRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * DSL form for Kotlin callers: the lambda configures a fresh Builder, and then build() runs.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RestartRequest = Builder().apply(body).build()
  }
}
