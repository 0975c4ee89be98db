package com.stripe.proto.api.sdk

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

@Suppress("PropertyName")
class FetchStandaloneConfigResponse(
    @JvmField
    val standalone_config: JackRabbitStandaloneConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied into the builder, so rebuilding keeps bytes that this class does
     * not model.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.standalone_config = standalone_config
        builder.addUnknownFields(unknownFields)
        return builder
    }

    @Suppress("PropertyName")
    class JackRabbitStandaloneConfig(
        @field:WireField(
            tag = 3,
            adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse\$JackRabbitStandaloneConfig\$ReaderSecurity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val reader_security: ReaderSecurity = ReaderSecurity(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
        /**
         * Carries unknown fields over, so builder round trips do not lose them.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.reader_security = reader_security
            builder.addUnknownFields(unknownFields)
            return builder
        }

        @Suppress("PropertyName")
        class ReaderSecurity(
            @JvmField
            val unlock_refunds_passcode: String = "",
            @JvmField
            val transaction_history: TransactionHistory? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse\$JackRabbitStandaloneConfig\$ReaderSecurity\$Refunds#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
            )
            @JvmField
            val refunds: Refunds? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies every field plus unknown fields. Build on an unchanged builder gives an equal
             * message.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.unlock_refunds_passcode = unlock_refunds_passcode
                builder.transaction_history = transaction_history
                builder.refunds = refunds
                builder.addUnknownFields(unknownFields)
                return builder
            }

            @Suppress("PropertyName")
            class Refunds(
                @field:WireField(
                    tag = 1,
                    adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse\$JackRabbitStandaloneConfig\$ReaderSecurity\$Refunds\$RefundsAvailability#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 0
                )
                @JvmField
                val availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID,
                @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 1,
                    redacted = true
                )
                @JvmField
                val passcode: String = "",
                unknownFields: ByteString = ByteString.EMPTY
            ) : Message<Refunds, Refunds.Builder>(ADAPTER, unknownFields) {
                enum class RefundsAvailability(
                    override val value: Int
                ) : WireEnum {
                    /**
                     * 0 is the proto3 default. A message without tag 1 decodes to this value.
                     */
                    REFUNDS_AVAILABILITY_INVALID(0),
                    REFUNDS_AVAILABILITY_ENABLED(1),
                    REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
                    REFUNDS_AVAILABILITY_DISABLED(3);

                    companion object {
                        @JvmField
                        val ADAPTER: ProtoAdapter<RefundsAvailability> = object : EnumAdapter<RefundsAvailability>(
                                RefundsAvailability::class,
                                Syntax.PROTO_3,
                                REFUNDS_AVAILABILITY_INVALID
                            ) {
                            override fun fromValue(value: Int): RefundsAvailability? = RefundsAvailability.fromValue(value)
                        }

                        @JvmStatic
                        fun fromValue(value: Int): RefundsAvailability? = when (value) {
                            0 -> REFUNDS_AVAILABILITY_INVALID
                            1 -> REFUNDS_AVAILABILITY_ENABLED
                            2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
                            3 -> REFUNDS_AVAILABILITY_DISABLED
                            else -> null
                        }
                    }
                }

                /**
                 * Unknown fields are copied too, so build() returns a message equal to this one.
                 */
                override fun newBuilder(): Builder {
                    val builder = Builder()
                    builder.availability = availability
                    builder.passcode = passcode
                    builder.addUnknownFields(unknownFields)
                    return builder
                }

                override fun equals(other: Any?): Boolean {
                    if (other === this) {
                        return true
                    }
                    if (other !is Refunds) {
                        return false
                    }
                    // Unknown fields take part in equality. Two messages that differ only in
                    // fields this class does not model are therefore not equal.
                    if (unknownFields != other.unknownFields) {
                        return false
                    }
                    if (availability != other.availability) {
                        return false
                    }
                    if (passcode != other.passcode) {
                        return false
                    }
                    return true
                }

                /**
                 * A stored hashCode of 0 means "not yet computed". The fields are immutable, so
                 * the value is computed once and cached. If the result happens to be 0, it is
                 * recomputed on each call, which gives the same answer.
                 */
                override fun hashCode(): Int {
                    var result = hashCode
                    if (result == 0) {
                        result = unknownFields.hashCode()
                        result = result * 37 + availability.hashCode()
                        result = result * 37 + passcode.hashCode()
                        hashCode = result
                    }
                    return result
                }

                override fun toString(): String {
                    val result = mutableListOf<String>()
                    result += """availability=$availability"""
                    // The passcode is masked so that logging a Refunds never prints it.
                    result += """passcode=██"""
                    return result.joinToString(", ", prefix = "Refunds{", postfix = "}")
                }

                /**
                 * Used by redact to replace only the passcode and unknown fields.
                 */
                fun copy(
                    availability: RefundsAvailability = this.availability,
                    passcode: String = this.passcode,
                    unknownFields: ByteString = this.unknownFields
                ): Refunds = Refunds(availability, passcode, unknownFields)

                class Builder : Message.Builder<Refunds, Builder>() {
                    @JvmField
                    var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID

                    @JvmField
                    var passcode: String = ""

                    fun availability(availability: RefundsAvailability) = apply {
                        this.availability = availability
                    }

                    fun passcode(passcode: String) = apply {
                        this.passcode = passcode
                    }

                    // Unknown fields added to this builder are included in the built message.
                    override fun build(): Refunds = Refunds(
                        availability = availability,
                        passcode = passcode,
                        unknownFields = buildUnknownFields()
                    )
                }

                companion object {
                    /**
                     * Fixed serial version. Changing it breaks Java deserialization of previously
                     * serialized instances.
                     */
                    private const val serialVersionUID: Long = 0

                    @JvmField
                    val ADAPTER: ProtoAdapter<Refunds> = object : ProtoAdapter<Refunds>(
                        FieldEncoding.LENGTH_DELIMITED,
                        Refunds::class,
                        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds",
                        Syntax.PROTO_3,
                        null,
                        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
                    ) {
                        // This must skip exactly the same values that encode skips. A parent uses
                        // this size as the length prefix, so any mismatch corrupts the enclosing
                        // message. Example: ENABLED is key 8 plus value 1, which is 2 bytes.
                        // Passcode "1234" is key 18, length 4 and 4 bytes, which is 6 bytes. The
                        // total is 8 plus the size of unknownFields.
                        override fun encodedSize(`value`: Refunds): Int {
                            var size = value.unknownFields.size
                            // Proto3 omits the zero value, so INVALID is never written. A decoder
                            // that reads no tag 1 falls back to INVALID, so the round trip keeps
                            // the value.
                            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) size += RefundsAvailability.ADAPTER.encodedSizeWithTag(1, value.availability)
                            if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passcode)
                            return size
                        }

                        // Fields are written in tag order, then the unknown bytes are appended
                        // unchanged.
                        override fun encode(writer: ProtoWriter, `value`: Refunds) {
                            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
                            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
                            writer.writeBytes(value.unknownFields)
                        }

                        // ReverseProtoWriter fills its buffer from the end toward the front, so
                        // steps run in the opposite order to the forward encode: unknown fields
                        // first, then the highest tag down to tag 1. The resulting bytes match the
                        // forward encoder's output.
                        override fun encode(writer: ReverseProtoWriter, `value`: Refunds) {
                            writer.writeBytes(value.unknownFields)
                            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
                            if (value.availability != RefundsAvailability.REFUNDS_AVAILABILITY_INVALID) RefundsAvailability.ADAPTER.encodeWithTag(writer, 1, value.availability)
                        }

                        override fun decode(reader: ProtoReader): Refunds {
                            var availability: RefundsAvailability = RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
                            var passcode: String = ""
                            // Fields that are absent keep the defaults set above. If a tag appears
                            // more than once, the later occurrence replaces the earlier one.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    // Unrecognised enum numbers are kept as unknown varint fields.
                                    1 ->                             try {
                                        availability = RefundsAvailability.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        // The raw number is kept as an unknown varint under tag 1,
                                        // so re-encoding sends it back out. Meanwhile the
                                        // availability field stays at its previous value.
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }
                                    2 -> passcode = ProtoAdapter.STRING.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return Refunds(
                                availability = availability,
                                passcode = passcode,
                                unknownFields = unknownFields
                            )
                        }

                        // Clears the passcode and drops all unknown bytes, since those could carry
                        // any field this class does not model. The availability value is kept.
                        override fun redact(`value`: Refunds): Refunds = value.copy(
                            passcode = "",
                            unknownFields = ByteString.EMPTY
                        )
                    }

                    /**
                     * Runs the block on a fresh Builder and then builds. An empty block yields
                     * availability INVALID and an empty passcode.
                     */
                    fun build(body: Builder.() -> Unit): Refunds {
                        val builder = Builder()
                        builder.body()
                        return builder.build()
                    }
                }
            }

            class Builder : Message.Builder<ReaderSecurity, Builder>() {
                @JvmField
                var refunds: Refunds? = null

                @JvmField
                var transaction_history: TransactionHistory? = null

                @JvmField
                var unlock_refunds_passcode: String = ""

                fun refunds(refunds: Refunds?) = apply {
                    this.refunds = refunds
                }

                fun transaction_history(transaction_history: TransactionHistory?) = apply {
                    this.transaction_history = transaction_history
                }

                fun unlock_refunds_passcode(unlock_refunds_passcode: String) = apply {
                    this.unlock_refunds_passcode = unlock_refunds_passcode
                }

                /**
                 * All fields are optional, so this never throws. Unset fields become null or an
                 * empty string.
                 */
                override fun build(): ReaderSecurity = ReaderSecurity(
                    refunds = refunds,
                    transaction_history = transaction_history,
                    unlock_refunds_passcode = unlock_refunds_passcode,
                    unknownFields = buildUnknownFields()
                )
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ReaderSecurity> = object : ProtoAdapter<ReaderSecurity>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ReaderSecurity::class,
                    "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity",
                    Syntax.PROTO_3,
                    null,
                    "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
                ) {
                    // Tag 18 needs a two-byte key, because (18 << 3) | 2 = 146 and 146 does not
                    // fit in one varint byte. Tags 3 and 15 need one byte each, with keys 26 and
                    // 122.
                    override fun encodedSize(`value`: ReaderSecurity): Int {
                        var size = value.unknownFields.size
                        if (value.refunds != null) size += Refunds.ADAPTER.encodedSizeWithTag(3, value.refunds)
                        if (value.transaction_history != null) size += TransactionHistory.ADAPTER.encodedSizeWithTag(15, value.transaction_history)
                        if (value.unlock_refunds_passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.unlock_refunds_passcode)
                        return size
                    }

                    // Null messages and an empty string are skipped. Only non-default fields reach
                    // the wire.
                    override fun encode(writer: ProtoWriter, `value`: ReaderSecurity) {
                        if (value.refunds != null) Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
                        if (value.transaction_history != null) TransactionHistory.ADAPTER.encodeWithTag(writer, 15, value.transaction_history)
                        if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.unlock_refunds_passcode)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order: unknown fields, then tag 18, 15 and 3. This yields the same
                    // byte order as the forward encode above.
                    override fun encode(writer: ReverseProtoWriter, `value`: ReaderSecurity) {
                        writer.writeBytes(value.unknownFields)
                        if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.unlock_refunds_passcode)
                        if (value.transaction_history != null) TransactionHistory.ADAPTER.encodeWithTag(writer, 15, value.transaction_history)
                        if (value.refunds != null) Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
                    }

                    override fun decode(reader: ProtoReader): ReaderSecurity {
                        var refunds: Refunds? = null
                        // Null here means tag 15 was absent.
                        var transaction_history: TransactionHistory? = null
                        var unlock_refunds_passcode: String = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                3 -> refunds = Refunds.ADAPTER.decode(reader)
                                15 -> transaction_history = TransactionHistory.ADAPTER.decode(reader)
                                18 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ReaderSecurity(
                            refunds = refunds,
                            transaction_history = transaction_history,
                            unlock_refunds_passcode = unlock_refunds_passcode,
                            unknownFields = unknownFields
                        )
                    }

                    // Nested messages are redacted through their own adapters, and unknown fields
                    // are dropped.
                    override fun redact(`value`: ReaderSecurity): ReaderSecurity = ReaderSecurity(
                        unlock_refunds_passcode = value.unlock_refunds_passcode,
                        transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
                        refunds = value.refunds?.let(Refunds.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }
            }
        }

        class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
            var reader_security: ReaderSecurity? = null

            fun reader_security(reader_security: ReaderSecurity) = apply {
                this.reader_security = reader_security
            }

            /**
             * Throws IllegalStateException when reader_security was never set. This differs from
             * the constructor, which falls back to an empty ReaderSecurity.
             */
            override fun build(): JackRabbitStandaloneConfig {
                val reader_security = checkNotNull(reader_security) {
                    "reader_security required but not set"
                }
                return JackRabbitStandaloneConfig(
                    reader_security = reader_security,
                    unknownFields = buildUnknownFields()
                )
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object : ProtoAdapter<JackRabbitStandaloneConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                JackRabbitStandaloneConfig::class,
                "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig",
                Syntax.PROTO_3,
                null,
                "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
                override fun encodedSize(`value`: JackRabbitStandaloneConfig): Int {
                    var size = value.unknownFields.size
                    // reader_security is non-null, so it is always counted and written, even when
                    // every inner field is at its default.
                    size += ReaderSecurity.ADAPTER.encodedSizeWithTag(3, value.reader_security)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: JackRabbitStandaloneConfig) {
                    ReaderSecurity.ADAPTER.encodeWithTag(writer, 3, value.reader_security)
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown fields go first here because this writer prepends. They still end up
                // after tag 3 in the output.
                override fun encode(writer: ReverseProtoWriter, `value`: JackRabbitStandaloneConfig) {
                    writer.writeBytes(value.unknownFields)
                    ReaderSecurity.ADAPTER.encodeWithTag(writer, 3, value.reader_security)
                }

                // Tag 3 is required. Input without it makes checkNotNull throw
                // IllegalStateException instead of building a partial config.
                override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
                    var reader_security: ReaderSecurity? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            3 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // If tag 3 appears more than once, only the last ReaderSecurity is kept.
                    return JackRabbitStandaloneConfig(
                        reader_security = checkNotNull(reader_security) {
                            "Required field 'reader_security' was missing after reading input."
                        },
                        unknownFields = unknownFields
                    )
                }

                // Unknown fields are dropped and reader_security is redacted recursively. The
                // required field therefore stays present.
                override fun redact(`value`: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
                    reader_security = ReaderSecurity.ADAPTER.redact(value.reader_security),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
        @JvmField
        var standalone_config: JackRabbitStandaloneConfig? = null

        fun standalone_config(standalone_config: JackRabbitStandaloneConfig?) = apply {
            this.standalone_config = standalone_config
        }

        /**
         * standalone_config may stay null. The result then encodes to unknown fields only.
         */
        override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
            standalone_config = standalone_config,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object : ProtoAdapter<FetchStandaloneConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            FetchStandaloneConfigResponse::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            override fun encodedSize(`value`: FetchStandaloneConfigResponse): Int {
                var size = value.unknownFields.size
                if (value.standalone_config != null) size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
                return size
            }

            // A null config writes nothing, and decoding then yields null again.
            override fun encode(writer: ProtoWriter, `value`: FetchStandaloneConfigResponse) {
                if (value.standalone_config != null) JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown fields are written before tag 1 because this writer prepends. The final
            // bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: FetchStandaloneConfigResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.standalone_config != null) JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
            }

            override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
                var standalone_config: JackRabbitStandaloneConfig? = null
                // Tag 1 is the only modelled field. Every other tag is stored as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> standalone_config = JackRabbitStandaloneConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FetchStandaloneConfigResponse(
                    standalone_config = standalone_config,
                    unknownFields = unknownFields
                )
            }

            // A null config stays null. Otherwise the nested config is redacted.
            override fun redact(`value`: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
                standalone_config = value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version. Changing it breaks Java deserialization of previously serialized
         * instances.
         */
        private const val serialVersionUID: Long = 0
    }
}
