package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * standalone_config is null when the response carries no tag 1.
 */
public class FetchStandaloneConfigResponse(
    @JvmField
    public val standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): FetchStandaloneConfigResponse.Builder {
    val builder = FetchStandaloneConfigResponse.Builder()
    builder.standalone_config = standalone_config
    // Copying unknown fields into the builder lets tags this build does not know survive a
    // newBuilder-then-build round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigResponse) return false
    // Unknown fields take part in equality. Two responses with identical known fields but
    // different unrecognised tags are not equal, and their hash codes differ as well.
    if (unknownFields != other.unknownFields) return false
    if (standalone_config != other.standalone_config) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result, with 0 meaning "not computed yet". A message whose hash
    // really is 0 is recomputed on every call, which gives the same answer because the fields
    // never change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (standalone_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (standalone_config != null) result += "standalone_config=$standalone_config"
    return result.joinToString(prefix = "FetchStandaloneConfigResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields are kept unless replaced explicitly; redact uses this to clear them.
   */
  public fun copy(standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = this.standalone_config, unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(standalone_config, unknownFields)

  /**
   * For a message-typed field the identity value is null, so OMIT_IDENTITY here only skips
   * reader_security when it is null.
   */
  public class JackRabbitStandaloneConfig(
    @field:WireField(
      adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
    )
    public val reader_security: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig,
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Builder {
      val builder =
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Builder()
      builder.reader_security = reader_security
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (reader_security != other.reader_security) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (reader_security?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (reader_security != null) result += "reader_security=$reader_security"
      return result.joinToString(prefix = "JackRabbitStandaloneConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(reader_security: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity? = this.reader_security, unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig(reader_security, unknownFields)

    // The passcode is non-null and defaults to "". The two nested messages are null when tag 2 or
    // 3 is absent.
    public class ReaderSecurity(
      unlock_refunds_passcode: String = "",
      transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = null,
      refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity,
        FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder>(ADAPTER,
        unknownFields) {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
      )
      @JvmField
      public val unlock_refunds_passcode: String = unlock_refunds_passcode

      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      public val transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = transaction_history

      @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
        schemaIndex = 2,
      )
      @JvmField
      public val refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = refunds

      public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder {
        val builder =
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder()
        builder.unlock_refunds_passcode = unlock_refunds_passcode
        builder.transaction_history = transaction_history
        builder.refunds = refunds
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) return false
        if (unknownFields != other.unknownFields) return false
        if (unlock_refunds_passcode != other.unlock_refunds_passcode) return false
        if (transaction_history != other.transaction_history) return false
        if (refunds != other.refunds) return false
        // All fields plus unknown fields must match; the order of the checks does not change the
        // result.
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + unlock_refunds_passcode.hashCode()
          // Kotlin's hashCode() on a nullable reference returns 0 for null. An absent
          // transaction_history or refunds therefore contributes 0, the same as the explicit ?: 0
          // used elsewhere.
          result = result * 37 + transaction_history.hashCode()
          result = result * 37 + refunds.hashCode()
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // The passcode is always listed, even when empty. sanitize only escapes characters for
        // this format; the passcode text itself still appears in the output.
        result += "unlock_refunds_passcode=${sanitize(unlock_refunds_passcode)}"
        if (transaction_history != null) result += "transaction_history=$transaction_history"
        if (refunds != null) result += "refunds=$refunds"
        return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unlock_refunds_passcode: String = this.unlock_refunds_passcode,
        transaction_history: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = this.transaction_history,
        refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? = this.refunds,
        unknownFields: ByteString = this.unknownFields,
      ): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity =
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode,
          transaction_history, refunds, unknownFields)

      // Every field has a zero default: INVALID, INVALID and "". An instance holding only defaults
      // encodes to just its unknown fields, 0 bytes when there are none.
      public class TransactionHistory(
        availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID,
        scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID,
        merchant_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder>(ADAPTER,
          unknownFields) {
        @field:WireField(
          tag = 1,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        @JvmField
        public val availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability =
            availability

        @field:WireField(
          tag = 2,
          adapter = "com.stripe.proto.api.sdk.FetchStandaloneConfigResponse${'$'}JackRabbitStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
        )
        @JvmField
        public val scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope =
            scope

        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
          jsonName = "merchantId",
        )
        // Empty means unset on the wire; jsonName gives the camel-case key used for JSON.
        @JvmField
        public val merchant_id: String = merchant_id

        public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder {
          val builder =
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder()
          builder.availability = availability
          builder.scope = scope
          builder.merchant_id = merchant_id
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) return false
          if (unknownFields != other.unknownFields) return false
          if (availability != other.availability) return false
          if (scope != other.scope) return false
          if (merchant_id != other.merchant_id) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + availability.hashCode()
            result = result * 37 + scope.hashCode()
            result = result * 37 + merchant_id.hashCode()
            super.hashCode = result
          }
          return result
        }

        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "availability=$availability"
          result += "scope=$scope"
          result += "merchant_id=${sanitize(merchant_id)}"
          return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
        }

        public fun copy(
          availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = this.availability,
          scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = this.scope,
          merchant_id: String = this.merchant_id,
          unknownFields: ByteString = this.unknownFields,
        ): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
            = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability,
            scope, merchant_id, unknownFields)

        // The builder defaults match the constructor defaults, so build() on an untouched builder
        // equals TransactionHistory().
        public class Builder :
            Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory,
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder>() {
          @JvmField
          public var availability:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID

          @JvmField
          public var scope:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID

          @JvmField
          public var merchant_id: String = ""

          public fun availability(availability:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.availability = availability
          }

          public fun scope(scope:
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.scope = scope
          }

          public fun merchant_id(merchant_id: String):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder = apply {
            this.merchant_id = merchant_id
          }

          public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability,
              scope, merchant_id, buildUnknownFields())
        }

        // The constructor arguments are the wire numbers, so renumbering an entry changes how
        // existing encoded data is read. Under PROTO_3, 0 is the identity value and is never
        // written by TransactionHistory's encoder.
        public enum class TransactionHistoryAvailability(
          override val `value`: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
          TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
          TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability> =
                object : EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability::class,
                PROTO_3,
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
                ) {
              override fun fromValue(`value`: Int):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability?
                  = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.fromValue(`value`)
            }

            /**
             * Returns null for any number outside 0..2. EnumAdapter turns that null into
             * EnumConstantNotFoundException, which the TransactionHistory decoder catches.
             */
            @JvmStatic
            public fun fromValue(`value`: Int):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability?
                = when (value) {
              0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
              1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
              2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
              else -> null
            }
          }
        }

        // The wire numbers run 0..4; 0 is the identity value and is skipped when encoding. Each
        // number here must match its entry in fromValue below.
        public enum class TransactionHistoryScope(
          override val `value`: Int,
        ) : WireEnum {
          TRANSACTION_HISTORY_SCOPE_INVALID(0),
          TRANSACTION_HISTORY_SCOPE_READER(1),
          TRANSACTION_HISTORY_SCOPE_LOCATION(2),
          TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON(3),
          TRANSACTION_HISTORY_SCOPE_ALL(4),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope> =
                object : EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>(
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope::class,
                PROTO_3,
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
                ) {
              override fun fromValue(`value`: Int):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope?
                  = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(`value`)
            }

            /**
             * Returns null for any number outside 0..4, which the decoder turns into an unknown
             * field.
             */
            @JvmStatic
            public fun fromValue(`value`: Int):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope?
                = when (value) {
              0 -> TRANSACTION_HISTORY_SCOPE_INVALID
              1 -> TRANSACTION_HISTORY_SCOPE_READER
              2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
              3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
              4 -> TRANSACTION_HISTORY_SCOPE_ALL
              else -> null
            }
          }
        }

        public companion object {
          /**
           * The type URL and proto path identify this message type. They must follow the proto
           * package and message name if those are renamed.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory>
              =
              object :
              ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory>(
              FieldEncoding.LENGTH_DELIMITED,
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory",
              PROTO_3,
              null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
              public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory): Int {
                var size = value.unknownFields.size
                // With OMIT_IDENTITY the zero value is neither counted nor written. encodedSize
                // and both encode methods must apply the same three checks or the size won't match
                // the bytes. ENABLED and LOCATION with an empty merchant_id give 2 + 2 = 4 bytes.
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    size +=
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                    value.availability)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    size +=
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2,
                    value.scope)
                // A non-empty merchant_id costs tag, length and UTF-8 bytes. "ab" is 1 + 1 + 2 = 4
                // bytes; "" adds nothing.
                if (value.merchant_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_id)
                return size
              }

              public override fun encode(writer: ProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) {
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                    1, value.availability)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                    2, value.scope)
                // The check uses string equality, so only an exactly empty merchant_id is skipped;
                // whitespace is written.
                if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
                writer.writeBytes(value.unknownFields)
              }

              // ReverseProtoWriter fills its buffer from the end, so this method writes in the
              // opposite order to the forward encode: unknown fields first, then tags 3, 2, 1. The
              // resulting bytes match encode(ProtoWriter). If the field order changes in one
              // method, it must change in the other too.
              public override fun encode(writer: ReverseProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory) {
                writer.writeBytes(value.unknownFields)
                if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_id)
                if (value.scope != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                    2, value.scope)
                if (value.availability != FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                    FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                    1, value.availability)
              }

              public override fun decode(reader: ProtoReader):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory {
                // Decoding starts from the same identity values the constructor uses, so a field
                // left off the wire by the OMIT_IDENTITY checks comes back unchanged.
                var availability: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability? = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
                var scope: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope? = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
                var merchant_id: String? = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop. That call returns every field kept by readUnknownField or
                // addUnknownField.
                val token = reader.beginMessage()
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    // An enum number this build does not define, for example 7, makes
                    // ADAPTER.decode throw. The raw number is then kept as an unknown VARINT field
                    // so re-encoding passes it on. availability keeps its previous value:
                    // TRANSACTION_HISTORY_AVAILABILITY_INVALID, or whatever an earlier tag 1 in
                    // the same message set.
                    1 -> try {
                      availability = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    // Unknown scope numbers are handled the same way as availability. The number
                    // goes to unknown fields and scope keeps its prior value instead of failing
                    // the whole decode.
                    2 -> try {
                      scope = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                    3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // These !! cannot throw: each variable starts non-null and is only reassigned from
                // decode results, which are non-null.
                return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory(availability!!,
                    scope!!, merchant_id!!, reader.endMessageAndGetUnknownFields(token))
              }

              // Only unknown fields are cleared. availability, scope and merchant_id are returned
              // as they are.
              public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
                  = value.copy(unknownFields = ByteString.EMPTY)
            }

          /**
           * Fixed at 0 so that Java-serialized forms do not depend on a computed class hash.
           */
          private const val serialVersionUID: Long = 0L

          /**
           * Gives a Kotlin block-style builder: the lambda configures a fresh Builder, then
           * build() runs once.
           */
          public fun build(body: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder.() -> Unit):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.Builder().apply(body).build()
        }
      }

      // Each refund setting is nullable, so "not sent" stays distinct from false or 0, and equals,
      // hashCode and toString all treat null as absent.
      public class Refunds(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          schemaIndex = 0,
          jsonName = "atDiscretion",
        )
        @JvmField
        public val at_discretion: Boolean? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          schemaIndex = 1,
          jsonName = "perDayRefundsLimit",
        )
        @JvmField
        public val per_day_refunds_limit: Int? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          schemaIndex = 2,
          jsonName = "firmwideRefundsLimit",
        )
        @JvmField
        public val firmwide_refunds_limit: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder>(ADAPTER,
          unknownFields) {
        public override fun newBuilder(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder
            {
          val builder =
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder()
          builder.at_discretion = at_discretion
          builder.per_day_refunds_limit = per_day_refunds_limit
          builder.firmwide_refunds_limit = firmwide_refunds_limit
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds) return false
          if (unknownFields != other.unknownFields) return false
          if (at_discretion != other.at_discretion) return false
          if (per_day_refunds_limit != other.per_day_refunds_limit) return false
          if (firmwide_refunds_limit != other.firmwide_refunds_limit) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (at_discretion?.hashCode() ?: 0)
            result = result * 37 + (per_day_refunds_limit?.hashCode() ?: 0)
            result = result * 37 + (firmwide_refunds_limit?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        public override fun toString(): String {
          val result = mutableListOf<String>()
          if (at_discretion != null) result += "at_discretion=$at_discretion"
          if (per_day_refunds_limit != null) result +=
              "per_day_refunds_limit=$per_day_refunds_limit"
          if (firmwide_refunds_limit != null) result +=
              "firmwide_refunds_limit=$firmwide_refunds_limit"
          return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
        }

        /**
         * As with the other copy methods, unknownFields carries over by default.
         */
        public fun copy(
          at_discretion: Boolean? = this.at_discretion,
          per_day_refunds_limit: Int? = this.per_day_refunds_limit,
          firmwide_refunds_limit: Int? = this.firmwide_refunds_limit,
          unknownFields: ByteString = this.unknownFields,
        ): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds
            = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds(at_discretion,
            per_day_refunds_limit, firmwide_refunds_limit, unknownFields)

        /**
         * All setters accept null so a built Refunds can leave any setting unsent.
         */
        public class Builder :
            Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds,
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder>() {
          @JvmField
          public var at_discretion: Boolean? = null

          @JvmField
          public var per_day_refunds_limit: Int? = null

          @JvmField
          public var firmwide_refunds_limit: Int? = null

          public fun at_discretion(at_discretion: Boolean?):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder = apply {
            this.at_discretion = at_discretion
          }

          public fun per_day_refunds_limit(per_day_refunds_limit: Int?):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder = apply {
            this.per_day_refunds_limit = per_day_refunds_limit
          }

          public fun firmwide_refunds_limit(firmwide_refunds_limit: Int?):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.Builder = apply {
            this.firmwide_refunds_limit = firmwide_refunds_limit
          }

          public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds
              = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds(at_discretion,
              per_day_refunds_limit, firmwide_refunds_limit, buildUnknownFields())
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds>
              =
              object :
              ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds>(
              FieldEncoding.LENGTH_DELIMITED,
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds::class,
              "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds",
              PROTO_3,
              null,
              "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
              ) {
              // Refund fields are nullable, so presence decides what is written. null is left out,
              // while false or 0 is still encoded. A limit of 5 takes 2 bytes. A negative INT32
              // such as -1 is sign-extended to a 10-byte varint, 11 bytes with its tag.
              public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag returns 0 for a null value, so an unset field adds nothing. A
                // true at_discretion adds 2 bytes.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.at_discretion)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.per_day_refunds_limit)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.firmwide_refunds_limit)
                return size
              }

              public override fun encode(writer: ProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds) {
                // encodeWithTag writes nothing for null, which is how an unset refund setting
                // stays absent on the wire.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.at_discretion)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.per_day_refunds_limit)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.firmwide_refunds_limit)
                // In the forward writer, unknown fields come after the known tags.
                writer.writeBytes(value.unknownFields)
              }

              public override fun encode(writer: ReverseProtoWriter,
                  value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.firmwide_refunds_limit)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.per_day_refunds_limit)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.at_discretion)
              }

              public override fun decode(reader: ProtoReader):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds {
                var at_discretion: Boolean? = null
                var per_day_refunds_limit: Int? = null
                var firmwide_refunds_limit: Int? = null
                val token = reader.beginMessage()
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> at_discretion = ProtoAdapter.BOOL.decode(reader)
                    2 -> per_day_refunds_limit = ProtoAdapter.INT32.decode(reader)
                    3 -> firmwide_refunds_limit = ProtoAdapter.INT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds(at_discretion,
                    per_day_refunds_limit, firmwide_refunds_limit, reader.endMessageAndGetUnknownFields(token))
              }

              // Only unknown fields are cleared; the refund flags and limits stay as they are.
              public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds):
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds
                  = value.copy(unknownFields = ByteString.EMPTY)
            }
        }
      }

      // The passcode setter takes a non-null String; passing "" is how to clear it.
      public class Builder :
          Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder>() {
        @JvmField
        public var unlock_refunds_passcode: String = ""

        @JvmField
        public var transaction_history:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory?
            = null

        @JvmField
        public var refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds? =
            null

        public fun unlock_refunds_passcode(unlock_refunds_passcode: String):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder =
            apply {
          this.unlock_refunds_passcode = unlock_refunds_passcode
        }

        public fun transaction_history(transaction_history:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory?):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder = apply {
          this.transaction_history = transaction_history
        }

        public fun refunds(refunds:
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds?):
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Builder = apply {
          this.refunds = refunds
        }

        public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity
            = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode,
            transaction_history, refunds, buildUnknownFields())
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity>
            =
            object :
            ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity>(
            FieldEncoding.LENGTH_DELIMITED,
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity",
            PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
            public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity): Int {
              var size = value.unknownFields.size
              // There is no identity check here, so any passcode, even an empty one, is written as
              // tag 1. An empty passcode costs 2 bytes, tag plus zero length.
              // TransactionHistory.merchant_id behaves differently: it is skipped when empty.
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
              size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodedSizeWithTag(2,
                  value.transaction_history)
              size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodedSizeWithTag(3,
                  value.refunds)
              return size
            }

            public override fun encode(writer: ProtoWriter,
                value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                  2, value.transaction_history)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer,
                  3, value.refunds)
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity) {
              writer.writeBytes(value.unknownFields)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer,
                  3, value.refunds)
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer,
                  2, value.transaction_history)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unlock_refunds_passcode)
            }

            public override fun decode(reader: ProtoReader):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity {
              var unlock_refunds_passcode: String? = ""
              var transaction_history:
                  FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory? = null
              var refunds: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds?
                  = null
              val token = reader.beginMessage()
              // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites
              // the earlier value; for tags 2 and 3 the later nested message replaces the first
              // one, it is not merged into it.
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
                  2 -> transaction_history = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.decode(reader)
                  3 -> refunds = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Only the passcode needs !!; it starts as "" and is only replaced by a non-null
              // decode result.
              return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity(unlock_refunds_passcode!!,
                  transaction_history, refunds, reader.endMessageAndGetUnknownFields(token))
            }

            // redact recurses into the two nested messages and drops unknown fields.
            // unlock_refunds_passcode is returned unchanged.
            public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity):
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity = value.copy(
                transaction_history = value.transaction_history?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER::redact),
                refunds = value.refunds?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.ADAPTER::redact),
                unknownFields = ByteString.EMPTY)
          }
      }
    }

    public class Builder :
        Message.Builder<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig,
        FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Builder>() {
      @JvmField
      public var reader_security:
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity? = null

      public fun reader_security(reader_security:
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity?):
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.Builder = apply {
        this.reader_security = reader_security
      }

      public override fun build(): FetchStandaloneConfigResponse.JackRabbitStandaloneConfig =
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig(reader_security, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig> =
          object :
          ProtoAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig>(
          FieldEncoding.LENGTH_DELIMITED,
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig",
          PROTO_3,
          null,
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
          public override fun encodedSize(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig): Int {
            // Counting starts with the raw unknown-field bytes because they are written back out
            // verbatim.
            var size = value.unknownFields.size
            size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.ADAPTER.encodedSizeWithTag(1,
                value.reader_security)
            return size
          }

          public override fun encode(writer: ProtoWriter,
              value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig) {
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer,
                1, value.reader_security)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter,
              value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig) {
            writer.writeBytes(value.unknownFields)
            FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer,
                1, value.reader_security)
          }

          public override fun decode(reader: ProtoReader):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig {
            var reader_security:
                FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity? = null
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> reader_security = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // A missing tag 1 leaves reader_security null instead of substituting an empty
            // message.
            return FetchStandaloneConfigResponse.JackRabbitStandaloneConfig(reader_security,
                reader.endMessageAndGetUnknownFields(token))
          }

          public override fun redact(value: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig):
              FetchStandaloneConfigResponse.JackRabbitStandaloneConfig = value.copy(reader_security =
              value.reader_security?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.ADAPTER::redact),
              unknownFields = ByteString.EMPTY)
        }
    }
  }

  public class Builder :
      Message.Builder<FetchStandaloneConfigResponse, FetchStandaloneConfigResponse.Builder>() {
    @JvmField
    public var standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = null

    public fun standalone_config(standalone_config:
        FetchStandaloneConfigResponse.JackRabbitStandaloneConfig?):
        FetchStandaloneConfigResponse.Builder = apply {
      this.standalone_config = standalone_config
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, for example by
     * newBuilder.
     */
    public override fun build(): FetchStandaloneConfigResponse = FetchStandaloneConfigResponse(standalone_config,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigResponse> =
        object :
        ProtoAdapter<FetchStandaloneConfigResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        FetchStandaloneConfigResponse::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigResponse",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
        public override fun encodedSize(value: FetchStandaloneConfigResponse): Int {
          var size = value.unknownFields.size
          size += FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodedSizeWithTag(1,
              value.standalone_config)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: FetchStandaloneConfigResponse) {
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1,
              value.standalone_config)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: FetchStandaloneConfigResponse) {
          writer.writeBytes(value.unknownFields)
          FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.encodeWithTag(writer, 1,
              value.standalone_config)
        }

        public override fun decode(reader: ProtoReader): FetchStandaloneConfigResponse {
          var standalone_config: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> standalone_config = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An empty input decodes to a response with standalone_config null and no unknown
          // fields.
          return FetchStandaloneConfigResponse(standalone_config, reader.endMessageAndGetUnknownFields(token))
        }

        // Redacting the top level walks down through JackRabbitStandaloneConfig and ReaderSecurity
        // to both leaf messages. At every level only unknown fields are removed.
        public override fun redact(value: FetchStandaloneConfigResponse): FetchStandaloneConfigResponse =
            value.copy(standalone_config =
            value.standalone_config?.let(FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ADAPTER::redact),
            unknownFields = ByteString.EMPTY)
      }
  }
}
