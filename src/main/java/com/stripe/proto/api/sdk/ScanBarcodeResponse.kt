/*
 * Represents a proto3 message with one optional ScanResult field, along with its Wire ProtoAdapter
 * and a mutable Builder. ADAPTER.decode fills scan_result from tag 1 and keeps every other tag as
 * raw unknownFields bytes, so re-encoding writes them back out. Encoding writes tag 1 only when
 * scan_result is non-null. newBuilder and Builder.build carry the field and the unknown bytes
 * between the immutable message and the builder. redact hands the nested message to ScanResult's
 * redactor and drops the unknown bytes.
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

public class ScanBarcodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult#ADAPTER",
    jsonName = "scanResult",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val scan_result: ScanResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeResponse, ScanBarcodeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied as well, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    scan_result = this@ScanBarcodeResponse.scan_result
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeResponse) return false
    // Unknown bytes count toward equality, so two messages with the same scan_result but different
    // unrecognized wire data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (scan_result != other.scan_result) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose real hash is 0 just recomputes the same value on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null scan_result is left out, so an empty message prints as ScanBarcodeResponse{}.
    if (scan_result != null) result += """scan_result=$scan_result"""
    return result.joinToString(prefix = "ScanBarcodeResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(scan_result: ScanResult? = this.scan_result,
      unknownFields: ByteString = this.unknownFields):
      ScanBarcodeResponse = ScanBarcodeResponse(scan_result, unknownFields)

  public companion object {
    public @JvmField val ADAPTER: ProtoAdapter<ScanBarcodeResponse> =
        object : ProtoAdapter<ScanBarcodeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanBarcodeResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // This size has to match exactly what encode writes: the unknown bytes, plus the tag, length
      // and body of scan_result only when it is present.
      public override fun encodedSize(value: ScanBarcodeResponse): Int {
        var size = value.unknownFields.size
        if (value.scan_result != null) size +=
            ScanResult.ADAPTER.encodedSizeWithTag(1, value.scan_result)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ScanBarcodeResponse) {
        if (value.scan_result != null) ScanResult.ADAPTER.encodeWithTag(writer, 1, value.scan_result)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in the opposite
      // order to the forward encode and the unknown bytes still end up last.
      public override fun encode(writer: ReverseProtoWriter, value: ScanBarcodeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.scan_result != null) ScanResult.ADAPTER.encodeWithTag(writer, 1,
            value.scan_result)
      }

      public override fun decode(reader: ProtoReader): ScanBarcodeResponse {
        var scan_result: ScanResult? = null
        // If tag 1 appears more than once, each decode replaces the earlier value and the last one
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_result = ScanResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeResponse(
          scan_result = scan_result,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: ScanBarcodeResponse): ScanBarcodeResponse = value.copy(
        scan_result = value.scan_result?.let(ScanResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): ScanBarcodeResponse = Builder().apply(body).build()
  }

  public class Builder : Message.Builder<ScanBarcodeResponse, Builder>() {
    @JvmField
    public var scan_result: ScanResult? = null

    public fun scan_result(scan_result: ScanResult?): Builder {
      this.scan_result = scan_result
      return this
    }

    public override fun build(): ScanBarcodeResponse = ScanBarcodeResponse(
      scan_result = scan_result,
      unknownFields = buildUnknownFields()
    )
  }
}
