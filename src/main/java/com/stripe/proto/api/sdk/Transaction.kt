/*
 * Holds one transaction record with an optional charge, a refund-permission flag and a client
 * secret, and converts it to and from the protobuf wire format. Instances are immutable: Builder
 * collects values and builds an instance, and newBuilder or copy produce changed versions. ADAPTER
 * does the encoding, decoding and sizing, and keeps unread tags in unknownFields so they survive a
 * decode and re-encode. Redaction masks the secret in toString and clears it in ADAPTER.redact.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.rest.Charge
import okio.ByteString

class Transaction(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.rest.Charge#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val charge: Charge? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasPermissionToRefund",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val has_permission_to_refund: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "clientSecret",
    redacted = true,
    schemaIndex = 2,
  )
  val client_secret: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Transaction, Transaction.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields across as well, so a built copy re-encodes tags this class does not
   * read.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.charge = charge
    builder.has_permission_to_refund = has_permission_to_refund
    builder.client_secret = client_secret
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transaction) return false
    // Unknown fields count towards equality, so two records with the same known fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (charge != other.charge) return false
    if (has_permission_to_refund != other.has_permission_to_refund) return false
    if (client_secret != other.client_secret) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means not yet computed, so the hash is worked out once and cached; a hash that really
    // comes to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + charge.hashCode()
      result = result * 37 + has_permission_to_refund.hashCode()
      result = result * 37 + client_secret.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (charge != null) result += """charge=$charge"""
    result += """has_permission_to_refund=$has_permission_to_refund"""
    // The secret's value is never printed, only a mask, and a null secret is left out entirely.
    if (client_secret != null) result += """client_secret=██"""
    return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep the current values, so copy(client_secret = null) changes only that
   * field.
   */
  fun copy(
    charge: Charge? = this.charge,
    has_permission_to_refund: Boolean = this.has_permission_to_refund,
    client_secret: String? = this.client_secret,
    unknownFields: ByteString = this.unknownFields,
  ): Transaction = Transaction(charge, has_permission_to_refund, client_secret, unknownFields)

  /**
   * Mutable counterpart of the record, with defaults matching the constructor's, so unset fields
   * build the same as an empty message.
   */
  class Builder : Message.Builder<Transaction, Builder>() {
    @JvmField
    var charge: Charge? = null

    @JvmField
    var has_permission_to_refund: Boolean = false

    @JvmField
    var client_secret: String? = null

    fun charge(charge: Charge?): Builder {
      this.charge = charge
      return this
    }

    fun has_permission_to_refund(has_permission_to_refund: Boolean): Builder {
      this.has_permission_to_refund = has_permission_to_refund
      return this
    }

    fun client_secret(client_secret: String?): Builder {
      this.client_secret = client_secret
      return this
    }

    // Unknown fields added through addUnknownFields in newBuilder are attached to the result here.
    override fun build(): Transaction =
      Transaction(
        charge = charge,
        has_permission_to_refund = has_permission_to_refund,
        client_secret = client_secret,
        unknownFields = buildUnknownFields(),
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Transaction> = object : ProtoAdapter<Transaction>(
      FieldEncoding.LENGTH_DELIMITED,
      Transaction::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.Transaction",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto",
    ) {
      // Must add up exactly what encode writes, using the same guards. For example, a true flag
      // adds 2 bytes: one key byte for tag 2 and one value byte.
      override fun encodedSize(`value`: Transaction): Int {
        var size = value.unknownFields.size
        if (value.charge != null) size += Charge.ADAPTER.encodedSizeWithTag(1, value.charge)
        // False is the proto3 default and is skipped, so a false flag costs no bytes.
        if (value.has_permission_to_refund) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_permission_to_refund)
        // No guard here, unlike the other fields, so an empty secret string is still sized and
        // written under tag 3.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_secret)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Transaction) {
        if (value.charge != null) Charge.ADAPTER.encodeWithTag(writer, 1, value.charge)
        if (value.has_permission_to_refund) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.has_permission_to_refund)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_secret)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields last to first because this writer builds its output from the end, so the
      // bytes come out in the same order as the forward encoder's: tags 1, 2, 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: Transaction) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_secret)
        if (value.has_permission_to_refund) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.has_permission_to_refund)
        if (value.charge != null) Charge.ADAPTER.encodeWithTag(writer, 1, value.charge)
      }

      override fun decode(reader: ProtoReader): Transaction {
        var charge: Charge? = null
        var has_permission_to_refund: Boolean = false
        var client_secret: String? = null
        // forEachTag returns the bytes of the tags sent to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once overwrites the earlier value, so the last
            // occurrence wins.
            1 -> charge = Charge.ADAPTER.decode(reader)
            2 -> has_permission_to_refund = ProtoAdapter.BOOL.decode(reader)
            3 -> client_secret = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Transaction(
          charge = charge,
          has_permission_to_refund = has_permission_to_refund,
          client_secret = client_secret,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested charge through its own adapter, drops the secret and unknown fields,
      // and keeps the refund flag unchanged.
      override fun redact(`value`: Transaction): Transaction = value.copy(
        charge = value.charge?.let(Charge.ADAPTER::redact),
        client_secret = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write Transaction.build { charge = ...; client_secret = ... } instead of
     * chaining the Builder setters.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): Transaction = Builder().apply(body).build()
  }
}
