/*
 * Models one gift card operation as an immutable Wire protobuf message, with three nested message
 * types, and converts it to and from protobuf bytes. The outer message holds identifiers, two
 * enums, optional wrapped scalars and eight detail slots, of which at most one may be set. Every
 * path that makes an instance goes through the constructor's check: direct construction, copy,
 * Builder.build and ADAPTER.decode. Builders collect mutable values and hand them to the
 * constructor in build(), and newBuilder turns an instance back into a builder. Each companion
 * ADAPTER sizes, writes, reads and redacts its type, and keeps unrecognized tags and unknown enum
 * numbers in unknownFields so they are written back out.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull

/**
 * Immutable record of one gift card operation. Most scalar properties use the wrapper adapters
 * STRING_VALUE, INT64_VALUE and BOOL_VALUE, so null means absent while an empty string, false or
 * zero is still written. type and status are plain enums marked OMIT_IDENTITY, so their
 * unspecified value is the default and is never written. The eight detail properties share the
 * oneof operation_details across tags 6 to 13. object_ carries declaredName "object" because
 * object is a Kotlin keyword, and the jsonName entries give the camelCase JSON keys.
 */
class GiftCardOperation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  @JvmField
  val id: kotlin.String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "object",
    schemaIndex = 1
  )
  @JvmField
  val object_: kotlin.String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "giftCard",
    schemaIndex = 2
  )
  @JvmField
  val gift_card: kotlin.String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 3
  )
  @JvmField
  val livemode: kotlin.Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  val type: GiftCardOperationType = GiftCardOperationType.type_unspecified,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 5
  )
  @JvmField
  val activation: OperationDetail? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 6
  )
  @JvmField
  val deactivation: OperationDetail? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 7
  )
  @JvmField
  val reload: OperationDetail? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 8
  )
  @JvmField
  val cashout: OperationDetail? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    jsonName = "balanceCheck",
    oneofName = "operation_details",
    schemaIndex = 9
  )
  @JvmField
  val balance_check: OperationDetail? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "activationVoid",
    oneofName = "operation_details",
    schemaIndex = 10
  )
  @JvmField
  val activation_void: VoidDetail? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "reloadVoid",
    oneofName = "operation_details",
    schemaIndex = 11
  )
  @JvmField
  val reload_void: VoidDetail? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "cashoutVoid",
    oneofName = "operation_details",
    schemaIndex = 12
  )
  @JvmField
  val cashout_void: VoidDetail? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "onBehalfOf",
    schemaIndex = 13
  )
  @JvmField
  val on_behalf_of: kotlin.String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 14
  )
  @JvmField
  val created: kotlin.Long? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "completedAt",
    schemaIndex = 15
  )
  @JvmField
  val completed_at: kotlin.Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  @JvmField
  val status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "failureCode",
    schemaIndex = 17
  )
  @JvmField
  val failure_code: kotlin.String? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<GiftCardOperation,
    GiftCardOperation.Builder>(ADAPTER, unknownFields) {
  // The check runs on every construction, so copy, Builder.build and decode all throw
  // IllegalArgumentException from require when two or more detail slots are non-null. For example,
  // copy(reload = r) on an instance whose activation is set leaves two slots filled and fails.
  // countNonNull only counts non-null arguments, so the rule is a count of at most 1, whichever
  // slot it is.
  init {
    // operation_details is a oneof: at most one of its members may be set
    require(countNonNull(activation, deactivation, reload, cashout, balance_check, activation_void,
        reload_void, cashout_void) <= 1) {
      "At most one of activation, deactivation, reload, cashout, balance_check, activation_void, reload_void, cashout_void may be non-null"
    }
  }

  // Copies every property and the unknown bytes into a fresh Builder, so build() on the untouched
  // builder returns an equal message. The detail slots are assigned straight to the builder's
  // fields, not through their clearing setters. That is enough here because the source already
  // holds at most one of them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.object_ = object_
    builder.gift_card = gift_card
    builder.livemode = livemode
    builder.type = type
    builder.activation = activation
    builder.deactivation = deactivation
    builder.reload = reload
    builder.cashout = cashout
    builder.balance_check = balance_check
    builder.activation_void = activation_void
    builder.reload_void = reload_void
    builder.cashout_void = cashout_void
    builder.on_behalf_of = on_behalf_of
    builder.created = created
    builder.completed_at = completed_at
    builder.status = status
    builder.failure_code = failure_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over all eighteen properties plus unknownFields, so two messages that differ
  // only in preserved unrecognized bytes are not equal. Nested details compare through their own
  // equals, which in turn compares BalanceAmount.
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (object_ != other.object_) return false
    if (gift_card != other.gift_card) return false
    if (livemode != other.livemode) return false
    if (type != other.type) return false
    if (activation != other.activation) return false
    if (deactivation != other.deactivation) return false
    if (reload != other.reload) return false
    if (cashout != other.cashout) return false
    if (balance_check != other.balance_check) return false
    if (activation_void != other.activation_void) return false
    if (reload_void != other.reload_void) return false
    if (cashout_void != other.cashout_void) return false
    if (on_behalf_of != other.on_behalf_of) return false
    if (created != other.created) return false
    if (completed_at != other.completed_at) return false
    if (status != other.status) return false
    if (failure_code != other.failure_code) return false
    return true
  }

  // Computed once and cached in the base class's hashCode slot, where 0 means not yet computed; a
  // result that happens to be 0 is recomputed on each call. Each property is folded in as result *
  // 37 + hash, in declaration order, with a null property counting as 0. Changing that order
  // changes every hash value but not equality.
  override fun hashCode(): kotlin.Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (object_?.hashCode() ?: 0)
      result = result * 37 + (gift_card?.hashCode() ?: 0)
      result = result * 37 + (livemode?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      result = result * 37 + (activation?.hashCode() ?: 0)
      result = result * 37 + (deactivation?.hashCode() ?: 0)
      result = result * 37 + (reload?.hashCode() ?: 0)
      result = result * 37 + (cashout?.hashCode() ?: 0)
      result = result * 37 + (balance_check?.hashCode() ?: 0)
      result = result * 37 + (activation_void?.hashCode() ?: 0)
      result = result * 37 + (reload_void?.hashCode() ?: 0)
      result = result * 37 + (cashout_void?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (completed_at?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (failure_code?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null properties, but type and status always appear because they are never
  // null. A default instance therefore prints as GiftCardOperation{type=..., status=...}. Values
  // are printed unmasked, including id, gift_card and failure_code.
  override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    if (id != null) result += """id=$id"""
    if (object_ != null) result += """object_=$object_"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    if (livemode != null) result += """livemode=$livemode"""
    result += """type=$type"""
    if (activation != null) result += """activation=$activation"""
    if (deactivation != null) result += """deactivation=$deactivation"""
    if (reload != null) result += """reload=$reload"""
    if (cashout != null) result += """cashout=$cashout"""
    if (balance_check != null) result += """balance_check=$balance_check"""
    if (activation_void != null) result += """activation_void=$activation_void"""
    if (reload_void != null) result += """reload_void=$reload_void"""
    if (cashout_void != null) result += """cashout_void=$cashout_void"""
    if (on_behalf_of != null) result += """on_behalf_of=$on_behalf_of"""
    if (created != null) result += """created=$created"""
    if (completed_at != null) result += """completed_at=$completed_at"""
    result += """status=$status"""
    if (failure_code != null) result += """failure_code=$failure_code"""
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value and the result goes through the constructor, so
  // the detail-slot check applies. To move from one slot to another, pass null for the old slot
  // too, e.g. copy(activation = null, reload = r).
  fun copy(
    id: kotlin.String? = this.id,
    object_: kotlin.String? = this.object_,
    gift_card: kotlin.String? = this.gift_card,
    livemode: kotlin.Boolean? = this.livemode,
    type: GiftCardOperationType = this.type,
    activation: OperationDetail? = this.activation,
    deactivation: OperationDetail? = this.deactivation,
    reload: OperationDetail? = this.reload,
    cashout: OperationDetail? = this.cashout,
    balance_check: OperationDetail? = this.balance_check,
    activation_void: VoidDetail? = this.activation_void,
    reload_void: VoidDetail? = this.reload_void,
    cashout_void: VoidDetail? = this.cashout_void,
    on_behalf_of: kotlin.String? = this.on_behalf_of,
    created: kotlin.Long? = this.created,
    completed_at: kotlin.Long? = this.completed_at,
    status: GiftCardOperationStatus = this.status,
    failure_code: kotlin.String? = this.failure_code,
    unknownFields: okio.ByteString = this.unknownFields
  ): GiftCardOperation = GiftCardOperation(id, object_, gift_card, livemode, type, activation,
      deactivation, reload, cashout, balance_check, activation_void, reload_void, cashout_void,
      on_behalf_of, created, completed_at, status, failure_code, unknownFields)

  // Optional amount and currency, both wrapped scalars at tags 1 and 2, used as the balance inside
  // OperationDetail and VoidDetail. Like the outer class it is immutable, equal by value and keeps
  // its own unknownFields.
  class BalanceAmount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      schemaIndex = 0
    )
    @JvmField
    val amount: kotlin.Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 1
    )
    @JvmField
    val currency: kotlin.String? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
  ) : Message<BalanceAmount,
      BalanceAmount.Builder>(ADAPTER, unknownFields) {
    // Mirrors both properties and the unknown bytes, so the builder round-trips to an equal
    // BalanceAmount.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown bytes are compared first. A value read from input with extra tags therefore differs
    // from one built with the same amount and currency.
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (other === this) return true
      if (other !is BalanceAmount) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false
      return true
    }

    // Same cached scheme as the outer hashCode. With both properties null the result is
    // unknownFields.hashCode() * 37 * 37, that is, times 1369.
    override fun hashCode(): kotlin.Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (currency?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // When both properties are null the list is empty and the output is just BalanceAmount{}.
    override fun toString(): kotlin.String {
      val result = mutableListOf<kotlin.String>()
      if (amount != null) result += """amount=$amount"""
      if (currency != null) result += """currency=$currency"""
      return result.joinToString(prefix = "BalanceAmount{", separator = ", ", postfix = "}")
    }

    // Builds a new instance from the current values and any overrides. The current instance is
    // never changed.
    fun copy(
      amount: kotlin.Long? = this.amount,
      currency: kotlin.String? = this.currency,
      unknownFields: okio.ByteString = this.unknownFields
    ): BalanceAmount = BalanceAmount(amount, currency, unknownFields)

    // Mutable collector. Fields may be assigned directly or through the chaining setters, and
    // nothing is checked until build().
    class Builder : Message.Builder<BalanceAmount, Builder>() {
      @JvmField
      var amount: kotlin.Long? = null

      @JvmField
      var currency: kotlin.String? = null

      fun amount(amount: kotlin.Long?): Builder {
        this.amount = amount
        return this
      }

      fun currency(currency: kotlin.String?): Builder {
        this.currency = currency
        return this
      }

      // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those
      // copied in by newBuilder, so they survive a builder round trip.
      override fun build(): BalanceAmount = BalanceAmount(amount, currency, buildUnknownFields())
    }

    companion object {
      /**
       * Length-delimited proto3 adapter, registered under its type URL. OperationDetail and
       * VoidDetail reference it by name from their balance annotations.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BalanceAmount> = object : ProtoAdapter<BalanceAmount>(
        FieldEncoding.LENGTH_DELIMITED,
        BalanceAmount::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.BalanceAmount",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Starts from the preserved unknown bytes and adds each present field with its tag. It
        // must agree with what both encode overloads write, because the result is used to frame
        // this message inside its parent.
        override fun encodedSize(value: BalanceAmount): kotlin.Int {
          var size = value.unknownFields.size
          if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1,
              value.amount)
          if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
              value.currency)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: BalanceAmount) {
          if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
              value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backward, so the steps run in the
        // opposite order: unknown bytes, tag 2, tag 1. The bytes come out in the same order as
        // from the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: BalanceAmount) {
          writer.writeBytes(value.unknownFields)
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
              value.currency)
          if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
        }

        // Fields left absent in the input stay null. A repeated tag overwrites the earlier value,
        // so the last occurrence wins.
        override fun decode(reader: ProtoReader): BalanceAmount {
          var amount: kotlin.Long? = null
          var currency: kotlin.String? = null
          // forEachTag reads until the end of this message and returns whatever readUnknownField
          // captured for tags other than 1 and 2.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
              2 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BalanceAmount(
            amount = amount,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // Runs each present value through its adapter's redact and drops the unknown bytes. A null
        // value stays null.
        override fun redact(value: BalanceAmount): BalanceAmount = value.copy(
          amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
          currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      /**
       * Fixed version for Java serialization, which the Message base type supports.
       */
      private const val serialVersionUID: kotlin.Long = 0L

      /**
       * Kotlin-style construction: the block runs on a new Builder and build() is called, e.g.
       * BalanceAmount.build { amount = 500 }.
       */
      fun build(body: Builder.() -> Unit): BalanceAmount = Builder().apply(body).build()
    }
  }

  // Mutable counterpart of GiftCardOperation. Plain setters only assign and return this for
  // chaining. The eight detail setters enforce the one-slot rule by clearing the other seven
  // slots. type and status start at their unspecified values, matching the constructor defaults.
  class Builder : Message.Builder<GiftCardOperation, Builder>() {
    @JvmField
    var id: kotlin.String? = null

    @JvmField
    var object_: kotlin.String? = null

    @JvmField
    var gift_card: kotlin.String? = null

    @JvmField
    var livemode: kotlin.Boolean? = null

    /**
     * Not nullable; leaving it unset keeps type_unspecified, which the adapter then omits from the
     * output.
     */
    @JvmField
    var type: GiftCardOperationType = GiftCardOperationType.type_unspecified

    @JvmField
    var on_behalf_of: kotlin.String? = null

    @JvmField
    var created: kotlin.Long? = null

    @JvmField
    var completed_at: kotlin.Long? = null

    /**
     * Not nullable; status_unspecified is the default and is also the value the adapter skips when
     * writing.
     */
    @JvmField
    var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified

    @JvmField
    var failure_code: kotlin.String? = null

    /**
     * The detail slots. Assigning these fields directly instead of through their setters skips the
     * clearing, and build() then fails the constructor check if two are set.
     */
    @JvmField
    var activation: OperationDetail? = null

    @JvmField
    var deactivation: OperationDetail? = null

    @JvmField
    var reload: OperationDetail? = null

    @JvmField
    var cashout: OperationDetail? = null

    @JvmField
    var balance_check: OperationDetail? = null

    @JvmField
    var activation_void: VoidDetail? = null

    @JvmField
    var reload_void: VoidDetail? = null

    @JvmField
    var cashout_void: VoidDetail? = null

    /**
     * Plain setters accept null to mark a field absent; none of them touch the detail slots.
     */
    fun id(id: kotlin.String?): Builder {
      this.id = id
      return this
    }

    fun object_(object_: kotlin.String?): Builder {
      this.object_ = object_
      return this
    }

    fun gift_card(gift_card: kotlin.String?): Builder {
      this.gift_card = gift_card
      return this
    }

    fun livemode(livemode: kotlin.Boolean?): Builder {
      this.livemode = livemode
      return this
    }

    fun type(type: GiftCardOperationType): Builder {
      this.type = type
      return this
    }

    fun on_behalf_of(on_behalf_of: kotlin.String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    fun created(created: kotlin.Long?): Builder {
      this.created = created
      return this
    }

    fun completed_at(completed_at: kotlin.Long?): Builder {
      this.completed_at = completed_at
      return this
    }

    fun status(status: GiftCardOperationStatus): Builder {
      this.status = status
      return this
    }

    fun failure_code(failure_code: kotlin.String?): Builder {
      this.failure_code = failure_code
      return this
    }

    /**
     * Sets activation and nulls the seven other detail slots, so the last detail setter called
     * wins: reload(r).activation(a) leaves only activation. Passing null clears all eight.
     */
    fun activation(activation: OperationDetail?): Builder {
      this.activation = activation
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * Same clearing pattern: after this call only deactivation may hold a value.
     */
    fun deactivation(deactivation: OperationDetail?): Builder {
      this.activation = null
      this.deactivation = deactivation
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * Only reload survives; an earlier activation or void detail is discarded.
     */
    fun reload(reload: OperationDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = reload
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * Keeps cashout and clears the rest, including cashout_void, which is a separate slot.
     */
    fun cashout(cashout: OperationDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = cashout
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * balance_check uses OperationDetail like the other non-void slots, so only the chosen slot
     * tells a balance check apart from a reload.
     */
    fun balance_check(balance_check: OperationDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = balance_check
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * The void setters take a VoidDetail but belong to the same slot group, so activation_void(v)
     * also clears activation, reload, cashout and the rest.
     */
    fun activation_void(activation_void: VoidDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = activation_void
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    /**
     * Keeps reload_void only; an earlier reload detail is cleared too.
     */
    fun reload_void(reload_void: VoidDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = reload_void
      this.cashout_void = null
      return this
    }

    /**
     * Last of the eight clearing setters; all of them follow the same pattern, so a new slot added
     * to the oneof needs a line in each one.
     */
    fun cashout_void(cashout_void: VoidDetail?): Builder {
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = cashout_void
      return this
    }

    /**
     * Passes every field and the collected unknown bytes to the constructor, whose init block is
     * the only validation. A builder filled only through the setters always passes it.
     */
    override fun build(): GiftCardOperation = GiftCardOperation(
        id = id,
        object_ = object_,
        gift_card = gift_card,
        livemode = livemode,
        type = type,
        activation = activation,
        deactivation = deactivation,
        reload = reload,
        cashout = cashout,
        balance_check = balance_check,
        activation_void = activation_void,
        reload_void = reload_void,
        cashout_void = cashout_void,
        on_behalf_of = on_behalf_of,
        created = created,
        completed_at = completed_at,
        status = status,
        failure_code = failure_code,
        unknownFields = buildUnknownFields()
      )
  }

  // Detail for the non-void operations, holding only an optional balance at tag 1. The same type
  // fills activation, deactivation, reload, cashout and balance_check, so which operation it
  // describes is known only from the slot it sits in.
  class OperationDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    val balance: BalanceAmount? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
  ) : Message<OperationDetail,
      OperationDetail.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies balance and the unknown bytes; the BalanceAmount itself is immutable and is shared,
     * not cloned.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.balance = balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when both the unknown bytes and the balance, compared by value, match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (other === this) return true
      if (other !is OperationDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (balance != other.balance) return false
      return true
    }

    /**
     * With balance null the result is unknownFields.hashCode() * 37. A 0 result is recomputed on
     * each call, since 0 marks the cache as empty.
     */
    override fun hashCode(): kotlin.Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (balance?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints OperationDetail{} when balance is null.
     */
    override fun toString(): kotlin.String {
      val result = mutableListOf<kotlin.String>()
      if (balance != null) result += """balance=$balance"""
      return result.joinToString(prefix = "OperationDetail{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance; passing balance = null drops the balance entirely.
     */
    fun copy(balance: BalanceAmount? = this.balance, unknownFields: okio.ByteString =
        this.unknownFields): OperationDetail = OperationDetail(balance, unknownFields)

    /**
     * Mutable collector with a single chaining setter; nothing is checked at build().
     */
    class Builder : Message.Builder<OperationDetail, Builder>() {
      @JvmField
      var balance: BalanceAmount? = null

      fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      override fun build(): OperationDetail = OperationDetail(balance, buildUnknownFields())
    }

    companion object {
      /**
       * Proto3 length-delimited adapter, referenced by name from the five non-void detail slots of
       * the outer message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OperationDetail> = object : ProtoAdapter<OperationDetail>(
        FieldEncoding.LENGTH_DELIMITED,
        OperationDetail::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.OperationDetail",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // balance is a nested message, so encodedSizeWithTag counts its tag, its length prefix and
        // its body.
        override fun encodedSize(value: OperationDetail): kotlin.Int {
          var size = value.unknownFields.size
          if (value.balance != null) size +=
              BalanceAmount.ADAPTER.encodedSizeWithTag(1, value.balance)
          return size
        }

        // Writes the balance, then the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: OperationDetail) {
          if (value.balance != null)
              BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encoder, so the final bytes come out the same.
        override fun encode(writer: ReverseProtoWriter, value: OperationDetail) {
          writer.writeBytes(value.unknownFields)
          if (value.balance != null)
              BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
        }

        // A second balance at tag 1 replaces the first; the two are not merged.
        override fun decode(reader: ProtoReader): OperationDetail {
          var balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OperationDetail(
            balance = balance,
            unknownFields = unknownFields
          )
        }

        // Recurses into BalanceAmount.ADAPTER.redact and drops this message's own unknown bytes.
        override fun redact(value: OperationDetail): OperationDetail = value.copy(
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      /**
       * Fixed version for Java serialization of this nested message.
       */
      private const val serialVersionUID: kotlin.Long = 0L

      /**
       * Builder block shortcut, e.g. OperationDetail.build { balance = b }.
       */
      fun build(body: Builder.() -> Unit): OperationDetail = Builder().apply(body).build()
    }
  }

  // Detail for the three void slots: voided_operation, a wrapped string at tag 1, and an optional
  // balance at tag 2. The same type serves activation_void, reload_void and cashout_void.
  class VoidDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "voidedOperation",
      schemaIndex = 0
    )
    @JvmField
    val voided_operation: kotlin.String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    @JvmField
    val balance: BalanceAmount? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
  ) : Message<VoidDetail,
      VoidDetail.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both properties and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.voided_operation = voided_operation
      builder.balance = balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first, then voided_operation and balance by value.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (other === this) return true
      if (other !is VoidDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (voided_operation != other.voided_operation) return false
      if (balance != other.balance) return false
      return true
    }

    /**
     * With both properties null the result is unknownFields.hashCode() * 1369, from two rounds of
     * * 37 + 0.
     */
    override fun hashCode(): kotlin.Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (voided_operation?.hashCode() ?: 0)
        result = result * 37 + (balance?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null properties are listed; a fully empty detail prints as VoidDetail{}.
     */
    override fun toString(): kotlin.String {
      val result = mutableListOf<kotlin.String>()
      if (voided_operation != null) result +=
          """voided_operation=$voided_operation"""
      if (balance != null) result += """balance=$balance"""
      return result.joinToString(prefix = "VoidDetail{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the given overrides; the original keeps its values.
     */
    fun copy(
      voided_operation: kotlin.String? = this.voided_operation,
      balance: BalanceAmount? = this.balance,
      unknownFields: okio.ByteString = this.unknownFields
    ): VoidDetail = VoidDetail(voided_operation, balance, unknownFields)

    /**
     * Mutable collector; both setters chain and accept null.
     */
    class Builder : Message.Builder<VoidDetail, Builder>() {
      @JvmField
      var voided_operation: kotlin.String? = null

      @JvmField
      var balance: BalanceAmount? = null

      fun voided_operation(voided_operation: kotlin.String?): Builder {
        this.voided_operation = voided_operation
        return this
      }

      fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      // Hands the collected fields and unknown bytes to the constructor, which checks nothing
      // further.
      override fun build(): VoidDetail = VoidDetail(voided_operation, balance, buildUnknownFields())
    }

    companion object {
      /**
       * Proto3 adapter for the void detail, referenced by name from tags 11 to 13 of the outer
       * message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<VoidDetail> = object : ProtoAdapter<VoidDetail>(
        FieldEncoding.LENGTH_DELIMITED,
        VoidDetail::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.VoidDetail",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Adds the wrapped string and the nested balance only when present, on top of the unknown
        // bytes.
        override fun encodedSize(value: VoidDetail): kotlin.Int {
          var size = value.unknownFields.size
          if (value.voided_operation != null) size +=
              ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.voided_operation)
          if (value.balance != null) size +=
              BalanceAmount.ADAPTER.encodedSizeWithTag(2, value.balance)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: VoidDetail) {
          if (value.voided_operation != null)
              ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
          if (value.balance != null)
              BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tag 2, then tag 1, which reverses to the forward layout.
        override fun encode(writer: ReverseProtoWriter, value: VoidDetail) {
          writer.writeBytes(value.unknownFields)
          if (value.balance != null)
              BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          if (value.voided_operation != null)
              ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
        }

        // Absent tags leave null; a repeated tag keeps the last value read.
        override fun decode(reader: ProtoReader): VoidDetail {
          var voided_operation: kotlin.String? = null
          var balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> voided_operation = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return VoidDetail(
            voided_operation = voided_operation,
            balance = balance,
            unknownFields = unknownFields
          )
        }

        // Redacts the string through the wrapper adapter and the balance through
        // BalanceAmount.ADAPTER, and clears the unknown bytes.
        override fun redact(value: VoidDetail): VoidDetail = value.copy(
          voided_operation = value.voided_operation?.let(ProtoAdapter.STRING_VALUE::redact),
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      /**
       * Fixed version for Java serialization of this nested message.
       */
      private const val serialVersionUID: kotlin.Long = 0L

      /**
       * Builder block shortcut, e.g. VoidDetail.build { voided_operation = id }.
       */
      fun build(body: Builder.() -> Unit): VoidDetail = Builder().apply(body).build()
    }
  }

  companion object {
    /**
     * Top-level adapter, registered under the GiftCardOperation type URL. It delegates the detail
     * slots to the nested adapters and the enums to their own ADAPTER objects.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCardOperation::class,
      "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      // Must match what both encode overloads write. The detail slots are added without a null
      // check because encodedSizeWithTag contributes 0 for a null value, so at most one of them
      // adds bytes.
      override fun encodedSize(value: GiftCardOperation): kotlin.Int {
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.object_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.object_)
        if (value.gift_card != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.gift_card)
        if (value.livemode != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(4,
            value.livemode)
        // OMIT_IDENTITY: the unspecified value is the proto3 default, so it is not counted, and
        // decode restores it from the local default.
        if (value.type != GiftCardOperationType.type_unspecified)
            size += GiftCardOperationType.ADAPTER.encodedSizeWithTag(5, value.type)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(6, value.activation)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(7, value.deactivation)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(8, value.reload)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(9, value.cashout)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(10, value.balance_check)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(11, value.activation_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(12, value.reload_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(13, value.cashout_void)
        // Tags 14 to 18 follow the same present-only pattern as tags 1 to 4.
        if (value.on_behalf_of != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.on_behalf_of)
        if (value.created != null) size +=
            ProtoAdapter.INT64_VALUE.encodedSizeWithTag(15, value.created)
        if (value.completed_at != null) size +=
            ProtoAdapter.INT64_VALUE.encodedSizeWithTag(16, value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified)
            size += GiftCardOperationStatus.ADAPTER.encodedSizeWithTag(17, value.status)
        if (value.failure_code != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(18, value.failure_code)
        return size
      }

      // Writes tags 1 to 5 and 14 to 18 in order, then detail slots 6 to 13, then the unknown
      // bytes. The output is therefore not in strict tag order, which decode accepts because it
      // dispatches on each tag as it arrives.
      override fun encode(writer: ProtoWriter, value: GiftCardOperation) {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        if (value.gift_card != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.gift_card)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        // Same skip rule as in encodedSize; keep the two in step or the framing length will be
        // wrong.
        if (value.type != GiftCardOperationType.type_unspecified)
            GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
            value.on_behalf_of)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 15, value.created)
        if (value.completed_at != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 16,
            value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified)
            GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 17, value.status)
        if (value.failure_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 18,
            value.failure_code)
        // encodeWithTag writes nothing for null, so only the one set slot, if any, reaches the
        // output.
        OperationDetail.ADAPTER.encodeWithTag(writer, 6, value.activation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 7, value.deactivation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 8, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 9, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 10, value.balance_check)
        VoidDetail.ADAPTER.encodeWithTag(writer, 11, value.activation_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 12, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout_void)
        // Unrecognized data read earlier is appended unchanged, so passing a message through this
        // code keeps fields it does not model.
        writer.writeBytes(value.unknownFields)
      }

      // Exact mirror of the forward encoder, step for step in reverse, because ReverseProtoWriter
      // builds the buffer from the end. Reordering one overload without the other makes the two
      // outputs differ.
      override fun encode(writer: ReverseProtoWriter, value: GiftCardOperation) {
        // Written first here so that it lands last, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        // Detail slots in descending tag order, 13 down to 6; null slots again write nothing.
        VoidDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 12, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 11, value.activation_void)
        OperationDetail.ADAPTER.encodeWithTag(writer, 10, value.balance_check)
        OperationDetail.ADAPTER.encodeWithTag(writer, 9, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 8, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 7, value.deactivation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 6, value.activation)
        // Scalar and enum fields follow, from tag 18 down to 14, then from 5 down to 1.
        if (value.failure_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 18,
            value.failure_code)
        if (value.status != GiftCardOperationStatus.status_unspecified)
            GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 17, value.status)
        if (value.completed_at != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 16,
            value.completed_at)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 15, value.created)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
            value.on_behalf_of)
        if (value.type != GiftCardOperationType.type_unspecified)
            GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        if (value.gift_card != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.gift_card)
        if (value.object_ != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        // Tag 1 is written last here, so it comes first in the final bytes.
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at the same default the constructor uses, so any tag missing from the
      // input yields that default. Values are assigned as tags arrive, and the message is built
      // only after forEachTag has consumed the whole body.
      override fun decode(reader: ProtoReader): GiftCardOperation {
        var id: kotlin.String? = null
        var object_: kotlin.String? = null
        var gift_card: kotlin.String? = null
        var livemode: kotlin.Boolean? = null
        var type: GiftCardOperationType = GiftCardOperationType.type_unspecified
        var on_behalf_of: kotlin.String? = null
        var created: kotlin.Long? = null
        var completed_at: kotlin.Long? = null
        var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified
        var failure_code: kotlin.String? = null
        var activation: OperationDetail? = null
        var deactivation: OperationDetail? = null
        var reload: OperationDetail? = null
        var cashout: OperationDetail? = null
        var balance_check: OperationDetail? = null
        var activation_void: VoidDetail? = null
        var reload_void: VoidDetail? = null
        var cashout_void: VoidDetail? = null
        // The returned bytes include both fields skipped by readUnknownField and the enum numbers
        // saved by addUnknownField below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> gift_card = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> livemode = ProtoAdapter.BOOL_VALUE.decode(reader)
            // A number that GiftCardOperationType does not define throws
            // EnumConstantNotFoundException. type then keeps its previous value, unspecified if
            // this is the first occurrence, and the raw number is kept as a varint at tag 5. For
            // example, if 99 is read, type stays type_unspecified and unknownFields gains tag 5
            // with value 99, which is written again on encode.
            5 -> try {
              type = GiftCardOperationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each detail tag fills its own local with no clearing. Input carrying both tag 6 and
            // tag 8 therefore fills two slots, and the constructor below throws
            // IllegalArgumentException for the whole decode.
            6 -> activation = OperationDetail.ADAPTER.decode(reader)
            7 -> deactivation = OperationDetail.ADAPTER.decode(reader)
            8 -> reload = OperationDetail.ADAPTER.decode(reader)
            9 -> cashout = OperationDetail.ADAPTER.decode(reader)
            10 -> balance_check = OperationDetail.ADAPTER.decode(reader)
            11 -> activation_void = VoidDetail.ADAPTER.decode(reader)
            12 -> reload_void = VoidDetail.ADAPTER.decode(reader)
            13 -> cashout_void = VoidDetail.ADAPTER.decode(reader)
            14 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            15 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
            16 -> completed_at = ProtoAdapter.INT64_VALUE.decode(reader)
            // Same fallback as for type: an undefined status number is kept as a varint at tag 17
            // and status keeps its prior value.
            17 -> try {
              status = GiftCardOperationStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // failure_code is a wrapped string, so an empty string read here stays distinct from
            // null.
            18 -> failure_code = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the detail-slot check to decoded data as well.
        return GiftCardOperation(
          id = id,
          object_ = object_,
          gift_card = gift_card,
          livemode = livemode,
          type = type,
          activation = activation,
          deactivation = deactivation,
          reload = reload,
          cashout = cashout,
          balance_check = balance_check,
          activation_void = activation_void,
          reload_void = reload_void,
          cashout_void = cashout_void,
          on_behalf_of = on_behalf_of,
          created = created,
          completed_at = completed_at,
          status = status,
          failure_code = failure_code,
          unknownFields = unknownFields
        )
      }

      // type and status are not passed, so they keep their values. Every other present field goes
      // through its adapter's redact, with the nested details recursing down to BalanceAmount, and
      // the unknown bytes are dropped. Because copy calls the constructor, the one-slot rule still
      // holds on the result.
      override fun redact(value: GiftCardOperation): GiftCardOperation = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        object_ = value.object_?.let(ProtoAdapter.STRING_VALUE::redact),
        gift_card = value.gift_card?.let(ProtoAdapter.STRING_VALUE::redact),
        livemode = value.livemode?.let(ProtoAdapter.BOOL_VALUE::redact),
        activation = value.activation?.let(OperationDetail.ADAPTER::redact),
        deactivation = value.deactivation?.let(OperationDetail.ADAPTER::redact),
        reload = value.reload?.let(OperationDetail.ADAPTER::redact),
        cashout = value.cashout?.let(OperationDetail.ADAPTER::redact),
        balance_check = value.balance_check?.let(OperationDetail.ADAPTER::redact),
        activation_void = value.activation_void?.let(VoidDetail.ADAPTER::redact),
        reload_void = value.reload_void?.let(VoidDetail.ADAPTER::redact),
        cashout_void = value.cashout_void?.let(VoidDetail.ADAPTER::redact),
        on_behalf_of = value.on_behalf_of?.let(ProtoAdapter.STRING_VALUE::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        completed_at = value.completed_at?.let(ProtoAdapter.INT64_VALUE::redact),
        failure_code = value.failure_code?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    /**
     * Fixed version for Java serialization of the outer message.
     */
    private const val serialVersionUID: kotlin.Long = 0L

    /**
     * Builder block shortcut, e.g. GiftCardOperation.build { id = x; reload(detail) }. Using the
     * slot setters inside the block keeps the other slots cleared.
     */
    fun build(body: Builder.() -> Unit): GiftCardOperation = Builder().apply(body).build()
  }
}
