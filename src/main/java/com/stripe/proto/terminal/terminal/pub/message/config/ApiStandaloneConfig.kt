/*
 * Holds an immutable Wire proto3 message tree for a standalone configuration. The root
 * ApiStandaloneConfig has an enabled flag, a repeated string list, and optional payment,
 * reader-security and timeout sub-messages, which nest further messages and enums. Values change
 * only through copy() or newBuilder()/build(), and unrecognized wire fields stay in unknownFields
 * so they survive a decode/encode round trip. Each companion ADAPTER handles the bytes: decode
 * walks tags and hands nested tags to the child's ADAPTER, while encodedSize and both encode
 * overloads skip any field still at its proto3 default. redact() blanks the fields marked
 * redacted, drops unknown fields at every level, and matches the masking in toString().
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.CARD_PRESENT_CAPTURE_METHOD_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentSettings.CaptureMethod.CAPTURE_METHOD_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.TRANSACTION_HISTORY_AVAILABILITY_INVALID
import com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.TRANSACTION_HISTORY_SCOPE_INVALID
import okio.ByteString

/**
 * Root message. Four properties are declared in the constructor with WireField tags 1, 2, 4 and 5.
 * Tag 3 is declared in the body because its list must be wrapped before it is stored. Every
 * property defaults to its proto3 identity value (false, null or empty), so ApiStandaloneConfig()
 * with empty unknownFields encodes to zero bytes. ADAPTER and unknownFields are handed to the
 * Message base, which is how the base class's encode helpers reach this type's codec.
 */
