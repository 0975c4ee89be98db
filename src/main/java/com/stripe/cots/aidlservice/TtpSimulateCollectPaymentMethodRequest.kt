/*
 * Defines a proto3 request message for simulating a payment-method collection. It carries an
 * amount, a currency, an EMV blob, a routing priority, a collection type, a nested UX
 * configuration and a merchant display name. Instances are immutable, so changes go through
 * newBuilder and Builder.build, or through copy. The companion ADAPTER sizes, encodes, decodes and
 * redacts the message. Fields with implicit presence are left off the wire while they hold their
 * default, and the two nullable strings are written whenever they are non-null. Tags the adapter
 * does not recognise are kept as unknownFields, so they survive a decode followed by an encode.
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

/**
 * Every constructor parameter has a default, so callers may pass any subset. The amount is a proto
 * uint64 held in a signed Long, so a wire value above Long.MAX_VALUE reads back as a negative
 * number; for example, 2^63 arrives as Long.MIN_VALUE.
 */
public class TtpSimulateCollectPaymentMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val currency: String = "",
  /**
   * EMV blob used to simulate reading the card data from the NFC interface.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val simulatedEmvBlob: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val routingPriority: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val collectionType: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val uxConfig: TtpUxConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val merchantDisplayName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSimulateCollectPaymentMethodRequest,
    TtpSimulateCollectPaymentMethodRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all seven fields and the retained unknown fields, so calling build on an untouched
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.simulatedEmvBlob = simulatedEmvBlob
    builder.routingPriority = routingPriority
    builder.collectionType = collectionType
    builder.uxConfig = uxConfig
    builder.merchantDisplayName = merchantDisplayName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two messages that differ only in an unrecognised tag are
   * unequal. A null routingPriority and an empty one also compare as different.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSimulateCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (simulatedEmvBlob != other.simulatedEmvBlob) return false
    if (routingPriority != other.routingPriority) return false
    if (collectionType != other.collectionType) return false
    if (uxConfig != other.uxConfig) return false
    if (merchantDisplayName != other.merchantDisplayName) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call. Each step multiplies the running value
    // by 37 and adds the next field's hash, and null fields add 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + simulatedEmvBlob.hashCode()
      result = result * 37 + (routingPriority?.hashCode() ?: 0)
      result = result * 37 + collectionType.hashCode()
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      result = result * 37 + (merchantDisplayName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Fields are listed in tag order. String values pass through sanitize, nullable fields are left
   * out while null, and unknownFields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    result += """simulatedEmvBlob=${sanitize(simulatedEmvBlob)}"""
    if (routingPriority != null) {
      result += """routingPriority=${sanitize(routingPriority)}"""
    }
    result += """collectionType=${sanitize(collectionType)}"""
    if (uxConfig != null) result += """uxConfig=$uxConfig"""
    if (merchantDisplayName != null) {
      result += """merchantDisplayName=${sanitize(merchantDisplayName)}"""
    }
    return result.joinToString(prefix = "TtpSimulateCollectPaymentMethodRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * The unknown fields are kept unless the caller overrides them, and redact relies on this to
   * replace only uxConfig and unknownFields.
   */
  public fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    simulatedEmvBlob: String = this.simulatedEmvBlob,
    routingPriority: String? = this.routingPriority,
    collectionType: String = this.collectionType,
    uxConfig: TtpUxConfig? = this.uxConfig,
    merchantDisplayName: String? = this.merchantDisplayName,
    unknownFields: ByteString = this.unknownFields,
  ): TtpSimulateCollectPaymentMethodRequest = TtpSimulateCollectPaymentMethodRequest(amount,
      currency, simulatedEmvBlob, routingPriority, collectionType, uxConfig, merchantDisplayName,
      unknownFields)

  public class Builder :
      Message.Builder<TtpSimulateCollectPaymentMethodRequest,
      TtpSimulateCollectPaymentMethodRequest.Builder>() {
    @JvmField
    public var amount: Long = 0L

    @JvmField
    public var currency: String = ""

    @JvmField
    public var simulatedEmvBlob: String = ""

    @JvmField
    public var routingPriority: String? = null

    @JvmField
    public var collectionType: String = ""

    @JvmField
    public var uxConfig: TtpUxConfig? = null

    @JvmField
    public var merchantDisplayName: String? = null

    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    /**
     * EMV blob used to simulate reading the card data from the NFC interface.
     */
    public fun simulatedEmvBlob(simulatedEmvBlob: String): Builder {
      this.simulatedEmvBlob = simulatedEmvBlob
      return this
    }

    public fun routingPriority(routingPriority: String?): Builder {
      this.routingPriority = routingPriority
      return this
    }

    public fun collectionType(collectionType: String): Builder {
      this.collectionType = collectionType
      return this
    }

    public fun uxConfig(uxConfig: TtpUxConfig?): Builder {
      this.uxConfig = uxConfig
      return this
    }

    public fun merchantDisplayName(merchantDisplayName: String?): Builder {
      this.merchantDisplayName = merchantDisplayName
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied in, so unknown tags are carried into the new message.
    public override fun build(): TtpSimulateCollectPaymentMethodRequest =
        TtpSimulateCollectPaymentMethodRequest(
      amount = amount,
      currency = currency,
      simulatedEmvBlob = simulatedEmvBlob,
      routingPriority = routingPriority,
      collectionType = collectionType,
      uxConfig = uxConfig,
      merchantDisplayName = merchantDisplayName,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses length-delimited encoding because the message is nested as a length-prefixed byte run.
     * It also passes a type URL, proto3 syntax, a null identity value and the source .proto path.
     * The constructor hands this adapter to Message, so every instance shares it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpSimulateCollectPaymentMethodRequest> =
        object : ProtoAdapter<TtpSimulateCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpSimulateCollectPaymentMethodRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSimulateCollectPaymentMethodRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size must match what encode writes. For example, amount 100 costs one tag byte plus
      // one varint byte, which is 2 bytes. Currency "usd" costs one tag byte, one length byte and
      // three data bytes, which is 5 bytes. Together that is 7 bytes plus the unknown fields.
      public override fun encodedSize(value: TtpSimulateCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.simulatedEmvBlob != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.simulatedEmvBlob)
        }
        // The nullable strings skip the default check. A non-null value, even an empty one, is
        // counted, while in Wire a null value sizes as zero.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.routingPriority)
        if (value.collectionType != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.collectionType)
        }
        if (value.uxConfig != null) {
          size += TtpUxConfig.ADAPTER.encodedSizeWithTag(6, value.uxConfig)
        }
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.merchantDisplayName)
        return size
      }

      // Writes the fields in ascending tag order, and the unknown fields last.
      public override fun encode(writer: ProtoWriter,
          `value`: TtpSimulateCollectPaymentMethodRequest) {
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.simulatedEmvBlob != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.simulatedEmvBlob)
        }
        // A non-null empty routingPriority is still written here, so after decoding it comes back
        // as empty rather than null.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
        if (value.collectionType != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collectionType)
        }
        if (value.uxConfig != null) {
          TtpUxConfig.ADAPTER.encodeWithTag(writer, 6, value.uxConfig)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchantDisplayName)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from back to front, so these steps run in the
      // opposite order to the forward encode. The result is the same byte sequence: tags 1 to 7,
      // then the unknown fields.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: TtpSimulateCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchantDisplayName)
        if (value.uxConfig != null) {
          TtpUxConfig.ADAPTER.encodeWithTag(writer, 6, value.uxConfig)
        }
        if (value.collectionType != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.collectionType)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
        if (value.simulatedEmvBlob != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.simulatedEmvBlob)
        }
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
      }

      // Locals start at the proto3 defaults, so absent tags decode to the same values the
      // constructor would give. If a tag repeats, the last occurrence wins, and that includes
      // uxConfig, which is replaced rather than merged.
      public override fun decode(reader: ProtoReader): TtpSimulateCollectPaymentMethodRequest {
        var amount: Long = 0L
        var currency: String = ""
        var simulatedEmvBlob: String = ""
        var routingPriority: String? = null
        var collectionType: String = ""
        var uxConfig: TtpUxConfig? = null
        var merchantDisplayName: String? = null
        // forEachTag walks each tag in the input and returns, as a ByteString, the bytes of tags
        // passed to readUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.UINT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> simulatedEmvBlob = ProtoAdapter.STRING.decode(reader)
            4 -> routingPriority = ProtoAdapter.STRING.decode(reader)
            5 -> collectionType = ProtoAdapter.STRING.decode(reader)
            6 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            7 -> merchantDisplayName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSimulateCollectPaymentMethodRequest(
          amount = amount,
          currency = currency,
          simulatedEmvBlob = simulatedEmvBlob,
          routingPriority = routingPriority,
          collectionType = collectionType,
          uxConfig = uxConfig,
          merchantDisplayName = merchantDisplayName,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown fields and passes a non-null uxConfig through its own adapter's redact.
      // The remaining fields are copied unchanged.
      public override fun redact(`value`: TtpSimulateCollectPaymentMethodRequest):
          TtpSimulateCollectPaymentMethodRequest = value.copy(
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit):
        TtpSimulateCollectPaymentMethodRequest = Builder().apply(body).build()

    /**
     * Java serialization compares this identifier when it reads back a stored instance.
     */
    private const val serialVersionUID: Long = 0L
  }
}
