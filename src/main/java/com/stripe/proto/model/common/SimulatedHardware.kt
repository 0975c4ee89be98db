/*
 * Holds a proto3 message whose four fields form the oneof device_type, together with its Wire
 * ADAPTER. VerifoneHardware and VerifoneThirdPartyHardware are enums; tags 1, 2 and 4 are decoded
 * with a guard against unknown enum numbers, while tag 3 is decoded through COTSHardware.ADAPTER
 * without one. The constructor rejects any instance with more than one field set, and each Builder
 * setter method clears the other three fields. Decoding reads each tag into a local variable and
 * hands all four to the constructor, which applies the same one-field check.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class SimulatedHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 0,
  )
  @JvmField
  val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.BBPosHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 1,
  )
  @JvmField
  val bbpos_hardware: BBPosHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.COTSHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 2,
  )
  @JvmField
  val cots_hardware: COTSHardware? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    oneofName = "device_type",
    schemaIndex = 3,
  )
  @JvmField
  val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimulatedHardware, SimulatedHardware.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the set fields. With verifone_hardware and cots_hardware both set the
    // count is 2, so require throws IllegalArgumentException. Having none set is allowed and
    // leaves device_type empty.
    require(countNonNull(verifone_hardware, bbpos_hardware, cots_hardware, verifone_third_party_hardware) <= 1) {
      "At most one of verifone_hardware, bbpos_hardware, cots_hardware, verifone_third_party_hardware may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // All four fields are copied even though at most one is non-null, so the Builder starts in the
    // same state as this message.
    builder.verifone_hardware = verifone_hardware
    builder.bbpos_hardware = bbpos_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimulatedHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0 before the next multiply by 37, so the cached hash depends on which
      // slot is set.
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so a message with none set prints as SimulatedHardware{}. These
    // values are not passed through sanitize.
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result += """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "SimulatedHardware{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so adding a second non-null field without clearing the
   * current one fails the one-field check. For example, copy(bbpos_hardware = x) on a message with
   * verifone_hardware set throws.
   */
  fun copy(
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    bbpos_hardware: BBPosHardware? = this.bbpos_hardware,
    cots_hardware: COTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? = this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): SimulatedHardware = SimulatedHardware(verifone_hardware, bbpos_hardware, cots_hardware, verifone_third_party_hardware, unknownFields)

  class Builder : Message.Builder<SimulatedHardware, Builder>() {
    // These fields are public, and assigning them directly skips the clearing that the setter
    // methods do; build then fails if two of them are set.
    @JvmField
    var verifone_hardware: VerifoneHardware? = null

    @JvmField
    var bbpos_hardware: BBPosHardware? = null

    @JvmField
    var cots_hardware: COTSHardware? = null

    @JvmField
    var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    // Setting one member of the oneof clears the other three, so the last setter called wins.
    // Passing null leaves all four empty.
    fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun bbpos_hardware(bbpos_hardware: BBPosHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      this.verifone_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun cots_hardware(cots_hardware: COTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?): Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.cots_hardware = null
      return this
    }

    // build runs the constructor's check, which can only fail here if fields were assigned
    // directly.
    override fun build(): SimulatedHardware = SimulatedHardware(
      verifone_hardware = verifone_hardware,
      bbpos_hardware = bbpos_hardware,
      cots_hardware = cots_hardware,
      verifone_third_party_hardware = verifone_third_party_hardware,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SimulatedHardware> = object : ProtoAdapter<SimulatedHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      SimulatedHardware::class,
      "type.googleapis.com/com.stripe.proto.model.common.SimulatedHardware",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: SimulatedHardware): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so only the set field, if any, adds
        // bytes. No default-value check is made, so an enum at 0 is still counted.
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(1, value.verifone_hardware)
        size += BBPosHardware.ADAPTER.encodedSizeWithTag(2, value.bbpos_hardware)
        size += COTSHardware.ADAPTER.encodedSizeWithTag(3, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(4, value.verifone_third_party_hardware)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SimulatedHardware) {
        // Fields are written in tag order, followed by the unknown bytes. A null field writes
        // nothing.
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4, value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SimulatedHardware) {
        // The reverse writer builds output back to front, so this order is the exact reverse of
        // the forward encoder and yields the same bytes.
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4, value.verifone_third_party_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
      }

      override fun decode(reader: ProtoReader): SimulatedHardware {
        // Locals collect the decoded values. A repeated tag overwrites its earlier value, but
        // different tags from the group are all kept, and the constructor then rejects the result.
        var verifone_hardware: VerifoneHardware? = null
        var bbpos_hardware: BBPosHardware? = null
        var cots_hardware: COTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this code does not know is stored as an unknown varint under the
              // same tag, so it is re-encoded rather than lost. The field itself stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              bbpos_hardware = BBPosHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // This tag has no enum guard, so any exception from COTSHardware.ADAPTER leaves decode
            // uncaught.
            3 -> cots_hardware = COTSHardware.ADAPTER.decode(reader)
            4 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SimulatedHardware(
          verifone_hardware = verifone_hardware,
          bbpos_hardware = bbpos_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Only cots_hardware is passed through its adapter's redact. The other three fields are kept
      // unchanged, and unknown fields are cleared.
      override fun redact(`value`: SimulatedHardware): SimulatedHardware = value.copy(
        cots_hardware = value.cots_hardware?.let(COTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
