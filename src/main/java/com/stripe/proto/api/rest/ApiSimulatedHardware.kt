/*
 * Models a choice of device in which at most one of four device fields is set, and converts it to
 * and from the protobuf wire format. The constructor enforces that rule, so every path that makes
 * an instance passes through the check: Builder.build, copy and ADAPTER.decode. Builder's named
 * setter methods clear the other three fields before setting their own, while its public fields
 * can be assigned freely and are checked only at build. ADAPTER sizes, writes, reads and redacts
 * messages, and it keeps unrecognised tags in unknownFields so they survive a decode and
 * re-encode.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.common.BBPosHardware
import com.stripe.proto.model.common.VerifoneHardware
import com.stripe.proto.model.common.VerifoneThirdPartyHardware
import okio.ByteString

class ApiSimulatedHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    jsonName = "verifoneHardware",
    oneofName = "device_type",
    schemaIndex = 0
  )
  val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.BBPosHardware#ADAPTER",
    jsonName = "bbposHardware",
    oneofName = "device_type",
    schemaIndex = 1
  )
  val bbpos_hardware: BBPosHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.ApiCOTSHardware#ADAPTER",
    jsonName = "cotsHardware",
    oneofName = "device_type",
    schemaIndex = 2
  )
  val cots_hardware: ApiCOTSHardware? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    jsonName = "verifoneThirdPartyHardware",
    oneofName = "device_type",
    schemaIndex = 3
  )
  val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiSimulatedHardware, ApiSimulatedHardware.Builder>(ADAPTER, unknownFields) {
  /**
   * Throws IllegalArgumentException when two or more device fields are non-null. All four being
   * null is allowed and means no device was chosen. For example, setting both verifone_hardware
   * and bbpos_hardware gives a count of 2 and fails.
   */
  init {
    require(
      countNonNull(
          verifone_hardware,
          bbpos_hardware,
          cots_hardware,
          verifone_third_party_hardware
      ) <= 1
    ) {
      "At most one of verifone_hardware, bbpos_hardware, cots_hardware," +
          " verifone_third_party_hardware may be non-null"
    }
  }

  /**
   * Copies every field, unknownFields included, into a fresh Builder, so editing the builder never
   * touches this immutable message; the copied state already satisfies the one-of rule.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.verifone_hardware = verifone_hardware
    builder.bbpos_hardware = bbpos_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes also match. A message decoded with an
   * unrecognised tag therefore differs from one built without it, even when all four device fields
   * agree.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiSimulatedHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // really computes to 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // field's hash, or 0 for null, in tag order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + if (verifone_hardware != null) verifone_hardware.hashCode() else 0
      result = result * 37 + if (bbpos_hardware != null) bbpos_hardware.hashCode() else 0
      result = result * 37 + if (cots_hardware != null) cots_hardware.hashCode() else 0
      result = result * 37 + if (verifone_third_party_hardware != null)
      verifone_third_party_hardware.hashCode() else 0
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields appear, and unknownFields are never printed. A message with just
    // bbpos_hardware set prints as ApiSimulatedHardware{bbpos_hardware=...}, and an empty one
    // prints as ApiSimulatedHardware{}.
    val result = mutableListOf<String>()
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result +=
        """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "ApiSimulatedHardware{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so giving a new value to one device field without nulling the
   * one already set fails the one-of check. To switch device, use newBuilder and a named setter
   * instead.
   */
  fun copy(
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    bbpos_hardware: BBPosHardware? = this.bbpos_hardware,
    cots_hardware: ApiCOTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? =
        this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): ApiSimulatedHardware = ApiSimulatedHardware(verifone_hardware, bbpos_hardware, cots_hardware,
      verifone_third_party_hardware, unknownFields)

  class Builder : Message.Builder<ApiSimulatedHardware, Builder>() {
    @JvmField
    var verifone_hardware: VerifoneHardware? = null

    @JvmField
    var bbpos_hardware: BBPosHardware? = null

    @JvmField
    var cots_hardware: ApiCOTSHardware? = null

    @JvmField
    var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    // Passing null clears every device field, which leaves the builder with no device chosen.
    fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun bbpos_hardware(bbpos_hardware: BBPosHardware?): Builder {
      this.verifone_hardware = null
      this.bbpos_hardware = bbpos_hardware
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    fun cots_hardware(cots_hardware: ApiCOTSHardware?): Builder {
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.cots_hardware = cots_hardware
      this.verifone_third_party_hardware = null
      return this
    }

    fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?):
        Builder {
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = verifone_third_party_hardware
      return this
    }

    // buildUnknownFields turns any unknown fields added to the builder into bytes, and the
    // constructor then rejects a builder that has more than one device set.
    public override fun build(): ApiSimulatedHardware = ApiSimulatedHardware(verifone_hardware,
        bbpos_hardware, cots_hardware, verifone_third_party_hardware, buildUnknownFields())
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiSimulatedHardware> = object :
        ProtoAdapter<ApiSimulatedHardware>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiSimulatedHardware::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiSimulatedHardware", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null field. The size is therefore the unknown bytes
      // plus the tag, length and body of the single set field, if there is one.
      public override fun encodedSize(value: ApiSimulatedHardware): Int {
        var size = value.unknownFields.size
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(1, value.verifone_hardware)
        size += BBPosHardware.ADAPTER.encodedSizeWithTag(2, value.bbpos_hardware)
        size += ApiCOTSHardware.ADAPTER.encodedSizeWithTag(3, value.cots_hardware)
        size +=
            VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(4,
                value.verifone_third_party_hardware)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last; encodeWithTag skips
      // null fields.
      public override fun encode(writer: ProtoWriter, `value`: ApiSimulatedHardware) {
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4,
            value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Fields are written here in
      // the reverse of the forward order so the bytes come out the same: tags 1 to 4, then
      // unknownFields.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiSimulatedHardware) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4,
            value.verifone_third_party_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
      }

      public override fun decode(reader: ProtoReader): ApiSimulatedHardware {
        var verifone_hardware: VerifoneHardware? = null
        var bbpos_hardware: BBPosHardware? = null
        var cots_hardware: ApiCOTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        // forEachTag visits every tag in the input and returns the bytes of all fields recorded as
        // unknown, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1, 2 and 4 hold enum values. An unrecognised number throws
            // EnumConstantNotFoundException, and the catch stores it as an unknown varint field
            // under the same tag. The field stays null, but the number is kept for re-encoding.
            1 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              bbpos_hardware = BBPosHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tag 3 holds a nested message decoded by its own adapter, with no enum fallback here.
            3 -> cots_hardware = ApiCOTSHardware.ADAPTER.decode(reader)
            4 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Values reach the constructor exactly as decoded, so the same one-of check applies to
        // decoded messages.
        return ApiSimulatedHardware(
          verifone_hardware = verifone_hardware,
          bbpos_hardware = bbpos_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and passes cots_hardware through its adapter's redact. The three enum
      // fields are kept unchanged.
      public override fun redact(value: ApiSimulatedHardware): ApiSimulatedHardware =
          value.copy(
        cots_hardware = value.cots_hardware?.let(ApiCOTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /** Builds a message by applying [body] to a fresh [Builder]. */
    fun build(body: Builder.() -> Unit): ApiSimulatedHardware {
      // builder.build() runs the constructor check, so a body that assigns two device properties
      // directly throws.
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
