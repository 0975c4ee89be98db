/*
 * Holds a proto3 request message with an amount, a currency, several rate and markup values, three
 * flags and two optional country strings, and converts it to and from protobuf bytes with the Wire
 * library. Instances are immutable. They are made through the constructor, the nested Builder, the
 * copy method or the companion build DSL, and newBuilder turns an instance back into a mutable
 * Builder. The companion ADAPTER does sizing, forward and reverse encoding, and decoding. It skips
 * non-nullable fields that hold their default value and keeps unrecognised tags in unknownFields,
 * so those bytes are written back out on re-encoding.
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
import java.io.IOException

/**
 * Non-nullable fields are labelled OMIT_IDENTITY and default to the proto3 identity value (0,
 * empty string, false), so a zero and an absent value cannot be told apart. Tags 6, 7, 12 and 13
 * have no label and are nullable, which keeps "not sent" distinct from zero or empty for those
 * four. Any new field has to be added in the constructor, newBuilder, equals, hashCode, toString,
 * copy, Builder, build and all four adapter methods.
 */
class TtpSelectDynamicCurrencyConversionRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val amount: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val currency: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val transactionFxRate: Float = 0.0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val transactionMarkupPercent: Float = 0.0f,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    val cardholderRate: Float = 0.0f,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 5,
    )
    @JvmField
    val referenceFxRate: Float? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 6,
    )
    @JvmField
    val referenceMarkupPercent: Float? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    @JvmField
    val fxAsOf: Float = 0.0f,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    @JvmField
    val setupFutureUsage: Boolean = false,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    @JvmField
    val requestIncrementalAuth: Boolean = false,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    @JvmField
    val requestExtendedAuth: Boolean = false,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 11,
    )
    @JvmField
    val readerCountry: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 12,
    )
    @JvmField
    val cardCountry: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSelectDynamicCurrencyConversionRequest, TtpSelectDynamicCurrencyConversionRequest.Builder>(ADAPTER, unknownFields) {
    // Copies every declared field and the retained unknown bytes into a fresh Builder. Because
    // every property here is a val, changing the returned builder never changes this instance; the
    // builder only produces new messages.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.amount = amount
        builder.currency = currency
        builder.transactionFxRate = transactionFxRate
        builder.transactionMarkupPercent = transactionMarkupPercent
        builder.cardholderRate = cardholderRate
        builder.referenceFxRate = referenceFxRate
        builder.referenceMarkupPercent = referenceMarkupPercent
        builder.fxAsOf = fxAsOf
        builder.setupFutureUsage = setupFutureUsage
        builder.requestIncrementalAuth = requestIncrementalAuth
        builder.requestExtendedAuth = requestExtendedAuth
        builder.readerCountry = readerCountry
        builder.cardCountry = cardCountry
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Fields are compared one by one after a type check, and unknownFields is compared first. Two
    // requests with identical declared values but different retained unknown bytes are therefore
    // unequal, which matches hashCode mixing in unknownFields too.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpSelectDynamicCurrencyConversionRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (transactionFxRate != other.transactionFxRate) return false
        if (transactionMarkupPercent != other.transactionMarkupPercent) return false
        if (cardholderRate != other.cardholderRate) return false
        if (referenceFxRate != other.referenceFxRate) return false
        if (referenceMarkupPercent != other.referenceMarkupPercent) return false
        if (fxAsOf != other.fxAsOf) return false
        if (setupFutureUsage != other.setupFutureUsage) return false
        if (requestIncrementalAuth != other.requestIncrementalAuth) return false
        if (requestExtendedAuth != other.requestExtendedAuth) return false
        if (readerCountry != other.readerCountry) return false
        if (cardCountry != other.cardCountry) return false
        return true
    }

    // The hash is cached in the hashCode field inherited from Message, and 0 means "not yet
    // computed". A message whose hash happens to be exactly 0 is recomputed on every call. Caching
    // is valid only because every field is immutable.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash; null
            // fields add 0. For example, a running value of 2 followed by amount = 5 (whose Long
            // hash is 5) gives 2 * 37 + 5 = 79.
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + transactionFxRate.hashCode()
            result = result * 37 + transactionMarkupPercent.hashCode()
            result = result * 37 + cardholderRate.hashCode()
            result = result * 37 + (referenceFxRate?.hashCode() ?: 0)
            result = result * 37 + (referenceMarkupPercent?.hashCode() ?: 0)
            result = result * 37 + fxAsOf.hashCode()
            result = result * 37 + setupFutureUsage.hashCode()
            result = result * 37 + requestIncrementalAuth.hashCode()
            result = result * 37 + requestExtendedAuth.hashCode()
            result = result * 37 + (readerCountry?.hashCode() ?: 0)
            result = result * 37 + (cardCountry?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Non-nullable fields are always listed, even at their defaults, while the four nullable ones
    // appear only when set. String values pass through Wire's sanitize before joining, and
    // unknownFields is never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "amount=$amount"
        result += "currency=${sanitize(currency)}"
        result += "transactionFxRate=$transactionFxRate"
        result += "transactionMarkupPercent=$transactionMarkupPercent"
        result += "cardholderRate=$cardholderRate"
        if (referenceFxRate != null) result += "referenceFxRate=$referenceFxRate"
        if (referenceMarkupPercent != null) result += "referenceMarkupPercent=$referenceMarkupPercent"
        result += "fxAsOf=$fxAsOf"
        result += "setupFutureUsage=$setupFutureUsage"
        result += "requestIncrementalAuth=$requestIncrementalAuth"
        result += "requestExtendedAuth=$requestExtendedAuth"
        if (readerCountry != null) result += "readerCountry=${sanitize(readerCountry)}"
        if (cardCountry != null) result += "cardCountry=${sanitize(cardCountry)}"
        return result.joinToString(prefix = "TtpSelectDynamicCurrencyConversionRequest{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only the fields to change.
    // unknownFields can be overridden as well, which redact uses to return the same data without
    // the retained bytes.
    fun copy(
        amount: Long = this.amount,
        currency: String = this.currency,
        transactionFxRate: Float = this.transactionFxRate,
        transactionMarkupPercent: Float = this.transactionMarkupPercent,
        cardholderRate: Float = this.cardholderRate,
        referenceFxRate: Float? = this.referenceFxRate,
        referenceMarkupPercent: Float? = this.referenceMarkupPercent,
        fxAsOf: Float = this.fxAsOf,
        setupFutureUsage: Boolean = this.setupFutureUsage,
        requestIncrementalAuth: Boolean = this.requestIncrementalAuth,
        requestExtendedAuth: Boolean = this.requestExtendedAuth,
        readerCountry: String? = this.readerCountry,
        cardCountry: String? = this.cardCountry,
        unknownFields: ByteString = this.unknownFields,
    ): TtpSelectDynamicCurrencyConversionRequest = TtpSelectDynamicCurrencyConversionRequest(amount, currency, transactionFxRate, transactionMarkupPercent, cardholderRate, referenceFxRate, referenceMarkupPercent, fxAsOf, setupFutureUsage, requestIncrementalAuth, requestExtendedAuth, readerCountry, cardCountry, unknownFields)

    // Mutable mirror of the message. Its field defaults are the same as the constructor defaults,
    // so a builder left untouched yields default declared values.
    class Builder : Message.Builder<TtpSelectDynamicCurrencyConversionRequest, Builder>() {
        @JvmField
        var amount: Long = 0L

        @JvmField
        var currency: String = ""

        @JvmField
        var transactionFxRate: Float = 0.0f

        @JvmField
        var transactionMarkupPercent: Float = 0.0f

        @JvmField
        var cardholderRate: Float = 0.0f

        // Nullable like its message counterpart; leaving it null means tag 6 is not set on the
        // built message.
        @JvmField
        var referenceFxRate: Float? = null

        @JvmField
        var referenceMarkupPercent: Float? = null

        @JvmField
        var fxAsOf: Float = 0.0f

        @JvmField
        var setupFutureUsage: Boolean = false

        @JvmField
        var requestIncrementalAuth: Boolean = false

        @JvmField
        var requestExtendedAuth: Boolean = false

        @JvmField
        var readerCountry: String? = null

        @JvmField
        var cardCountry: String? = null

        // Every setter assigns one field and returns this builder so calls can be chained. For
        // example, Builder().amount(500).currency("eur").build() gives amount 500, currency "eur"
        // and defaults elsewhere.
        fun amount(amount: Long): Builder {
            this.amount = amount
            return this
        }

        fun currency(currency: String): Builder {
            this.currency = currency
            return this
        }

        fun transactionFxRate(transactionFxRate: Float): Builder {
            this.transactionFxRate = transactionFxRate
            return this
        }

        fun transactionMarkupPercent(transactionMarkupPercent: Float): Builder {
            this.transactionMarkupPercent = transactionMarkupPercent
            return this
        }

        fun cardholderRate(cardholderRate: Float): Builder {
            this.cardholderRate = cardholderRate
            return this
        }

        // Accepts null, which clears a previously set value instead of writing zero.
        fun referenceFxRate(referenceFxRate: Float?): Builder {
            this.referenceFxRate = referenceFxRate
            return this
        }

        fun referenceMarkupPercent(referenceMarkupPercent: Float?): Builder {
            this.referenceMarkupPercent = referenceMarkupPercent
            return this
        }

        fun fxAsOf(fxAsOf: Float): Builder {
            this.fxAsOf = fxAsOf
            return this
        }

        fun setupFutureUsage(setupFutureUsage: Boolean): Builder {
            this.setupFutureUsage = setupFutureUsage
            return this
        }

        fun requestIncrementalAuth(requestIncrementalAuth: Boolean): Builder {
            this.requestIncrementalAuth = requestIncrementalAuth
            return this
        }

        fun requestExtendedAuth(requestExtendedAuth: Boolean): Builder {
            this.requestExtendedAuth = requestExtendedAuth
            return this
        }

        fun readerCountry(readerCountry: String?): Builder {
            this.readerCountry = readerCountry
            return this
        }

        fun cardCountry(cardCountry: String?): Builder {
            this.cardCountry = cardCountry
            return this
        }

        // Passes every field in constructor order. buildUnknownFields supplies the bytes collected
        // through addUnknownFields, for example those carried over by newBuilder.
        override fun build(): TtpSelectDynamicCurrencyConversionRequest = TtpSelectDynamicCurrencyConversionRequest(amount, currency, transactionFxRate, transactionMarkupPercent, cardholderRate, referenceFxRate, referenceMarkupPercent, fxAsOf, setupFutureUsage, requestIncrementalAuth, requestExtendedAuth, readerCountry, cardCountry, buildUnknownFields())
    }

    companion object {
        /**
         * Fixed serialization version for the Java-serializable message base class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single adapter shared by all instances and passed to the Message superclass. It
         * declares length-delimited encoding, proto3 syntax, the type URL and the source proto
         * path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TtpSelectDynamicCurrencyConversionRequest> = object : ProtoAdapter<TtpSelectDynamicCurrencyConversionRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TtpSelectDynamicCurrencyConversionRequest::class,
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
            // Must agree byte for byte with both encode methods, because callers use this size for
            // length prefixes. The count starts from the retained unknown bytes. For example,
            // amount = 1 adds 2 bytes (key 8 plus varint 1), currency "usd" adds 5 (key, length 3,
            // three bytes), and any non-zero float adds 5 (key 29 or higher plus four fixed
            // bytes).
            override fun encodedSize(value: TtpSelectDynamicCurrencyConversionRequest): Int {
                var size = value.unknownFields.size
                if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
                if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                // The boxed Float.equals is used here instead of !=, so -0.0f does not match 0.0f
                // and is counted and written, while only a positive zero is skipped. Switching to
                // != would start omitting negative zero and change the output.
                if (!value.transactionFxRate.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.transactionFxRate)
                if (!value.transactionMarkupPercent.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.transactionMarkupPercent)
                if (!value.cardholderRate.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.cardholderRate)
                // The nullable fields are passed without a default check, so whether they
                // contribute bytes depends only on how ProtoAdapter handles a null value.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.referenceFxRate)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.referenceMarkupPercent)
                if (!value.fxAsOf.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.fxAsOf)
                if (value.setupFutureUsage) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.setupFutureUsage)
                if (value.requestIncrementalAuth) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.requestIncrementalAuth)
                if (value.requestExtendedAuth) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.requestExtendedAuth)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.readerCountry)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.cardCountry)
                return size
            }

            // Writes fields in ascending tag order, 1 to 13, using the same skip conditions as
            // encodedSize, then appends the retained unknown bytes last.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: TtpSelectDynamicCurrencyConversionRequest) {
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (!value.transactionFxRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.transactionFxRate)
                if (!value.transactionMarkupPercent.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.transactionMarkupPercent)
                if (!value.cardholderRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.cardholderRate)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.referenceFxRate)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.referenceMarkupPercent)
                if (!value.fxAsOf.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.fxAsOf)
                if (value.setupFutureUsage) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.setupFutureUsage)
                if (value.requestIncrementalAuth) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.requestIncrementalAuth)
                if (value.requestExtendedAuth) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.requestExtendedAuth)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.readerCountry)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cardCountry)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so these calls run in
            // the exact reverse of the forward encoder: unknown bytes first, then tags 13 down to
            // 1. The resulting byte sequence is the same, and the two methods must be changed
            // together to stay mirrored.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: TtpSelectDynamicCurrencyConversionRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cardCountry)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.readerCountry)
                if (value.requestExtendedAuth) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.requestExtendedAuth)
                if (value.requestIncrementalAuth) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.requestIncrementalAuth)
                if (value.setupFutureUsage) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.setupFutureUsage)
                if (!value.fxAsOf.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.fxAsOf)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.referenceMarkupPercent)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.referenceFxRate)
                if (!value.cardholderRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.cardholderRate)
                if (!value.transactionMarkupPercent.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.transactionMarkupPercent)
                if (!value.transactionFxRate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.transactionFxRate)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
            }

            // Locals start at proto3 defaults or null, so any tag missing from the input leaves
            // that default in the result. If a tag appears twice, the later value overwrites the
            // earlier one.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): TtpSelectDynamicCurrencyConversionRequest {
                var amount = 0L
                var currency = ""
                var transactionFxRate = 0.0f
                var transactionMarkupPercent = 0.0f
                var cardholderRate = 0.0f
                var referenceFxRate: Float? = null
                var referenceMarkupPercent: Float? = null
                var fxAsOf = 0.0f
                var setupFutureUsage = false
                var requestIncrementalAuth = false
                var requestExtendedAuth = false
                var readerCountry: String? = null
                var cardCountry: String? = null
                // The token marks where this message begins. It must be handed back to
                // endMessageAndGetUnknownFields after the loop so that the unknown bytes gathered
                // in between are attributed to this message.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. Any tag outside 1 to 13 is
                    // read by readUnknownField and kept. For example, input with tag 1 = 7
                    // followed by tag 99 decodes to amount 7, with tag 99 preserved in
                    // unknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> amount = ProtoAdapter.UINT64.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        3 -> transactionFxRate = ProtoAdapter.FLOAT.decode(reader)
                        4 -> transactionMarkupPercent = ProtoAdapter.FLOAT.decode(reader)
                        5 -> cardholderRate = ProtoAdapter.FLOAT.decode(reader)
                        6 -> referenceFxRate = ProtoAdapter.FLOAT.decode(reader)
                        7 -> referenceMarkupPercent = ProtoAdapter.FLOAT.decode(reader)
                        8 -> fxAsOf = ProtoAdapter.FLOAT.decode(reader)
                        9 -> setupFutureUsage = ProtoAdapter.BOOL.decode(reader)
                        10 -> requestIncrementalAuth = ProtoAdapter.BOOL.decode(reader)
                        11 -> requestExtendedAuth = ProtoAdapter.BOOL.decode(reader)
                        12 -> readerCountry = ProtoAdapter.STRING.decode(reader)
                        13 -> cardCountry = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects the unknown fields read since beginMessage, and these are then attached
                // to the new instance so that re-encoding reproduces them.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TtpSelectDynamicCurrencyConversionRequest(amount, currency, transactionFxRate, transactionMarkupPercent, cardholderRate, referenceFxRate, referenceMarkupPercent, fxAsOf, setupFutureUsage, requestIncrementalAuth, requestExtendedAuth, readerCountry, cardCountry, unknownFields)
            }

            // Only unknown fields are dropped; every declared field is kept.
            override fun redact(value: TtpSelectDynamicCurrencyConversionRequest): TtpSelectDynamicCurrencyConversionRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Runs the lambda against a fresh Builder and builds the result, so build { amount = 100;
         * currency = "eur" } yields a request with those two fields set and every other field at
         * its default.
         */
        inline fun build(body: Builder.() -> Unit): TtpSelectDynamicCurrencyConversionRequest = Builder().apply(body).build()
    }
}
