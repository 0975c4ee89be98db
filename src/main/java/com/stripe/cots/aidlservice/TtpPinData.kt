/*
 * Holds a PIN block together with its signature, the client public key, a server public key hash
 * and an optional nested signature key as an immutable proto3 message. Its companion ADAPTER
 * converts it to and from protobuf bytes. Instances come from the constructor, copy, newBuilder
 * and Builder, or the inline build block. The adapter writes only fields that differ from their
 * proto3 default (empty string or null), and on decode it gathers unrecognised tags into
 * unknownFields so they survive a round trip. pinBlock is flagged redacted, so toString masks it
 * and ADAPTER.redact blanks it.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wrapper class to store the PIN block along with its signature and the related public keys.
 */
class TtpPinData(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
        )
        @JvmField
        val clientPublicKey: String = "",
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
        )
        @JvmField
        val serverPublicKeyHash: String = "",
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                redacted = true,
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
        )
        @JvmField
        val pinBlock: String = "",
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
        )
        @JvmField
        val pinBlockSignature: String = "",
        @field:WireField(
                tag = 5,
                adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4,
        )
        @JvmField
        val pinSignatureKey: TtpClientPublicKey? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpPinData, TtpPinData.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on an untouched builder yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clientPublicKey = clientPublicKey
    builder.serverPublicKeyHash = serverPublicKeyHash
    builder.pinBlock = pinBlock
    builder.pinBlockSignature = pinBlockSignature
    builder.pinSignatureKey = pinSignatureKey
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the declared fields, so two messages that differ only in
  // unrecognised bytes are still unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is TtpPinData) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (clientPublicKey != other.clientPublicKey) {
      return false
    }
    if (serverPublicKeyHash != other.serverPublicKeyHash) {
      return false
    }
    if (pinBlock != other.pinBlock) {
      return false
    }
    if (pinBlockSignature != other.pinBlockSignature) {
      return false
    }
    if (pinSignatureKey != other.pinSignatureKey) {
      return false
    }
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed; a hash that
  // really comes out as 0 is simply recomputed on every call. Empty strings hash to 0 and a null
  // key adds 0, so an all-default message hashes to unknownFields.hashCode() times 37 to the fifth
  // power, with Int overflow.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientPublicKey.hashCode()
      result = result * 37 + serverPublicKeyHash.hashCode()
      result = result * 37 + pinBlock.hashCode()
      result = result * 37 + pinBlockSignature.hashCode()
      result = result * 37 + (pinSignatureKey?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // pinBlock is always printed as the mask, even when it is empty. pinSignatureKey is left out
  // entirely when it is null, and the other strings go through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clientPublicKey=${sanitize(clientPublicKey)}"""
    result += """serverPublicKeyHash=${sanitize(serverPublicKeyHash)}"""
    result += """pinBlock=██"""
    result += """pinBlockSignature=${sanitize(pinBlockSignature)}"""
    if (pinSignatureKey != null) {
      result += """pinSignatureKey=$pinSignatureKey"""
    }
    return result.joinToString(prefix = "TtpPinData{", separator = ", ", postfix = "}")
  }

  // Keeps unknownFields unless the caller overrides them; redact relies on this to replace only
  // selected fields.
  fun copy(
          clientPublicKey: String = this.clientPublicKey,
          serverPublicKeyHash: String = this.serverPublicKeyHash,
          pinBlock: String = this.pinBlock,
          pinBlockSignature: String = this.pinBlockSignature,
          pinSignatureKey: TtpClientPublicKey? = this.pinSignatureKey,
          unknownFields: ByteString = this.unknownFields,
  ): TtpPinData =
          TtpPinData(
                  clientPublicKey = clientPublicKey,
                  serverPublicKeyHash = serverPublicKeyHash,
                  pinBlock = pinBlock,
                  pinBlockSignature = pinBlockSignature,
                  pinSignatureKey = pinSignatureKey,
                  unknownFields = unknownFields
          )

  // Mutable counterpart used by newBuilder; fields start at the same proto3 defaults as the
  // constructor and each setter returns this for chaining.
  class Builder : Message.Builder<TtpPinData, Builder>() {
    @JvmField var clientPublicKey: String = ""

    @JvmField var serverPublicKeyHash: String = ""

    @JvmField var pinBlock: String = ""

    @JvmField var pinBlockSignature: String = ""

    @JvmField var pinSignatureKey: TtpClientPublicKey? = null

    fun clientPublicKey(clientPublicKey: String): Builder {
      this.clientPublicKey = clientPublicKey
      return this
    }

    fun serverPublicKeyHash(serverPublicKeyHash: String): Builder {
      this.serverPublicKeyHash = serverPublicKeyHash
      return this
    }

    fun pinBlock(pinBlock: String): Builder {
      this.pinBlock = pinBlock
      return this
    }

    fun pinBlockSignature(pinBlockSignature: String): Builder {
      this.pinBlockSignature = pinBlockSignature
      return this
    }

    fun pinSignatureKey(pinSignatureKey: TtpClientPublicKey?): Builder {
      this.pinSignatureKey = pinSignatureKey
      return this
    }

    // Unknown bytes come from buildUnknownFields, so anything added through addUnknownFields is
    // carried into the built message.
    override fun build(): TtpPinData =
            TtpPinData(
                    clientPublicKey = clientPublicKey,
                    serverPublicKeyHash = serverPublicKeyHash,
                    pinBlock = pinBlock,
                    pinBlockSignature = pinBlockSignature,
                    pinSignatureKey = pinSignatureKey,
                    unknownFields = buildUnknownFields()
            )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because the message is written as a length-prefixed byte run when nested or
     * framed; the type URL and proto path identify the schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpPinData> =
            object : ProtoAdapter<TtpPinData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TtpPinData::class,
                    "type.googleapis.com/com.stripe.cots.aidlservice.TtpPinData",
                    Syntax.PROTO_3,
                    null,
                    "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
              // Must skip exactly the same default values that encode skips, or the declared
              // length will not match the bytes written. For example, clientPublicKey "abc" alone
              // costs one key byte, one length byte and three data bytes, which is 5, plus any
              // unknown bytes.
              override fun encodedSize(value: TtpPinData): Int {
                var size = value.unknownFields.size
                if (value.clientPublicKey != "") {
                  size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientPublicKey)
                }
                if (value.serverPublicKeyHash != "") {
                  size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.serverPublicKeyHash)
                }
                if (value.pinBlock != "") {
                  size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.pinBlock)
                }
                if (value.pinBlockSignature != "") {
                  size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pinBlockSignature)
                }
                if (value.pinSignatureKey != null) {
                  size +=
                          TtpClientPublicKey.ADAPTER.encodedSizeWithTag(5, value.pinSignatureKey)
                }
                return size
              }

              // Writes tags 1 to 5 in ascending order and then appends the preserved unknown
              // bytes.
              override fun encode(writer: ProtoWriter, value: TtpPinData) {
                if (value.clientPublicKey != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientPublicKey)
                }
                if (value.serverPublicKeyHash != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serverPublicKeyHash)
                }
                if (value.pinBlock != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pinBlock)
                }
                if (value.pinBlockSignature != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pinBlockSignature)
                }
                if (value.pinSignatureKey != null) {
                  TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 5, value.pinSignatureKey)
                }
                writer.writeBytes(value.unknownFields)
              }

              // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
              // the opposite order to the forward encoder. Writing unknown bytes first and tag 1
              // last yields the same byte layout as the forward encoder.
              override fun encode(writer: ReverseProtoWriter, value: TtpPinData) {
                writer.writeBytes(value.unknownFields)
                if (value.pinSignatureKey != null) {
                  TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 5, value.pinSignatureKey)
                }
                if (value.pinBlockSignature != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pinBlockSignature)
                }
                if (value.pinBlock != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pinBlock)
                }
                if (value.serverPublicKeyHash != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serverPublicKeyHash)
                }
                if (value.clientPublicKey != "") {
                  ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientPublicKey)
                }
              }

              // Locals start at the defaults the encoder omits, so a missing tag decodes to the
              // same value it was encoded from. If a tag repeats, the later occurrence overwrites
              // the earlier one, including the nested key, which is replaced and not merged.
              override fun decode(reader: ProtoReader): TtpPinData {
                var clientPublicKey: String = ""
                var serverPublicKeyHash: String = ""
                var pinBlock: String = ""
                var pinBlockSignature: String = ""
                var pinSignatureKey: TtpClientPublicKey? = null
                val unknownFields =
                        reader.forEachTag { tag ->
                          when (tag) {
                            1 -> clientPublicKey = ProtoAdapter.STRING.decode(reader)
                            2 -> serverPublicKeyHash = ProtoAdapter.STRING.decode(reader)
                            3 -> pinBlock = ProtoAdapter.STRING.decode(reader)
                            4 -> pinBlockSignature = ProtoAdapter.STRING.decode(reader)
                        // The nested key is parsed by its own adapter from this field's
                        // length-delimited bytes.
                        5 -> pinSignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // forEachTag returns the bytes of every tag handled by readUnknownField, and they
                // are kept here so re-encoding preserves fields this schema does not know.
                return TtpPinData(
                        clientPublicKey = clientPublicKey,
                        serverPublicKeyHash = serverPublicKeyHash,
                        pinBlock = pinBlock,
                        pinBlockSignature = pinBlockSignature,
                        pinSignatureKey = pinSignatureKey,
                        unknownFields = unknownFields
                )
              }

              // Blanks pinBlock to the empty string, which the encoder then omits, and redacts the
              // nested key through its own adapter when one is present. It also discards unknown
              // bytes; the other strings are kept unchanged.
              override fun redact(value: TtpPinData): TtpPinData =
                      value.copy(
                              pinBlock = "",
                              pinSignatureKey =
                                      value.pinSignatureKey?.let {
                                        TtpClientPublicKey.ADAPTER.redact(it)
                                      },
                              unknownFields = ByteString.EMPTY
                      )
            }

    /**
     * Fixed serialization version for the serializable base message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write TtpPinData.build { pinBlock = value } in place of chained setters;
     * JvmSynthetic hides the method from Java callers.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): TtpPinData = Builder().apply(body).build()
  }
}
