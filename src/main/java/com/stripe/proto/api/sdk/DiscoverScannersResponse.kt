/*
 * Carries the result of a scanner discovery: a repeated list of ScannerInfo messages under tag 1,
 * plus any unrecognised fields as raw bytes. The ADAPTER hands each element to ScannerInfo.ADAPTER
 * through asRepeated, so the encoded size of the list is the sum of its elements with their tags.
 * decode appends one ScannerInfo for each tag-1 record it reads and passes the list to the
 * constructor. Builder, copy and newBuilder move the list and the unknown bytes between instances.
 * redact strips unknown bytes at this level and inside every element.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class DiscoverScannersResponse(
  scanners: List<ScannerInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiscoverScannersResponse, DiscoverScannersResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument passes through immutableCopyOf together with the field name, and the
   * property holds that result rather than the caller's list.
   */
  val scanners: List<ScannerInfo> = immutableCopyOf("scanners", scanners)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scanners = scanners
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoverScannersResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements one by one in order, so the same scanners in a different
    // order make two messages unequal.
    if (scanners != other.scanners) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached with 0 meaning not yet computed; the list hash depends on the hashCode
      // of each ScannerInfo.
      result = result * 37 + scanners.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no scanners prints as
    // DiscoverScannersResponse{}.
    if (scanners.isNotEmpty()) result += """scanners=$scanners"""
    return result.joinToString(prefix = "DiscoverScannersResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(scanners: List<ScannerInfo> = this.scanners, unknownFields: ByteString =
      this.unknownFields): DiscoverScannersResponse = DiscoverScannersResponse(scanners,
      unknownFields)

  class Builder : Message.Builder<DiscoverScannersResponse, Builder>() {
    @JvmField
    var scanners: List<ScannerInfo> = emptyList()

    fun scanners(scanners: List<ScannerInfo>): Builder {
      // The fluent setter rejects null elements, which Java callers could pass; assigning the
      // @JvmField scanners directly skips this check.
      checkElementsNotNull(scanners)
      this.scanners = scanners
      return this
    }

    override fun build(): DiscoverScannersResponse = DiscoverScannersResponse(
        scanners = scanners,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DiscoverScannersResponse> = object :
        ProtoAdapter<DiscoverScannersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoverScannersResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DiscoverScannersResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: DiscoverScannersResponse): Int {
        var size = value.unknownFields.size
        // An empty list adds 0, and each element adds its tag, length prefix and body; for
        // example, two scanners of 10 bytes each add 2*(1+1+10) = 24.
        size += ScannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scanners)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DiscoverScannersResponse) {
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
        writer.writeBytes(value.unknownFields)
      }

      // Following the reverse writer order, the unknown bytes are written before the list, so the
      // final output has the list first, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DiscoverScannersResponse) {
        writer.writeBytes(value.unknownFields)
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
      }

      override fun decode(reader: ProtoReader): DiscoverScannersResponse {
        val scanners = mutableListOf<ScannerInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so repeated records keep the order
            // they have in the input.
            1 -> scanners.add(ScannerInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscoverScannersResponse(
          scanners = scanners,
          unknownFields = unknownFields
        )
      }

      // Each ScannerInfo is redacted by its own adapter, and the unknown bytes at this level are
      // dropped.
      override fun redact(`value`: DiscoverScannersResponse): DiscoverScannersResponse = value.copy(
        scanners = value.scanners.redactElements(ScannerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(block: Builder.() -> Unit): DiscoverScannersResponse =
        Builder().apply(block).build()
  }
}
