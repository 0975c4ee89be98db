/*
 * Holds a proto3 message with two optional nested config messages and a status enum, plus any
 * unrecognized wire bytes in unknownFields. Instances are immutable: changes go through newBuilder
 * or copy, and new ones come from the Builder or the companion build lambda. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message. It writes fields 1 to 3 only when they are
 * non-null or not UNKNOWN, so default values never reach the wire. equals and hashCode include
 * unknownFields, so two messages with equal known fields but different unknown bytes are not
 * equal.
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
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import okio.ByteString

class TtpUpdateReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.config.ReaderFeatureFlags#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerFeatureFlags",
    schemaIndex = 0,
  )
  @JvmField
  val reader_feature_flags: ReaderFeatureFlags? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lpmConfig",
    schemaIndex = 1,
  )
  @JvmField
  val lpm_config: LpmConfigPb? = null,
  status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateReaderResponse, TtpUpdateReaderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body and set from the constructor parameter of the same name. Tag 3 is left
   * off the wire while the value is UNKNOWN.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpUpdateReaderStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val status: TtpUpdateReaderStatus = status

  /**
   * Copies all three fields and the unknown bytes, so calling build() on the untouched builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_feature_flags = reader_feature_flags
    builder.lpm_config = lpm_config
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateReaderResponse) return false
    // A message whose unrecognized status number was kept in unknownFields is therefore unequal to
    // one with status UNKNOWN and no extra bytes.
    if (unknownFields != other.unknownFields) return false
    return reader_feature_flags == other.reader_feature_flags &&
        lpm_config == other.lpm_config &&
        status == other.status
  }

  override fun hashCode(): Int {
    // The cached hashCode field treats 0 as not yet computed, so a combination that really hashes
    // to 0 is recomputed on every call, with the same result each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_feature_flags?.hashCode() ?: 0)
      result = result * 37 + (lpm_config?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested messages are left out, but status is always printed, even when it is UNKNOWN.
    if (reader_feature_flags != null) result += """reader_feature_flags=$reader_feature_flags"""
    if (lpm_config != null) result += """lpm_config=$lpm_config"""
    result += """status=$status"""
    return result.joinToString(prefix = "TtpUpdateReaderResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    reader_feature_flags: ReaderFeatureFlags? = this.reader_feature_flags,
    lpm_config: LpmConfigPb? = this.lpm_config,
    status: TtpUpdateReaderStatus = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUpdateReaderResponse = TtpUpdateReaderResponse(reader_feature_flags, lpm_config, status, unknownFields)

  class Builder : Message.Builder<TtpUpdateReaderResponse, Builder>() {
    @JvmField
    var reader_feature_flags: ReaderFeatureFlags? = null

    @JvmField
    var lpm_config: LpmConfigPb? = null

    @JvmField
    var status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN

    fun reader_feature_flags(reader_feature_flags: ReaderFeatureFlags?): Builder {
      this.reader_feature_flags = reader_feature_flags
      return this
    }

    fun lpm_config(lpm_config: LpmConfigPb?): Builder {
      this.lpm_config = lpm_config
      return this
    }

    fun status(status: TtpUpdateReaderStatus): Builder {
      this.status = status
      return this
    }

    // buildUnknownFields returns the bytes given to addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): TtpUpdateReaderResponse {
      return TtpUpdateReaderResponse(
        reader_feature_flags = reader_feature_flags,
        lpm_config = lpm_config,
        status = status,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUpdateReaderResponse> = object : ProtoAdapter<TtpUpdateReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpUpdateReaderResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateReaderResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must apply the same skip conditions as both encode methods. For example, a message with
      // only status SUCCESS takes one key byte ((3 << 3) | 0 = 24) plus one varint byte for 1, so
      // 2 bytes plus the size of unknownFields.
      override fun encodedSize(value: TtpUpdateReaderResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_feature_flags != null) size += ReaderFeatureFlags.ADAPTER.encodedSizeWithTag(1, value.reader_feature_flags)
        if (value.lpm_config != null) size += LpmConfigPb.ADAPTER.encodedSizeWithTag(2, value.lpm_config)
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) size += TtpUpdateReaderStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpUpdateReaderResponse) {
        if (value.reader_feature_flags != null) ReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 1, value.reader_feature_flags)
        if (value.lpm_config != null) LpmConfigPb.ADAPTER.encodeWithTag(writer, 2, value.lpm_config)
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) TtpUpdateReaderStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the fields are written in
      // reverse order (unknown bytes first, tag 1 last) to produce the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpUpdateReaderResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != TtpUpdateReaderStatus.UNKNOWN) TtpUpdateReaderStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.lpm_config != null) LpmConfigPb.ADAPTER.encodeWithTag(writer, 2, value.lpm_config)
        if (value.reader_feature_flags != null) ReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 1, value.reader_feature_flags)
      }

      // Fields missing from the input keep their defaults. If a tag repeats, each decode replaces
      // the earlier value, so the last occurrence wins, including for the nested messages.
      override fun decode(reader: ProtoReader): TtpUpdateReaderResponse {
        var reader_feature_flags: ReaderFeatureFlags? = null
        var lpm_config: LpmConfigPb? = null
        var status: TtpUpdateReaderStatus = TtpUpdateReaderStatus.UNKNOWN
        val token = reader.beginMessage()
        var tag: Int
        while (true) {
          tag = reader.nextTag()
          // nextTag returns -1 once the bounds of this message are exhausted.
          if (tag == -1) break
          when (tag) {
            1 -> reader_feature_flags = ReaderFeatureFlags.ADAPTER.decode(reader)
            2 -> lpm_config = LpmConfigPb.ADAPTER.decode(reader)
            // A status number outside 0 to 4, such as 7, leaves status at its earlier value
            // (UNKNOWN unless set before). The stored varint under tag 3 is written back by encode
            // through unknownFields.
            3 -> try {
              status = TtpUpdateReaderStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognized enum values as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Must receive the token returned by beginMessage. It returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TtpUpdateReaderResponse(
          reader_feature_flags = reader_feature_flags,
          lpm_config = lpm_config,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, unknown bytes are dropped, and status
      // is kept as it is.
      override fun redact(value: TtpUpdateReaderResponse): TtpUpdateReaderResponse = value.copy(
        reader_feature_flags = value.reader_feature_flags?.let(ReaderFeatureFlags.ADAPTER::redact),
        lpm_config = value.lpm_config?.let(LpmConfigPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write build { status = TtpUpdateReaderStatus.SUCCESS }, with unset
     * fields keeping the Builder defaults.
     */
    fun build(body: Builder.() -> Unit): TtpUpdateReaderResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
