/*
 * Holds counts of payment intents, payment intents keyed by a currency string, and setup intents,
 * and converts them to and from protobuf bytes through ADAPTER. Decoding runs through
 * ADAPTER.decode into the constructor, and encoding reads the fields back out. A Builder offers a
 * mutable path to the same immutable message. Tags the reader does not know are kept as
 * unknownFields and written back out on encode, so such bytes survive a decode and re-encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Tags 1 and 3 are OMIT_IDENTITY, so a count of 0 is never written and reads back as 0; on the
 * wire, "absent" and "zero" cannot be told apart.
 */
class OfflineStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val num_payment_intents: Int = 0,
  num_payment_intents_by_currency: Map<String, Int> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val num_setup_intents: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineStats, OfflineStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body so the constructor's map argument can go through immutableCopyOf
   * before it is stored; the decoder hands in a mutable map here.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  @JvmField
  val num_payment_intents_by_currency: Map<String, Int> = immutableCopyOf("num_payment_intents_by_currency", num_payment_intents_by_currency)

  /**
   * Carries every field and the unknown bytes into the Builder, so building it unchanged gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.num_payment_intents = num_payment_intents
    builder.num_payment_intents_by_currency = num_payment_intents_by_currency
    builder.num_setup_intents = num_setup_intents
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineStats) return false
    if (unknownFields != other.unknownFields) return false
    if (num_payment_intents != other.num_payment_intents) return false
    if (num_payment_intents_by_currency != other.num_payment_intents_by_currency) return false
    if (num_setup_intents != other.num_setup_intents) return false
    return true
  }

  /**
   * super.hashCode caches the result, with 0 meaning not yet computed; each field is folded in
   * with a factor of 37, and a combination that happens to equal 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + num_payment_intents.hashCode()
      result = result * 37 + num_payment_intents_by_currency.hashCode()
      result = result * 37 + num_setup_intents.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The two counts are always printed, even when 0, while the map is printed only when it has
   * entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """num_payment_intents=$num_payment_intents"""
    if (num_payment_intents_by_currency.isNotEmpty()) result += """num_payment_intents_by_currency=$num_payment_intents_by_currency"""
    result += """num_setup_intents=$num_setup_intents"""
    return result.joinToString(prefix = "OfflineStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change.
   */
  fun copy(
    num_payment_intents: Int = this.num_payment_intents,
    num_payment_intents_by_currency: Map<String, Int> = this.num_payment_intents_by_currency,
    num_setup_intents: Int = this.num_setup_intents,
    unknownFields: ByteString = this.unknownFields,
  ): OfflineStats = OfflineStats(num_payment_intents, num_payment_intents_by_currency, num_setup_intents, unknownFields)

  /**
   * Defaults match the constructor's, so build() on a fresh Builder equals OfflineStats() except
   * for the unknown bytes it has collected.
   */
  class Builder : Message.Builder<OfflineStats, Builder>() {
    @JvmField
    var num_payment_intents: Int = 0

    @JvmField
    var num_payment_intents_by_currency: Map<String, Int> = emptyMap()

    @JvmField
    var num_setup_intents: Int = 0

    fun num_payment_intents(num_payment_intents: Int): Builder {
      this.num_payment_intents = num_payment_intents
      return this
    }

    fun num_payment_intents_by_currency(num_payment_intents_by_currency: Map<String, Int>): Builder {
      this.num_payment_intents_by_currency = num_payment_intents_by_currency
      return this
    }

    fun num_setup_intents(num_setup_intents: Int): Builder {
      this.num_setup_intents = num_setup_intents
      return this
    }

    override fun build(): OfflineStats = OfflineStats(
      num_payment_intents = num_payment_intents,
      num_payment_intents_by_currency = num_payment_intents_by_currency,
      num_setup_intents = num_setup_intents,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Created lazily on first use; it handles the map field as repeated key/value entries under
     * tag 2.
     */
    private val numPaymentIntentsByCurrencyAdapter: ProtoAdapter<Map<String, Int>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
    }

    /**
     * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
     * bytes; the type URL names the message when it is packed in a google.protobuf.Any, and null
     * means messages have no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineStats> = object : ProtoAdapter<OfflineStats>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineStats::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.OfflineStats",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/api/sdk/sdk.proto"
    ) {
      // Must add up exactly what encode writes. For example, num_payment_intents = 3 costs 1 tag
      // byte plus 1 varint byte, so 2, and 0 costs nothing. The map adapter writes one entry per
      // key, so an empty map adds no bytes.
      override fun encodedSize(`value`: OfflineStats): Int {
        var size = value.unknownFields.size
        if (value.num_payment_intents != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.num_payment_intents)
        size += numPaymentIntentsByCurrencyAdapter.encodedSizeWithTag(2, value.num_payment_intents_by_currency)
        if (value.num_setup_intents != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_setup_intents)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineStats) {
        if (value.num_payment_intents != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num_payment_intents)
        numPaymentIntentsByCurrencyAdapter.encodeWithTag(writer, 2, value.num_payment_intents_by_currency)
        if (value.num_setup_intents != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_setup_intents)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in reverse tag order and
      // unknown bytes go first; the finished output has the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OfflineStats) {
        writer.writeBytes(value.unknownFields)
        if (value.num_setup_intents != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_setup_intents)
        numPaymentIntentsByCurrencyAdapter.encodeWithTag(writer, 2, value.num_payment_intents_by_currency)
        if (value.num_payment_intents != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num_payment_intents)
      }

      override fun decode(reader: ProtoReader): OfflineStats {
        var num_payment_intents: Int = 0
        val num_payment_intents_by_currency = mutableMapOf<String, Int>()
        var num_setup_intents: Int = 0
        // forEachTag visits each field record and returns whatever readUnknownField collected. A
        // repeated tag 1 or 3 keeps the last value. Each tag 2 record holds one map entry, and
        // putAll merges it in, so a later entry with a duplicate key replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> num_payment_intents = ProtoAdapter.INT32.decode(reader)
            2 -> num_payment_intents_by_currency.putAll(numPaymentIntentsByCurrencyAdapter.decode(reader))
            3 -> num_setup_intents = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineStats(
          num_payment_intents = num_payment_intents,
          num_payment_intents_by_currency = num_payment_intents_by_currency,
          num_setup_intents = num_setup_intents,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes and keeps all
      // three counts.
      override fun redact(`value`: OfflineStats): OfflineStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID stops the JVM from deriving one from the class shape during Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
