package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

/**
 * Top-level response message. Its only field, standalone_config, is a nested message on tag 1.
 * Null means the field was absent on the wire, and nothing is written for it.
 */
class FetchStandaloneConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
    jsonName = "standaloneConfig",
    label = OMIT_IDENTITY
  )
  val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchStandaloneConfigResponse, Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied into the builder, so a decode, newBuilder, build round trip still
   * re-emits bytes this schema does not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    // Unknown fields take part in equality. Two responses with the same standalone_config but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". Every
    // property is a val, so the cached value stays valid. A message whose computed hash is exactly
    // 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: the result is unknownFields.hashCode() * 37 + the field's hash, and a null field
      // contributes 0. Int arithmetic wraps on overflow.
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null message fields are left out of the text rather than printed as null.
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Unknown fields are kept by default, so copy changes only the properties that are named.
   */
  fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    var standalone_config: JackRabbitStandaloneConfig? = null

    fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder = apply {
      this.standalone_config = standalone_config
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, so unknown fields passed
    // in by newBuilder survive build.
    override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
      standalone_config = standalone_config,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message holding payment_settings on tag 3. It follows the same rule as the outer field:
   * absent means null, and null is never written.
   */
  class JackRabbitStandaloneConfig(
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
      jsonName = "paymentSettings",
      label = OMIT_IDENTITY
    )
    val payment_settings: PaymentSettings? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<JackRabbitStandaloneConfig, Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_settings = payment_settings
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_settings != other.payment_settings) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (payment_settings?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (payment_settings != null) result += """payment_settings=$payment_settings"""
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix =
          "}")
    }

    fun copy(payment_settings: PaymentSettings? = this.payment_settings,
        unknownFields: ByteString = this.unknownFields): JackRabbitStandaloneConfig =
        JackRabbitStandaloneConfig(payment_settings, unknownFields)

    class Builder : Message.Builder<JackRabbitStandaloneConfig, Builder>() {
      @JvmField
      var payment_settings: PaymentSettings? = null

      fun payment_settings(payment_settings: PaymentSettings?): Builder = apply {
        this.payment_settings = payment_settings
      }

      override fun build(): JackRabbitStandaloneConfig = JackRabbitStandaloneConfig(
        payment_settings = payment_settings,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds a single enum field on tag 7. With proto3 identity omission, CAPTURE_METHOD_INVALID
     * (0) is both the default and a value that is never written. An explicit INVALID and a missing
     * field therefore decode to the same message.
     */
    class PaymentSettings(
      @field:WireField(
        tag = 7,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
        jsonName = "captureMethod",
        label = OMIT_IDENTITY,
        schemaIndex = 6
      )
      val capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PaymentSettings, Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.capture_method = capture_method
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (capture_method != other.capture_method) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + capture_method.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Enum fields are always printed, even at their INVALID default, unlike nullable message
        // fields.
        result += """capture_method=$capture_method"""
        return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
      }

      fun copy(capture_method: CaptureMethod = this.capture_method,
          unknownFields: ByteString = this.unknownFields): PaymentSettings =
          PaymentSettings(capture_method, unknownFields)

      class Builder : Message.Builder<PaymentSettings, Builder>() {
        @JvmField
        var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID

        fun capture_method(capture_method: CaptureMethod): Builder = apply {
          this.capture_method = capture_method
        }

        override fun build(): PaymentSettings = PaymentSettings(
          capture_method = capture_method,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Message with three enum fields on tags 1 to 3 and a nested Routing message on tag 4. Each
       * enum defaults to its *_INVALID constant (value 0), which the encoders skip.
       */
      class CardPresent(
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
          jsonName = "requestIncrementalAuthorization",
          label = OMIT_IDENTITY
        )
        val request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
            CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
          jsonName = "requestExtendedAuthorization",
          label = OMIT_IDENTITY
        )
        val request_extended_authorization: CardPresentRequestExtendedAuthorization =
            CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
        @field:WireField(
          tag = 3,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
          jsonName = "captureMethod",
          label = OMIT_IDENTITY
        )
        val capture_method: CardPresentCaptureMethod =
            CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID,
        @field:WireField(
          tag = 4,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing#ADAPTER",
          label = OMIT_IDENTITY,
          schemaIndex = 3
        )
        val routing: Routing? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<CardPresent, Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.request_incremental_authorization = request_incremental_authorization
          builder.request_extended_authorization = request_extended_authorization
          builder.capture_method = capture_method
          builder.routing = routing
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is CardPresent) return false
          if (unknownFields != other.unknownFields) return false
          if (request_incremental_authorization != other.request_incremental_authorization) return false
          if (request_extended_authorization != other.request_extended_authorization) return false
          if (capture_method != other.capture_method) return false
          if (routing != other.routing) return false
          return true
        }

        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_incremental_authorization.hashCode()
            result = result * 37 + request_extended_authorization.hashCode()
            result = result * 37 + capture_method.hashCode()
            // The four fields combine as (((u*37 + a)*37 + b)*37 + c)*37 + r, where u is the
            // unknown-fields hash and a null routing makes r = 0.
            result = result * 37 + (routing?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          result +=
              """request_incremental_authorization=$request_incremental_authorization"""
          result +=
              """request_extended_authorization=$request_extended_authorization"""
          result += """capture_method=$capture_method"""
          if (routing != null) result += """routing=$routing"""
          return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
        }

        fun copy(
          request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              this.request_incremental_authorization,
          request_extended_authorization: CardPresentRequestExtendedAuthorization =
              this.request_extended_authorization,
          capture_method: CardPresentCaptureMethod = this.capture_method,
          routing: Routing? = this.routing,
          unknownFields: ByteString = this.unknownFields
        ): CardPresent = CardPresent(request_incremental_authorization, request_extended_authorization,
            capture_method, routing, unknownFields)

        class Builder : Message.Builder<CardPresent, Builder>() {
          @JvmField
          var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
              CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

          @JvmField
          var request_extended_authorization: CardPresentRequestExtendedAuthorization =
              CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

          @JvmField
          var capture_method: CardPresentCaptureMethod =
              CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID

          @JvmField
          var routing: Routing? = null

          fun request_incremental_authorization(request_incremental_authorization: CardPresentRequestIncrementalAuthorization):
              Builder = apply {
            this.request_incremental_authorization = request_incremental_authorization
          }

          fun request_extended_authorization(request_extended_authorization: CardPresentRequestExtendedAuthorization):
              Builder = apply {
            this.request_extended_authorization = request_extended_authorization
          }

          fun capture_method(capture_method: CardPresentCaptureMethod): Builder = apply {
            this.capture_method = capture_method
          }

          fun routing(routing: Routing?): Builder = apply {
            this.routing = routing
          }

          override fun build(): CardPresent = CardPresent(
            request_incremental_authorization = request_incremental_authorization,
            request_extended_authorization = request_extended_authorization,
            capture_method = capture_method,
            routing = routing,
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
            FieldEncoding.LENGTH_DELIMITED,
            CardPresent::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent",
            PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            // Must apply exactly the same skip conditions as both encode methods. The size frames
            // this message when it is nested inside another, so any mismatch corrupts the
            // surrounding bytes.
            override fun encodedSize(value: CardPresent): Int {
              var size = value.unknownFields.size
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) size +=
                  CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
                  value.request_incremental_authorization)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) size +=
                  CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
                  value.request_extended_authorization)
              // Example: a CardPresent with only capture_method =
              // CARD_PRESENT_CAPTURE_METHOD_MANUAL and no unknown fields sizes to 2. That is one
              // key byte (3 << 3 | 0 = 24) plus one value byte (1).
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) size +=
                  CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3, value.capture_method)
              if (value.routing != null) size += Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
              return size
            }

            // The forward writer emits known fields in ascending tag order, then appends the
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: CardPresent) {
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              if (value.routing != null) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
            // opposite order: unknown bytes first, then tag 4 down to tag 1. The result is the
            // same byte sequence as the forward encode. Any field added to one encoder must be
            // mirrored, in reverse position, in the other.
            override fun encode(writer: ReverseProtoWriter, value: CardPresent) {
              writer.writeBytes(value.unknownFields)
              if (value.routing != null) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              if (value.capture_method != CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID) CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
                  3, value.capture_method)
              if (value.request_extended_authorization != CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
                  2, value.request_extended_authorization)
              if (value.request_incremental_authorization != CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
                  1, value.request_incremental_authorization)
            }

            // Locals start at the proto3 defaults, so a field missing from the input stays at
            // INVALID or null.
            override fun decode(reader: ProtoReader): CardPresent {
              var request_incremental_authorization: CardPresentRequestIncrementalAuthorization =
                  CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              var request_extended_authorization: CardPresentRequestExtendedAuthorization =
                  CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              var capture_method: CardPresentCaptureMethod =
                  CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
              var routing: Routing? = null
              // forEachTag reads until the message ends. It returns the bytes of every field
              // passed to readUnknownField or addUnknownField. If a tag repeats, the later value
              // overwrites the earlier one.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // An enum number with no constant here, for example 7, makes decode throw
                  // EnumConstantNotFoundException. The field keeps its current value, and the raw
                  // number is stored as an unknown varint under the same tag, so re-encoding still
                  // sends it.
                  1 -> try {
                    request_incremental_authorization = CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  2 -> try {
                    request_extended_authorization = CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> try {
                    capture_method = CardPresentCaptureMethod.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // A repeated tag 4 replaces the earlier Routing instead of merging with it.
                  4 -> routing = Routing.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return CardPresent(
                request_incremental_authorization = request_incremental_authorization,
                request_extended_authorization = request_extended_authorization,
                capture_method = capture_method,
                routing = routing,
                unknownFields = unknownFields
              )
            }

            // Redaction discards all unknown bytes and recurses into routing. Enum values are
            // returned unchanged.
            override fun redact(value: CardPresent): CardPresent = value.copy(
              routing = value.routing?.let(Routing.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()
        }

        // Known wire numbers are 0 to 2. Any other number makes fromValue return null, which the
        // adapter reports as the EnumConstantNotFoundException handled in decode.
        enum class CardPresentCaptureMethod(
          override val value: Int
        ) : WireEnum {
          CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
          CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2);

          companion object {
            /**
             * The INVALID constant passed here is the identity value. It is what decode yields for
             * an absent field and what encoders compare against before skipping.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
                EnumAdapter<CardPresentCaptureMethod>(
                CardPresentCaptureMethod::class, PROTO_3, CARD_PRESENT_CAPTURE_METHOD_INVALID
            ) {
              override fun fromValue(value: Int): CardPresentCaptureMethod? =
                  CardPresentCaptureMethod.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): CardPresentCaptureMethod? = when (value) {
              0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
              1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
              2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
              else -> null
            }
          }
        }
      }

      /**
       * Adapter for PaymentSettings. Its size and both encoders check the same single condition,
       * so the three must change together.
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
          override fun encodedSize(value: PaymentSettings): Int {
            var size = value.unknownFields.size
            // Only a non-INVALID capture method is written. The key for tag 7 as a varint is 7 <<
            // 3 = 56, which fits in one byte. A PaymentSettings with CAPTURE_METHOD_MANUAL and no
            // unknown fields is therefore 2 bytes.
            if (value.capture_method != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID) size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodedSizeWithTag(7,
                value.capture_method)
            return size
          }

          override fun encode(writer: ProtoWriter, value: PaymentSettings) {
            if (value.capture_method != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                7, value.capture_method)
            // Unknown bytes come after the known field, matching the order the reverse encoder
            // produces.
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order again: the unknown bytes are written first so they end up last in the
          // output.
          override fun encode(writer: ReverseProtoWriter, value: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            if (value.capture_method != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
                7, value.capture_method)
          }

          override fun decode(reader: ProtoReader): PaymentSettings {
            var capture_method: CaptureMethod = CaptureMethod.CAPTURE_METHOD_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unrecognised capture method number is kept as an unknown tag-7 varint, and
                // capture_method keeps its prior value.
                7 -> try {
                  capture_method = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.decode(reader)
                } catch (e: EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return PaymentSettings(
              capture_method = capture_method,
              unknownFields = unknownFields
            )
          }

          // Only unknown fields are removed. capture_method is kept as it is.
          override fun redact(value: PaymentSettings): PaymentSettings = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        fun build(body: Builder.() -> Unit): PaymentSettings = Builder().apply(body).build()
      }

      /**
       * CaptureMethod maps only 0 and 1, while CardPresentCaptureMethod also maps 2. A 2 arriving
       * on tag 7 here therefore goes into unknownFields, not into capture_method.
       */
      enum class CaptureMethod(
        override val value: Int
      ) : WireEnum {
        CAPTURE_METHOD_INVALID(0),
        CAPTURE_METHOD_MANUAL(1);

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<CaptureMethod> = object : EnumAdapter<CaptureMethod>(
              CaptureMethod::class, PROTO_3, CAPTURE_METHOD_INVALID
          ) {
            override fun fromValue(value: Int): CaptureMethod? = CaptureMethod.fromValue(value)
          }

          /**
           * Returns null for anything but 0 or 1. The adapter turns that null into the exception
           * caught in decode.
           */
          @JvmStatic
          fun fromValue(value: Int): CaptureMethod? = when (value) {
            0 -> CAPTURE_METHOD_INVALID
            1 -> CAPTURE_METHOD_MANUAL
            else -> null
          }
        }
      }
    }

    /**
     * Adapter for JackRabbitStandaloneConfig. A null payment_settings is skipped in size and in
     * both encoders alike.
     */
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
        override fun encodedSize(value: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          // The nested size includes its own key and length prefix. For an empty PaymentSettings
          // that is 2 bytes: a key of 3 << 3 | 2 = 26 and a length of 0.
          if (value.payment_settings != null) size +=
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.ADAPTER.encodedSizeWithTag(3,
              value.payment_settings)
          return size
        }

        override fun encode(writer: ProtoWriter, value: JackRabbitStandaloneConfig) {
          if (value.payment_settings != null) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer,
              3, value.payment_settings)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.payment_settings != null) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer,
              3, value.payment_settings)
        }

        override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var payment_settings: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 3 replaces the earlier PaymentSettings; it is not merged.
              3 -> payment_settings = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JackRabbitStandaloneConfig(
            payment_settings = payment_settings,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into payment_settings and drops the unknown bytes at each level.
        override fun redact(value: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig =
            value.copy(
          payment_settings = value.payment_settings?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      fun build(body: Builder.() -> Unit): JackRabbitStandaloneConfig = Builder().apply(body).build()
    }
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
      // An empty response, with standalone_config null and no unknown fields, sizes to 0 and
      // encodes to no bytes.
      override fun encodedSize(value: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.standalone_config != null) size +=
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1,
            value.standalone_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigResponse) {
        if (value.standalone_config != null) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer,
            1, value.standalone_config)
        // Unknown bytes follow the known field, so re-encoding a decoded message keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode, written back to front. Keep both in step when fields change.
      override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.standalone_config != null) FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer,
            1, value.standalone_config)
      }

      override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
        var standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier config. Empty input yields a null
            // standalone_config and empty unknownFields.
            1 -> standalone_config = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchStandaloneConfigResponse(
          standalone_config = standalone_config,
          unknownFields = unknownFields
        )
      }

      // The redacted copy keeps the config structure and enum values but carries no unknown bytes
      // at any level.
      override fun redact(value: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
          value.copy(
        standalone_config = value.standalone_config?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Shorthand that runs body on a fresh Builder and builds it, so unset fields stay at their
     * defaults.
     */
    fun build(body: Builder.() -> Unit): FetchStandaloneConfigResponse = Builder().apply(body).build()
  }
}