public class ApiStandaloneConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val enabled: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings#ADAPTER",
    jsonName = "paymentSettings",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val payment_settings: ApiStandaloneConfig.PaymentSettings? = null,
  device_types_with_printer: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity#ADAPTER",
    jsonName = "readerSecurity",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val reader_security: ApiStandaloneConfig.ReaderSecurity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}Timeouts#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val timeouts: ApiStandaloneConfig.Timeouts? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiStandaloneConfig, ApiStandaloneConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated string field, tag 3. The stored property shadows the constructor parameter of the
   * same name and holds whatever immutableCopyOf returns for it, so callers read that value rather
   * than the list they passed in. Being repeated, it is written as one tagged length-delimited
   * record per element, and an empty list produces no bytes.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceTypesWithPrinter",
    label = REPEATED,
    schemaIndex = 2,
  )
  public val device_types_with_printer: List<String> =
      immutableCopyOf("device_types_with_printer", device_types_with_printer)

  /**
   * Copies every field, including the list, the nested message references and unknownFields, into
   * a fresh Builder. A caller can then change some fields and call build() to get a new message;
   * this instance is not modified. Nested messages are shared by reference, not cloned.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.payment_settings = payment_settings
    builder.device_types_with_printer = device_types_with_printer
    builder.reader_security = reader_security
    builder.timeouts = timeouts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Structural equality. It checks identity first, then the type (a null argument fails the
   * is-test), then unknownFields, then each field in schema order. Because unknownFields takes
   * part, two configs with identical known fields but different unrecognized bytes are not equal.
   * Lists compare element by element, and nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiStandaloneConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (payment_settings != other.payment_settings) return false
    if (device_types_with_printer != other.device_types_with_printer) return false
    if (reader_security != other.reader_security) return false
    if (timeouts != other.timeouts) return false
    return true
  }

  /**
   * Computes the hash lazily and caches it in the hashCode property inherited from Message, where
   * 0 means not yet computed. The fold starts from the unknownFields hash and applies result =
   * result * 37 + fieldHash for each field in schema order, with a null message contributing 0. If
   * the folded value is itself 0, it is recomputed on every call because it cannot be told apart
   * from the uncached state. Any field added to equals must be added here too.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + (payment_settings?.hashCode() ?: 0)
      result = result * 37 + device_types_with_printer.hashCode()
      result = result * 37 + (reader_security?.hashCode() ?: 0)
      result = result * 37 + (timeouts?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * For a default instance this yields ApiStandaloneConfig{enabled=false}. enabled is always
   * listed, while the list and the three nested messages appear only when non-empty or non-null.
   * List contents go through sanitize, and nested messages print through their own toString, so
   * values redacted deeper down stay masked.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enabled=$enabled"""
    if (payment_settings != null) result += """payment_settings=$payment_settings"""
    if (device_types_with_printer.isNotEmpty()) result +=
        """device_types_with_printer=${sanitize(device_types_with_printer)}"""
    if (reader_security != null) result += """reader_security=$reader_security"""
    if (timeouts != null) result += """timeouts=$timeouts"""
    return result.joinToString(prefix = "ApiStandaloneConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(enabled = true) changes one field and
   * carries over the rest, unknownFields included. The new instance goes through the constructor
   * again, so the list passes through immutableCopyOf once more.
   */
  public fun copy(
    enabled: Boolean = this.enabled,
    payment_settings: ApiStandaloneConfig.PaymentSettings? = this.payment_settings,
    device_types_with_printer: List<String> = this.device_types_with_printer,
    reader_security: ApiStandaloneConfig.ReaderSecurity? = this.reader_security,
    timeouts: ApiStandaloneConfig.Timeouts? = this.timeouts,
    unknownFields: ByteString = this.unknownFields,
  ): ApiStandaloneConfig = ApiStandaloneConfig(enabled, payment_settings, device_types_with_printer,
      reader_security, timeouts, unknownFields)

  public class Builder : Message.Builder<ApiStandaloneConfig, Builder>() {
    @JvmField
    public var enabled: Boolean = false

    @JvmField
    public var payment_settings: ApiStandaloneConfig.PaymentSettings? = null

    @JvmField
    public var device_types_with_printer: List<String> = emptyList()

    @JvmField
    public var reader_security: ApiStandaloneConfig.ReaderSecurity? = null

    @JvmField
    public var timeouts: ApiStandaloneConfig.Timeouts? = null

    public fun enabled(enabled: Boolean): Builder {
      this.enabled = enabled
      return this
    }

    public fun payment_settings(payment_settings: ApiStandaloneConfig.PaymentSettings?): Builder {
      this.payment_settings = payment_settings
      return this
    }

    // checkElementsNotNull rejects a list holding null elements up front, which matters when a
    // Java caller passes a platform-typed list. The list itself is stored as given and is only
    // wrapped by immutableCopyOf when build() runs the constructor.
    public fun device_types_with_printer(device_types_with_printer: List<String>): Builder {
      checkElementsNotNull(device_types_with_printer)
      this.device_types_with_printer = device_types_with_printer
      return this
    }

    public fun reader_security(reader_security: ApiStandaloneConfig.ReaderSecurity?): Builder {
      this.reader_security = reader_security
      return this
    }

    public fun timeouts(timeouts: ApiStandaloneConfig.Timeouts?): Builder {
      this.timeouts = timeouts
      return this
    }

    // Creates the immutable message from the current field values. buildUnknownFields() turns
    // whatever addUnknownFields collected into the ByteString that the message keeps.
    override fun build(): ApiStandaloneConfig = ApiStandaloneConfig(
      enabled = enabled,
      payment_settings = payment_settings,
      device_types_with_printer = device_types_with_printer,
      reader_security = reader_security,
      timeouts = timeouts,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Reader security settings: a passcode string (tag 1, marked redacted) and optional
   * TransactionHistory (tag 2) and Refunds (tag 3) sub-messages. The passcode is masked in
   * toString and blanked by ADAPTER.redact. Its empty-string default is not written to the wire.
   */
  public class ReaderSecurity(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "unlockRefundsPasscode",
      label = OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 0,
    )
    public val unlock_refunds_passcode: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory#ADAPTER",
      jsonName = "transactionHistory",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.ReaderSecurity, ApiStandaloneConfig.ReaderSecurity.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Same pattern as the root builder copy. The passcode travels unmasked into the builder,
     * because masking happens only in toString and ADAPTER.redact.
     */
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
     * Same cached fold with a multiplier of 37 as the root. The passcode contributes its
     * String.hashCode, so two values that differ only by passcode usually hash differently even
     * though toString shows them the same.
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

    /**
     * unlock_refunds_passcode is always printed as the fixed mask, whether it is empty or not, so
     * the output does not reveal whether a passcode is set. The sub-messages print only when
     * present and apply their own masking.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """unlock_refunds_passcode=██"""
      if (transaction_history != null) result += """transaction_history=$transaction_history"""
      if (refunds != null) result += """refunds=$refunds"""
      return result.joinToString(prefix = "ReaderSecurity{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unlock_refunds_passcode: String = this.unlock_refunds_passcode,
      transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = this.transaction_history,
      refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = this.refunds,
      unknownFields: ByteString = this.unknownFields,
    ): ReaderSecurity = ReaderSecurity(unlock_refunds_passcode, transaction_history, refunds,
        unknownFields)

    /**
     * Builder defaults mirror the message defaults: an empty passcode and no sub-messages. Setters
     * only assign and return this, and no validation runs before build().
     */
    public class Builder : Message.Builder<ApiStandaloneConfig.ReaderSecurity, Builder>() {
      @JvmField
      public var unlock_refunds_passcode: String = ""

      @JvmField
      public var transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null

      @JvmField
      public var refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null

      public fun unlock_refunds_passcode(unlock_refunds_passcode: String): Builder {
        this.unlock_refunds_passcode = unlock_refunds_passcode
        return this
      }

      public
          fun transaction_history(transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory?):
          Builder {
        this.transaction_history = transaction_history
        return this
      }

      public fun refunds(refunds: ApiStandaloneConfig.ReaderSecurity.Refunds?): Builder {
        this.refunds = refunds
        return this
      }

      // Gathers the three fields plus the collected unknown bytes into a new immutable
      // ReaderSecurity.
      override fun build(): ReaderSecurity = ReaderSecurity(
        unlock_refunds_passcode = unlock_refunds_passcode,
        transaction_history = transaction_history,
        refunds = refunds,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Transaction history settings: two enums, availability (tag 1) and scope (tag 2), and a
     * merchant_id string (tag 3). Both enums default to their INVALID constant, which is number 0
     * and so is never written. A decoder that finds no tag 1 therefore reports INVALID rather than
     * a real choice.
     */
    public class TransactionHistory(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryAvailability#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
          =
          TRANSACTION_HISTORY_AVAILABILITY_INVALID,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}TransactionHistory${'$'}TransactionHistoryScope#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope
          = TRANSACTION_HISTORY_SCOPE_INVALID,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "merchantId",
        label = OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val merchant_id: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ApiStandaloneConfig.ReaderSecurity.TransactionHistory,
        ApiStandaloneConfig.ReaderSecurity.TransactionHistory.Builder>(ADAPTER, unknownFields) {
      /**
       * Moves the two enums, merchant_id and the unknown bytes into a new Builder for
       * modify-and-rebuild.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.availability = availability
        builder.scope = scope
        builder.merchant_id = merchant_id
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionHistory) return false
        if (unknownFields != other.unknownFields) return false
        if (availability != other.availability) return false
        if (scope != other.scope) return false
        if (merchant_id != other.merchant_id) return false
        return true
      }

      /**
       * Folds availability, scope and merchant_id over the unknownFields hash with the shared
       * multiplier of 37, and caches the result unless it comes out as 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + availability.hashCode()
          result = result * 37 + scope.hashCode()
          result = result * 37 + merchant_id.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Unlike the parent types, this prints all three fields even at their defaults, so a default
       * instance still shows both INVALID constants. merchant_id is not redacted: it goes through
       * sanitize and is shown.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """availability=$availability"""
        result += """scope=$scope"""
        result += """merchant_id=${sanitize(merchant_id)}"""
        return result.joinToString(prefix = "TransactionHistory{", separator = ", ", postfix = "}")
      }

      public fun copy(
        availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability = this.availability,
        scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope = this.scope,
        merchant_id: String = this.merchant_id,
        unknownFields: ByteString = this.unknownFields,
      ): TransactionHistory = TransactionHistory(availability, scope, merchant_id, unknownFields)

      /**
       * Wire enum whose value is the proto field number. 0 is INVALID and doubles as the proto3
       * default, so it is the only constant the encoders skip. 1 and 2 are written as one-byte
       * varints.
       */
      public
          enum class TransactionHistoryAvailability(
        override val `value`: Int,
      ) : WireEnum {
        TRANSACTION_HISTORY_AVAILABILITY_INVALID(0),
        TRANSACTION_HISTORY_AVAILABILITY_ENABLED(1),
        TRANSACTION_HISTORY_AVAILABILITY_DISABLED(2),
        ;

        public companion object {
          /**
           * EnumAdapter receives the class, PROTO_3 syntax and the INVALID constant as the
           * identity value. Its decode resolves numbers through fromValue, and a null result
           * becomes EnumConstantNotFoundException, which the message decoder catches.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<TransactionHistoryAvailability> = object :
              EnumAdapter<TransactionHistoryAvailability>(
            TransactionHistoryAvailability::class, Syntax.PROTO_3, TRANSACTION_HISTORY_AVAILABILITY_INVALID
          ) {
            override fun fromValue(`value`: Int): TransactionHistoryAvailability? =
                TransactionHistoryAvailability.fromValue(value)
          }

          /**
           * Maps a wire number to a constant: 0 → INVALID, 1 → ENABLED, 2 → DISABLED. Any other
           * number, such as 3 or -1, yields null. A new constant needs a matching branch here, or
           * it can never be decoded.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): TransactionHistoryAvailability? = when (value) {
            0 -> TRANSACTION_HISTORY_AVAILABILITY_INVALID
            1 -> TRANSACTION_HISTORY_AVAILABILITY_ENABLED
            2 -> TRANSACTION_HISTORY_AVAILABILITY_DISABLED
            else -> null
          }
        }
      }

      /**
       * Scope numbers run from 0 to 4. As with availability, 0 (INVALID) is the default and is
       * left out of the encoding.
       */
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
          /**
           * Codec for the scope enum. It resolves numbers through the companion fromValue and
           * treats TRANSACTION_HISTORY_SCOPE_INVALID as the proto3 identity value.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<TransactionHistoryScope> = object :
              EnumAdapter<TransactionHistoryScope>(
            TransactionHistoryScope::class, Syntax.PROTO_3, TRANSACTION_HISTORY_SCOPE_INVALID
          ) {
            override fun fromValue(`value`: Int): TransactionHistoryScope? =
                TransactionHistoryScope.fromValue(value)
          }

          /**
           * Numbers 0–4 map to the five constants in declaration order. 5 or above, and any
           * negative number, return null, and the decoder then stores the number as an unknown
           * field.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): TransactionHistoryScope? = when (value) {
            0 -> TRANSACTION_HISTORY_SCOPE_INVALID
            1 -> TRANSACTION_HISTORY_SCOPE_READER
            2 -> TRANSACTION_HISTORY_SCOPE_LOCATION
            3 -> TRANSACTION_HISTORY_SCOPE_ALL_IN_PERSON
            4 -> TRANSACTION_HISTORY_SCOPE_ALL
            else -> null
          }
        }
      }

      /**
       * Builder fields start at the INVALID constants and an empty merchant_id, matching the
       * message constructor, so an untouched builder builds an instance that encodes to nothing.
       */
      public class Builder :
          Message.Builder<ApiStandaloneConfig.ReaderSecurity.TransactionHistory, Builder>() {
        @JvmField
        public var availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
            =
            TRANSACTION_HISTORY_AVAILABILITY_INVALID

        @JvmField
        public var scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope
            = TRANSACTION_HISTORY_SCOPE_INVALID

        @JvmField
        public var merchant_id: String = ""

        public fun
            availability(availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability):
            Builder {
          this.availability = availability
          return this
        }

        public
            fun
            scope(scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope):
            Builder {
          this.scope = scope
          return this
        }

        public fun merchant_id(merchant_id: String): Builder {
          this.merchant_id = merchant_id
          return this
        }

        override fun build(): TransactionHistory = TransactionHistory(
          availability = availability,
          scope = scope,
          merchant_id = merchant_id,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * serialVersionUID fixes the Java serialization version of the message class. ADAPTER is the
       * single codec instance that the parent's WireField annotation points to, and build offers a
       * Kotlin DSL.
       */
      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED because a nested message is written as a key, a byte length, then the
         * body. The type URL and schema path are metadata passed to ProtoAdapter. The overrides
         * below must agree on which fields they write: encodedSize feeds the length prefix, so a
         * field counted there but skipped in encode, or the reverse, corrupts the enclosing
         * message.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TransactionHistory> = object :
            ProtoAdapter<TransactionHistory>(
          FieldEncoding.LENGTH_DELIMITED, 
          TransactionHistory::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.TransactionHistory", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // Starts from the raw unknown bytes and adds the tagged size of each non-default field.
          // Example: availability ENABLED (1) and scope LOCATION (2), with an empty merchant_id
          // and no unknown fields, give 2 + 2 = 4 bytes, one key byte and one varint byte per
          // enum.
          override fun encodedSize(`value`: TransactionHistory): Int {
            var size = value.unknownFields.size
            if (value.availability !=
                TRANSACTION_HISTORY_AVAILABILITY_INVALID) size +=
                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodedSizeWithTag(1,
                value.availability)
            if (value.scope != TRANSACTION_HISTORY_SCOPE_INVALID) size +=
                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodedSizeWithTag(2,
                value.scope)
            if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                value.merchant_id)
            return size
          }

          // Forward writer: writes fields in ascending tag order, skips defaults, and appends the
          // preserved unknown bytes last.
          override fun encode(writer: ProtoWriter, `value`: TransactionHistory) {
            if (value.availability !=
                TRANSACTION_HISTORY_AVAILABILITY_INVALID) ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                1, value.availability)
            if (value.scope != TRANSACTION_HISTORY_SCOPE_INVALID)
                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                2, value.scope)
            if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.merchant_id)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
          // opposite order: unknown bytes first, then tag 3, 2 and 1. The result is the same byte
          // sequence as the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: TransactionHistory) {
            writer.writeBytes(value.unknownFields)
            if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.merchant_id)
            if (value.scope != TRANSACTION_HISTORY_SCOPE_INVALID)
                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.encodeWithTag(writer,
                2, value.scope)
            if (value.availability !=
                TRANSACTION_HISTORY_AVAILABILITY_INVALID)
                ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.encodeWithTag(writer,
                1, value.availability)
          }

          // Starts every field at its default and lets forEachTag visit each tag in the input.
          // forEachTag returns whatever readUnknownField or addUnknownField recorded as the
          // unknownFields ByteString. A tag seen twice overwrites the earlier value, so the last
          // occurrence wins.
          override fun decode(reader: ProtoReader): TransactionHistory {
            var availability: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
                = TRANSACTION_HISTORY_AVAILABILITY_INVALID
            var scope: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope
                = TRANSACTION_HISTORY_SCOPE_INVALID
            var merchant_id: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A number that fromValue does not know makes the adapter throw
                // EnumConstantNotFoundException. Catching it keeps availability at INVALID and
                // records the raw number as a VARINT unknown field under the same tag, so
                // re-encoding still emits it. Example: availability 7 decodes as INVALID plus
                // unknown field (1, varint 7).
                1 ->
                    try {
                      availability =
                          ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                // Same recovery as tag 1: an unknown scope number such as 9 leaves scope at
                // INVALID and is kept as a varint unknown field under tag 2.
                2 ->
                    try {
                      scope =
                          ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                // Plain length-delimited string. An explicitly encoded empty string decodes the
                // same as an absent tag.
                3 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransactionHistory(
              availability = availability,
              scope = scope,
              merchant_id = merchant_id,
              unknownFields = unknownFields
            )
          }

          // No field here is marked redacted, so only unknownFields are dropped; merchant_id and
          // both enums come through unchanged.
          override fun redact(`value`: TransactionHistory): TransactionHistory = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmSynthetic
        public
            fun build(block: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.Builder.() -> Unit):
            ApiStandaloneConfig.ReaderSecurity.TransactionHistory =
            Builder().apply(block).build()
      }
    }

    /**
     * Refund settings: an availability enum (tag 1) and a passcode string (tag 2, marked
     * redacted). The passcode is masked in toString and cleared by redact, while availability is
     * kept. Both defaults, INVALID and the empty string, encode to nothing.
     */
    public class Refunds(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}ReaderSecurity${'$'}Refunds${'$'}RefundsAvailability#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability =
          REFUNDS_AVAILABILITY_INVALID,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 1,
      )
      public val passcode: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ApiStandaloneConfig.ReaderSecurity.Refunds,
        ApiStandaloneConfig.ReaderSecurity.Refunds.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies availability and the unmasked passcode, along with unknown bytes, into a new
       * Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.availability = availability
        builder.passcode = passcode
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Refunds) return false
        if (unknownFields != other.unknownFields) return false
        if (availability != other.availability) return false
        if (passcode != other.passcode) return false
        return true
      }

      /**
       * Cached fold of availability and passcode over the unknownFields hash. The passcode affects
       * the hash although toString hides it.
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

      /**
       * passcode always prints as the mask, whatever its content; availability prints its constant
       * name.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """availability=$availability"""
        result += """passcode=██"""
        return result.joinToString(prefix = "Refunds{", separator = ", ", postfix = "}")
      }

      public fun copy(
        availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability = this.availability,
        passcode: String = this.passcode,
        unknownFields: ByteString = this.unknownFields,
      ): Refunds = Refunds(availability, passcode, unknownFields)

      /**
       * Numbers 0–3. The message does not tie availability to passcode: any combination, such as
       * ENABLED_WITH_PASSCODE with an empty passcode, is accepted and encoded as given.
       */
      public enum class RefundsAvailability(
        override val `value`: Int,
      ) : WireEnum {
        REFUNDS_AVAILABILITY_INVALID(0),
        REFUNDS_AVAILABILITY_ENABLED(1),
        REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE(2),
        REFUNDS_AVAILABILITY_DISABLED(3),
        ;

        public companion object {
          /**
           * Enum codec with REFUNDS_AVAILABILITY_INVALID as its identity value. It looks numbers
           * up through the companion fromValue.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<RefundsAvailability> = object :
              EnumAdapter<RefundsAvailability>(
            RefundsAvailability::class, Syntax.PROTO_3, REFUNDS_AVAILABILITY_INVALID
          ) {
            override fun fromValue(`value`: Int): RefundsAvailability? =
                RefundsAvailability.fromValue(value)
          }

          /**
           * 0 → INVALID, 1 → ENABLED, 2 → ENABLED_WITH_PASSCODE, 3 → DISABLED. Any other number
           * returns null, which surfaces in decode as an unknown field.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): RefundsAvailability? = when (value) {
            0 -> REFUNDS_AVAILABILITY_INVALID
            1 -> REFUNDS_AVAILABILITY_ENABLED
            2 -> REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE
            3 -> REFUNDS_AVAILABILITY_DISABLED
            else -> null
          }
        }
      }

      /**
       * The passcode sits in a public field with no masking; only the message's toString and the
       * adapter's redact hide it.
       */
      public class Builder : Message.Builder<ApiStandaloneConfig.ReaderSecurity.Refunds, Builder>() {
        @JvmField
        public
            var availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability =
            REFUNDS_AVAILABILITY_INVALID

        @JvmField
        public var passcode: String = ""

        public
            fun
            availability(availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability):
            Builder {
          this.availability = availability
          return this
        }

        public fun passcode(passcode: String): Builder {
          this.passcode = passcode
          return this
        }

        override fun build(): Refunds = Refunds(
          availability = availability,
          passcode = passcode,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Same codec shape as TransactionHistory's: defaults are skipped, the forward and reverse
         * orders mirror each other, and unknown enum numbers are kept as unknown varints.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Refunds> = object :
            ProtoAdapter<Refunds>(
          FieldEncoding.LENGTH_DELIMITED, 
          Refunds::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity.Refunds", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // Example: availability DISABLED (3) and passcode "1234" give 2 bytes for the enum (key
          // plus varint) and 1 key + 1 length + 4 bytes for the string, 8 bytes in total before
          // any unknown bytes.
          override fun encodedSize(`value`: Refunds): Int {
            var size = value.unknownFields.size
            if (value.availability !=
                REFUNDS_AVAILABILITY_INVALID) size +=
                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodedSizeWithTag(1,
                value.availability)
            if (value.passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                value.passcode)
            return size
          }

          // Ascending tag order, then the unknown bytes. An empty passcode is skipped exactly when
          // encodedSize skips it.
          override fun encode(writer: ProtoWriter, `value`: Refunds) {
            if (value.availability !=
                REFUNDS_AVAILABILITY_INVALID) ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                1, value.availability)
            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode for the back-to-front writer: unknown bytes, then tag 2,
          // then tag 1.
          override fun encode(writer: ReverseProtoWriter, `value`: Refunds) {
            writer.writeBytes(value.unknownFields)
            if (value.passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passcode)
            if (value.availability !=
                REFUNDS_AVAILABILITY_INVALID)
                ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.encodeWithTag(writer,
                1, value.availability)
          }

          // The passcode is read as given, and a second tag 2 replaces the first. Availability
          // uses the same catch-and-keep path as the other enums.
          override fun decode(reader: ProtoReader): Refunds {
            var availability: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability =
                REFUNDS_AVAILABILITY_INVALID
            var passcode: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 ->
                    try {
                      availability =
                          ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      // An unknown availability number leaves the field at INVALID and keeps the
                      // number under tag 1 as a varint unknown field.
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

          // Blanks the redacted passcode and drops unknown bytes. redact returns a copy, so the
          // original message still holds the passcode.
          override fun redact(`value`: Refunds): Refunds = value.copy(
            passcode = "",
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmSynthetic
        public inline fun build(block: Builder.() -> Unit): Refunds = Builder().apply(block).build()
      }
    }

    /**
     * Companion for ReaderSecurity: the serialization version constant, the codec and the DSL
     * builder.
     */
    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for ReaderSecurity. It delegates tags 2 and 3 to the TransactionHistory and Refunds
       * adapters, so changes to those codecs show up inside this one's length prefixes.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderSecurity> = object : ProtoAdapter<ReaderSecurity>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderSecurity::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.ReaderSecurity", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Nested messages are counted through encodedSizeWithTag, which covers the key, the length
        // prefix and the child's own encodedSize. A present but empty sub-message such as
        // Refunds() still costs 2 bytes, a key plus a zero length, because only null is skipped,
        // so null and empty remain distinguishable on the wire.
        override fun encodedSize(`value`: ReaderSecurity): Int {
          var size = value.unknownFields.size
          if (value.unlock_refunds_passcode != "")
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unlock_refunds_passcode)
          if (value.transaction_history != null) size +=
              ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodedSizeWithTag(2,
              value.transaction_history)
          if (value.refunds != null) size +=
              ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodedSizeWithTag(3,
              value.refunds)
          return size
        }

        // Writes tags in ascending order, then unknown bytes. Each nested message is preceded by
        // its length, which is why the child adapter's encodedSize must be exact.
        override fun encode(writer: ProtoWriter, `value`: ReaderSecurity) {
          if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.unlock_refunds_passcode)
          if (value.transaction_history != null)
              ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer, 2,
              value.transaction_history)
          if (value.refunds != null)
              ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer, 3,
              value.refunds)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-writer version: unknown bytes, then Refunds, TransactionHistory and finally the
        // passcode, giving the same bytes as the forward path.
        override fun encode(writer: ReverseProtoWriter, `value`: ReaderSecurity) {
          writer.writeBytes(value.unknownFields)
          if (value.refunds != null)
              ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.encodeWithTag(writer, 3,
              value.refunds)
          if (value.transaction_history != null)
              ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.encodeWithTag(writer, 2,
              value.transaction_history)
          if (value.unlock_refunds_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.unlock_refunds_passcode)
        }

        // Each sub-message is decoded by its own ADAPTER from the nested bytes. A second
        // occurrence of tag 2 or 3 replaces the first rather than merging their fields.
        override fun decode(reader: ProtoReader): ReaderSecurity {
          var unlock_refunds_passcode: String = ""
          var transaction_history: ApiStandaloneConfig.ReaderSecurity.TransactionHistory? = null
          var refunds: ApiStandaloneConfig.ReaderSecurity.Refunds? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> unlock_refunds_passcode = ProtoAdapter.STRING.decode(reader)
              2 -> transaction_history =
                  ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER.decode(reader)
              3 -> refunds = ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER.decode(reader)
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

        // Clears the passcode, redacts each present sub-message through its own adapter (null
        // stays null), and drops unknown bytes. Redacting Refunds clears its passcode too, so no
        // passcode survives at either level.
        override fun redact(`value`: ReaderSecurity): ReaderSecurity = value.copy(
          unlock_refunds_passcode = "",
          transaction_history = value.transaction_history?.let(ApiStandaloneConfig.ReaderSecurity.TransactionHistory.ADAPTER::redact),
          refunds = value.refunds?.let(ApiStandaloneConfig.ReaderSecurity.Refunds.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(block: Builder.() -> Unit): ApiStandaloneConfig.ReaderSecurity =
          Builder().apply(block).build()
    }
  }

  /**
   * Payment settings: a repeated string list (tag 1, declared in the body), four strings for
   * currency, the two statement descriptors and on_behalf_of (tags 2–5), an optional TransferData
   * (6), a CaptureMethod enum (7) and an optional PaymentMethodOptions (8). Only the two statement
   * descriptor strings are marked redacted; currency and on_behalf_of are not.
   */
  public class PaymentSettings(
    payment_method_types: List<String> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val currency: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "statementDescriptor",
      label = OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 2,
    )
    public val statement_descriptor: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "statementDescriptorSuffix",
      label = OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 3,
    )
    public val statement_descriptor_suffix: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "onBehalfOf",
      label = OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val on_behalf_of: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}TransferData#ADAPTER",
      jsonName = "transferData",
      label = OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val transfer_data: ApiStandaloneConfig.TransferData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentSettings${'$'}CaptureMethod#ADAPTER",
      jsonName = "captureMethod",
      label = OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = CAPTURE_METHOD_INVALID,
    @field:WireField(
      tag = 8,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}PaymentMethodOptions#ADAPTER",
      jsonName = "paymentMethodOptions",
      label = OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.PaymentSettings,
      ApiStandaloneConfig.PaymentSettings.Builder>(ADAPTER, unknownFields) {
    // Tag 1 list, stored through immutableCopyOf like the root's list. Unlike the single strings,
    // it needs no default check in the codec, because an empty list encodes to nothing anyway.
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "paymentMethodTypes",
      label = REPEATED,
      schemaIndex = 0,
    )
    public val payment_method_types: List<String> =
        immutableCopyOf("payment_method_types", payment_method_types)

    // Copies all eight fields and the unknown bytes into a Builder, including the unmasked
    // statement descriptors.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_method_types = payment_method_types
      builder.currency = currency
      builder.statement_descriptor = statement_descriptor
      builder.statement_descriptor_suffix = statement_descriptor_suffix
      builder.on_behalf_of = on_behalf_of
      builder.transfer_data = transfer_data
      builder.capture_method = capture_method
      builder.payment_method_options = payment_method_options
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknownFields, then the eight fields in schema order, failing fast at the first
    // difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentSettings) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_method_types != other.payment_method_types) return false
      if (currency != other.currency) return false
      if (statement_descriptor != other.statement_descriptor) return false
      if (statement_descriptor_suffix != other.statement_descriptor_suffix) return false
      if (on_behalf_of != other.on_behalf_of) return false
      if (transfer_data != other.transfer_data) return false
      if (capture_method != other.capture_method) return false
      if (payment_method_options != other.payment_method_options) return false
      return true
    }

    // Folds eight fields in schema order over the unknownFields hash. The two redacted descriptors
    // still contribute, so values that differ only there print the same yet usually hash
    // differently.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_method_types.hashCode()
        result = result * 37 + currency.hashCode()
        result = result * 37 + statement_descriptor.hashCode()
        result = result * 37 + statement_descriptor_suffix.hashCode()
        result = result * 37 + on_behalf_of.hashCode()
        result = result * 37 + (transfer_data?.hashCode() ?: 0)
        result = result * 37 + capture_method.hashCode()
        result = result * 37 + (payment_method_options?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // payment_method_types, transfer_data and payment_method_options print only when non-empty or
    // present. currency, on_behalf_of and capture_method always print, and both statement
    // descriptors always show the mask.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (payment_method_types.isNotEmpty()) result +=
          """payment_method_types=${sanitize(payment_method_types)}"""
      result += """currency=${sanitize(currency)}"""
      result += """statement_descriptor=██"""
      result += """statement_descriptor_suffix=██"""
      result += """on_behalf_of=${sanitize(on_behalf_of)}"""
      if (transfer_data != null) result += """transfer_data=$transfer_data"""
      result += """capture_method=$capture_method"""
      if (payment_method_options != null) result +=
          """payment_method_options=$payment_method_options"""
      return result.joinToString(prefix = "PaymentSettings{", separator = ", ", postfix = "}")
    }

    // Forwards its arguments positionally to the constructor. The order must stay in step with the
    // constructor's parameters, because the four adjacent String parameters would accept a swap
    // without a compile error.
    public fun copy(
      payment_method_types: List<String> = this.payment_method_types,
      currency: String = this.currency,
      statement_descriptor: String = this.statement_descriptor,
      statement_descriptor_suffix: String = this.statement_descriptor_suffix,
      on_behalf_of: String = this.on_behalf_of,
      transfer_data: ApiStandaloneConfig.TransferData? = this.transfer_data,
      capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = this.capture_method,
      payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = this.payment_method_options,
      unknownFields: ByteString = this.unknownFields,
    ): PaymentSettings = PaymentSettings(payment_method_types, currency, statement_descriptor,
        statement_descriptor_suffix, on_behalf_of, transfer_data, capture_method,
        payment_method_options, unknownFields)

    // Payment-level capture enum. It is a separate type from CardPresent.CardPresentCaptureMethod,
    // even though both fields use the JSON name captureMethod. Numbers run 0–3, and 0 (INVALID) is
    // the default that is left out.
    public enum class CaptureMethod(
      override val `value`: Int,
    ) : WireEnum {
      CAPTURE_METHOD_INVALID(0),
      CAPTURE_METHOD_AUTOMATIC_ASYNC(1),
      CAPTURE_METHOD_AUTOMATIC(2),
      CAPTURE_METHOD_MANUAL(3),
      ;

      public companion object {
        /**
         * Enum codec with CAPTURE_METHOD_INVALID as the proto3 identity value. It resolves numbers
         * through fromValue below.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CaptureMethod> = object :
            EnumAdapter<CaptureMethod>(
          CaptureMethod::class, Syntax.PROTO_3, CAPTURE_METHOD_INVALID
        ) {
          override fun fromValue(`value`: Int): CaptureMethod? = CaptureMethod.fromValue(value)
        }

        /**
         * 0 → INVALID, 1 → AUTOMATIC_ASYNC, 2 → AUTOMATIC, 3 → MANUAL. Anything else returns null,
         * which decode turns into an unknown field.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): CaptureMethod? = when (value) {
          0 -> CAPTURE_METHOD_INVALID
          1 -> CAPTURE_METHOD_AUTOMATIC_ASYNC
          2 -> CAPTURE_METHOD_AUTOMATIC
          3 -> CAPTURE_METHOD_MANUAL
          else -> null
        }
      }
    }

    // Builder fields start at the same defaults as the constructor, so an untouched builder yields
    // a PaymentSettings that encodes to zero bytes.
    public class Builder : Message.Builder<ApiStandaloneConfig.PaymentSettings, Builder>() {
      @JvmField
      public var payment_method_types: List<String> = emptyList()

      @JvmField
      public var currency: String = ""

      @JvmField
      public var statement_descriptor: String = ""

      @JvmField
      public var statement_descriptor_suffix: String = ""

      @JvmField
      public var on_behalf_of: String = ""

      @JvmField
      public var transfer_data: ApiStandaloneConfig.TransferData? = null

      @JvmField
      public
          var capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = CAPTURE_METHOD_INVALID

      @JvmField
      public var payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null

      /**
       * Same null-element check as the root builder's list setter. The reference is kept as given
       * until build() wraps it.
       */
      public fun payment_method_types(payment_method_types: List<String>): Builder {
        checkElementsNotNull(payment_method_types)
        this.payment_method_types = payment_method_types
        return this
      }

      public fun currency(currency: String): Builder {
        this.currency = currency
        return this
      }

      public fun statement_descriptor(statement_descriptor: String): Builder {
        this.statement_descriptor = statement_descriptor
        return this
      }

      public
          fun statement_descriptor_suffix(statement_descriptor_suffix: String): Builder {
        this.statement_descriptor_suffix = statement_descriptor_suffix
        return this
      }

      public fun on_behalf_of(on_behalf_of: String): Builder {
        this.on_behalf_of = on_behalf_of
        return this
      }

      public
          fun transfer_data(transfer_data: ApiStandaloneConfig.TransferData?): Builder {
        this.transfer_data = transfer_data
        return this
      }

      public
          fun capture_method(capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod):
          Builder {
        this.capture_method = capture_method
        return this
      }

      public
          fun payment_method_options(payment_method_options: ApiStandaloneConfig.PaymentMethodOptions?):
          Builder {
        this.payment_method_options = payment_method_options
        return this
      }

      /**
       * Builds the message from all eight fields plus the collected unknown bytes; the list is
       * wrapped by immutableCopyOf in the constructor.
       */
      override fun build(): PaymentSettings = PaymentSettings(
        payment_method_types = payment_method_types,
        currency = currency,
        statement_descriptor = statement_descriptor,
        statement_descriptor_suffix = statement_descriptor_suffix,
        on_behalf_of = on_behalf_of,
        transfer_data = transfer_data,
        capture_method = capture_method,
        payment_method_options = payment_method_options,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for PaymentSettings. It delegates tag 6 to TransferData, tag 7 to the CaptureMethod
       * enum adapter and tag 8 to PaymentMethodOptions.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentSettings> = object :
          ProtoAdapter<PaymentSettings>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentSettings::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentSettings",
         
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Example: payment_method_types ["card"] and currency "usd", with everything else default:
        // tag 1 costs 1 + 1 + 4 = 6 bytes and tag 2 costs 1 + 1 + 3 = 5, so 11 bytes before any
        // unknown bytes.
        override fun encodedSize(`value`: PaymentSettings): Int {
          var size = value.unknownFields.size
          // asRepeated() sums one tagged record per element and adds nothing for an empty list, so
          // this line needs no default check.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.payment_method_types)
          if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          if (value.statement_descriptor != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_descriptor)
          if (value.statement_descriptor_suffix != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(4, value.statement_descriptor_suffix)
          if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.on_behalf_of)
          if (value.transfer_data != null) size +=
              ApiStandaloneConfig.TransferData.ADAPTER.encodedSizeWithTag(6, value.transfer_data)
          if (value.capture_method !=
              CAPTURE_METHOD_INVALID) size +=
              ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodedSizeWithTag(7,
              value.capture_method)
          if (value.payment_method_options != null) size +=
              ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodedSizeWithTag(8,
              value.payment_method_options)
          return size
        }

        // Writes the tag 1 entries in list order first, then each non-default single field in
        // ascending tag order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: PaymentSettings) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.statement_descriptor)
          if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer,
              4, value.statement_descriptor_suffix)
          if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.on_behalf_of)
          if (value.transfer_data != null)
              ApiStandaloneConfig.TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          if (value.capture_method !=
              CAPTURE_METHOD_INVALID) ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
              7, value.capture_method)
          if (value.payment_method_options != null)
              ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8,
              value.payment_method_options)
          writer.writeBytes(value.unknownFields)
        }

        // Opposite order to the forward encode: unknown bytes, tags 8 down to 2, and the list
        // last, so that the back-to-front writer yields the same byte layout as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: PaymentSettings) {
          writer.writeBytes(value.unknownFields)
          if (value.payment_method_options != null)
              ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.encodeWithTag(writer, 8,
              value.payment_method_options)
          if (value.capture_method !=
              CAPTURE_METHOD_INVALID) ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.encodeWithTag(writer,
              7, value.capture_method)
          if (value.transfer_data != null)
              ApiStandaloneConfig.TransferData.ADAPTER.encodeWithTag(writer, 6, value.transfer_data)
          if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.on_behalf_of)
          if (value.statement_descriptor_suffix != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.statement_descriptor_suffix)
          if (value.statement_descriptor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.statement_descriptor)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.payment_method_types)
        }

        // The list starts as a fresh mutable list and collects one element per tag 1 record in
        // input order, even when those records are interleaved with other tags. The constructor
        // then passes it through immutableCopyOf.
        override fun decode(reader: ProtoReader): PaymentSettings {
          val payment_method_types = mutableListOf<String>()
          var currency: String = ""
          var statement_descriptor: String = ""
          var statement_descriptor_suffix: String = ""
          var on_behalf_of: String = ""
          var transfer_data: ApiStandaloneConfig.TransferData? = null
          var capture_method: ApiStandaloneConfig.PaymentSettings.CaptureMethod = CAPTURE_METHOD_INVALID
          var payment_method_options: ApiStandaloneConfig.PaymentMethodOptions? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_method_types.add(ProtoAdapter.STRING.decode(reader))
              2 -> currency = ProtoAdapter.STRING.decode(reader)
              3 -> statement_descriptor = ProtoAdapter.STRING.decode(reader)
              4 -> statement_descriptor_suffix = ProtoAdapter.STRING.decode(reader)
              5 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
              6 -> transfer_data = ApiStandaloneConfig.TransferData.ADAPTER.decode(reader)
              // An unknown capture method number, for example 9, leaves capture_method at
              // CAPTURE_METHOD_INVALID and is kept as a varint unknown field under tag 7.
              7 ->
                  try {
                    capture_method =
                        ApiStandaloneConfig.PaymentSettings.CaptureMethod.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
              // A repeated tag 8 replaces the earlier PaymentMethodOptions instead of merging it,
              // as with the other nested messages.
              8 -> payment_method_options =
                  ApiStandaloneConfig.PaymentMethodOptions.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentSettings(
            payment_method_types = payment_method_types,
            currency = currency,
            statement_descriptor = statement_descriptor,
            statement_descriptor_suffix = statement_descriptor_suffix,
            on_behalf_of = on_behalf_of,
            transfer_data = transfer_data,
            capture_method = capture_method,
            payment_method_options = payment_method_options,
            unknownFields = unknownFields
          )
        }

        // Blanks both statement descriptors, redacts the nested TransferData and
        // PaymentMethodOptions when present, and drops unknown bytes. The list, currency,
        // on_behalf_of and capture_method are kept.
        override fun redact(`value`: PaymentSettings): PaymentSettings = value.copy(
          statement_descriptor = "",
          statement_descriptor_suffix = "",
          transfer_data = value.transfer_data?.let(ApiStandaloneConfig.TransferData.ADAPTER::redact),
          payment_method_options = value.payment_method_options?.let(ApiStandaloneConfig.PaymentMethodOptions.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public fun build(block: PaymentSettings.Builder.() -> Unit): PaymentSettings =
          Builder().apply(block).build()
    }
  }

  /**
   * Wrapper with one optional CardPresent message (tag 1). A default instance encodes to zero
   * bytes, but once it is non-null inside PaymentSettings it still costs a key and a zero length
   * there.
   */
  public class PaymentMethodOptions(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent#ADAPTER",
      jsonName = "cardPresent",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val card_present: ApiStandaloneConfig.CardPresent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.PaymentMethodOptions,
      ApiStandaloneConfig.PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.card_present = card_present
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentMethodOptions) return false
      if (unknownFields != other.unknownFields) return false
      if (card_present != other.card_present) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (card_present?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Yields PaymentMethodOptions{} when card_present is null, since the only field is then left
     * out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (card_present != null) result += """card_present=$card_present"""
      return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix = "}")
    }

    public fun copy(
      card_present: ApiStandaloneConfig.CardPresent? = this.card_present,
      unknownFields: ByteString = this.unknownFields,
    ): PaymentMethodOptions = PaymentMethodOptions(card_present, unknownFields)

    public class Builder : Message.Builder<ApiStandaloneConfig.PaymentMethodOptions, Builder>() {
      @JvmField
      public var card_present: ApiStandaloneConfig.CardPresent? = null

      public
          fun card_present(card_present: ApiStandaloneConfig.CardPresent?): Builder {
        this.card_present = card_present
        return this
      }

      override fun build(): PaymentMethodOptions = PaymentMethodOptions(
        card_present = card_present,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for the wrapper. Its output is just the tagged CardPresent record, if present, plus
       * unknown bytes.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object :
          ProtoAdapter<PaymentMethodOptions>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentMethodOptions::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.PaymentMethodOptions",
         
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Size is the unknown bytes plus, when card_present is set, key + length + CardPresent's
        // own encodedSize.
        override fun encodedSize(`value`: PaymentMethodOptions): Int {
          var size = value.unknownFields.size
          if (value.card_present != null) size +=
              ApiStandaloneConfig.CardPresent.ADAPTER.encodedSizeWithTag(1, value.card_present)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions) {
          if (value.card_present != null)
              ApiStandaloneConfig.CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions) {
          writer.writeBytes(value.unknownFields)
          if (value.card_present != null)
              ApiStandaloneConfig.CardPresent.ADAPTER.encodeWithTag(writer, 1, value.card_present)
        }

        // Decodes tag 1 through CardPresent.ADAPTER; everything else is kept as unknown.
        override fun decode(reader: ProtoReader): PaymentMethodOptions {
          var card_present: ApiStandaloneConfig.CardPresent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> card_present = ApiStandaloneConfig.CardPresent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentMethodOptions(card_present = card_present, unknownFields = unknownFields)
        }

        // CardPresent has no redacted fields of its own, so redaction down this branch only strips
        // unknown bytes at each level, through Routing.
        override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions = value.copy(
          card_present = value.card_present?.let(ApiStandaloneConfig.CardPresent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(block: ApiStandaloneConfig.PaymentMethodOptions.Builder.() -> Unit):
          ApiStandaloneConfig.PaymentMethodOptions = Builder().apply(block).build()
    }
  }

  /**
   * Card-present options: three enums (incremental authorization, extended authorization and
   * capture method, tags 1–3) and an optional Routing message (tag 4). Each enum defaults to its
   * INVALID constant, number 0, which the codec leaves out.
   */
  public class CardPresent(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestIncrementalAuthorization#ADAPTER",
      jsonName = "requestIncrementalAuthorization",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization
        = CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentRequestExtendedAuthorization#ADAPTER",
      jsonName = "requestExtendedAuthorization",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization
        = CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}CardPresentCaptureMethod#ADAPTER",
      jsonName = "captureMethod",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod =
        CARD_PRESENT_CAPTURE_METHOD_INVALID,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val routing: ApiStandaloneConfig.CardPresent.Routing? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.CardPresent, ApiStandaloneConfig.CardPresent.Builder>(ADAPTER,
      unknownFields) {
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

    // Folds the three enums and routing (0 when null) over the unknownFields hash and caches the
    // result unless it is 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + request_incremental_authorization.hashCode()
        result = result * 37 + request_extended_authorization.hashCode()
        result = result * 37 + capture_method.hashCode()
        result = result * 37 + (routing?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // All three enums always print, even at INVALID; routing prints only when present.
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

    public fun copy(
      request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization = this.request_incremental_authorization,
      request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization = this.request_extended_authorization,
      capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod = this.capture_method,
      routing: ApiStandaloneConfig.CardPresent.Routing? = this.routing,
      unknownFields: ByteString = this.unknownFields,
    ): CardPresent = CardPresent(request_incremental_authorization, request_extended_authorization,
        capture_method, routing, unknownFields)

    // Single-enum message holding requested_priority (tag 1). A default Routing has no bytes of
    // its own, but its presence still shows in CardPresent as a zero-length record.
    public class Routing(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiStandaloneConfig${'$'}CardPresent${'$'}Routing${'$'}CardPresentRoutingRequestedPriority#ADAPTER",
        jsonName = "requestedPriority",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority
          = CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ApiStandaloneConfig.CardPresent.Routing,
        ApiStandaloneConfig.CardPresent.Routing.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.requested_priority = requested_priority
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Routing) return false
        if (unknownFields != other.unknownFields) return false
        if (requested_priority != other.requested_priority) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + requested_priority.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """requested_priority=$requested_priority"""
        return result.joinToString(prefix = "Routing{", separator = ", ", postfix = "}")
      }

      public fun copy(
        requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority = this.requested_priority,
        unknownFields: ByteString = this.unknownFields,
      ): Routing = Routing(requested_priority, unknownFields)

      // Numbers 0–2, with 0 (INVALID) as the omitted default.
      public
          enum class CardPresentRoutingRequestedPriority(
        override val `value`: Int,
      ) : WireEnum {
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID(0),
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC(1),
        CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL(2),
        ;

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<CardPresentRoutingRequestedPriority> = object :
              EnumAdapter<CardPresentRoutingRequestedPriority>(
            CardPresentRoutingRequestedPriority::class, Syntax.PROTO_3,
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
          ) {
            override fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? =
                CardPresentRoutingRequestedPriority.fromValue(value)
          }

          /**
           * 0 → INVALID, 1 → DOMESTIC, 2 → INTERNATIONAL. Any other number returns null and ends
           * up as an unknown varint.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): CardPresentRoutingRequestedPriority? = when (value) {
            0 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
            1 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC
            2 -> CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INTERNATIONAL
            else -> null
          }
        }
      }

      public class Builder :
          Message.Builder<ApiStandaloneConfig.CardPresent.Routing, Builder>() {
        @JvmField
        public
            var requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority
            = CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID

        public
            fun requested_priority(requested_priority: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority):
            Builder {
          this.requested_priority = requested_priority
          return this
        }

        override fun build(): Routing = Routing(
          requested_priority = requested_priority,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Codec for Routing, written only as a nested record inside CardPresent's tag 4.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Routing> = object : ProtoAdapter<Routing>(
          FieldEncoding.LENGTH_DELIMITED, 
          Routing::class, 
          "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent.Routing",
           
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
        ) {
          // DOMESTIC (1) costs 2 bytes, a key byte for tag 1 and one varint byte; INVALID costs 0.
          override fun encodedSize(`value`: Routing): Int {
            var size = value.unknownFields.size
            if (value.requested_priority !=
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID) size +=
                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodedSizeWithTag(1,
                value.requested_priority)
            return size
          }

          // Writes the priority if it is not INVALID, then the unknown bytes; the reverse overload
          // below does the same steps in the opposite order.
          override fun encode(writer: ProtoWriter, `value`: Routing) {
            if (value.requested_priority !=
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                1, value.requested_priority)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Routing) {
            writer.writeBytes(value.unknownFields)
            if (value.requested_priority !=
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID)
                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.encodeWithTag(writer,
                1, value.requested_priority)
          }

          // Decodes tag 1 with the catch-and-keep rule for unknown numbers; all other tags go to
          // unknownFields.
          override fun decode(reader: ProtoReader): Routing {
            var requested_priority:
                ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority =
                CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 ->
                    try {
                      requested_priority =
                          ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                else -> reader.readUnknownField(tag)
              }
            }
            return Routing(requested_priority = requested_priority, unknownFields = unknownFields)
          }

          // Nothing here is redacted, so only the unknown bytes are dropped and requested_priority
          // is kept.
          override fun redact(`value`: Routing): Routing = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmSynthetic
        public inline fun build(block: ApiStandaloneConfig.CardPresent.Routing.Builder.() -> Unit):
            ApiStandaloneConfig.CardPresent.Routing = Builder().apply(block).build()
      }
    }

    // Card-present capture enum: 0 INVALID (omitted default), 1 MANUAL, 2 MANUAL_PREFERRED.
    // fromValue returns null for any other number.
    public enum class CardPresentCaptureMethod(
      override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_CAPTURE_METHOD_INVALID(0),
      CARD_PRESENT_CAPTURE_METHOD_MANUAL(1),
      CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentCaptureMethod> = object :
            EnumAdapter<CardPresentCaptureMethod>(
          CardPresentCaptureMethod::class, Syntax.PROTO_3, CARD_PRESENT_CAPTURE_METHOD_INVALID
        ) {
          override fun fromValue(`value`: Int): CardPresentCaptureMethod? =
              CardPresentCaptureMethod.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CardPresentCaptureMethod? = when (value) {
          0 -> CARD_PRESENT_CAPTURE_METHOD_INVALID
          1 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL
          2 -> CARD_PRESENT_CAPTURE_METHOD_MANUAL_PREFERRED
          else -> null
        }
      }
    }

    // Extended authorization choice: 0 INVALID (omitted default), 1 IF_AVAILABLE, 2 NEVER. Other
    // numbers decode to unknown fields.
    public enum class CardPresentRequestExtendedAuthorization(
      override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID(0),
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE(1),
      CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentRequestExtendedAuthorization> = object :
            EnumAdapter<CardPresentRequestExtendedAuthorization>(
          CardPresentRequestExtendedAuthorization::class, Syntax.PROTO_3,
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
        ) {
          override fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? =
              CardPresentRequestExtendedAuthorization.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CardPresentRequestExtendedAuthorization? = when (value) {
          0 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
          1 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_IF_AVAILABLE
          2 -> CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER
          else -> null
        }
      }
    }

    // Incremental authorization choice with the same numbering as the extended one: 0 INVALID, 1
    // IF_AVAILABLE, 2 NEVER. The two enums are distinct types, so their constants cannot be mixed
    // up at compile time.
    public enum class CardPresentRequestIncrementalAuthorization(
      override val `value`: Int,
    ) : WireEnum {
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID(0),
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE(1),
      CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CardPresentRequestIncrementalAuthorization> = object :
            EnumAdapter<CardPresentRequestIncrementalAuthorization>(
          CardPresentRequestIncrementalAuthorization::class, Syntax.PROTO_3,
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
        ) {
          override fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? =
              CardPresentRequestIncrementalAuthorization.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CardPresentRequestIncrementalAuthorization? = when (value) {
          0 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
          1 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_IF_AVAILABLE
          2 -> CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_NEVER
          else -> null
        }
      }
    }

    // Builder whose enum fields start at the INVALID constants and whose routing starts null,
    // matching the constructor defaults.
    public class Builder : Message.Builder<ApiStandaloneConfig.CardPresent, Builder>() {
      @JvmField
      public
          var request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization
          = CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID

      @JvmField
      public
          var request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization
          = CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID

      @JvmField
      public
          var capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod =
          CARD_PRESENT_CAPTURE_METHOD_INVALID

      @JvmField
      public var routing: ApiStandaloneConfig.CardPresent.Routing? = null

      public
          fun
          request_incremental_authorization(request_incremental_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization):
          Builder {
        this.request_incremental_authorization = request_incremental_authorization
        return this
      }

      public
          fun
          request_extended_authorization(request_extended_authorization: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization):
          Builder {
        this.request_extended_authorization = request_extended_authorization
        return this
      }

      public
          fun
          capture_method(capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod):
          Builder {
        this.capture_method = capture_method
        return this
      }

      public
          fun routing(routing: ApiStandaloneConfig.CardPresent.Routing?): Builder {
        this.routing = routing
        return this
      }

      override fun build(): CardPresent = CardPresent(
        request_incremental_authorization = request_incremental_authorization,
        request_extended_authorization = request_extended_authorization,
        capture_method = capture_method,
        routing = routing,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for CardPresent. It handles the three enum tags itself and delegates tag 4 to
       * Routing.ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CardPresent> = object :
          ProtoAdapter<CardPresent>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardPresent::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.CardPresent", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Example: incremental IF_AVAILABLE (1), capture MANUAL (1) and routing Routing(DOMESTIC),
        // with extended left at INVALID: 2 + 2 + (1 key + 1 length + 2 body) = 8 bytes.
        override fun encodedSize(`value`: CardPresent): Int {
          var size = value.unknownFields.size
          if (value.request_incremental_authorization !=
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID) size +=
              ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodedSizeWithTag(1,
              value.request_incremental_authorization)
          if (value.request_extended_authorization !=
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID) size +=
              ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodedSizeWithTag(2,
              value.request_extended_authorization)
          if (value.capture_method !=
              CARD_PRESENT_CAPTURE_METHOD_INVALID) size +=
              ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodedSizeWithTag(3,
              value.capture_method)
          if (value.routing != null) size +=
              ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodedSizeWithTag(4, value.routing)
          return size
        }

        // Ascending tags 1–4, each skipped at its default, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: CardPresent) {
          if (value.request_incremental_authorization !=
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
              1, value.request_incremental_authorization)
          if (value.request_extended_authorization !=
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
              2, value.request_extended_authorization)
          if (value.capture_method !=
              CARD_PRESENT_CAPTURE_METHOD_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
              3, value.capture_method)
          if (value.routing != null)
              ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodeWithTag(writer, 4,
              value.routing)
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front order for ReverseProtoWriter: unknown bytes, then tags 4, 3, 2 and 1.
        override fun encode(writer: ReverseProtoWriter, `value`: CardPresent) {
          writer.writeBytes(value.unknownFields)
          if (value.routing != null)
              ApiStandaloneConfig.CardPresent.Routing.ADAPTER.encodeWithTag(writer, 4,
              value.routing)
          if (value.capture_method !=
              CARD_PRESENT_CAPTURE_METHOD_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.encodeWithTag(writer,
              3, value.capture_method)
          if (value.request_extended_authorization !=
              CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.encodeWithTag(writer,
              2, value.request_extended_authorization)
          if (value.request_incremental_authorization !=
              CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID)
              ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.encodeWithTag(writer,
              1, value.request_incremental_authorization)
        }

        // Tags 1–3 each have their own try/catch, so an unknown number in one enum leaves that
        // field at INVALID and does not affect the others.
        override fun decode(reader: ProtoReader): CardPresent {
          var request_incremental_authorization:
              ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization
              = CARD_PRESENT_REQUEST_INCREMENTAL_AUTHORIZATION_INVALID
          var request_extended_authorization:
              ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization
              = CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_INVALID
          var capture_method: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod =
              CARD_PRESENT_CAPTURE_METHOD_INVALID
          var routing: ApiStandaloneConfig.CardPresent.Routing? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 ->
                  try {
                    request_incremental_authorization =
                        ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
              2 ->
                  try {
                    request_extended_authorization =
                        ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
              3 ->
                  try {
                    capture_method =
                        ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
              4 -> routing = ApiStandaloneConfig.CardPresent.Routing.ADAPTER.decode(reader)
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

        // Redacts routing through its adapter when present and drops unknown bytes; the three
        // enums are kept.
        override fun redact(`value`: CardPresent): CardPresent = value.copy(
          routing = value.routing?.let(ApiStandaloneConfig.CardPresent.Routing.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(block: ApiStandaloneConfig.CardPresent.Builder.() -> Unit):
          ApiStandaloneConfig.CardPresent = Builder().apply(block).build()
    }
  }

  /**
   * One string, destination (tag 1), not marked redacted: toString shows it through sanitize, and
   * redact leaves it in place, clearing only unknown bytes.
   */
  public class TransferData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val destination: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.TransferData,
      ApiStandaloneConfig.TransferData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.destination = destination
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TransferData) return false
      if (unknownFields != other.unknownFields) return false
      if (destination != other.destination) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + destination.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always prints destination through sanitize, even when it is empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """destination=${sanitize(destination)}"""
      return result.joinToString(prefix = "TransferData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      destination: String = this.destination,
      unknownFields: ByteString = this.unknownFields,
    ): TransferData = TransferData(destination, unknownFields)

    public class Builder : Message.Builder<ApiStandaloneConfig.TransferData, Builder>() {
      @JvmField
      public var destination: String = ""

      public fun destination(destination: String): Builder {
        this.destination = destination
        return this
      }

      override fun build(): TransferData = TransferData(
        destination = destination,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for TransferData, used inside PaymentSettings' tag 6.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TransferData> = object : ProtoAdapter<TransferData>(
        FieldEncoding.LENGTH_DELIMITED, 
        TransferData::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.TransferData",
         
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Example: destination "dest" costs 1 key + 1 length + 4 bytes = 6; an empty destination
        // costs nothing.
        override fun encodedSize(`value`: TransferData): Int {
          var size = value.unknownFields.size
          if (value.destination != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.destination)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TransferData) {
          if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TransferData) {
          writer.writeBytes(value.unknownFields)
          if (value.destination != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination)
        }

        // Reads tag 1 as a string, with the last occurrence winning; other tags are kept as
        // unknown.
        override fun decode(reader: ProtoReader): TransferData {
          var destination: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> destination = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TransferData(destination = destination, unknownFields = unknownFields)
        }

        // Keeps destination and drops unknown bytes.
        override fun redact(`value`: TransferData): TransferData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public fun build(block: TransferData.Builder.() -> Unit): TransferData =
          Builder().apply(block).build()
    }
  }

  /**
   * Two signed 64-bit integers (tags 1 and 2), each defaulting to 0L and omitted from the encoding
   * when 0. No range is enforced: negative values are accepted and encoded as INT64 varints, which
   * take 10 bytes each.
   */
  public class Timeouts(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      jsonName = "listTransactionsTimeoutMs",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val list_transactions_timeout_ms: Long = 0L,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      jsonName = "createTerminalRefundTimeoutMs",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val create_terminal_refund_timeout_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiStandaloneConfig.Timeouts,
      ApiStandaloneConfig.Timeouts.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.list_transactions_timeout_ms = list_transactions_timeout_ms
      builder.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timeouts) return false
      if (unknownFields != other.unknownFields) return false
      if (list_transactions_timeout_ms != other.list_transactions_timeout_ms) return false
      if (create_terminal_refund_timeout_ms != other.create_terminal_refund_timeout_ms) return false
      return true
    }

    /**
     * Folds both Long hashes over the unknownFields hash and caches the result unless it is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + list_transactions_timeout_ms.hashCode()
        result = result * 37 + create_terminal_refund_timeout_ms.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both values always print as plain numbers, including 0.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """list_transactions_timeout_ms=$list_transactions_timeout_ms"""
      result += """create_terminal_refund_timeout_ms=$create_terminal_refund_timeout_ms"""
      return result.joinToString(prefix = "Timeouts{", separator = ", ", postfix = "}")
    }

    public fun copy(
      list_transactions_timeout_ms: Long = this.list_transactions_timeout_ms,
      create_terminal_refund_timeout_ms: Long = this.create_terminal_refund_timeout_ms,
      unknownFields: ByteString = this.unknownFields,
    ): Timeouts = Timeouts(list_transactions_timeout_ms, create_terminal_refund_timeout_ms,
        unknownFields)

    public class Builder : Message.Builder<ApiStandaloneConfig.Timeouts, Builder>() {
      @JvmField
      public var list_transactions_timeout_ms: Long = 0L

      @JvmField
      public var create_terminal_refund_timeout_ms: Long = 0L

      public
          fun list_transactions_timeout_ms(list_transactions_timeout_ms: Long): Builder {
        this.list_transactions_timeout_ms = list_transactions_timeout_ms
        return this
      }

      public
          fun create_terminal_refund_timeout_ms(create_terminal_refund_timeout_ms: Long): Builder {
        this.create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms
        return this
      }

      override fun build(): Timeouts = Timeouts(
        list_transactions_timeout_ms = list_transactions_timeout_ms,
        create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for Timeouts, nested as tag 5 of the root.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Timeouts> = object : ProtoAdapter<Timeouts>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timeouts::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig.Timeouts", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
      ) {
        // Example: list_transactions_timeout_ms = 30000 needs a 3-byte varint plus 1 key byte, 4
        // bytes, while create_terminal_refund_timeout_ms = 0 adds nothing; a value of -1 would
        // instead cost 1 + 10 = 11 bytes.
        override fun encodedSize(`value`: Timeouts): Int {
          var size = value.unknownFields.size
          if (value.list_transactions_timeout_ms != 0L) size +=
              ProtoAdapter.INT64.encodedSizeWithTag(1, value.list_transactions_timeout_ms)
          if (value.create_terminal_refund_timeout_ms != 0L) size +=
              ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_terminal_refund_timeout_ms)
          return size
        }

        // Non-zero values in ascending tag order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Timeouts) {
          if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
              value.list_transactions_timeout_ms)
          if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
              2, value.create_terminal_refund_timeout_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-writer order: unknown bytes, tag 2, tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Timeouts) {
          writer.writeBytes(value.unknownFields)
          if (value.create_terminal_refund_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer,
              2, value.create_terminal_refund_timeout_ms)
          if (value.list_transactions_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
              value.list_transactions_timeout_ms)
        }

        // An explicit 0 on the wire decodes the same as an absent tag, since both leave the
        // default 0L.
        override fun decode(reader: ProtoReader): Timeouts {
          var list_transactions_timeout_ms: Long = 0L
          var create_terminal_refund_timeout_ms: Long = 0L
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> list_transactions_timeout_ms = ProtoAdapter.INT64.decode(reader)
              2 -> create_terminal_refund_timeout_ms = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timeouts(
            list_transactions_timeout_ms = list_transactions_timeout_ms,
            create_terminal_refund_timeout_ms = create_terminal_refund_timeout_ms,
            unknownFields = unknownFields
          )
        }

        // No redacted fields, so only the unknown bytes are removed.
        override fun redact(`value`: Timeouts): Timeouts = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      public inline fun build(block: ApiStandaloneConfig.Timeouts.Builder.() -> Unit):
          ApiStandaloneConfig.Timeouts = Builder().apply(block).build()
    }
  }

  /**
   * Root companion: the serialization version constant, the top-level codec and the DSL builder.
   */
  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Entry codec for the whole tree. It delegates tags 2, 4 and 5 to the nested adapters, which
     * in turn delegate deeper, so any size or encode change in a child must stay consistent
     * through every level.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiStandaloneConfig> = object : ProtoAdapter<ApiStandaloneConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiStandaloneConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiStandaloneConfig", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/standalone_config.proto"
    ) {
      // Total size is the unknown bytes plus each non-default field's tagged size, including the
      // length-prefixed nested messages.
      override fun encodedSize(`value`: ApiStandaloneConfig): Int {
        var size = value.unknownFields.size
        // false is the identity value, so only true is written: a key byte plus a one-byte varint,
        // 2 bytes.
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        if (value.payment_settings != null) size +=
            ApiStandaloneConfig.PaymentSettings.ADAPTER.encodedSizeWithTag(2,
            value.payment_settings)
        // One tagged record per list element; an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
            value.device_types_with_printer)
        if (value.reader_security != null) size +=
            ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodedSizeWithTag(4,
            value.reader_security)
        if (value.timeouts != null) size +=
            ApiStandaloneConfig.Timeouts.ADAPTER.encodedSizeWithTag(5, value.timeouts)
        return size
      }

      // Forward order: tags 1 to 5 (the list written element by element at tag 3), then the
      // unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ApiStandaloneConfig) {
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        if (value.payment_settings != null)
            ApiStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer, 2,
            value.payment_settings)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
        if (value.reader_security != null)
            ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer, 4,
            value.reader_security)
        if (value.timeouts != null)
            ApiStandaloneConfig.Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer: unknown bytes, tags 5, 4, 3 and
      // 2, then enabled last.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiStandaloneConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.timeouts != null)
            ApiStandaloneConfig.Timeouts.ADAPTER.encodeWithTag(writer, 5, value.timeouts)
        if (value.reader_security != null)
            ApiStandaloneConfig.ReaderSecurity.ADAPTER.encodeWithTag(writer, 4,
            value.reader_security)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.device_types_with_printer)
        if (value.payment_settings != null)
            ApiStandaloneConfig.PaymentSettings.ADAPTER.encodeWithTag(writer, 2,
            value.payment_settings)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      // Starts every field at its default, collects tag 3 elements into a mutable list, lets
      // single fields be overwritten by later occurrences, and returns the unrecognized tags as
      // unknownFields.
      override fun decode(reader: ProtoReader): ApiStandaloneConfig {
        var enabled: Boolean = false
        var payment_settings: ApiStandaloneConfig.PaymentSettings? = null
        val device_types_with_printer = mutableListOf<String>()
        var reader_security: ApiStandaloneConfig.ReaderSecurity? = null
        var timeouts: ApiStandaloneConfig.Timeouts? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> payment_settings = ApiStandaloneConfig.PaymentSettings.ADAPTER.decode(reader)
            // Each tag 3 record appends one string, so ["a", "b"] arrives as two records and
            // decodes in that order.
            3 -> device_types_with_printer.add(ProtoAdapter.STRING.decode(reader))
            4 -> reader_security = ApiStandaloneConfig.ReaderSecurity.ADAPTER.decode(reader)
            5 -> timeouts = ApiStandaloneConfig.Timeouts.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor wraps the mutable list through immutableCopyOf before storing it.
        return ApiStandaloneConfig(
          enabled = enabled,
          payment_settings = payment_settings,
          device_types_with_printer = device_types_with_printer,
          reader_security = reader_security,
          timeouts = timeouts,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message that is present through its own adapter and drops the unknown
      // bytes at the root; enabled and device_types_with_printer are kept as they are.
      override fun redact(`value`: ApiStandaloneConfig): ApiStandaloneConfig = value.copy(
        payment_settings = value.payment_settings?.let(ApiStandaloneConfig.PaymentSettings.ADAPTER::redact),
        reader_security = value.reader_security?.let(ApiStandaloneConfig.ReaderSecurity.ADAPTER::redact),
        timeouts = value.timeouts?.let(ApiStandaloneConfig.Timeouts.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    public inline fun build(block: ApiStandaloneConfig.Builder.() -> Unit): ApiStandaloneConfig =
        Builder().apply(block).build()
  }
}
