/*
 * Carries one enum Code as field 1 of a proto3 message, with a Wire adapter for the message and an
 * EnumAdapter for the code. Following proto3 rules, CODE_UNSPECIFIED (0) is never written:
 * encodedSize and both encoders skip it, and decode starts from it. An absent field and an
 * explicit zero therefore read back the same. Numbers that Code.fromValue does not know are kept
 * as unknown varint fields instead of failing the decode, so they are written back unchanged.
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
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * code defaults to CODE_UNSPECIFIED; OMIT_IDENTITY marks it as a field left off the wire while it
 * holds that default.
 */
class TtpError(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpError${'$'}Code#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val code: Code = Code.CODE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpError, TtpError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpError) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    return true
  }

  /**
   * The hash combines unknownFields with code using the 37 multiplier and is cached in the base
   * class after the first nonzero result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // code is always printed, even when unspecified, for example
    // "TtpError{code=CODE_UNSPECIFIED}".
    result += """code=$code"""
    return result.joinToString(prefix = "TtpError{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: Code = this.code,
    unknownFields: ByteString = this.unknownFields,
  ): TtpError = TtpError(code, unknownFields)

  class Builder : Message.Builder<TtpError, Builder>() {
    @JvmField
    var code: Code = Code.CODE_UNSPECIFIED

    fun code(code: Code): Builder {
      this.code = code
      return this
    }

    override fun build(): TtpError = TtpError(
      code = code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpError> = object : ProtoAdapter<TtpError>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpError::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpError",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpError): Int {
        var size = value.unknownFields.size
        // Example: READER_SESSION_EXPIRED (14) adds one tag byte and one varint byte, 2 bytes in
        // all, while CODE_UNSPECIFIED adds 0.
        if (value.code != Code.CODE_UNSPECIFIED) size += Code.ADAPTER.encodedSizeWithTag(1, value.code)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpError) {
        if (value.code != Code.CODE_UNSPECIFIED) Code.ADAPTER.encodeWithTag(writer, 1, value.code)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown fields go first because ReverseProtoWriter builds its output back to front,
      // which leaves field 1 ahead of them, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpError) {
        writer.writeBytes(value.unknownFields)
        if (value.code != Code.CODE_UNSPECIFIED) Code.ADAPTER.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): TtpError {
        var code: Code = Code.CODE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised number, say 99, makes the adapter throw. The catch records 99 as an
            // unknown varint under tag 1, and code keeps its previous value (CODE_UNSPECIFIED if
            // none came earlier). On re-encode, that 99 is written back through unknownFields.
            1 -> try {
              code = Code.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpError(
          code = code,
          unknownFields = unknownFields
        )
      }

      // Redaction leaves code as it is and only clears the unknown fields, including any
      // unrecognised code numbers saved during decode.
      override fun redact(`value`: TtpError): TtpError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its wire number. Decoding looks constants up only through fromValue,
   * so a constant without a matching branch there would decode as an unknown field.
   */
  enum class Code(
    override val `value`: Int,
  ) : WireEnum {
    CODE_UNSPECIFIED(0),
    DISCOVERY_MISSING_KEY_CERTIFICATES(1),
    DISCOVERY_UNSUPPORTED_ANDROID_VERSION(2),
    DISCOVERY_MISSING_NFC_READER(3),
    DISCOVERY_UNTRUSTED_HARDWARE(4),
    DISCOVERY_UNTRUSTED_SOFTWARE(5),
    DISCOVERY_DEVELOPER_MODE_ENABLED(6),
    ATTESTATION_DEVICE_TAMPERED(7),
    ATTESTATION_API_CONNECTION_ERROR(8),
    ATTESTATION_SERVER_ERROR(9),
    ATTESTATION_API_RESPONSE_DECODING(10),
    UNEXPECTED_ERROR(11),
    DISCOVERY_DEBUG_NOT_ALLOWED(12),
    DISCOVERY_UNSUPPORTED_PROCESSOR(13),
    READER_SESSION_EXPIRED(14),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
        Code::class,
        Syntax.PROTO_3,
        CODE_UNSPECIFIED
      ) {
        // EnumAdapter calls this to map a wire number to a constant; a null return makes it throw
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(`value`: Int): Code? = Code.fromValue(`value`)
      }

      /**
       * The numbers 0 through 14 map one-to-one onto the constants; any other number, including a
       * negative one, gives null.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Code? = when (`value`) {
        0 -> CODE_UNSPECIFIED
        1 -> DISCOVERY_MISSING_KEY_CERTIFICATES
        2 -> DISCOVERY_UNSUPPORTED_ANDROID_VERSION
        3 -> DISCOVERY_MISSING_NFC_READER
        4 -> DISCOVERY_UNTRUSTED_HARDWARE
        5 -> DISCOVERY_UNTRUSTED_SOFTWARE
        6 -> DISCOVERY_DEVELOPER_MODE_ENABLED
        7 -> ATTESTATION_DEVICE_TAMPERED
        8 -> ATTESTATION_API_CONNECTION_ERROR
        9 -> ATTESTATION_SERVER_ERROR
        10 -> ATTESTATION_API_RESPONSE_DECODING
        11 -> UNEXPECTED_ERROR
        12 -> DISCOVERY_DEBUG_NOT_ALLOWED
        13 -> DISCOVERY_UNSUPPORTED_PROCESSOR
        14 -> READER_SESSION_EXPIRED
        else -> null
      }
    }
  }
}
