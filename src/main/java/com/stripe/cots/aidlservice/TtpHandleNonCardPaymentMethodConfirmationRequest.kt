/*
 * Holds a proto3 request with three fields (a type string, raw payload bytes and a restartable
 * flag) and turns it to and from wire bytes through the Wire library. The companion ADAPTER sizes,
 * encodes, decodes and redacts instances. Fields at their default value are never written, and a
 * missing field decodes back to that default. Builder, newBuilder and copy produce new immutable
 * instances, and each of them carries unknownFields along so that tags the decoder did not
 * recognize survive a round trip. Equality and hashing take unknownFields into account as well.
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
 * The defaults "", ByteString.EMPTY and false are the proto3 identity values that OMIT_IDENTITY
 * keeps out of the encoding; unknownFields holds the raw bytes of tags that decode did not match.
 */
public class TtpHandleNonCardPaymentMethodConfirmationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val paymentMethodType: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val paymentMethodData: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val transactionIsRestartable: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpHandleNonCardPaymentMethodConfirmationRequest,
    TtpHandleNonCardPaymentMethodConfirmationRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied over, so build() on the result gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.paymentMethodType = paymentMethodType
    builder.paymentMethodData = paymentMethodData
    builder.transactionIsRestartable = transactionIsRestartable
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages that agree on all three fields but carry different unrecognized bytes compare
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpHandleNonCardPaymentMethodConfirmationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (paymentMethodType != other.paymentMethodType) return false
    if (paymentMethodData != other.paymentMethodData) return false
    if (transactionIsRestartable != other.transactionIsRestartable) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that truly comes out as 0 is recomputed on each call but is still correct.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + paymentMethodType.hashCode()
      result = result * 37 + paymentMethodData.hashCode()
      result = result * 37 + transactionIsRestartable.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the string goes through sanitize; the bytes are printed by ByteString's own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """paymentMethodType=${sanitize(paymentMethodType)}"""
    result += """paymentMethodData=$paymentMethodData"""
    result += """transactionIsRestartable=$transactionIsRestartable"""
    return result.joinToString(prefix =
        "TtpHandleNonCardPaymentMethodConfirmationRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields they change.
   */
  public fun copy(
    paymentMethodType: String = this.paymentMethodType,
    paymentMethodData: ByteString = this.paymentMethodData,
    transactionIsRestartable: Boolean = this.transactionIsRestartable,
    unknownFields: ByteString = this.unknownFields,
  ): TtpHandleNonCardPaymentMethodConfirmationRequest =
      TtpHandleNonCardPaymentMethodConfirmationRequest(paymentMethodType, paymentMethodData,
      transactionIsRestartable, unknownFields)

  public class Builder :
      Message.Builder<TtpHandleNonCardPaymentMethodConfirmationRequest, Builder>() {
    @JvmField
    public var paymentMethodType: String = ""

    @JvmField
    public var paymentMethodData: ByteString = ByteString.EMPTY

    @JvmField
    public var transactionIsRestartable: Boolean = false

    public fun paymentMethodType(paymentMethodType: String): Builder = apply {
      this.paymentMethodType = paymentMethodType
    }

    public fun paymentMethodData(paymentMethodData: ByteString): Builder = apply {
      this.paymentMethodData = paymentMethodData
    }

    public fun transactionIsRestartable(transactionIsRestartable: Boolean): Builder = apply {
      this.transactionIsRestartable = transactionIsRestartable
    }

    // buildUnknownFields() gathers whatever bytes addUnknownFields received, for example from
    // newBuilder.
    public override fun build(): TtpHandleNonCardPaymentMethodConfirmationRequest =
        TtpHandleNonCardPaymentMethodConfirmationRequest(paymentMethodType, paymentMethodData,
        transactionIsRestartable, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationRequest> =
        object : ProtoAdapter<TtpHandleNonCardPaymentMethodConfirmationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpHandleNonCardPaymentMethodConfirmationRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationRequest",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must match what encode writes. It starts from the unknown bytes and adds each non-default
      // field with its tag; for example, paymentMethodType "abc" adds 1 tag byte, 1 length byte
      // and 3 data bytes, 5 in all, and transactionIsRestartable true adds 2.
      public override fun encodedSize(`value`: TtpHandleNonCardPaymentMethodConfirmationRequest):
          Int {
        var size = value.unknownFields.size
        if (value.paymentMethodType != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
        if (value.paymentMethodData != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.paymentMethodData)
        if (value.transactionIsRestartable != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.transactionIsRestartable)
        return size
      }

      // Writes the known fields in tag order 1, 2, 3 and then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter,
          `value`: TtpHandleNonCardPaymentMethodConfirmationRequest): Unit {
        if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.paymentMethodType)
        if (value.paymentMethodData != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            2, value.paymentMethodData)
        if (value.transactionIsRestartable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.transactionIsRestartable)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output back to front, so the steps run in the opposite order
      // to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: TtpHandleNonCardPaymentMethodConfirmationRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.transactionIsRestartable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.transactionIsRestartable)
        if (value.paymentMethodData != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            2, value.paymentMethodData)
        if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.paymentMethodType)
      }

      // Locals start at the defaults so that absent tags leave them as they are; if a tag repeats,
      // the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): TtpHandleNonCardPaymentMethodConfirmationRequest {
        var paymentMethodType: String = ""
        var paymentMethodData: ByteString = ByteString.EMPTY
        var transactionIsRestartable: Boolean = false
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // stored for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
            2 -> paymentMethodData = ProtoAdapter.BYTES.decode(reader)
            3 -> transactionIsRestartable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpHandleNonCardPaymentMethodConfirmationRequest(paymentMethodType,
            paymentMethodData, transactionIsRestartable, unknownFields)
      }

      // Only the unknown bytes are cleared; none of the three fields is marked for redaction, so
      // their values are kept.
      public override fun redact(`value`: TtpHandleNonCardPaymentMethodConfirmationRequest):
          TtpHandleNonCardPaymentMethodConfirmationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { canceled... } style DSL
     * use.
     */
    public fun build(body: Builder.() -> Unit): TtpHandleNonCardPaymentMethodConfirmationRequest =
        Builder().apply(body).build()
  }
}
