/*
 * Holds a list of payment method specs plus optional metadata as an immutable proto3 message, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Decoding builds an
 * instance through the constructor, and encoding reads its fields back out. newBuilder copies an
 * instance into a mutable Builder, and build turns the Builder back into a new instance. Bytes
 * under tags the adapter does not know are kept in unknownFields, so they survive a decode and
 * re-encode. They also take part in equality and hashing.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class PaymentMethodSpecs(
  payment_method_specs: List<PaymentMethodSpec> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.Metadata#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val metadata: Metadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpecs, PaymentMethodSpecs.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "paymentMethodSpecs",
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through Wire's immutableCopyOf, so callers can't change this
   * list through this property after construction.
   */
  @JvmField
  public val payment_method_specs: List<PaymentMethodSpec> =
      immutableCopyOf("payment_method_specs", payment_method_specs)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_method_specs = payment_method_specs
    builder.metadata = metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two messages with the same specs and metadata but
   * different preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpecs) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_specs != other.payment_method_specs) return false
    if (metadata != other.metadata) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
   * message whose hash really comes out as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_specs.hashCode()
      // A null metadata adds 0, so the result is unknownHash*37*37 + listHash*37.
      result = result * 37 + (metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null metadata are left out, so a default instance prints as
    // "PaymentMethodSpecs{}".
    if (payment_method_specs.isNotEmpty()) result += "payment_method_specs=$payment_method_specs"
    if (metadata != null) result += "metadata=$metadata"
    return result.joinToString(prefix = "PaymentMethodSpecs{", separator = ", ", postfix = "}")
  }

  public fun copy(
    payment_method_specs: List<PaymentMethodSpec> = this.payment_method_specs,
    metadata: Metadata? = this.metadata,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpecs = PaymentMethodSpecs(payment_method_specs, metadata, unknownFields)

  public class Builder :
      Message.Builder<PaymentMethodSpecs, Builder>() {
    @JvmField
    public var payment_method_specs: List<PaymentMethodSpec> = emptyList()

    @JvmField
    public var metadata: Metadata? = null

    // Null elements are rejected here. Assigning the @JvmField property directly skips this check.
    public fun payment_method_specs(payment_method_specs: List<PaymentMethodSpec>): Builder {
      checkElementsNotNull(payment_method_specs)
      this.payment_method_specs = payment_method_specs
      return this
    }

    public fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    public override fun build(): PaymentMethodSpecs = PaymentMethodSpecs(
      payment_method_specs = payment_method_specs,
      metadata = metadata,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodSpecs> = object : ProtoAdapter<PaymentMethodSpecs>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpecs::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Must agree byte for byte with what encode writes. Every list element is sized with its own
      // tag 1, metadata is counted only when present, and the raw unknown bytes are added as they
      // are.
      public override fun encodedSize(`value`: PaymentMethodSpecs): Int {
        var size = value.unknownFields.size
        size += PaymentMethodSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_method_specs)
        if (value.metadata != null) size += Metadata.ADAPTER.encodedSizeWithTag(2, value.metadata)
        return size
      }

      // Writes field 1, then field 2, then the unknown bytes. The reverse writer below does the
      // same steps in the opposite order, so both produce the same output.
      public override fun encode(writer: ProtoWriter, `value`: PaymentMethodSpecs) {
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
        if (value.metadata != null) Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodSpecs) {
        writer.writeBytes(value.unknownFields)
        if (value.metadata != null) Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
      }

      // Each tag 1 appends one element, so input tagged 1, 2, 1 yields a two-element list with
      // metadata set. A repeated tag 2 overwrites, so the last metadata wins. Other tags are
      // gathered into unknownFields by forEachTag.
      public override fun decode(reader: ProtoReader): PaymentMethodSpecs {
        var payment_method_specs = mutableListOf<PaymentMethodSpec>()
        var metadata: Metadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_method_specs.add(PaymentMethodSpec.ADAPTER.decode(reader))
            2 -> metadata = Metadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpecs(
          payment_method_specs = payment_method_specs,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Every spec and the metadata go through their own adapters' redact, and all unknown bytes
      // are dropped.
      public override fun redact(`value`: PaymentMethodSpecs): PaymentMethodSpecs = value.copy(
        payment_method_specs = value.payment_method_specs.redactElements(PaymentMethodSpec.ADAPTER),
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then calls build, for example build { metadata =
     * m }.
     */
    public inline fun build(body: Builder.() -> Unit): PaymentMethodSpecs = Builder().apply(body).build()
  }
}
