/*
 * Holds the outcome of one NFC card-detection attempt, plus optional card data, as an immutable
 * proto3 message, and converts it to and from bytes with Wire adapters. Callers build a value with
 * the constructor, copy or a Builder, and the companion ADAPTER then sizes, encodes, decodes or
 * redacts it. The nested Data adapter handles the inner message. Fields equal to their proto3
 * default are left out of the encoding, so a decoded message with absent tags equals one built
 * with defaults. Redaction and toString both hide the three card-identifying strings of Data, and
 * the adapters keep unrecognized tags as raw bytes so re-encoding preserves them.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The result defaults to WAITING_FOR_CARD, whose wire value is 0, so OMIT_IDENTITY means it is
 * never written in that state. The data_ field is declared as "data" on the wire, and null means
 * the tag is absent.
 */
class NfcDetectCard(
  @field:JvmField @field:WireField(tag = 1, schemaIndex = 0, adapter = "com.stripe.bbpos.sdk.NfcDetectCard${'$'}Result#ADAPTER", label = OMIT_IDENTITY) val nfcDetectCardResult: Result = Result.WAITING_FOR_CARD,
  @field:JvmField @field:WireField(tag = 2, declaredName = "data", schemaIndex = 1, adapter = "com.stripe.bbpos.sdk.NfcDetectCard${'$'}Data#ADAPTER", label = OMIT_IDENTITY) val data_: Data? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NfcDetectCard, NfcDetectCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied, so newBuilder().build() yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfcDetectCardResult = nfcDetectCardResult
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields carry over by default; redact relies on this and overrides them explicitly.
   */
  fun copy(
    nfcDetectCardResult: Result = this.nfcDetectCardResult,
    data_: Data? = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): NfcDetectCard = NfcDetectCard(nfcDetectCardResult, data_, unknownFields)

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unrecognized tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NfcDetectCard) return false
    if (unknownFields != other.unknownFields) return false
    if (nfcDetectCardResult != other.nfcDetectCardResult) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * The computed value is cached in the inherited hashCode field, with 0 meaning "not yet
   * computed"; a hash that really is 0 is just recomputed on each call, which is still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + nfcDetectCardResult.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The result is always printed and data_ only when present, e.g.
   * "NfcDetectCard{nfcDetectCardResult=CARD_DETECTED}"; unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """nfcDetectCardResult=$nfcDetectCardResult"""
    if (data_ != null) { result += """data_=$data_""" }
    return result.joinToString(prefix = "NfcDetectCard{", separator = ", ", postfix = "}")
  }

  /**
   * Its defaults match the constructor's, so Builder().build() equals NfcDetectCard().
   */
  class Builder : Message.Builder<NfcDetectCard, Builder>() {
    @JvmField
    var nfcDetectCardResult: Result = Result.WAITING_FOR_CARD

    @JvmField
    var data_: Data? = null

    fun nfcDetectCardResult(nfcDetectCardResult: Result): Builder {
      this.nfcDetectCardResult = nfcDetectCardResult
      return this
    }

    fun data_(data_: Data?): Builder {
      this.data_ = data_
      return this
    }

    override fun build(): NfcDetectCard {
      return NfcDetectCard(
        nfcDetectCardResult = nfcDetectCardResult,
        data_ = data_,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant's value is its wire integer, and fromValue below must stay in step with this
   * list.
   */
  enum class Result(
    override val `value`: Int
  ) : WireEnum {
    WAITING_FOR_CARD(0),
    WAITING_CARD_REMOVAL(1),
    CARD_DETECTED(2),
    CARD_REMOVED(3),
    TIMEOUT(4),
    CARD_NOT_SUPPORTED(5),
    MULTIPLE_CARD_DETECTED(6),
    ;

    companion object {
      /**
       * PROTO_3 with WAITING_FOR_CARD as the identity value; ints that fromValue does not list are
       * handled by the catch in the outer decode.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
        Result::class,
        Syntax.PROTO_3,
        WAITING_FOR_CARD
      ) {
        override fun fromValue(`value`: Int): Result? = Result.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Result? = when (value) {
        0 -> WAITING_FOR_CARD
        1 -> WAITING_CARD_REMOVAL
        2 -> CARD_DETECTED
        3 -> CARD_REMOVED
        4 -> TIMEOUT
        5 -> CARD_NOT_SUPPORTED
        6 -> MULTIPLE_CARD_DETECTED
        else -> null
      }
    }
  }

  /**
   * Three of the strings are marked redacted and are masked by toString and cleared by redact;
   * errorMessage is not, so it stays visible in both.
   */
  class Data(
    @field:JvmField @field:WireField(tag = 1, schemaIndex = 0, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = OMIT_IDENTITY, redacted = true) val nfcTagInfo: String = "",
    @field:JvmField @field:WireField(tag = 2, schemaIndex = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = OMIT_IDENTITY, redacted = true) val nfcCardUID: String = "",
    @field:JvmField @field:WireField(tag = 3, schemaIndex = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = OMIT_IDENTITY, redacted = true) val ndefRecord: String = "",
    @field:JvmField @field:WireField(tag = 4, schemaIndex = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = OMIT_IDENTITY) val errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Data, Data.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.nfcTagInfo = nfcTagInfo
      builder.nfcCardUID = nfcCardUID
      builder.ndefRecord = ndefRecord
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    fun copy(
      nfcTagInfo: String = this.nfcTagInfo,
      nfcCardUID: String = this.nfcCardUID,
      ndefRecord: String = this.ndefRecord,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields
    ): Data = Data(nfcTagInfo, nfcCardUID, ndefRecord, errorMessage, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Data) return false
      if (unknownFields != other.unknownFields) return false
      if (nfcTagInfo != other.nfcTagInfo) return false
      if (nfcCardUID != other.nfcCardUID) return false
      if (ndefRecord != other.ndefRecord) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode, folding each string in with the factor 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + nfcTagInfo.hashCode()
        result = result * 37 + nfcCardUID.hashCode()
        result = result * 37 + ndefRecord.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The redacted fields always print as two block characters, even when empty, so logs never
     * reveal whether card data was present; errorMessage goes through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "nfcTagInfo=\u2588\u2588"
      result += "nfcCardUID=\u2588\u2588"
      result += "ndefRecord=\u2588\u2588"
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<Data, Builder>() {
      @JvmField
      var nfcTagInfo: String = ""

      @JvmField
      var nfcCardUID: String = ""

      @JvmField
      var ndefRecord: String = ""

      @JvmField
      var errorMessage: String = ""

      fun nfcTagInfo(nfcTagInfo: String): Builder {
        this.nfcTagInfo = nfcTagInfo
        return this
      }

      fun nfcCardUID(nfcCardUID: String): Builder {
        this.nfcCardUID = nfcCardUID
        return this
      }

      fun ndefRecord(ndefRecord: String): Builder {
        this.ndefRecord = ndefRecord
        return this
      }

      fun errorMessage(errorMessage: String): Builder {
        this.errorMessage = errorMessage
        return this
      }

      override fun build(): Data {
        return Data(
          nfcTagInfo = nfcTagInfo,
          nfcCardUID = nfcCardUID,
          ndefRecord = ndefRecord,
          errorMessage = errorMessage,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
        FieldEncoding.LENGTH_DELIMITED, 
        Data::class, 
        "type.googleapis.com/NfcDetectCard.Data", 
        PROTO_3, 
        null, 
        "com/stripe/bbpos/sdk/nfc_detection.proto"
      ) {
        // Must agree byte for byte with both encode methods: only non-empty strings count, plus
        // the raw unknown bytes.
        override fun encodedSize(value: Data): Int {
          var size = value.unknownFields.size
          if (value.nfcTagInfo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nfcTagInfo)
          if (value.nfcCardUID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nfcCardUID)
          if (value.ndefRecord != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ndefRecord)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errorMessage)
          return size
        }

        // Tags are written in ascending order, with unknown bytes appended last.
        override fun encode(writer: ProtoWriter, value: Data) {
          if (value.nfcTagInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfcTagInfo)
          if (value.nfcCardUID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nfcCardUID)
          if (value.ndefRecord != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ndefRecord)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the calls run in the
        // opposite order; the resulting bytes match the forward encode, with the unknown fields
        // still last.
        override fun encode(writer: ReverseProtoWriter, value: Data) {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
          if (value.ndefRecord != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ndefRecord)
          if (value.nfcCardUID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nfcCardUID)
          if (value.nfcTagInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfcTagInfo)
        }

        // Absent tags leave the "" defaults. If a tag repeats, the last occurrence wins, and
        // forEachTag gathers every unmatched tag into the returned unknownFields.
        override fun decode(reader: ProtoReader): Data {
          var nfcTagInfo: String = ""
          var nfcCardUID: String = ""
          var ndefRecord: String = ""
          var errorMessage: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> nfcTagInfo = ProtoAdapter.STRING.decode(reader)
              2 -> nfcCardUID = ProtoAdapter.STRING.decode(reader)
              3 -> ndefRecord = ProtoAdapter.STRING.decode(reader)
              4 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Data(
            nfcTagInfo = nfcTagInfo,
            nfcCardUID = nfcCardUID,
            ndefRecord = ndefRecord,
            errorMessage = errorMessage,
            unknownFields = unknownFields
          )
        }

        // Blanks the card-identifying strings, keeps errorMessage, and drops unknown bytes because
        // their content is not known.
        override fun redact(value: Data): Data = value.copy(
          nfcTagInfo = "",
          nfcCardUID = "",
          ndefRecord = "",
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Kotlin builder shortcut, e.g. Data.build { errorMessage = "x" }.
       */
      fun build(body: Builder.() -> Unit): Data = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NfcDetectCard> = object : ProtoAdapter<NfcDetectCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      NfcDetectCard::class, 
      "type.googleapis.com/NfcDetectCard", 
      PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      // The result adds no bytes while it is WAITING_FOR_CARD. A non-null data_ is counted even
      // when all of its strings are empty, as tag 2 with zero length, so its presence survives a
      // round trip.
      override fun encodedSize(value: NfcDetectCard): Int {
        var size = value.unknownFields.size
        if (value.nfcDetectCardResult != Result.WAITING_FOR_CARD) size += Result.ADAPTER.encodedSizeWithTag(1, value.nfcDetectCardResult)
        if (value.data_ != null) size += Data.ADAPTER.encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NfcDetectCard) {
        if (value.nfcDetectCardResult != Result.WAITING_FOR_CARD) Result.ADAPTER.encodeWithTag(writer, 1, value.nfcDetectCardResult)
        if (value.data_ != null) Data.ADAPTER.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode: unknown bytes first, then tag 2, then tag 1, giving
      // tag 1 first in the final output.
      override fun encode(writer: ReverseProtoWriter, value: NfcDetectCard) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != null) Data.ADAPTER.encodeWithTag(writer, 2, value.data_)
        if (value.nfcDetectCardResult != Result.WAITING_FOR_CARD) Result.ADAPTER.encodeWithTag(writer, 1, value.nfcDetectCardResult)
      }

      // Missing tags leave the result at WAITING_FOR_CARD and data_ at null.
      override fun decode(reader: ProtoReader): NfcDetectCard {
        var nfcDetectCardResult: Result = Result.WAITING_FOR_CARD
        var data_: Data? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this code does not list, e.g. 9, is kept as a varint unknown field,
            // so re-encoding preserves it. The result keeps its earlier value, which is the
            // default unless a valid tag 1 came before.
            1 -> try {
              nfcDetectCardResult = Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second tag 2 replaces the earlier Data and is not merged with it.
            2 -> data_ = Data.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NfcDetectCard(
          nfcDetectCardResult = nfcDetectCardResult,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested data when present, leaves the result untouched and removes unknown
      // bytes.
      override fun redact(value: NfcDetectCard): NfcDetectCard = value.copy(
        data_ = value.data_?.let(Data.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Kotlin builder shortcut, e.g. NfcDetectCard.build { nfcDetectCardResult = Result.TIMEOUT }.
     */
    fun build(body: Builder.() -> Unit): NfcDetectCard = Builder().apply(body).build()
  }
}
