/*
 * Holds a proto3 reply made of a success flag and a string value, and converts it to and from
 * protobuf bytes with Wire. Messages are immutable, so changed versions come from newBuilder() or
 * copy(), and both carry over the retained unknown field bytes. The companion ADAPTER does all the
 * conversion. decode reads tags into locals and then builds the message. Both encode paths skip
 * fields that hold their default, so the bytes they write match encodedSize. Tags that decode does
 * not recognise are kept as raw bytes and written back out after the known fields.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The defaults, false and the empty string, are the proto3 identity values. They are never
 * written, and a field absent from the input decodes back to them. The value_ property is read and
 * written under the proto name value given by declaredName.
 */
public class GetJAWsUberLanguagePackVersionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    declaredName = "value",
  )
  public val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetJAWsUberLanguagePackVersionResponse,
    GetJAWsUberLanguagePackVersionResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field, including the unknown field bytes, so calling build() with
   * no changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two replies with the same success and value_ but
   * different unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetJAWsUberLanguagePackVersionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    // Only the string field goes through sanitize, and the unknown fields never appear in the
    // text.
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "GetJAWsUberLanguagePackVersionResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetJAWsUberLanguagePackVersionResponse = GetJAWsUberLanguagePackVersionResponse(success,
      value_, unknownFields)

  public class Builder :
      Message.Builder<GetJAWsUberLanguagePackVersionResponse,
      GetJAWsUberLanguagePackVersionResponse.Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: String = ""

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: String): Builder {
      this.value_ = value_
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder().
    public override fun build(): GetJAWsUberLanguagePackVersionResponse =
        GetJAWsUberLanguagePackVersionResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetJAWsUberLanguagePackVersionResponse> =
        object : ProtoAdapter<GetJAWsUberLanguagePackVersionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetJAWsUberLanguagePackVersionResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetJAWsUberLanguagePackVersionResponse", 
      PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: GetJAWsUberLanguagePackVersionResponse): Int {
        var size = value.unknownFields.size
        // This must skip exactly what encode skips. A reply with success false, an empty value_
        // and no unknown fields sizes to 0 bytes.
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetJAWsUberLanguagePackVersionResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown fields first, then
      // tag 2, then tag 1 therefore gives the same byte order as the forward encode: tag 1, tag 2,
      // then the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: GetJAWsUberLanguagePackVersionResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): GetJAWsUberLanguagePackVersionResponse {
        var success: Boolean = false
        var value_: String = ""
        // If a tag appears more than once, the later value overwrites the earlier one. Any other
        // tag is copied into the unknown field bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetJAWsUberLanguagePackVersionResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      public override
        // Only the unknown fields are dropped. success and value_ are kept, since neither
        // annotation marks them as redacted.
        fun redact(value: GetJAWsUberLanguagePackVersionResponse): GetJAWsUberLanguagePackVersionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Supports Kotlin builder syntax, as in build { success = true; value_ = "x" }. The block runs
     * on a fresh Builder before build() is called.
     */
    public fun build(body: Builder.() -> Unit): GetJAWsUberLanguagePackVersionResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
