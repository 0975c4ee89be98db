/*
 * Carries one health scope for BbposDomain as a protobuf message, holding either a ReaderScope or
 * a PaymentsScope but never both, and turns it into wire bytes and back through the companion
 * ADAPTER. Values arrive through the Builder or through ADAPTER.decode, and both paths end in the
 * constructor, whose check enforces the one-of rule. Size, encoding and redaction hand each set
 * field to that field's own adapter. Bytes for tags this class does not know are kept in
 * unknownFields so they survive a decode followed by an encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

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

class BbposDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  @JvmField
  val reader_: ReaderScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 1,
  )
  @JvmField
  val payments: PaymentsScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BbposDomain, BbposDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Both fields belong to the oneof "scope", so require throws IllegalArgumentException when both
   * are non-null; this runs on every construction, including copy, build and decode.
   */
  init {
    require(countNonNull(reader_, payments) <= 1) {
      "At most one of reader_, payments may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_ = reader_
    builder.payments = payments
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same scope but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BbposDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (payments != other.payments) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
   * is 0 is recomputed on each call. Example: if unknownFields hashed to 1, reader_ to 2 and
   * payments were null, the result is (1*37+2)*37+0 = 1443.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (payments?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_ != null) result += """reader_=$reader_"""
    if (payments != null) result += """payments=$payments"""
    return result.joinToString(prefix = "BbposDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so passing both scopes as non-null throws, just as direct
   * construction does.
   */
  fun copy(
    reader_: ReaderScope? = this.reader_,
    payments: PaymentsScope? = this.payments,
    unknownFields: ByteString = this.unknownFields,
  ): BbposDomain = BbposDomain(reader_, payments, unknownFields)

  class Builder : Message.Builder<BbposDomain, Builder>() {
    // Assigning this field directly skips the clearing done by the setters below, so if both
    // fields end up non-null, build throws.
    @JvmField
    var reader_: ReaderScope? = null

    @JvmField
    var payments: PaymentsScope? = null

    // Setting one branch of the oneof clears the other, so in chained calls the last setter wins.
    fun reader_(reader_: ReaderScope?): Builder {
      this.reader_ = reader_
      this.payments = null
      return this
    }

    fun payments(payments: PaymentsScope?): Builder {
      this.payments = payments
      this.reader_ = null
      return this
    }

    override fun build(): BbposDomain = BbposDomain(
      reader_ = reader_,
      payments = payments,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BbposDomain> = object : ProtoAdapter<BbposDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      BbposDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/bbpos.proto"
    ) {
      // A null field adds nothing, so only the scope that is set and the unknown bytes count
      // toward the size.
      override fun encodedSize(`value`: BbposDomain): Int {
        var size = value.unknownFields.size
        size += ReaderScope.ADAPTER.encodedSizeWithTag(1, value.reader_)
        size += PaymentsScope.ADAPTER.encodedSizeWithTag(2, value.payments)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BbposDomain) {
        ReaderScope.ADAPTER.encodeWithTag(writer, 1, value.reader_)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these calls run in the opposite order
      // to give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BbposDomain) {
        writer.writeBytes(value.unknownFields)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        ReaderScope.ADAPTER.encodeWithTag(writer, 1, value.reader_)
      }

      override fun decode(reader: ProtoReader): BbposDomain {
        var reader_: ReaderScope? = null
        var payments: PaymentsScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ReaderScope.ADAPTER.decode(reader)
            2 -> payments = PaymentsScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BbposDomain(
          reader_ = reader_,
          payments = payments,
          unknownFields = unknownFields
        )
      }

      // Each nested scope is redacted by its own adapter, null stays null, and all unknown bytes
      // are dropped.
      override fun redact(`value`: BbposDomain): BbposDomain = value.copy(
        reader_ = value.reader_?.let(ReaderScope.ADAPTER::redact),
        payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
