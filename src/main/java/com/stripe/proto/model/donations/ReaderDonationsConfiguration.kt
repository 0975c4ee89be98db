/*
 * Holds a single proto3 string, the donations package name, as an immutable Wire message and
 * converts it to and from protobuf bytes. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction. Instances come from the constructor, copy, Builder or the inline build
 * block, and newBuilder turns an instance back into a Builder. Tags the decoder does not recognize
 * are kept as raw unknownFields bytes and written back on encode, so they survive a round trip.
 */
package com.stripe.proto.model.donations

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Configuration for reader-side donations.
 */
class ReaderDonationsConfiguration(
  /**
   * Name of the donations package.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "donationsPackageName",
    schemaIndex = 0,
  )
  val donations_package_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderDonationsConfiguration, ReaderDonationsConfiguration.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current name and the retained unknown field bytes, so calling
   * build() on an unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.donations_package_name = donations_package_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same package name but
   * different unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderDonationsConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    if (donations_package_name != other.donations_package_name) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode property, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call; the value is the unknownFields
   * hash times 37 plus the name's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + donations_package_name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes separator characters such as commas, so a name cannot blur the field list,
    // for example ReaderDonationsConfiguration{donations_package_name=abc}.
    result += """donations_package_name=${sanitize(donations_package_name)}"""
    return result.joinToString(prefix = "ReaderDonationsConfiguration{", separator = ", ", postfix = "}")
  }

  fun copy(
    donations_package_name: String = this.donations_package_name,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderDonationsConfiguration = ReaderDonationsConfiguration(
    donations_package_name = donations_package_name,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart of the message; the field starts as the empty string, the proto3 default
   * that encode leaves out.
   */
  class Builder : Message.Builder<ReaderDonationsConfiguration, Builder>() {
    @JvmField
    var donations_package_name: String = ""

    fun donations_package_name(donations_package_name: String): Builder {
      this.donations_package_name = donations_package_name
      return this
    }

    public override fun build(): ReaderDonationsConfiguration = ReaderDonationsConfiguration(
      donations_package_name = donations_package_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderDonationsConfiguration> = object : ProtoAdapter<ReaderDonationsConfiguration>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderDonationsConfiguration::class,
      "type.googleapis.com/com.stripe.proto.model.donations.ReaderDonationsConfiguration",
      PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/donations/reader_donations_config.proto"
    ) {
      // Must agree byte for byte with encode: an empty name is the proto3 default and is not
      // written, so it adds nothing. For "abc" the field costs one tag byte, one length byte and
      // three data bytes, 5 in all, plus any unknown bytes.
      override fun encodedSize(value: ReaderDonationsConfiguration): Int {
        var size = value.unknownFields.size
        if (value.donations_package_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.donations_package_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReaderDonationsConfiguration) {
        if (value.donations_package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.donations_package_name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes go in first and the
      // field after them; the finished bytes then match the forward encode order.
      override fun encode(writer: ReverseProtoWriter, value: ReaderDonationsConfiguration) {
        writer.writeBytes(value.unknownFields)
        if (value.donations_package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.donations_package_name)
      }

      // A missing tag 1 leaves the name empty, and if tag 1 appears more than once the last value
      // wins; forEachTag returns every unrecognized field read by readUnknownField as the unknown
      // bytes.
      override fun decode(reader: ProtoReader): ReaderDonationsConfiguration {
        var donations_package_name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> donations_package_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderDonationsConfiguration(
          donations_package_name = donations_package_name,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown field bytes, whose
      // contents cannot be checked.
      override fun redact(value: ReaderDonationsConfiguration): ReaderDonationsConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write ReaderDonationsConfiguration.build { donations_package_name = "x" }
     * instead of chaining setters on a Builder.
     */
    inline fun build(block: Builder.() -> Unit): ReaderDonationsConfiguration = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
