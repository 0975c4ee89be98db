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
import okio.ByteString

public class FetchStandaloneConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val standalone_config: JackRabbitStandaloneConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER,
    unknownFields) {
  public class JackRabbitStandaloneConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val payment: PaymentSettings? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<JackRabbitStandaloneConfig, JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    public class PaymentSettings(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent#ADAPTER",
        schemaIndex = 0
      )
      public val card_present: CardPresent? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PaymentSettings, PaymentSettings.Builder>(ADAPTER, unknownFields) {
      public class CardPresent(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          schemaIndex = 0
        )
        @JvmField
        val request_extended_authorization: Boolean? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          schemaIndex = 1
        )
        @JvmField
        val request_incremental_authorization: Boolean? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3
        )
        @JvmField
        public val routing: Routing = Routing(),
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
        public enum class CardPresentRequestExtendedAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
                EnumAdapter<CardPresentRequestExtendedAuthorization>(
              CardPresentRequestExtendedAuthorization::class, 
              Syntax.PROTO_3, 
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
            ) {
              protected override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization?
                  = CardPresentRequestExtendedAuthorization.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = when
                (value) {
              0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        public enum class CardPresentRequestIncrementalAuthorization(
          override val `value`: Int
        ) : WireEnum {
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
          CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
                EnumAdapter<CardPresentRequestIncrementalAuthorization>(
              CardPresentRequestIncrementalAuthorization::class, 
              Syntax.PROTO_3, 
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
            ) {
              protected override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization?
                  = CardPresentRequestIncrementalAuthorization.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? = when
                (value) {
              0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
              1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
              2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
              else -> null
            }
          }
        }

        public class Routing(
          @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}PaymentSettings${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
            jsonName = "requestedPriority",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
          )
          @JvmField
          public val requested_priority: CardPresentRoutingRequestedPriority =
              CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
          unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Routing, Routing.Builder>(ADAPTER, unknownFields) {
          /**
           * Configuration for routing order.
           */
          public enum class CardPresentRoutingRequestedPriority(
            override val `value`: Int
          ) : WireEnum {
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
            CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
            ;

            public companion object {
              @JvmField
              public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
                  EnumAdapter<CardPresentRoutingRequestedPriority>(
                CardPresentRoutingRequestedPriority::class, 
                Syntax.PROTO_3, 
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
              ) {
                protected override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority?
                    = CardPresentRoutingRequestedPriority.fromValue(value)
              }

              @JvmStatic
              public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when (value)
                  {
                0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
                2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
                else -> null
              }
            }
          }

          public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.requested_priority = requested_priority
            builder.addUnknownFields(unknownFields)
            return builder
          }

          public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Routing) return false
            if (unknownFields != other.unknownFields) return false
            return requested_priority == other.requested_priority
          }

          public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + requested_priority.hashCode()
              hashCode = result
            }
            return result
          }

          public override fun toString(): String {
            val result = mutableListOf<String>()
            result += """requested_priority=$requested_priority"""
            return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
          }

          public fun copy(
            requested_priority: CardPresentRoutingRequestedPriority = this.requested_priority,
            unknownFields: ByteString = this.unknownFields
          ): Routing = Routing(requested_priority, unknownFields)

          public class Builder : Message.Builder<Routing, Builder>() {
            @JvmField
            public var requested_priority: CardPresentRoutingRequestedPriority =
                CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

            public fun requested_priority(requested_priority: CardPresentRoutingRequestedPriority):
                Builder {
              this.requested_priority = requested_priority
              return this
            }

            public override fun build(): Routing = Routing(
              requested_priority = requested_priority,
              unknownFields = buildUnknownFields()
            )
          }

          public companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            public val ADAPTER: ProtoAdapter<Routing> = object :
                ProtoAdapter<Routing>(
              FieldEncoding.LENGTH_DELIMITED, 
              Routing::class, 
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing", 
              Syntax.PROTO_3, 
              null, 
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
              public override fun encodedSize(`value`: Routing): Int {
                var size = value.unknownFields.size
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) size +=
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                    value.requested_priority)
                return size
              }

              public override fun encode(writer: ProtoWriter, `value`: Routing) {
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                    value.requested_priority)
                writer.writeBytes(value.unknownFields)
              }

              public override fun encode(writer: ReverseProtoWriter, `value`: Routing) {
                writer.writeBytes(value.unknownFields)
                if (value.requested_priority !=
                    Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                    Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer, 1,
                    value.requested_priority)
              }

              public override fun decode(reader: ProtoReader): Routing {
                var requested_priority:
                    Routing.CardPresentRoutingRequestedPriority = Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> try {
                      requested_priority =
                          Routing.CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    else -> reader.readUnknownField(tag)
                  }
                }
                return Routing(
                  requested_priority = requested_priority,
                  unknownFields = unknownFields
                )
              }

              public override fun redact(`value`: Routing): Routing = value.copy(
                unknownFields = ByteString.EMPTY
              )
            }

            public fun build(body: Routing.Builder.() -> kotlin.Unit): Routing = Routing.Builder().apply(body).build()
          }
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<CardPresent> = object :
              ProtoAdapter<CardPresent>(
            FieldEncoding.LENGTH_DELIMITED, 
            CardPresent::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
            public override fun encodedSize(`value`: CardPresent): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.request_extended_authorization)
              size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.request_incremental_authorization)
              if (value.routing != Routing()) size += Routing.ADAPTER.encodedSizeWithTag(4,
                  value.routing)
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: CardPresent) {
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.request_extended_authorization)
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.request_incremental_authorization)
              if (value.routing != Routing()) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: CardPresent) {
              writer.writeBytes(value.unknownFields)
              if (value.routing != Routing()) Routing.ADAPTER.encodeWithTag(writer, 4, value.routing)
              ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.request_incremental_authorization)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.request_extended_authorization)
            }

            public override fun decode(reader: ProtoReader): CardPresent {
              var request_extended_authorization: Boolean? = null
              var request_incremental_authorization: Boolean? = null
              var routing: Routing = Routing()
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> request_extended_authorization = ProtoAdapter.BOOL.decode(reader)
                  2 -> request_incremental_authorization = ProtoAdapter.BOOL.decode(reader)
                  4 -> routing = Routing.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return CardPresent(
                request_extended_authorization = request_extended_authorization,
                request_incremental_authorization = request_incremental_authorization,
                routing = routing,
                unknownFields = unknownFields
              )
            }

            public override fun redact(`value`: CardPresent): CardPresent = CardPresent(
              request_extended_authorization = value.request_extended_authorization,
              request_incremental_authorization = value.request_incremental_authorization,
              routing = Routing.ADAPTER.redact(value.routing),
              unknownFields = ByteString.EMPTY
            )
          }

          public fun build(body: CardPresent.Builder.() -> kotlin.Unit): CardPresent =
              CardPresent.Builder().apply(body).build()
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PaymentSettings> = object :
            ProtoAdapter<PaymentSettings>(
          FieldEncoding.LENGTH_DELIMITED, 
          PaymentSettings::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings", 
          Syntax.PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          public override fun encodedSize(`value`: PaymentSettings): Int {
            var size = value.unknownFields.size
            size += CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: PaymentSettings) {
            CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: PaymentSettings) {
            writer.writeBytes(value.unknownFields)
            CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
          }

          public override fun decode(reader: ProtoReader): PaymentSettings {
            var card_present: CardPresent? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> card_present = CardPresent.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return PaymentSettings(
              card_present = card_present,
              unknownFields = unknownFields
            )
          }

          public override fun redact(`value`: PaymentSettings): PaymentSettings = PaymentSettings(
            card_present = value.card_present?.let(CardPresent.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        public fun build(body: PaymentSettings.Builder.() -> kotlin.Unit): PaymentSettings =
            PaymentSettings.Builder().apply(body).build()
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<JackRabbitStandaloneConfig> = object :
          ProtoAdapter<JackRabbitStandaloneConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        JackRabbitStandaloneConfig::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig", 
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        public override fun encodedSize(`value`: JackRabbitStandaloneConfig): Int {
          var size = value.unknownFields.size
          size += PaymentSettings.ADAPTER.encodedSizeWithTag(1, value.payment)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: JackRabbitStandaloneConfig) {
          PaymentSettings.ADAPTER.encodeWithTag(writer, 1, value.payment)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: JackRabbitStandaloneConfig) {
          writer.writeBytes(value.unknownFields)
          PaymentSettings.ADAPTER.encodeWithTag(writer, 1, value.payment)
        }

        public override fun decode(reader: ProtoReader): JackRabbitStandaloneConfig {
          var payment: PaymentSettings? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment = PaymentSettings.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return JackRabbitStandaloneConfig(
            payment = payment,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: JackRabbitStandaloneConfig): JackRabbitStandaloneConfig =
            JackRabbitStandaloneConfig(
          payment = value.payment?.let(PaymentSettings.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: JackRabbitStandaloneConfig.Builder.() -> kotlin.Unit): JackRabbitStandaloneConfig =
          JackRabbitStandaloneConfig.Builder().apply(body).build()
    }
  }

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standalone_config = standalone_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    if (unknownFields != other.unknownFields) return false
    return standalone_config == other.standalone_config
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += """standalone_config=$standalone_config"""
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(standalone_config: JackRabbitStandaloneConfig? = this.standalone_config,
      unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse =
      FetchStandaloneConfigResponse(standalone_config, unknownFields)

  public class Builder : Message.Builder<FetchStandaloneConfigResponse, Builder>() {
    @JvmField
    public var standalone_config: JackRabbitStandaloneConfig? = null

    public fun standalone_config(standalone_config: JackRabbitStandaloneConfig?): Builder {
      this.standalone_config = standalone_config
      return this
    }

    public override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(
      standalone_config = standalone_config,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> = object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchStandaloneConfigResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: FetchStandaloneConfigResponse): Int {
        var size = value.unknownFields.size
        size += JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1, value.standalone_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FetchStandaloneConfigResponse) {
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: FetchStandaloneConfigResponse) {
        writer.writeBytes(value.unknownFields)
        JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1, value.standalone_config)
      }

      public override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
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

      public override fun redact(`value`: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse
          = value.copy(
        standalone_config = value.standalone_config?.let(JackRabbitStandaloneConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    public inline fun build(body: Builder.() -> kotlin.Unit): FetchStandaloneConfigResponse =
        Builder().apply(body).build()
  }
}
