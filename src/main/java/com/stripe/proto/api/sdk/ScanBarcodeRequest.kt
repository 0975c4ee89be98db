/*
 * Wraps an optional ScanOptions message as a proto3 request and converts it to and from the wire
 * format through the companion ADAPTER. The single field is nullable rather than defaulted, so
 * null means absent and is neither written nor counted in the size. Decoding fills options from
 * tag 1 and keeps the bytes of any other tag in unknownFields, which encode writes back. Builder
 * and copy give the two ways to derive a changed instance from this immutable one.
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
import okio.ByteString

public class ScanBarcodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val options: ScanOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeRequest, ScanBarcodeRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.options = options
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then relies on the equals of ScanOptions for the nested
   * message.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (options != other.options) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null options contributes 0, so only the unknown bytes shape the hash of an empty
      // request.
      result = result * 37 + (options?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Options is left out entirely when null, giving ScanBarcodeRequest{} for an empty request.
    if (options != null) result += """options=$options"""
    return result.joinToString(prefix = "ScanBarcodeRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown field bytes.
   */
  public fun copy(options: ScanOptions? = this.options, unknownFields: ByteString =
      this.unknownFields): ScanBarcodeRequest = ScanBarcodeRequest(options, unknownFields)

  public class Builder : Message.Builder<ScanBarcodeRequest, Builder>() {
    @JvmField
    public var options: ScanOptions? = null

    public fun options(options: ScanOptions?): Builder {
      this.options = options
      return this
    }

    // buildUnknownFields collects any bytes added to the builder, such as those carried over by
    // newBuilder.
    public override fun build(): ScanBarcodeRequest = ScanBarcodeRequest(
      options = options,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanBarcodeRequest> = object :
        ProtoAdapter<ScanBarcodeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanBarcodeRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // A present options adds whatever ScanOptions.ADAPTER reports for it under tag 1; the
      // unknown bytes are counted as they are.
      public override fun encodedSize(`value`: ScanBarcodeRequest): Int {
        var size = value.unknownFields.size
        if (value.options != null) size += ScanOptions.ADAPTER.encodedSizeWithTag(1, value.options)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScanBarcodeRequest) {
        if (value.options != null) ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer lays output out from the end, which
      // leaves them after options, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScanBarcodeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.options != null) ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
      }

      public override fun decode(reader: ProtoReader): ScanBarcodeRequest {
        var options: ScanOptions? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded ScanOptions replaces the earlier
            // ones.
            1 -> options = ScanOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeRequest(
          options = options,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: the nested options goes through the ScanOptions adapter's own redact,
      // and the unknown bytes are dropped.
      public override fun redact(`value`: ScanBarcodeRequest): ScanBarcodeRequest = value.copy(
        options = value.options?.let(ScanOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and returns the request it builds.
     */
    public inline fun build(body: Builder.() -> Unit): ScanBarcodeRequest{ return Builder().apply(body).build() }
  }
}
