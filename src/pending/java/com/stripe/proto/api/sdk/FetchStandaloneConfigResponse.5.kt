package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Top-level response message. Instances are immutable. Bytes for tags this code does not recognize
 * are kept in unknownFields, so decoding and then re-encoding passes them through. A null
 * standalone_config means the field was absent, and it is not written.
 */
class FetchStandaloneConfigResponse(
  @field:JvmField
  val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Config message with fields at tags 1 to 3. On decode, absent message fields become null and an
   * absent key becomes the empty string.
   */
  class JackRabbitStandaloneConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "terminalApiKey",
      schemaIndex = 0,
    )
    val terminal_api_key: String = "",
    @field:WireField(
      tag = 2,
      adapter =
          "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "paymentSettings",
      schemaIndex = 1,
    )
    val payment: PaymentSettings? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "readerSecurity",
      schemaIndex = 2,
    )
    val reader_security: ReaderSecurity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields)
      {
    /**
     * Wraps the payment options at tag 1. Null means the field was absent.
     */
    class PaymentSettings(
      @field:WireField(
        tag = 1,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}PaymentMethodOptions#ADAPTER",
        jsonName = "paymentMethodOptions",
        schemaIndex = 0,
      )
      val options: PaymentMethodOptions? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PaymentSettings, PaymentSettings.Builder>(ADAPTER, unknownFields) {
      /**
       * Wraps card_present at tag 1. Null means the field was absent.
       */
      class PaymentMethodOptions(
        @field:WireField(
          tag = 1,
          adapter =
              "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          jsonName = "cardPresent",
          schemaIndex = 0,
        )
        @field:JvmField
        val card_present: CardPresent? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.card_present = card_present
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown fields take part in equality. Two messages with the same known fields but
         * different unrecognized bytes are not equal.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is PaymentMethodOptions) return false
          if (unknownFields != other.unknownFields) return false
          if (card_present != other.card_present) return false
          return true
        }

        /**
         * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
         * hash that really comes out as 0 is recomputed on every call. The cache stays valid only
         * because every field is immutable.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (card_present?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          if (card_present != null) result += """card_present=${card_present}"""
          return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix =
              "}")
        }

        fun copy(card_present: CardPresent? = this.card_present, unknownFields: ByteString =
            this.unknownFields): PaymentMethodOptions = PaymentMethodOptions(card_present,
            unknownFields)

        class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
          @JvmField
          var card_present: CardPresent? = null

          fun card_present(card_present: CardPresent?): Builder {
            this.card_present = card_present
            return this
          }

          // buildUnknownFields returns the bytes given to addUnknownFields, so a message rebuilt
          // through newBuilder keeps its unrecognized data.
          override fun build(): PaymentMethodOptions = PaymentMethodOptions(
            card_present = card_present,
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
              ProtoAdapter<PaymentMethodOptions>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentMethodOptions::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.PaymentMethodOptions", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // This must equal the number of bytes encode writes. An enclosing message uses it as
            // this message's length prefix, so a mismatch corrupts everything after it.
            override fun encodedSize(`value`: PaymentMethodOptions): Int {
              var size = value.unknownFields.size
              size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions) {
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
              writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode. The resulting bytes still put tag 1 first and unknown
            // fields last. Keep both encoders mirrored when adding a field.
            override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions) {
              writer.writeBytes(value.unknownFields)
              CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
            }

            // If a tag appears twice, the later value replaces the earlier one. Any other tag is
            // copied into unknownFields instead of failing the decode.
            override fun decode(reader: ProtoReader): PaymentMethodOptions {
              var card_present: CardPresent? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> card_present = CardPresent.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return PaymentMethodOptions(
                card_present = card_present,
                unknownFields = unknownFields
              )
            }

            // Redaction recurses into card_present and drops unknown fields, because their content
            // cannot be checked for values that need hiding.
            override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions = value.copy(
              card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          /**
           * Builder DSL: the body runs against a fresh Builder, and the built message is returned.
           */
          fun build(body: Builder.() -> Unit): PaymentMethodOptions {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }
      }

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.options = options
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (options != other.options) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (options?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (options != null) result += """options=${options}"""
        return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
      }

      fun copy(options: PaymentMethodOptions? = this.options, unknownFields: ByteString =
          this.unknownFields): PaymentSettings = PaymentSettings(options, unknownFields)

      class Builder : Message.Builder<PaymentSettings, Builder>() {
        @JvmField
        var options: PaymentMethodOptions? = null

        fun options(options: PaymentMethodOptions?): Builder {
          this.options = options
          return this
        }

        override fun build(): PaymentSettings = PaymentSettings(
          options = options,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * The adapter is LENGTH_DELIMITED because, when nested, this message is written as a
       * length-prefixed block inside its parent.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentSettings> = object : ProtoAdapter<PaymentSettings>(
          FieldEncoding.LENGTH_DELIMITED, 
          PaymentSettings::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          override fun encodedSize(`value`: PaymentSettings): Int {
            var size = value.unknownFields.size
            size += PaymentMethodOptions.ADAPTER.encodedSizeWithTag(1, value.options)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: PaymentSettings) {
            PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
          }

          // With no tag 1 in the input, options stays null. Empty input decodes to a message equal
          // to PaymentSettings().
          override fun decode(reader: ProtoReader): PaymentSettings {
            var options: PaymentMethodOptions? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> options = PaymentMethodOptions.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return PaymentSettings(
              options = options,
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: PaymentSettings): PaymentSettings = value.copy(
            options = value.options?.let(PaymentMethodOptions.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): PaymentSettings {
          val builder = Builder()
          builder.body()
          return builder.build()
        }
      }
    }

    /**
     * The passcode field is marked redacted. toString masks it and redact clears it.
     */
    class ReaderSecurity(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "unlockRefundsPasscode",
        redacted = true,
        schemaIndex = 0,
      )
      @field:JvmField
      val unlock_refunds_passcode: String = "",
      @field:WireField(
        tag = 2,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transactionHistory",
        schemaIndex = 1,
      )
      @field:JvmField
      val transaction_history: TransactionHistory? = null,
      @field:WireField(
        tag = 3,
        adapter =
            "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      @field:JvmField
      val refunds: Refunds? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ReaderSecurity, ReaderSecurity.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unlock_refunds_passcode = unlock_refunds_passcode
        builder.transaction_history = transaction_history
        builder.refunds = refunds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReaderSecurity) return false
        if (unknownFields != other.unknownFields) return false
        if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
        if (transaction_history != other.transaction_history) return false
        if (refunds != other.refunds) return false
        return true
      }

      /**
       * hash = ((u * 37 + p) * 37 + t) * 37 + r, where u, p, t and r are the hashes of
       * unknownFields, the passcode, transaction_history and refunds. Null message fields count as
       * 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + unlock_refunds_passcode.hashCode()
          result = result * 37 + (transaction_history?.hashCode() ?: 0)
          result = result * 37 + (refunds?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // The passcode always prints as a fixed mask, even when empty, so its value never reaches
        // logs through toString.
        result += """unlock_refunds_passcode=${"\u2588\u2588"}"""
        if (transaction_history != null) result += """transaction_history=${transaction_history}"""
        if (refunds != null) result += """refunds=${refunds}"""
        return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
      }

      fun copy(
        unlock_refunds_passcode: String = this.unlock_refunds_passcode,
        transaction_history: TransactionHistory? = this.transaction_history,
        refunds: Refunds? = this.refunds,
        unknownFields: ByteString = this.unknownFields,
      ): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode, transaction_history, refunds,
          unknownFields)

      class Builder : Message.Builder<ReaderSecurity, Builder>() {
        @JvmField
        var unlock_refunds_passcode: String = ""

        @JvmField
        var transaction_history: TransactionHistory? = null

        @JvmField
        var refunds: Refunds? = null

        fun unlock_refunds_passcode(unlock_refunds_passcode: String): Builder {
          this.unlock_refunds_passcode = unlock_refunds_passcode
          return this
        }

        fun transaction_history(transaction_history: TransactionHistory?): Builder {
          this.transaction_history = transaction_history
          return this
        }

        fun refunds(refunds: Refunds?): Builder {
          this.refunds = refunds
          return this
        }

        override fun build(): ReaderSecurity = ReaderSecurity(
          unlock_refunds_passcode = unlock_refunds_passcode,
          transaction_history = transaction_history,
          refunds = refunds,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReaderSecurity> = object : ProtoAdapter<ReaderSecurity>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReaderSecurity::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Worked size: a passcode of "1234" adds 1 key byte, 1 length byte and 4 data bytes,
          // which is 6. An empty passcode adds 0.
          override fun encodedSize(`value`: ReaderSecurity): Int {
            var size = value.unknownFields.size
            // An empty passcode is the proto3 default and is not written.
            if (value.unlock_refunds_passcode != "") {
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
            }
            size += TransactionHistory.ADAPTER.encodedSizeWithTag(2, value.transaction_history)
            size += Refunds.ADAPTER.encodedSizeWithTag(3, value.refunds)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ReaderSecurity) {
            // This uses the same empty check as encodedSize. The two must agree, or the parent's
            // length prefix will not match the written bytes.
            if (value.unlock_refunds_passcode != "") {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }
            TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            writer.writeBytes(value.unknownFields)
          }

          // Writing in the order unknown fields, 3, 2, 1 yields the forward byte order 1, 2, 3,
          // unknown fields.
          override fun encode(writer: ReverseProtoWriter, `value`: ReaderSecurity) {
            writer.writeBytes(value.unknownFields)
            Refunds.ADAPTER.encodeWithTag(writer, 3, value.refunds)
            TransactionHistory.ADAPTER.encodeWithTag(writer, 2, value.transaction_history)
            if (value.unlock_refunds_passcode != "") {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }
          }

          // These defaults match the constructor's. A field missing from the stream therefore
          // yields the same message as one left at its identity value.
          override fun decode(reader: ProtoReader): ReaderSecurity {
            var unlock_refunds_passcode: String = ""
            var transaction_history: TransactionHistory? = null
            var refunds: Refunds? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                2 -> transaction_history = TransactionHistory.ADAPTER.decode(reader)
                3 -> refunds = Refunds.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ReaderSecurity(
              unlock_refunds_passcode = unlock_refunds_passcode,
              transaction_history = transaction_history,
              refunds = refunds,
              unknownFields = unknownFields
            )
          }

          // The passcode is reset to the empty string. That is also its identity value, so a
          // redacted copy omits tag 1 when encoded.
          override fun redact(`value`: ReaderSecurity): ReaderSecurity = value.copy(
            unlock_refunds_passcode = "",
            transaction_history = value.transaction_history?.let(TransactionHistory.ADAPTER::redact),
            refunds = value.refunds?.let(Refunds.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): ReaderSecurity {
          val builder = Builder()
          builder.body()
          return builder.build()
        }
      }
    }

    /**
     * The builder gets the current field values and unknown bytes. Editing the builder leaves this
     * instance unchanged.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.terminal_api_key = terminal_api_key
      builder.payment = payment
      builder.reader_security = reader_security
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (terminal_api_key != other.terminal_api_key) return false
      if (payment != other.payment) return false
      if (reader_security != other.reader_security) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + terminal_api_key.hashCode()
        result = result * 37 + (payment?.hashCode() ?: 0)
        result = result * 37 + (reader_security?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // terminal_api_key always prints as a fixed mask, whatever its value.
      result += """terminal_api_key=${"\u2588\u2588"}"""
      if (payment != null) result += """payment=${payment}"""
      if (reader_security != null) result += """reader_security=${reader_security}"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix =
          "}")
    }

    fun copy(
      terminal_api_key: String = this.terminal_api_key,
      payment: PaymentSettings? = this.payment,
      reader_security: ReaderSecurity? = this.reader_security,
      unknownFields: ByteString = this.unknownFields,
    ): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(terminal_api_key, payment,
        reader_security, unknownFields)

    class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      @JvmField
      var terminal_api_key: String = ""

      @JvmField
      var payment: PaymentSettings? = null

      @JvmField
      var reader_security: ReaderSecurity? = null

      fun terminal_api_key(terminal_api_key: String): Builder {
        this.terminal_api_key = terminal_api_key
        return this
      }

      fun payment(payment: PaymentSettings?): Builder {
        this.payment = payment
        return this
      }

      fun reader_security(reader_security: ReaderSecurity?): Builder {
        this.reader_security = reader_security
        return this
      }

      override fun build(): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
        terminal_api_key = terminal_api_key,
        payment = payment,
        reader_security = reader_security,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        JackRabbitStandaloneConfig::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Worked size for the key: a 10-character ASCII key adds 1 key byte, 1 length byte and 10
        // data bytes, which is 12. Keys of 128 UTF-8 bytes or more need a two-byte length varint.
        override fun encodedSize(`value`: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_api_key)
          size += PaymentSettings.ADAPTER.encodedSizeWithTag(2, value.payment)
          size += ReaderSecurity.ADAPTER.encodedSizeWithTag(3, value.reader_security)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: JackRabbitStandaloneConfig) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_api_key)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 3, value.reader_security)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse order 3, 2, 1 makes the output match the forward encode, with the key first
        // and unknown fields last.
        override fun encode(writer: ReverseProtoWriter, `value`: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          ReaderSecurity.ADAPTER.encodeWithTag(writer, 3, value.reader_security)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 2, value.payment)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_api_key)
        }

        // Nested messages are decoded by their own adapters from the current length-delimited
        // block. Any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var terminal_api_key: String = ""
          var payment: PaymentSettings? = null
          var reader_security: ReaderSecurity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> terminal_api_key = ProtoAdapter.STRING.decode(reader)
              2 -> payment = PaymentSettings.ADAPTER.decode(reader)
              3 -> reader_security = ReaderSecurity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JackRabbitStandaloneConfig(
            terminal_api_key = terminal_api_key,
            payment = payment,
            reader_security = reader_security,
            unknownFields = unknownFields
          )
        }

        // This redacts the nested payment and reader_security messages and drops unknown fields.
        override fun redact(`value`: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig =
            value.copy(
          payment = value.payment?.let(PaymentSettings.ADAPTER::redact),
          reader_security = value.reader_security?.let(ReaderSecurity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): JackRabbitStandaloneConfig {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  /**
   * The same caching rule as the nested messages applies. The result is unknownFields' hash * 37
   * plus the config's hash, or 0 when the config is null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=${standalone_config}"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * The copy keeps the current unknown fields unless new ones are passed in.
   */
  fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    var standalone_config: JackRabbitStandaloneConfig? = null

    fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder {
      this.standalone_config = standalone_config
      return this
    }

    override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
      standalone_config = standalone_config,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchStandaloneConfigResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FetchStandaloneConfigResponse) {
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      // With no tag 1 in the input, standalone_config stays null. Empty input decodes to a message
      // equal to FetchStandaloneConfigResponse().
      override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: JackRabbitStandaloneConfig? = null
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

      // Only the nested config is redacted. Unknown fields are dropped because their content
      // cannot be inspected.
      override fun redact(`value`: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
          value.copy(
        standalone_config = value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): FetchStandaloneConfigResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
