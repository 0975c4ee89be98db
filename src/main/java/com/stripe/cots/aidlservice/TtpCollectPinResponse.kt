/*
 * Holds the reply to a PIN collection request as an immutable proto3 message: a Result status,
 * five string fields (PIN block, client key, server key hash, user error text, PIN block
 * signature) and an optional nested TtpClientPublicKey. Values are made through the constructor,
 * copy, the Builder or the build lambda, and the companion ADAPTER turns them into and out of
 * protobuf bytes. A field left at its default (FAILURE, empty string, null) is not written, and a
 * missing field is read back as that default, so absent and default cannot be told apart. Unknown
 * tags and unknown enum numbers are kept in unknownFields and written out again. pinBlock is
 * redacted: toString hides it and redact clears it.
 */
package com.stripe.cots.aidlservice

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
import okio.ByteString

public class TtpCollectPinResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpCollectPinResponse${'$'}Result#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val result: Result = Result.FAILURE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1,
  )
  public val pinBlock: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val clientPublicKey: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val serverPublicKeyHash: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val userErrorMessage: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val pinBlockSignature: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val pinSignatureKey: TtpClientPublicKey? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpCollectPinResponse, TtpCollectPinResponse.Builder>(ADAPTER, unknownFields) {
  // Status of the request; each constant's value is its protobuf number, and FAILURE (0) is the
  // proto3 default that is left out when encoding.
  public enum class Result(
    override val `value`: Int,
  ) : WireEnum {
    FAILURE(0),
    SUCCESS(1),
    CANCELED(2),
    ATTESTATION_FAILURE(3),
    INSECURE_CONDITION(4),
    LIBRARY_UNAVAILABLE(5),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
        Result::class,
        Syntax.PROTO_3,
        FAILURE
      ) {
        // Routes the adapter's lookup to fromValue, so an unlisted number gives null, which the
        // adapter turns into EnumConstantNotFoundException during decode.
        override fun fromValue(`value`: Int): Result? = Result.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Result? = when (value) {
        0 -> FAILURE
        1 -> SUCCESS
        2 -> CANCELED
        3 -> ATTESTATION_FAILURE
        4 -> INSECURE_CONDITION
        5 -> LIBRARY_UNAVAILABLE
        else -> null
      }
    }
  }

  // Copies every field, unknownFields included, so a message rebuilt from this builder encodes the
  // same unknown bytes.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.pinBlock = pinBlock
    builder.clientPublicKey = clientPublicKey
    builder.serverPublicKeyHash = serverPublicKeyHash
    builder.userErrorMessage = userErrorMessage
    builder.pinBlockSignature = pinBlockSignature
    builder.pinSignatureKey = pinSignatureKey
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPinResponse) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different preserved unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (pinBlock != other.pinBlock) return false
    if (clientPublicKey != other.clientPublicKey) return false
    if (serverPublicKeyHash != other.serverPublicKeyHash) return false
    if (userErrorMessage != other.userErrorMessage) return false
    if (pinBlockSignature != other.pinBlockSignature) return false
    if (pinSignatureKey != other.pinSignatureKey) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the hash, and 0 means not yet computed; a hash that works out to
    // exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so field order matters; a null
      // pinSignatureKey adds 0.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + pinBlock.hashCode()
      result = result * 37 + clientPublicKey.hashCode()
      result = result * 37 + serverPublicKeyHash.hashCode()
      result = result * 37 + userErrorMessage.hashCode()
      result = result * 37 + pinBlockSignature.hashCode()
      result = result * 37 + (pinSignatureKey?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """result=${this.result}"""
    // The redacted field is printed as a fixed placeholder, so PIN block content never appears in
    // the string.
    result += """pinBlock=██"""
    result += """clientPublicKey=${sanitize(clientPublicKey)}"""
    result += """serverPublicKeyHash=${sanitize(serverPublicKeyHash)}"""
    result += """userErrorMessage=${sanitize(userErrorMessage)}"""
    result += """pinBlockSignature=${sanitize(pinBlockSignature)}"""
    // pinSignatureKey is listed only when set; the string fields are always listed, even when
    // empty.
    if (pinSignatureKey != null) result += """pinSignatureKey=$pinSignatureKey"""
    return result.joinToString(prefix = "TtpCollectPinResponse{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this instance's value, and unknownFields carry over unless replaced;
  // redact relies on this to change only chosen fields.
  public fun copy(
    result: Result = this.result,
    pinBlock: String = this.pinBlock,
    clientPublicKey: String = this.clientPublicKey,
    serverPublicKeyHash: String = this.serverPublicKeyHash,
    userErrorMessage: String = this.userErrorMessage,
    pinBlockSignature: String = this.pinBlockSignature,
    pinSignatureKey: TtpClientPublicKey? = this.pinSignatureKey,
    unknownFields: ByteString = this.unknownFields
  ): TtpCollectPinResponse = TtpCollectPinResponse(result, pinBlock, clientPublicKey,
      serverPublicKeyHash, userErrorMessage, pinBlockSignature, pinSignatureKey,
      unknownFields)

  // Mutable counterpart of the message; its field defaults match the constructor defaults, so an
  // untouched Builder builds the same value as the no-argument constructor.
  public class Builder : Message.Builder<TtpCollectPinResponse, Builder>() {
    @JvmField
    public var result: Result = Result.FAILURE

    @JvmField
    public var pinBlock: String = ""

    @JvmField
    public var clientPublicKey: String = ""

    @JvmField
    public var serverPublicKeyHash: String = ""

    @JvmField
    public var userErrorMessage: String = ""

    @JvmField
    public var pinBlockSignature: String = ""

    @JvmField
    public var pinSignatureKey: TtpClientPublicKey? = null

    // Each setter assigns and returns this, so calls can be chained before build.
    public fun result(result: Result): Builder {
      this.result = result
      return this
    }

    public fun pinBlock(pinBlock: String): Builder {
      this.pinBlock = pinBlock
      return this
    }

    public fun clientPublicKey(clientPublicKey: String): Builder {
      this.clientPublicKey = clientPublicKey
      return this
    }

    public fun serverPublicKeyHash(serverPublicKeyHash: String): Builder {
      this.serverPublicKeyHash = serverPublicKeyHash
      return this
    }

    public fun userErrorMessage(userErrorMessage: String): Builder {
      this.userErrorMessage = userErrorMessage
      return this
    }

    public fun pinBlockSignature(pinBlockSignature: String): Builder {
      this.pinBlockSignature = pinBlockSignature
      return this
    }

    public fun pinSignatureKey(pinSignatureKey: TtpClientPublicKey?): Builder {
      this.pinSignatureKey = pinSignatureKey
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): TtpCollectPinResponse = TtpCollectPinResponse(
      result = result,
      pinBlock = pinBlock,
      clientPublicKey = clientPublicKey,
      serverPublicKeyHash = serverPublicKeyHash,
      userErrorMessage = userErrorMessage,
      pinBlockSignature = pinBlockSignature,
      pinSignatureKey = pinSignatureKey,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCollectPinResponse> = object :
        ProtoAdapter<TtpCollectPinResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCollectPinResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPinResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Counts the bytes encode will write, skipping default fields in the same way. For example,
      // result SUCCESS costs 2 bytes (one key byte, one varint) and pinBlock "abcd" costs 6 (key,
      // length, four bytes), giving 8 plus the size of unknownFields.
      public override fun encodedSize(`value`: TtpCollectPinResponse): Int {
        var size = value.unknownFields.size
        if (value.result != Result.FAILURE) size += Result.ADAPTER.encodedSizeWithTag(1,
            value.result)
        if (value.pinBlock != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pinBlock)
        if (value.clientPublicKey != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientPublicKey)
        if (value.serverPublicKeyHash != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.serverPublicKeyHash)
        if (value.userErrorMessage != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.userErrorMessage)
        if (value.pinBlockSignature != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.pinBlockSignature)
        if (value.pinSignatureKey != null) size +=
            TtpClientPublicKey.ADAPTER.encodedSizeWithTag(7, value.pinSignatureKey)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes at the end;
      // the skip checks must match encodedSize or the length prefix of an enclosing message will
      // be wrong.
      public override fun encode(writer: ProtoWriter, `value`: TtpCollectPinResponse): Unit {
        if (value.result != Result.FAILURE) Result.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.pinBlock != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pinBlock)
        if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.clientPublicKey)
        if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.serverPublicKeyHash)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.userErrorMessage)
        if (value.pinBlockSignature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.pinBlockSignature)
        if (value.pinSignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 7,
            value.pinSignatureKey)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so writing unknownFields first and tags
      // from 7 down to 1 gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TtpCollectPinResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.pinSignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 7,
            value.pinSignatureKey)
        if (value.pinBlockSignature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.pinBlockSignature)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.userErrorMessage)
        if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.serverPublicKeyHash)
        if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.clientPublicKey)
        if (value.pinBlock != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pinBlock)
        if (value.result != Result.FAILURE) Result.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      // Locals start at the proto3 defaults, so any tag that does not appear leaves its field at
      // that default.
      public override fun decode(reader: ProtoReader): TtpCollectPinResponse {
        var result: Result = Result.FAILURE
        var pinBlock: String = ""
        var clientPublicKey: String = ""
        var serverPublicKeyHash: String = ""
        var userErrorMessage: String = ""
        var pinBlockSignature: String = ""
        var pinSignatureKey: TtpClientPublicKey? = null
        // forEachTag runs the block once per field read and returns the bytes recorded through
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown enum number, for example 9, is not lost: it is stored as an unknown
            // varint field under tag 1, and result keeps its earlier value (FAILURE if none).
            1 -> try {
              result = Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag is assigned again, so the last occurrence wins; for tag 7 a later
            // nested message replaces the earlier one instead of merging.
            2 -> pinBlock = ProtoAdapter.STRING.decode(reader)
            3 -> clientPublicKey = ProtoAdapter.STRING.decode(reader)
            4 -> serverPublicKeyHash = ProtoAdapter.STRING.decode(reader)
            5 -> userErrorMessage = ProtoAdapter.STRING.decode(reader)
            6 -> pinBlockSignature = ProtoAdapter.STRING.decode(reader)
            7 -> pinSignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCollectPinResponse(
          result = result,
          pinBlock = pinBlock,
          clientPublicKey = clientPublicKey,
          serverPublicKeyHash = serverPublicKeyHash,
          userErrorMessage = userErrorMessage,
          pinBlockSignature = pinBlockSignature,
          pinSignatureKey = pinSignatureKey,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with pinBlock emptied, the nested key redacted by its own adapter, and
      // unknownFields dropped; result and the other strings are kept as they are.
      public override fun redact(`value`: TtpCollectPinResponse): TtpCollectPinResponse =
          value.copy(
        pinBlock = "",
        pinSignatureKey = value.pinSignatureKey?.let(TtpClientPublicKey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers configure a fresh Builder in a lambda and get the built message;
     * JvmSynthetic keeps it out of Java's view.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCollectPinResponse = Builder().apply(body).build()
  }
}
