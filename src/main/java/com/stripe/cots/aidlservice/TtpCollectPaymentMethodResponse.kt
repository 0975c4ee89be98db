/*
 * Holds the proto3 response returned after collecting a payment method, along with its outcome
 * enum, Wire adapter and mutable builder. Instances are immutable: a Builder, reached through
 * newBuilder or the build DSL, collects values, and its build() creates a new instance. The
 * companion ADAPTER converts instances to bytes and back, and encodedSize, both encode methods and
 * decode must agree on the same eleven tags. A field left at its default is skipped on the wire.
 * Bytes under tags this type does not know are kept in unknownFields and written back out, so they
 * survive a decode-then-encode round trip, and the fields marked redacted are masked in toString
 * and cleared by redact.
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

/**
 * Each constructor property maps to one proto field, and the tag in its WireField annotation must
 * match the numbers used in the adapter below. OMIT_IDENTITY means a default value (UNKNOWN, an
 * empty string or null) is never written, so a receiver cannot tell an empty value from an absent
 * one. The four fields with redacted = true are the ones masked by toString and cleared by
 * ADAPTER.redact.
 */
class TtpCollectPaymentMethodResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse${'$'}Outcome#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val outcome: Outcome = Outcome.UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true
    )
    val emvBlob: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true
    )
    val encryptedTrack2: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true
    )
    val cryptogram: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.cots.aidlservice.TtpPinData#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true
    )
    val ttpPinData: TtpPinData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val userErrorMessage: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY
    )
    val nonCardPaymentMethod: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY
    )
    val track2ClientPublicKey: TtpClientPublicKey? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY
    )
    val track2SignatureKey: TtpClientPublicKey? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY
    )
    val encryptedTrack2Signature: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 10,
        jsonName = "transactionLocale",
        label = WireField.Label.OMIT_IDENTITY
    )
    val transaction_locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPaymentMethodResponse, TtpCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
    // Copies every field, including the retained unknown bytes, into a fresh Builder, so building
    // it without edits yields an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.outcome = outcome
        builder.emvBlob = emvBlob
        builder.encryptedTrack2 = encryptedTrack2
        builder.cryptogram = cryptogram
        builder.ttpPinData = ttpPinData
        builder.userErrorMessage = userErrorMessage
        builder.nonCardPaymentMethod = nonCardPaymentMethod
        builder.track2ClientPublicKey = track2ClientPublicKey
        builder.track2SignatureKey = track2SignatureKey
        builder.encryptedTrack2Signature = encryptedTrack2Signature
        builder.transaction_locale = transaction_locale
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // The comparison includes unknownFields, so two responses with the same known values but
    // different unrecognised bytes are not equal; this stays consistent with hashCode, which also
    // folds in unknownFields.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpCollectPaymentMethodResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (outcome != other.outcome) return false
        if (emvBlob != other.emvBlob) return false
        if (encryptedTrack2 != other.encryptedTrack2) return false
        if (cryptogram != other.cryptogram) return false
        if (ttpPinData != other.ttpPinData) return false
        if (userErrorMessage != other.userErrorMessage) return false
        if (nonCardPaymentMethod != other.nonCardPaymentMethod) return false
        if (track2ClientPublicKey != other.track2ClientPublicKey) return false
        if (track2SignatureKey != other.track2SignatureKey) return false
        if (encryptedTrack2Signature != other.encryptedTrack2Signature) return false
        if (transaction_locale != other.transaction_locale) return false
        return true
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed. Fields
    // are folded in declaration order with multiplier 37, and a null nested message counts as 0.
    // If the folded value happens to be 0, it is recomputed on every call, which costs time but
    // not correctness because the fields cannot change.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + outcome.hashCode()
            result = result * 37 + emvBlob.hashCode()
            result = result * 37 + encryptedTrack2.hashCode()
            result = result * 37 + cryptogram.hashCode()
            result = result * 37 + (ttpPinData?.hashCode()
                ?: 0)
            result = result * 37 + userErrorMessage.hashCode()
            result = result * 37 + nonCardPaymentMethod.hashCode()
            result = result * 37 + (track2ClientPublicKey?.hashCode()
                ?: 0)
            result = result * 37 + (track2SignatureKey?.hashCode()
                ?: 0)
            result = result * 37 + encryptedTrack2Signature.hashCode()
            result = result * 37 + transaction_locale.hashCode()
            hashCode = result
        }
        return result
    }

    // emvBlob, encryptedTrack2 and cryptogram always print a fixed mask, even when empty, and
    // ttpPinData prints the mask only when it is set. The two key fields appear only when non-null
    // and use their own toString, while the other strings pass through Wire's sanitize helper. For
    // example, an approved response starts TtpCollectPaymentMethodResponse{outcome=APPROVED,
    // emvBlob= followed by the mask.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """outcome=$outcome"""
        result += """emvBlob=${"\u2588\u2588"}"""
        result += """encryptedTrack2=${"\u2588\u2588"}"""
        result += """cryptogram=${"\u2588\u2588"}"""
        if (ttpPinData != null) result += """ttpPinData=${"\u2588\u2588"}"""
        result += """userErrorMessage=${sanitize(userErrorMessage)}"""
        result += """nonCardPaymentMethod=${sanitize(nonCardPaymentMethod)}"""
        if (track2ClientPublicKey != null) result += """track2ClientPublicKey=$track2ClientPublicKey"""
        if (track2SignatureKey != null) result += """track2SignatureKey=$track2SignatureKey"""
        result += """encryptedTrack2Signature=${sanitize(encryptedTrack2Signature)}"""
        result += """transaction_locale=${sanitize(transaction_locale)}"""
        return result.joinToString(prefix = "TtpCollectPaymentMethodResponse{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which only the named arguments are replaced; omitted ones,
    // unknownFields included, keep this instance's values. ADAPTER.redact builds its result this
    // way.
    fun copy(
        outcome: Outcome = this.outcome,
        emvBlob: String = this.emvBlob,
        encryptedTrack2: String = this.encryptedTrack2,
        cryptogram: String = this.cryptogram,
        ttpPinData: TtpPinData? = this.ttpPinData,
        userErrorMessage: String = this.userErrorMessage,
        nonCardPaymentMethod: String = this.nonCardPaymentMethod,
        track2ClientPublicKey: TtpClientPublicKey? = this.track2ClientPublicKey,
        track2SignatureKey: TtpClientPublicKey? = this.track2SignatureKey,
        encryptedTrack2Signature: String = this.encryptedTrack2Signature,
        transaction_locale: String = this.transaction_locale,
        unknownFields: ByteString = this.unknownFields,
    ): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(outcome, emvBlob,
        encryptedTrack2, cryptogram, ttpPinData, userErrorMessage, nonCardPaymentMethod, track2ClientPublicKey,
        track2SignatureKey, encryptedTrack2Signature, transaction_locale, unknownFields)

    // Result codes carried in tag 1, where value is the number written on the wire. UNKNOWN (0) is
    // the proto3 default, so it is never encoded and is also what a message without tag 1 decodes
    // to.
    enum class Outcome(
        override val `value`: Int,
    ) : WireEnum {
        UNKNOWN(0),
        ACCESS_NOT_ALLOWED(1),
        APPROVED(2),
        DECLINED(3),
        PROCEED_ONLINE(4),
        RECOVERABLE_ERROR(5),
        IRRECOVERABLE_ERROR(6),
        NFC_IS_DISABLED(7),
        CANCELED(8),
        NO_MUTUALLY_SUPPORTED_APPLICATIONS(9),
        SEE_PHONE(10),
        READER_NOT_ACTIVE(11),
        PIN_COLLECTED(12),
        CARD_READ_TIMED_OUT(13),
        INSECURE_ENVIRONMENT(14),
        INVALID_REQUEST_PARAMETERS(15),
        NON_CARD_METHOD_SELECTED(16);

        companion object {
            /**
             * Enum adapter for proto3 with UNKNOWN as its identity value. Number lookup is
             * delegated to fromValue below, and a number with no matching constant makes decoding
             * throw EnumConstantNotFoundException, which the message decoder catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
                Outcome::class,
                Syntax.PROTO_3,
                UNKNOWN
            ) {
                override fun fromValue(`value`: Int): Outcome? = Outcome.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Outcome? = when (value) {
                0 -> UNKNOWN
                1 -> ACCESS_NOT_ALLOWED
                2 -> APPROVED
                3 -> DECLINED
                4 -> PROCEED_ONLINE
                5 -> RECOVERABLE_ERROR
                6 -> IRRECOVERABLE_ERROR
                7 -> NFC_IS_DISABLED
                8 -> CANCELED
                9 -> NO_MUTUALLY_SUPPORTED_APPLICATIONS
                10 -> SEE_PHONE
                11 -> READER_NOT_ACTIVE
                12 -> PIN_COLLECTED
                13 -> CARD_READ_TIMED_OUT
                14 -> INSECURE_ENVIRONMENT
                15 -> INVALID_REQUEST_PARAMETERS
                16 -> NON_CARD_METHOD_SELECTED
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited adapter for the whole message, used for top-level encoding and for
         * nesting it inside other messages. The type URL and the .proto path are schema metadata
         * handed to ProtoAdapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodResponse> = object : ProtoAdapter<TtpCollectPaymentMethodResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            TtpCollectPaymentMethodResponse::class,
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse",
            Syntax.PROTO_3,
            null,
            "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
            // Adds the tag-plus-payload size of each non-default field to the raw size of
            // unknownFields. The skip conditions here must match encode exactly, or an enclosing
            // message would write a wrong length prefix. Example: if only outcome APPROVED is set
            // and there are no unknown fields, the result is 1 key byte plus 1 varint byte, so 2.
            override fun encodedSize(`value`: TtpCollectPaymentMethodResponse): Int {
                var size = value.unknownFields.size
                if (value.outcome != Outcome.UNKNOWN) size += Outcome.ADAPTER.encodedSizeWithTag(1,
                    value.outcome)
                if (value.emvBlob != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.emvBlob)
                if (value.encryptedTrack2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.encryptedTrack2)
                if (value.cryptogram != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.cryptogram)
                if (value.ttpPinData != null) size += TtpPinData.ADAPTER.encodedSizeWithTag(5, value.ttpPinData)
                if (value.userErrorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                    value.userErrorMessage)
                if (value.nonCardPaymentMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                    value.nonCardPaymentMethod)
                if (value.track2ClientPublicKey != null) size += TtpClientPublicKey.ADAPTER.encodedSizeWithTag(8, value.track2ClientPublicKey)
                if (value.track2SignatureKey != null) size += TtpClientPublicKey.ADAPTER.encodedSizeWithTag(9, value.track2SignatureKey)
                if (value.encryptedTrack2Signature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                    value.encryptedTrack2Signature)
                if (value.transaction_locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                    value.transaction_locale)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TtpCollectPaymentMethodResponse) {
                // Skip rules match the OMIT_IDENTITY labels: outcome is skipped when UNKNOWN,
                // strings when empty and nested messages when null. Known fields are written in
                // ascending tag order, and the unknown bytes are appended last.
                if (value.outcome != Outcome.UNKNOWN) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
                if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
                if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
                if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
                if (value.ttpPinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.ttpPinData)
                if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
                if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
                if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
                if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
                if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
                if (value.transaction_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transaction_locale)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so here the unknown
            // bytes are written first and the fields in descending tag order. The finished bytes
            // come out in the same order as the forward encoder produces.
            override fun encode(writer: ReverseProtoWriter, `value`: TtpCollectPaymentMethodResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.transaction_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transaction_locale)
                if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
                if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
                if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
                if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
                if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
                if (value.ttpPinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.ttpPinData)
                if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
                if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
                if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
                if (value.outcome != Outcome.UNKNOWN) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
            }

            // Every local starts at its default, so any tag missing from the input leaves that
            // default in place. forEachTag reads fields until the message ends and returns the
            // bytes that were routed to readUnknownField or addUnknownField.
            override fun decode(reader: ProtoReader): TtpCollectPaymentMethodResponse {
                var outcome: Outcome = Outcome.UNKNOWN
                var emvBlob: String = ""
                var encryptedTrack2: String = ""
                var cryptogram: String = ""
                var ttpPinData: TtpPinData? = null
                var userErrorMessage: String = ""
                var nonCardPaymentMethod: String = ""
                var track2ClientPublicKey: TtpClientPublicKey? = null
                var track2SignatureKey: TtpClientPublicKey? = null
                var encryptedTrack2Signature: String = ""
                var transaction_locale: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An outcome number the enum lacks, such as 40, leaves outcome at its
                        // prior value (UNKNOWN unless an earlier tag 1 set it). The number is
                        // saved as a varint unknown field under tag 1, so re-encoding still emits
                        // it.
                        1 -> try {
                            outcome = Outcome.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A tag that appears more than once is simply overwritten, so the last
                        // occurrence wins.
                        2 -> emvBlob = ProtoAdapter.STRING.decode(reader)
                        3 -> encryptedTrack2 = ProtoAdapter.STRING.decode(reader)
                        4 -> cryptogram = ProtoAdapter.STRING.decode(reader)
                        // A nested message is decoded whole by its own adapter, so a second tag 5
                        // replaces the earlier value instead of merging into it; tags 8 and 9
                        // behave the same way.
                        5 -> ttpPinData = TtpPinData.ADAPTER.decode(reader)
                        6 -> userErrorMessage = ProtoAdapter.STRING.decode(reader)
                        7 -> nonCardPaymentMethod = ProtoAdapter.STRING.decode(reader)
                        8 -> track2ClientPublicKey = TtpClientPublicKey.ADAPTER.decode(reader)
                        9 -> track2SignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
                        10 -> encryptedTrack2Signature = ProtoAdapter.STRING.decode(reader)
                        11 -> transaction_locale = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpCollectPaymentMethodResponse(
                    outcome = outcome,
                    emvBlob = emvBlob,
                    encryptedTrack2 = encryptedTrack2,
                    cryptogram = cryptogram,
                    ttpPinData = ttpPinData,
                    userErrorMessage = userErrorMessage,
                    nonCardPaymentMethod = nonCardPaymentMethod,
                    track2ClientPublicKey = track2ClientPublicKey,
                    track2SignatureKey = track2SignatureKey,
                    encryptedTrack2Signature = encryptedTrack2Signature,
                    transaction_locale = transaction_locale,
                    unknownFields = unknownFields
                )
            }

            // emvBlob, encryptedTrack2 and cryptogram are emptied, ttpPinData is dropped, and each
            // present key is passed through its own adapter's redact. The unknown bytes are
            // discarded, while outcome, userErrorMessage, nonCardPaymentMethod,
            // encryptedTrack2Signature and transaction_locale keep their values.
            override fun redact(`value`: TtpCollectPaymentMethodResponse): TtpCollectPaymentMethodResponse =
                value.copy(
                    emvBlob = "",
                    encryptedTrack2 = "",
                    cryptogram = "",
                    ttpPinData = null,
                    track2ClientPublicKey = value.track2ClientPublicKey?.let(TtpClientPublicKey.ADAPTER::redact),
                    track2SignatureKey = value.track2SignatureKey?.let(TtpClientPublicKey.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixed serialization version id, used because Wire messages support Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin DSL entry point: TtpCollectPaymentMethodResponse.build { outcome =
         * Outcome.APPROVED } applies the block to a fresh Builder and returns its build() result,
         * with every other field at its default.
         */
        fun build(body: Builder.() -> Unit): TtpCollectPaymentMethodResponse = Builder().apply(body).build()
    }

    // Mutable holder whose fields start at the same defaults as the constructor and are exposed to
    // Java as plain fields through @JvmField. No value is checked here or in build().
    class Builder : Message.Builder<TtpCollectPaymentMethodResponse, Builder>() {
        @JvmField
        var outcome: Outcome = Outcome.UNKNOWN

        @JvmField
        var emvBlob: String = ""

        @JvmField
        var encryptedTrack2: String = ""

        @JvmField
        var cryptogram: String = ""

        @JvmField
        var ttpPinData: TtpPinData? = null

        @JvmField
        var userErrorMessage: String = ""

        @JvmField
        var nonCardPaymentMethod: String = ""

        @JvmField
        var track2ClientPublicKey: TtpClientPublicKey? = null

        @JvmField
        var track2SignatureKey: TtpClientPublicKey? = null

        @JvmField
        var encryptedTrack2Signature: String = ""

        @JvmField
        var transaction_locale: String = ""

        /**
         * Each setter below assigns one field and returns this builder through apply, so calls can
         * be chained, for example
         * Builder().outcome(Outcome.DECLINED).userErrorMessage(text).build().
         */
        fun outcome(outcome: Outcome) = apply {
            this.outcome = outcome
        }

        fun emvBlob(emvBlob: String) = apply {
            this.emvBlob = emvBlob
        }

        fun encryptedTrack2(encryptedTrack2: String) = apply {
            this.encryptedTrack2 = encryptedTrack2
        }

        fun cryptogram(cryptogram: String) = apply {
            this.cryptogram = cryptogram
        }

        fun ttpPinData(ttpPinData: TtpPinData?) = apply {
            this.ttpPinData = ttpPinData
        }

        fun userErrorMessage(userErrorMessage: String) = apply {
            this.userErrorMessage = userErrorMessage
        }

        fun nonCardPaymentMethod(nonCardPaymentMethod: String) = apply {
            this.nonCardPaymentMethod = nonCardPaymentMethod
        }

        fun track2ClientPublicKey(track2ClientPublicKey: TtpClientPublicKey?) = apply {
            this.track2ClientPublicKey = track2ClientPublicKey
        }

        fun track2SignatureKey(track2SignatureKey: TtpClientPublicKey?) = apply {
            this.track2SignatureKey = track2SignatureKey
        }

        fun encryptedTrack2Signature(encryptedTrack2Signature: String) = apply {
            this.encryptedTrack2Signature = encryptedTrack2Signature
        }

        fun transaction_locale(transaction_locale: String) = apply {
            this.transaction_locale = transaction_locale
        }

        /**
         * Creates an immutable instance from the current values. buildUnknownFields supplies any
         * bytes added through addUnknownFields, such as those newBuilder copies across, so they
         * remain part of the message.
         */
        override fun build(): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(
            outcome = outcome,
            emvBlob = emvBlob,
            encryptedTrack2 = encryptedTrack2,
            cryptogram = cryptogram,
            ttpPinData = ttpPinData,
            userErrorMessage = userErrorMessage,
            nonCardPaymentMethod = nonCardPaymentMethod,
            track2ClientPublicKey = track2ClientPublicKey,
            track2SignatureKey = track2SignatureKey,
            encryptedTrack2Signature = encryptedTrack2Signature,
            transaction_locale = transaction_locale,
            unknownFields = buildUnknownFields()
        )
    }
}
