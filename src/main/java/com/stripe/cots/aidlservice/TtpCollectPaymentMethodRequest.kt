/*
 * Holds a proto3 payment-collection request and the Wire adapter that turns it into protobuf bytes
 * and back. Instances are immutable. Changes go through newBuilder() or copy(), and the Builder's
 * build() or the companion build DSL returns a new message. The one ADAPTER object does all the
 * wire work. Its encodedSize, both encode paths and decode must agree on every tag. Tags it does
 * not know are kept in unknownFields and written back out on encode. toString() and redact() both
 * keep the clientSecret value out of their output.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Some fields are labelled OMIT_IDENTITY: amount, currency, uxConfig and the DCC flag. These are
 * left off the wire when they hold their defaults. The nullable strings are written whenever they
 * are non-null, even when empty. The three repeated lists come in as plain constructor parameters
 * and become properties in the class body.
 */
class TtpCollectPaymentMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val currency: String = "",
  transactionDataObjects: List<TtpTransactionDataObject> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val uxConfig: TtpUxConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val routingPriority: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val intentId: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val collectionType: String? = null,
  disabledAids: List<String> = emptyList(),
  paymentMethodTypes: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  @JvmField
  val connectionType: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  @JvmField
  val merchantDisplayName: String? = null,
  /**
   * Whether to request dynamic currency conversion (DCC).
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 11,
  )
  @JvmField
  val requestDynamicCurrencyConversion: Boolean = false,
  /**
   * Redacted from toString() and from redact().
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 12,
  )
  @JvmField
  val clientSecret: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val chargeId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPaymentMethodRequest, TtpCollectPaymentMethodRequest.Builder>(ADAPTER,
    unknownFields) {
  // Tag 4, repeated. Each element is written as its own tagged, length-delimited entry, and decode
  // appends one element per entry in wire order. This property holds the immutableCopyOf result.
  // That result, not the constructor argument, is what equals, hashCode, encode and newBuilder
  // read.
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpTransactionDataObject#ADAPTER",
    label = REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  val transactionDataObjects: List<TtpTransactionDataObject> =
      immutableCopyOf("transactionDataObjects", transactionDataObjects)

  /**
   * Contact and/or contactless application identifiers (AIDs) to disable.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    schemaIndex = 7,
  )
  // Tag 9, repeated strings. Order and duplicates are kept as given, and an empty list puts
  // nothing on the wire.
  @JvmField
  val disabledAids: List<String> = immutableCopyOf("disabledAids", disabledAids)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    schemaIndex = 8,
  )
  // Tag 10, repeated strings, handled the same way as disabledAids: order and duplicates are kept,
  // and an empty list writes nothing.
  @JvmField
  val paymentMethodTypes: List<String> = immutableCopyOf("paymentMethodTypes", paymentMethodTypes)

  // Copies every field into a fresh Builder. Calling build() without edits therefore gives a
  // message equal to this one. The lists are handed over by reference, but the Builder types them
  // as read-only Lists, so edits replace them rather than change them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.transactionDataObjects = transactionDataObjects
    builder.uxConfig = uxConfig
    builder.routingPriority = routingPriority
    builder.intentId = intentId
    builder.collectionType = collectionType
    builder.disabledAids = disabledAids
    builder.paymentMethodTypes = paymentMethodTypes
    builder.connectionType = connectionType
    builder.merchantDisplayName = merchantDisplayName
    builder.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
    builder.clientSecret = clientSecret
    builder.chargeId = chargeId
    // Without this step, tags that decode did not recognise would be lost in a
    // newBuilder().build() round trip, because build() only passes on what buildUnknownFields()
    // returns.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown bytes are compared first. Two messages with the same known fields but different
  // unknown bytes are therefore unequal. Lists are equal only with the same elements in the same
  // order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (transactionDataObjects != other.transactionDataObjects) return false
    if (uxConfig != other.uxConfig) return false
    if (routingPriority != other.routingPriority) return false
    if (intentId != other.intentId) return false
    if (collectionType != other.collectionType) return false
    if (disabledAids != other.disabledAids) return false
    if (paymentMethodTypes != other.paymentMethodTypes) return false
    if (connectionType != other.connectionType) return false
    if (merchantDisplayName != other.merchantDisplayName) return false
    if (requestDynamicCurrencyConversion != other.requestDynamicCurrencyConversion) return false
    if (clientSecret != other.clientSecret) return false
    if (chargeId != other.chargeId) return false
    return true
  }

  // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
  // whose hash really comes out as 0 is recomputed on every call. Each field is folded in with
  // multiplier 37, and nulls count as 0. The same fields as equals are used, so equal messages
  // hash alike.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + transactionDataObjects.hashCode()
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      result = result * 37 + (routingPriority?.hashCode() ?: 0)
      result = result * 37 + (intentId?.hashCode() ?: 0)
      result = result * 37 + (collectionType?.hashCode() ?: 0)
      result = result * 37 + disabledAids.hashCode()
      result = result * 37 + paymentMethodTypes.hashCode()
      result = result * 37 + (connectionType?.hashCode() ?: 0)
      result = result * 37 + (merchantDisplayName?.hashCode() ?: 0)
      result = result * 37 + requestDynamicCurrencyConversion.hashCode()
      result = result * 37 + (clientSecret?.hashCode() ?: 0)
      result = result * 37 + (chargeId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Always prints amount and the DCC flag. Every other field appears only when it is non-null or
  // non-empty. For example, amount 500 and currency "usd" with all else default prints
  // TtpCollectPaymentMethodRequest{amount=500, currency=usd,
  // requestDynamicCurrencyConversion=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "amount=$amount"
    result += "currency=${sanitize(currency)}"
    if (transactionDataObjects.isNotEmpty()) result +=
        "transactionDataObjects=$transactionDataObjects"
    if (uxConfig != null) result += "uxConfig=$uxConfig"
    if (routingPriority != null) result += "routingPriority=${sanitize(routingPriority)}"
    if (intentId != null) result += "intentId=${sanitize(intentId)}"
    if (collectionType != null) result += "collectionType=${sanitize(collectionType)}"
    if (disabledAids.isNotEmpty()) result += "disabledAids=${sanitize(disabledAids)}"
    if (paymentMethodTypes.isNotEmpty()) result +=
        "paymentMethodTypes=${sanitize(paymentMethodTypes)}"
    if (connectionType != null) result += "connectionType=${sanitize(connectionType)}"
    if (merchantDisplayName != null) result +=
        "merchantDisplayName=${sanitize(merchantDisplayName)}"
    result += "requestDynamicCurrencyConversion=$requestDynamicCurrencyConversion"
    // Shows only that a secret is present, never its value. This matches redact(), which clears
    // the field.
    if (clientSecret != null) result += "clientSecret=██"
    if (chargeId != null) result += "chargeId=${sanitize(chargeId)}"
    return result.joinToString(prefix = "TtpCollectPaymentMethodRequest{", separator = ", ",
        postfix = "}")
  }

  // Works like a data-class copy: each parameter defaults to the current value. The result goes
  // through the primary constructor, so the lists pass through immutableCopyOf again.
  // unknownFields is kept unless it is passed explicitly; redact() passes ByteString.EMPTY.
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    transactionDataObjects: List<TtpTransactionDataObject> = this.transactionDataObjects,
    uxConfig: TtpUxConfig? = this.uxConfig,
    routingPriority: String? = this.routingPriority,
    intentId: String? = this.intentId,
    collectionType: String? = this.collectionType,
    disabledAids: List<String> = this.disabledAids,
    paymentMethodTypes: List<String> = this.paymentMethodTypes,
    connectionType: String? = this.connectionType,
    merchantDisplayName: String? = this.merchantDisplayName,
    requestDynamicCurrencyConversion: Boolean = this.requestDynamicCurrencyConversion,
    clientSecret: String? = this.clientSecret,
    chargeId: String? = this.chargeId,
    unknownFields: ByteString = this.unknownFields,
  ): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(
    amount = amount,
    currency = currency,
    transactionDataObjects = transactionDataObjects,
    uxConfig = uxConfig,
    routingPriority = routingPriority,
    intentId = intentId,
    collectionType = collectionType,
    disabledAids = disabledAids,
    paymentMethodTypes = paymentMethodTypes,
    connectionType = connectionType,
    merchantDisplayName = merchantDisplayName,
    requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
    clientSecret = clientSecret,
    chargeId = chargeId,
    unknownFields = unknownFields
  )

  // The mutable counterpart of the message, with the same defaults as the constructor. Fields can
  // be assigned directly as JvmFields or through the chained setters. build() snapshots the
  // current values into a new message and leaves the Builder's fields as they were.
  class Builder : Message.Builder<TtpCollectPaymentMethodRequest, Builder>() {
    @JvmField
    var amount: Long = 0L

    @JvmField
    var currency: String = ""

    @JvmField
    var transactionDataObjects: List<TtpTransactionDataObject> = emptyList()

    @JvmField
    var uxConfig: TtpUxConfig? = null

    @JvmField
    var routingPriority: String? = null

    @JvmField
    var intentId: String? = null

    @JvmField
    var collectionType: String? = null

    @JvmField
    var disabledAids: List<String> = emptyList()

    @JvmField
    var paymentMethodTypes: List<String> = emptyList()

    @JvmField
    var connectionType: String? = null

    @JvmField
    var merchantDisplayName: String? = null

    @JvmField
    var requestDynamicCurrencyConversion: Boolean = false

    @JvmField
    var clientSecret: String? = null

    @JvmField
    var chargeId: String? = null

    fun amount(amount: Long): Builder = apply {
      this.amount = amount
    }

    fun currency(currency: String): Builder = apply {
      this.currency = currency
    }

    fun transactionDataObjects(transactionDataObjects: List<TtpTransactionDataObject>): Builder =
        apply {
      // Only the setter runs this element check. Assigning the JvmField directly bypasses it.
      checkElementsNotNull(transactionDataObjects)
      this.transactionDataObjects = transactionDataObjects
    }

    fun uxConfig(uxConfig: TtpUxConfig?): Builder = apply {
      this.uxConfig = uxConfig
    }

    fun routingPriority(routingPriority: String?): Builder = apply {
      this.routingPriority = routingPriority
    }

    fun intentId(intentId: String?): Builder = apply {
      this.intentId = intentId
    }

    fun collectionType(collectionType: String?): Builder = apply {
      this.collectionType = collectionType
    }

    /**
     * Contact and/or contactless application identifiers (AIDs) to disable.
     */
    fun disabledAids(disabledAids: List<String>): Builder = apply {
      checkElementsNotNull(disabledAids)
      this.disabledAids = disabledAids
    }

    fun paymentMethodTypes(paymentMethodTypes: List<String>): Builder = apply {
      checkElementsNotNull(paymentMethodTypes)
      this.paymentMethodTypes = paymentMethodTypes
    }

    fun connectionType(connectionType: String?): Builder = apply {
      this.connectionType = connectionType
    }

    fun merchantDisplayName(merchantDisplayName: String?): Builder = apply {
      this.merchantDisplayName = merchantDisplayName
    }

    /**
     * Whether to request dynamic currency conversion (DCC).
     */
    fun requestDynamicCurrencyConversion(requestDynamicCurrencyConversion: Boolean): Builder =
        apply {
      this.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
    }

    fun clientSecret(clientSecret: String?): Builder = apply {
      this.clientSecret = clientSecret
    }

    fun chargeId(chargeId: String?): Builder = apply {
      this.chargeId = chargeId
    }

    // The unknown bytes come from buildUnknownFields(), which returns what addUnknownFields
    // gathered, for example from newBuilder(). The constructor wraps the lists through
    // immutableCopyOf.
    override fun build(): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(
      amount = amount,
      currency = currency,
      transactionDataObjects = transactionDataObjects,
      uxConfig = uxConfig,
      routingPriority = routingPriority,
      intentId = intentId,
      collectionType = collectionType,
      disabledAids = disabledAids,
      paymentMethodTypes = paymentMethodTypes,
      connectionType = connectionType,
      merchantDisplayName = merchantDisplayName,
      requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
      clientSecret = clientSecret,
      chargeId = chargeId,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how this message appears when nested as a field of another message. The
     * type URL and the proto path name it by schema, and the null argument supplies no identity
     * instance.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodRequest> = object :
        ProtoAdapter<TtpCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCollectPaymentMethodRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest",
      PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The result must equal the byte count encode writes, field for field. Nulls and empty lists
      // add 0 bytes. For example, amount 1000 and currency "usd" with all else default gives 8.
      // That is 3 bytes for amount (a one-byte key plus the two-byte varint 0xE8 0x07) and 5 bytes
      // for currency (key, length byte, 3 bytes).
      override fun encodedSize(value: TtpCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        // UINT64 treats a negative Long as its unsigned 64-bit pattern. Such a value costs 11
        // bytes: the key plus a ten-byte varint.
        if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        size += TtpTransactionDataObject.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.transactionDataObjects)
        if (value.uxConfig != null) size += TtpUxConfig.ADAPTER.encodedSizeWithTag(5,
            value.uxConfig)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.routingPriority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.intentId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.collectionType)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.disabledAids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.paymentMethodTypes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.connectionType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.merchantDisplayName)
        // A true flag adds 2 bytes: the key and a one-byte varint. A false flag adds nothing.
        if (value.requestDynamicCurrencyConversion != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(13, value.requestDynamicCurrencyConversion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.clientSecret)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.chargeId)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last. Every
      // condition here mirrors the one in encodedSize, so identity values are skipped in both
      // places.
      override fun encode(writer: ProtoWriter, value: TtpCollectPaymentMethodRequest) {
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.transactionDataObjects)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.routingPriority)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.intentId)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.collectionType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.disabledAids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.paymentMethodTypes)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.connectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchantDisplayName)
        if (value.requestDynamicCurrencyConversion != false) ProtoAdapter.BOOL.encodeWithTag(
            writer, 13, value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.clientSecret)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.chargeId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Calls therefore run in descending tag
      // order, with the unknown bytes first, and the finished bytes come out in the same order as
      // the forward encode. A new field must be added to both encode methods and to encodedSize.
      override fun encode(writer: ReverseProtoWriter, value: TtpCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.chargeId)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.clientSecret)
        if (value.requestDynamicCurrencyConversion != false) ProtoAdapter.BOOL.encodeWithTag(
            writer, 13, value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchantDisplayName)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.connectionType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.paymentMethodTypes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.disabledAids)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.collectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.intentId)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.routingPriority)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.transactionDataObjects)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
      }

      // The locals start at the constructor defaults, so absent tags keep their defaults. The loop
      // runs until nextTag() returns -1 at the end of the message. The token from beginMessage
      // must be passed back to endMessageAndGetUnknownFields, which returns the bytes collected by
      // readUnknownField.
      override fun decode(reader: ProtoReader): TtpCollectPaymentMethodRequest {
        var amount: Long = 0L
        var currency: String = ""
        val transactionDataObjects: MutableList<TtpTransactionDataObject> = mutableListOf()
        var uxConfig: TtpUxConfig? = null
        var routingPriority: String? = null
        var intentId: String? = null
        var collectionType: String? = null
        val disabledAids: MutableList<String> = mutableListOf()
        val paymentMethodTypes: MutableList<String> = mutableListOf()
        var connectionType: String? = null
        var merchantDisplayName: String? = null
        var requestDynamicCurrencyConversion: Boolean = false
        var clientSecret: String? = null
        var chargeId: String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A wire value above Long.MAX_VALUE arrives here as a negative Long.
            1 -> amount = ProtoAdapter.UINT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            4 -> transactionDataObjects.add(TtpTransactionDataObject.ADAPTER.decode(reader))
            // If tag 5 occurs more than once, the later value replaces the earlier one. The two
            // are not merged.
            5 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            6 -> routingPriority = ProtoAdapter.STRING.decode(reader)
            7 -> intentId = ProtoAdapter.STRING.decode(reader)
            8 -> collectionType = ProtoAdapter.STRING.decode(reader)
            9 -> disabledAids.add(ProtoAdapter.STRING.decode(reader))
            10 -> paymentMethodTypes.add(ProtoAdapter.STRING.decode(reader))
            11 -> connectionType = ProtoAdapter.STRING.decode(reader)
            12 -> merchantDisplayName = ProtoAdapter.STRING.decode(reader)
            13 -> requestDynamicCurrencyConversion = ProtoAdapter.BOOL.decode(reader)
            14 -> clientSecret = ProtoAdapter.STRING.decode(reader)
            15 -> chargeId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoder's mutable lists go through the constructor, which stores them via
        // immutableCopyOf.
        return TtpCollectPaymentMethodRequest(
          amount = amount,
          currency = currency,
          transactionDataObjects = transactionDataObjects,
          uxConfig = uxConfig,
          routingPriority = routingPriority,
          intentId = intentId,
          collectionType = collectionType,
          disabledAids = disabledAids,
          paymentMethodTypes = paymentMethodTypes,
          connectionType = connectionType,
          merchantDisplayName = merchantDisplayName,
          requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
          clientSecret = clientSecret,
          chargeId = chargeId,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy with clientSecret cleared and the unknown bytes dropped. Each transaction
      // data object and the uxConfig go through their own adapters' redact. All other strings,
      // such as intentId, chargeId and merchantDisplayName, are kept as they are.
      override fun redact(value: TtpCollectPaymentMethodRequest): TtpCollectPaymentMethodRequest =
          value.copy(
        transactionDataObjects = value.transactionDataObjects.redactElements(TtpTransactionDataObject.ADAPTER),
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        clientSecret = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A DSL shortcut for Builder().apply(block).build(). For example,
     * TtpCollectPaymentMethodRequest.build { amount = 500; currency = "usd" } sets the two fields
     * and leaves the rest at their defaults.
     */
    inline fun build(block: Builder.() -> Unit): TtpCollectPaymentMethodRequest = Builder()
        .apply(block)
        .build()
  }
}
