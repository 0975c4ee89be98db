/*
 * Carries three session tokens in one request that replaces them, and converts them to and from
 * protobuf bytes. Each token is a proto3 string marked redacted in its WireField annotation, and
 * the code follows that in two places. toString prints a fixed mask instead of the token values.
 * The adapter's redact returns a copy with every token blanked. Encoding still writes the real
 * tokens whenever they are non-empty, so the encoded bytes, equals and hashCode all work on the
 * actual values.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TtpUpdateSessionTokensRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val sessionToken: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val sdkRpcSessionToken: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val readerRpcSessionToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateSessionTokensRequest, TtpUpdateSessionTokensRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The tokens are copied verbatim into the builder. Masking happens only in toString and redact,
   * not here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionToken = sessionToken
    builder.sdkRpcSessionToken = sdkRpcSessionToken
    builder.readerRpcSessionToken = readerRpcSessionToken
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateSessionTokensRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Comparison uses the real token contents. Two requests whose toString output is identical can
    // still be unequal.
    if (sessionToken != other.sessionToken) return false
    if (sdkRpcSessionToken != other.sdkRpcSessionToken) return false
    if (readerRpcSessionToken != other.readerRpcSessionToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash mixes in all three token strings, so changing any token changes the hash once the
      // cache is rebuilt in a new instance.
      result = result * 37 + sessionToken.hashCode()
      result = result * 37 + sdkRpcSessionToken.hashCode()
      result = result * 37 + readerRpcSessionToken.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The same mask is printed whether the token is set or empty, so the text cannot tell a blank
    // token from a real one.
    result += """sessionToken=██"""
    result += """sdkRpcSessionToken=██"""
    result += """readerRpcSessionToken=██"""
    return result.joinToString(prefix = "TtpUpdateSessionTokensRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    sessionToken: String = this.sessionToken,
    sdkRpcSessionToken: String = this.sdkRpcSessionToken,
    readerRpcSessionToken: String = this.readerRpcSessionToken,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUpdateSessionTokensRequest = TtpUpdateSessionTokensRequest(sessionToken, sdkRpcSessionToken, readerRpcSessionToken, unknownFields)

  class Builder : Message.Builder<TtpUpdateSessionTokensRequest, Builder>() {
    @JvmField
    var sessionToken: String = ""

    @JvmField
    var sdkRpcSessionToken: String = ""

    @JvmField
    var readerRpcSessionToken: String = ""

    fun sessionToken(sessionToken: String): Builder {
      this.sessionToken = sessionToken
      return this
    }

    fun sdkRpcSessionToken(sdkRpcSessionToken: String): Builder {
      this.sdkRpcSessionToken = sdkRpcSessionToken
      return this
    }

    fun readerRpcSessionToken(readerRpcSessionToken: String): Builder {
      this.readerRpcSessionToken = readerRpcSessionToken
      return this
    }

    override fun build(): TtpUpdateSessionTokensRequest = TtpUpdateSessionTokensRequest(
      sessionToken = sessionToken,
      sdkRpcSessionToken = sdkRpcSessionToken,
      readerRpcSessionToken = readerRpcSessionToken,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUpdateSessionTokensRequest> = object : ProtoAdapter<TtpUpdateSessionTokensRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUpdateSessionTokensRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpUpdateSessionTokensRequest): Int {
        var size = value.unknownFields.size
        // Each token adds key, length and data bytes only when non-empty. Worked example: a
        // 10-character ASCII token costs 1 + 1 + 10 = 12 bytes.
        if (value.sessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.readerRpcSessionToken)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpUpdateSessionTokensRequest) {
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.readerRpcSessionToken)
        writer.writeBytes(value.unknownFields)
      }

      // Tokens are written from field 3 down to field 1 after the unknown fields. The reverse
      // writer flips this into ascending order with unknown fields trailing.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpUpdateSessionTokensRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.readerRpcSessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
      }

      override fun decode(reader: ProtoReader): TtpUpdateSessionTokensRequest {
        var sessionToken: String = ""
        var sdkRpcSessionToken: String = ""
        var readerRpcSessionToken: String = ""
        // Tags 1 to 3 fill the matching token. A later duplicate of the same tag replaces the
        // earlier value, and any other tag is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionToken = ProtoAdapter.STRING.decode(reader)
            2 -> sdkRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            3 -> readerRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUpdateSessionTokensRequest(
          sessionToken = sessionToken,
          sdkRpcSessionToken = sdkRpcSessionToken,
          readerRpcSessionToken = readerRpcSessionToken,
          unknownFields = unknownFields
        )
      }

      // All three tokens become empty strings, which encode skips, so a redacted request encodes
      // to zero bytes.
      override fun redact(`value`: TtpUpdateSessionTokensRequest): TtpUpdateSessionTokensRequest = value.copy(
        sessionToken = "",
        sdkRpcSessionToken = "",
        readerRpcSessionToken = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
