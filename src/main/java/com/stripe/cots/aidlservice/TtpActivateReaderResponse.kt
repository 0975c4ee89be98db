/*
 * Wire protobuf message for the answer to an activate-reader call, holding either a TtpReader or a
 * TtpError in the oneof "result", and never both. The constructor enforces that rule, and Builder
 * keeps it by clearing the other field on each setter. ADAPTER encodes reader as tag 1 and error
 * as tag 2, carrying unknown tags through as raw bytes. newBuilder, copy and redact each produce a
 * new instance by going back through the constructor, so every path is checked again.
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
import com.squareup.wire.internal.countNonNull

import okio.ByteString

class TtpActivateReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpReader#ADAPTER",
    oneofName = "result",
    schemaIndex = 0
  )
  val ttpReader: TtpReader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpError#ADAPTER",
    oneofName = "result",
    schemaIndex = 1
  )
  val ttpError: TtpError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpActivateReaderResponse, TtpActivateReaderResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // This runs after decode too, so a payload that carries both tag 1 and tag 2 makes the decoded
    // constructor throw IllegalArgumentException.
    require(countNonNull(ttpReader, ttpError) <= 1) {
      "At most one of ttpReader, ttpError may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ttpReader = ttpReader
    builder.ttpError = ttpError
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (ttpReader != other.ttpReader) return false
    if (ttpError != other.ttpError) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hashCode uses 0 to mean not yet computed; a result that happens to be 0 is simply
    // recomputed each call. Example: unknown-field hash h, reader hash r and no error give (h*37 +
    // r)*37 + 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ttpReader?.hashCode() ?: 0)
      result = result * 37 + (ttpError?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ttpReader != null) result += """ttpReader=$ttpReader"""
    if (ttpError != null) result += """ttpError=$ttpError"""
    // Null fields are left out, so an empty response prints as TtpActivateReaderResponse{}.
    return result.joinToString(prefix = "TtpActivateReaderResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    ttpReader: TtpReader? = this.ttpReader,
    ttpError: TtpError? = this.ttpError,
    unknownFields: ByteString = this.unknownFields
  ): TtpActivateReaderResponse = TtpActivateReaderResponse(ttpReader, ttpError, unknownFields)

  class Builder : Message.Builder<TtpActivateReaderResponse, Builder>() {
    @JvmField
    var ttpReader: TtpReader? = null

    @JvmField
    var ttpError: TtpError? = null

    // Setting one side of the oneof clears the other, so build() cannot fail the constructor check
    // through these setters; assigning the @JvmField fields directly skips that guard.
    fun ttpReader(ttpReader: TtpReader?): Builder {
      this.ttpReader = ttpReader
      this.ttpError = null
      return this
    }

    fun ttpError(ttpError: TtpError?): Builder {
      this.ttpError = ttpError
      this.ttpReader = null
      return this
    }

    public override fun build(): TtpActivateReaderResponse = TtpActivateReaderResponse(
      ttpReader,
      ttpError,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpActivateReaderResponse> = object :
        ProtoAdapter<TtpActivateReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpActivateReaderResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // A null field adds nothing to the size, since Wire's encodedSizeWithTag returns 0 for null.
      override fun encodedSize(value: TtpActivateReaderResponse): Int {
        var size = value.unknownFields.size
        size += TtpReader.ADAPTER.encodedSizeWithTag(1, value.ttpReader)
        size += TtpError.ADAPTER.encodedSizeWithTag(2, value.ttpError)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpActivateReaderResponse) {
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
        TtpError.ADAPTER.encodeWithTag(writer, 2, value.ttpError)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills the buffer from the end backwards, so fields are written in
      // reverse order to come out as tag 1, tag 2 and then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: TtpActivateReaderResponse) {
        writer.writeBytes(value.unknownFields)
        TtpError.ADAPTER.encodeWithTag(writer, 2, value.ttpError)
        TtpReader.ADAPTER.encodeWithTag(writer, 1, value.ttpReader)
      }

      override fun decode(reader: ProtoReader): TtpActivateReaderResponse {
        var ttpReader: TtpReader? = null
        var ttpError: TtpError? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag repeats, the last value read wins.
            1 -> ttpReader = TtpReader.ADAPTER.decode(reader)
            2 -> ttpError = TtpError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpActivateReaderResponse(
          ttpReader = ttpReader,
          ttpError = ttpError,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and redacts whichever oneof member is present, keeping
      // its null/non-null state.
      override fun redact(value: TtpActivateReaderResponse): TtpActivateReaderResponse =value.copy(
        ttpReader = value.ttpReader?.let(TtpReader.ADAPTER::redact),
        ttpError = value.ttpError?.let(TtpError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder DSL; for example, build { ttpError(e) } yields a response with only ttpError
     * set.
     */
    fun build(body: Builder.() -> Unit): TtpActivateReaderResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
