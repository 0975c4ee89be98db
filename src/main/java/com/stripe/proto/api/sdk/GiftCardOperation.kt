/*
 * Holds one gift card operation as an immutable proto3 message, along with its nested Balance
 * message, its Type enum and a mutable Builder for each message. Values are made through the
 * constructor, copy() or Builder.build(). They are turned into bytes and back by the companion
 * ADAPTER objects. Fields marked OMIT_IDENTITY are left off the wire when they hold their default
 * value. The nullable fields completed, on_behalf_of and failure_code are written whenever they
 * are non-null. Tags the decoder does not recognise are kept in unknownFields, so a decode
 * followed by an encode carries them through.
 */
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * GiftCardOperation represents an operation to that is performed on a GiftCard
 */
class GiftCardOperation(
  gift_card_id: String = "",
  balance: GiftCardOperation.Balance? = null,
  id: String = "",
  livemode: Boolean = false,
  created: Long = 0L,
  completed: Long? = null,
  on_behalf_of: String? = null,
  status: GiftCardStatus = GiftCardStatus.FAILED,
  type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  failure_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperation, GiftCardOperation.Builder>(ADAPTER, unknownFields) {

  /**
   * Tag 1 is sent as a length-delimited string; with OMIT_IDENTITY an empty string is not written,
   * and decoding leaves it empty when the tag is absent. jsonName gives the camelCase key for JSON
   * forms.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "giftCardId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val gift_card_id: String = gift_card_id

  /**
   * Nested message at tag 2; null means absent and is never written, so an empty Balance and a
   * null balance are sent differently.
   */
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Balance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val balance: GiftCardOperation.Balance? = balance

  /**
   * unique identifier for this operation
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val id: String = id

  /**
   * mode of operation execution
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val livemode: Boolean = livemode

  /**
   * An INT64 at tag 5 where 0 is the identity value and is omitted, so a zero timestamp and a
   * missing one read back the same.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val created: Long = created

  /**
   * No OMIT_IDENTITY label, so presence is tracked through nullability: null is skipped on encode,
   * while 0L is written and decodes back as 0L, not null.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 5,
  )
  @JvmField
  val completed: Long? = completed

  /**
   * Nullable like completed, so an empty string is still written and stays distinct from null.
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    schemaIndex = 6,
  )
  @JvmField
  val on_behalf_of: String? = on_behalf_of

  /**
   * The identity value here is FAILED, not the first enum entry by position: an operation whose
   * status is FAILED sends no tag 8, and the decoder falls back to FAILED when tag 8 is missing.
   */
  @WireField(
    tag = 8,
    adapter = "com.stripe.proto.api.sdk.GiftCardStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  val status: GiftCardStatus = status

  /**
   * Defaults to GIFT_CARD_OPERATION_TYPE_INVALID (wire value 0), which is omitted on encode and
   * restored on decode when tag 9 is absent.
   */
  @WireField(
    tag = 9,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  @JvmField
  val type: GiftCardOperation.Type = type

  /**
   * Nullable, so it is written whenever set, even when set to an empty string.
   */
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "failureCode",
    schemaIndex = 9,
  )
  @JvmField
  val failure_code: String? = failure_code

  /**
   * Copies every field and the retained unknown bytes, so newBuilder().build() gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gift_card_id = gift_card_id
    builder.balance = balance
    builder.id = id
    builder.livemode = livemode
    builder.created = created
    builder.completed = completed
    builder.on_behalf_of = on_behalf_of
    builder.status = status
    builder.type = type
    builder.failure_code = failure_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so two operations with identical known fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (gift_card_id != other.gift_card_id) return false
    if (balance != other.balance) return false
    if (id != other.id) return false
    if (livemode != other.livemode) return false
    if (created != other.created) return false
    if (completed != other.completed) return false
    if (on_behalf_of != other.on_behalf_of) return false
    if (status != other.status) return false
    if (type != other.type) return false
    if (failure_code != other.failure_code) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A value
   * whose hash really is 0 is recomputed on each call, which is safe because every field is
   * immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gift_card_id.hashCode()
      result = result * 37 + (balance?.hashCode() ?: 0)
      result = result * 37 + id.hashCode()
      result = result * 37 + livemode.hashCode()
      result = result * 37 + created.hashCode()
      result = result * 37 + (completed?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (failure_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and nullable fields are left out when null. For example, an
   * operation with only id "op" set prints as GiftCardOperation{gift_card_id=, id=op,
   * livemode=false, created=0, status=FAILED, type=GIFT_CARD_OPERATION_TYPE_INVALID}, in the
   * quoting style sanitize produces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """gift_card_id=${sanitize(gift_card_id)}"""
    if (balance != null) result += """balance=$balance"""
    result += """id=${sanitize(id)}"""
    result += """livemode=$livemode"""
    result += """created=$created"""
    if (completed != null) result += """completed=$completed"""
    if (on_behalf_of != null) result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    result += """status=$status"""
    result += """type=$type"""
    if (failure_code != null) result += """failure_code=${sanitize(failure_code)}"""
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown bytes.
   */
  fun copy(
    gift_card_id: String = this.gift_card_id,
    balance: GiftCardOperation.Balance? = this.balance,
    id: String = this.id,
    livemode: Boolean = this.livemode,
    created: Long = this.created,
    completed: Long? = this.completed,
    on_behalf_of: String? = this.on_behalf_of,
    status: GiftCardStatus = this.status,
    type: GiftCardOperation.Type = this.type,
    failure_code: String? = this.failure_code,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperation = GiftCardOperation(gift_card_id, balance, id, livemode, created, completed,
      on_behalf_of, status, type, failure_code, unknownFields)

  /**
   * Holds an amount and a currency code. Both fields are OMIT_IDENTITY, so a Balance of 0 and ""
   * encodes to nothing beyond its unknown bytes.
   */
  class Balance(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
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
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GiftCardOperation.Balance, GiftCardOperation.Balance.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Balance) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + currency.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amount=$amount"""
      result += """currency=${sanitize(currency)}"""
      return result.joinToString(prefix = "Balance{", separator = ", ", postfix = "}")
    }

    fun copy(
      amount: Long = this.amount,
      currency: String = this.currency,
      unknownFields: ByteString = this.unknownFields,
    ): Balance = Balance(amount, currency, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Balance> = object : ProtoAdapter<Balance>(
        FieldEncoding.LENGTH_DELIMITED,
        Balance::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperation.Balance",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Must agree byte for byte with both encode methods, which use the same conditions. For
        // example, amount 0 with currency "" gives exactly unknownFields.size.
        override fun encodedSize(value: Balance): Int {
          var size = value.unknownFields.size
          if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
          if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          return size
        }

        // Writes fields in ascending tag order, then appends the preserved unknown bytes at the
        // end.
        override fun encode(writer: ProtoWriter, value: Balance) {
          if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end, so the steps run in mirror order
        // (unknown bytes, then tag 2, then tag 1) to produce the same byte sequence as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: Balance) {
          writer.writeBytes(value.unknownFields)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        }

        // Locals start at the defaults, so missing tags produce default values. A tag that repeats
        // overwrites the earlier value, and any other tag is captured into the returned unknown
        // bytes.
        override fun decode(reader: ProtoReader): Balance {
          var amount: Long = 0L
          var currency: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64.decode(reader)
              2 -> currency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Balance(amount, currency, unknownFields)
        }

        // Only the unknown bytes are dropped; amount and currency are kept as they are.
        override fun redact(value: Balance): Balance = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Lets Kotlin callers write Balance.build { amount = 500; currency = "usd" }; it is hidden
      // from Java by @JvmSynthetic.
      @JvmSynthetic
      inline fun build(body: Builder.() -> Unit): Balance = Builder().apply(body).build()
    }

    // Field defaults match the constructor defaults, so an untouched Builder builds a Balance
    // equal to Balance().
    class Builder : Message.Builder<Balance, Builder>() {
      @JvmField
      var amount: Long = 0L

      @JvmField
      var currency: String = ""

      fun amount(amount: Long): Builder {
        this.amount = amount
        return this
      }

      fun currency(currency: String): Builder {
        this.currency = currency
        return this
      }

      /**
       * buildUnknownFields() attaches any bytes added through addUnknownFields, such as those
       * copied in by newBuilder.
       */
      override fun build(): Balance = Balance(
        amount = amount,
        currency = currency,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant carries its wire integer in value; that number, not the ordinal, is what gets
   * encoded.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    GIFT_CARD_OPERATION_TYPE_INVALID(0),
    ACTIVATION(1),
    DEACTIVATION(2),
    RELOAD(3),
    CASHOUT(4),
    BALANCE_CHECK(5),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        PROTO_3,
        Type.GIFT_CARD_OPERATION_TYPE_INVALID
      ) {
        // Returning null for an unmapped number makes the EnumAdapter raise
        // EnumConstantNotFoundException, which GiftCardOperation's decoder catches for tag 9.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      /**
       * Maps wire integers back to constants; for example, 3 gives RELOAD and 6 or -1 give null.
       */
      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> Type.GIFT_CARD_OPERATION_TYPE_INVALID
        1 -> Type.ACTIVATION
        2 -> Type.DEACTIVATION
        3 -> Type.RELOAD
        4 -> Type.CASHOUT
        5 -> Type.BALANCE_CHECK
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart of GiftCardOperation whose defaults equal the constructor defaults,
   * including status FAILED and type GIFT_CARD_OPERATION_TYPE_INVALID.
   */
  class Builder : Message.Builder<GiftCardOperation, Builder>() {
    @JvmField
    var gift_card_id: String = ""

    @JvmField
    var balance: GiftCardOperation.Balance? = null

    @JvmField
    var id: String = ""

    @JvmField
    var livemode: Boolean = false

    @JvmField
    var created: Long = 0L

    @JvmField
    var completed: Long? = null

    @JvmField
    var on_behalf_of: String? = null

    @JvmField
    var status: GiftCardStatus = GiftCardStatus.FAILED

    @JvmField
    var type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    @JvmField
    var failure_code: String? = null

    fun gift_card_id(gift_card_id: String): Builder {
      this.gift_card_id = gift_card_id
      return this
    }

    fun balance(balance: GiftCardOperation.Balance?): Builder {
      this.balance = balance
      return this
    }

    /**
     * unique identifier for this operation
     */
    fun id(id: String): Builder {
      this.id = id
      return this
    }

    /**
     * mode of operation execution
     */
    fun livemode(livemode: Boolean): Builder {
      this.livemode = livemode
      return this
    }

    fun created(created: Long): Builder {
      this.created = created
      return this
    }

    /**
     * Passing null removes tag 6 from the encoded form; passing 0L keeps it.
     */
    fun completed(completed: Long?): Builder {
      this.completed = completed
      return this
    }

    fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    fun status(status: GiftCardStatus): Builder {
      this.status = status
      return this
    }

    fun type(type: GiftCardOperation.Type): Builder {
      this.type = type
      return this
    }

    fun failure_code(failure_code: String?): Builder {
      this.failure_code = failure_code
      return this
    }

    /**
     * Copies the current field values into a new immutable message. Changing the Builder
     * afterwards does not alter messages already built.
     */
    override fun build(): GiftCardOperation = GiftCardOperation(
      gift_card_id = gift_card_id,
      balance = balance,
      id = id,
      livemode = livemode,
      created = created,
      completed = completed,
      on_behalf_of = on_behalf_of,
      status = status,
      type = type,
      failure_code = failure_code,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Serves as the adapter for the Message base class and as the one named in the WireField
   * annotations of other messages that hold this type.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCardOperation::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperation",
      PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Mirrors the encode conditions exactly, since writers rely on this size. For example, with
      // only id "ab" set, the result is the unknown byte count plus 4: one tag byte, one length
      // byte and two payload bytes.
      override fun encodedSize(value: GiftCardOperation): Int {
        var size = value.unknownFields.size
        if (value.gift_card_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_id)
        if (value.balance != null) size +=
            GiftCardOperation.Balance.ADAPTER.encodedSizeWithTag(2, value.balance)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
        if (value.livemode != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.livemode)
        if (value.created != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.created)
        // Has no guard because a null value adds 0 through the library's null handling, while a
        // non-null value, even 0L, is counted.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.completed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.on_behalf_of)
        if (value.status != GiftCardStatus.FAILED) size +=
            GiftCardStatus.ADAPTER.encodedSizeWithTag(8, value.status)
        if (value.type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.failure_code)
        return size
      }

      // Skips identity values for OMIT_IDENTITY fields, lets the nullable fields pass straight to
      // encodeWithTag (which writes nothing for null), and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GiftCardOperation) {
        if (value.gift_card_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.gift_card_id)
        if (value.balance != null) GiftCardOperation.Balance.ADAPTER.encodeWithTag(writer, 2,
            value.balance)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
        if (value.livemode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.livemode)
        if (value.created != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.completed)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.on_behalf_of)
        if (value.status != GiftCardStatus.FAILED) GiftCardStatus.ADAPTER.encodeWithTag(writer, 8,
            value.status)
        if (value.type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.failure_code)
        writer.writeBytes(value.unknownFields)
      }

      // Follows the same rules as the forward encode but walks the tags from 10 down to 1, after
      // the unknown bytes, so the reversed buffer ends up in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, value: GiftCardOperation) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.failure_code)
        if (value.type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        if (value.status != GiftCardStatus.FAILED) GiftCardStatus.ADAPTER.encodeWithTag(writer, 8,
            value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.on_behalf_of)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.completed)
        if (value.created != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        if (value.livemode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.livemode)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
        if (value.balance != null) GiftCardOperation.Balance.ADAPTER.encodeWithTag(writer, 2,
            value.balance)
        if (value.gift_card_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.gift_card_id)
      }

      // Each local starts at the same default as the constructor, so any tag missing from the
      // input produces exactly the value that constructor would give.
      override fun decode(reader: ProtoReader): GiftCardOperation {
        var gift_card_id: String = ""
        var balance: GiftCardOperation.Balance? = null
        var id: String = ""
        var livemode: Boolean = false
        var created: Long = 0L
        var completed: Long? = null
        var on_behalf_of: String? = null
        var status: GiftCardStatus = GiftCardStatus.FAILED
        var type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        var failure_code: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gift_card_id = ProtoAdapter.STRING.decode(reader)
            2 -> balance = GiftCardOperation.Balance.ADAPTER.decode(reader)
            3 -> id = ProtoAdapter.STRING.decode(reader)
            4 -> livemode = ProtoAdapter.BOOL.decode(reader)
            5 -> created = ProtoAdapter.INT64.decode(reader)
            6 -> completed = ProtoAdapter.INT64.decode(reader)
            7 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            // Unrecognized enum values are kept as unknown fields.
            8 -> try {
                status = GiftCardStatus.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // For example, a type number of 9 has no constant, so type stays
            // GIFT_CARD_OPERATION_TYPE_INVALID and the 9 is stored as an unknown varint under tag
            // 9, to be written out again on the next encode.
            9 -> try {
                type = GiftCardOperation.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            10 -> failure_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperation(
          gift_card_id = gift_card_id,
          balance = balance,
          id = id,
          livemode = livemode,
          created = created,
          completed = completed,
          on_behalf_of = on_behalf_of,
          status = status,
          type = type,
          failure_code = failure_code,
          unknownFields = unknownFields
        )
      }

      // Runs the nested balance through its own redact, which clears only its unknown bytes, and
      // drops this message's unknown bytes. Every known field, ids included, is kept.
      override fun redact(value: GiftCardOperation): GiftCardOperation = value.copy(
        balance = value.balance?.let(GiftCardOperation.Balance.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL, for example GiftCardOperation.build { id = "op"; type =
     * GiftCardOperation.Type.RELOAD }.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): GiftCardOperation = Builder().apply(body).build()
  }
}
