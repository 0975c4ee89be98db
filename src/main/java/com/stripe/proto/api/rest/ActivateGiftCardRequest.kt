/*
 * Wire protobuf message for the REST activate-gift-card request: optional id and on_behalf_of
 * strings at tags 1 and 3, and an optional nested Balance of amount and currency at tag 2. Every
 * field is nullable and absent fields are skipped when sizing and encoding, so null rather than an
 * empty value marks a field as unset. The outer adapter hands the balance to Balance.ADAPTER for
 * sizing, encoding, decoding and redaction. Unknown fields at both levels are kept through decode
 * and re-encode.
 */
package com.stripe.proto.api.rest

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

class ActivateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.rest.ActivateGiftCardRequest${'$'}Balance#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val balance: Balance? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val on_behalf_of: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardRequest, ActivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh builder, so changing the builder and
   * calling build() leaves this message untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.balance = balance
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardRequest) return false
    // Unknown fields count toward equality, so two requests with the same id, balance and
    // on_behalf_of differ if one carries extra tags.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (balance != other.balance) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + hash, with null as 0; Int overflow simply wraps.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (balance?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, and the strings pass through sanitize before printing.
    if (id != null) result += """id=${sanitize(id)}"""
    if (balance != null) result += """balance=$balance"""
    if (on_behalf_of != null) result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "ActivateGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Named defaults make a one-field change easy, e.g. copy(balance = null) keeps id, on_behalf_of
   * and the unknown fields.
   */
  fun copy(
    id: String? = this.id,
    balance: Balance? = this.balance,
    on_behalf_of: String? = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ActivateGiftCardRequest = ActivateGiftCardRequest(id, balance, on_behalf_of, unknownFields)

  class Builder : Message.Builder<ActivateGiftCardRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var balance: Balance? = null

    @JvmField
    var on_behalf_of: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun balance(balance: Balance?): Builder {
      this.balance = balance
      return this
    }

    fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    // buildUnknownFields gathers any unknown bytes added to the builder, such as those newBuilder
    // copied in.
    override fun build(): ActivateGiftCardRequest = ActivateGiftCardRequest(
      id = id,
      balance = balance,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivateGiftCardRequest> = object : ProtoAdapter<ActivateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivateGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ActivateGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/api/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: ActivateGiftCardRequest): Int {
        var size = value.unknownFields.size
        // Worked example: id "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all,
        // while a null id costs 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // A Balance of amount 500 and currency "usd" is 3 + 5 = 8 bytes, so with its tag and
        // length prefix it adds 10 here.
        size += Balance.ADAPTER.encodedSizeWithTag(2, value.balance)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ActivateGiftCardRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ActivateGiftCardRequest) {
        // Reverse writing starts from the end, so the fields are written in descending tag order
        // after the unknown bytes, producing the same bytes as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.on_behalf_of)
        Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): ActivateGiftCardRequest {
        var id: String? = null
        var balance: Balance? = null
        var on_behalf_of: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every unmatched tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, and a repeated Balance is replaced, not
            // merged.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> balance = Balance.ADAPTER.decode(reader)
            3 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateGiftCardRequest(
          id = id,
          balance = balance,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // id and on_behalf_of are kept as they are; only the nested Balance is redacted by its
      // adapter, and the unknown bytes are removed.
      override fun redact(`value`: ActivateGiftCardRequest): ActivateGiftCardRequest = value.copy(
        balance = value.balance?.let(Balance.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message holding an amount as int64 and a currency string, both optional, with the same
   * unknown-field handling as the outer request.
   */
  class Balance(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 0,
    )
    @JvmField
    val amount: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    @JvmField
    val currency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Balance, Balance.Builder>(ADAPTER, unknownFields) {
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
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A Long hashes as its high 32 bits XOR its low 32 bits, so an amount of 500 contributes
        // 500.
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (currency?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // amount prints as a plain number, and currency goes through sanitize.
      if (amount != null) result += """amount=$amount"""
      if (currency != null) result += """currency=${sanitize(currency)}"""
      return result.joinToString(prefix = "Balance{", separator = ", ", postfix = "}")
    }

    fun copy(
      amount: Long? = this.amount,
      currency: String? = this.currency,
      unknownFields: ByteString = this.unknownFields,
    ): Balance = Balance(amount, currency, unknownFields)

    class Builder : Message.Builder<Balance, Builder>() {
      @JvmField
      var amount: Long? = null

      @JvmField
      var currency: String? = null

      // Passing null clears the amount so that it is not encoded.
      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      fun currency(currency: String?): Builder {
        this.currency = currency
        return this
      }

      override fun build(): Balance = Balance(
        amount = amount,
        currency = currency,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Balance> = object : ProtoAdapter<Balance>(
        FieldEncoding.LENGTH_DELIMITED,
        Balance::class,
        "type.googleapis.com/com.stripe.proto.api.rest.ActivateGiftCardRequest.Balance",
        Syntax.PROTO_3,
        null,
        "proto/com/stripe/terminal/proto/api/rest/rest.proto"
      ) {
        override fun encodedSize(`value`: Balance): Int {
          var size = value.unknownFields.size
          // INT64 writes a varint, so 500 takes 2 bytes plus 1 tag byte, while any negative amount
          // takes 10 bytes plus the tag.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Balance) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Balance) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          // Reverse order writes currency before amount, so the final bytes still read tag 1, then
          // tag 2.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        }

        override fun decode(reader: ProtoReader): Balance {
          var amount: Long? = null
          var currency: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Known tags may arrive in any order, and unknown tags in between go to
              // unknownFields.
              1 -> amount = ProtoAdapter.INT64.decode(reader)
              2 -> currency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Balance(
            amount = amount,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // amount and currency are kept, and redaction only strips unknown fields.
        override fun redact(`value`: Balance): Balance = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
