/*
 * Holds a hardware description as a protobuf oneof named device_type with seven alternatives, of
 * which at most one may be set, and converts it to and from wire bytes. Values come from the
 * constructor, copy, the Builder or decode, and every one of these paths ends in the constructor,
 * whose init check rejects more than one set alternative. The Builder's named setters clear the
 * other six fields, so a chain of calls keeps only the last choice. The companion ADAPTER computes
 * sizes, writes forward or in reverse, reads tags back into fields and redacts nested messages.
 * Unrecognised tags are carried in unknownFields, so re-encoding keeps them.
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
import kotlin.jvm.JvmField

/**
 * Each constructor property maps to one proto tag, and all seven share the oneofName device_type.
 * The tags run 1 to 6 and then 9, while schemaIndex runs 0 to 6, so tag and index differ by more
 * than one for verifone_third_party_hardware.
 */
class ApiHardwareModel(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.rest.ApiUnknownHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "unknownHardware",
    schemaIndex = 0,
  )
  @JvmField
  val unknown_hardware: ApiUnknownHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "verifoneHardware",
    schemaIndex = 1,
  )
  @JvmField
  val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.ApiPOSInfo#ADAPTER",
    oneofName = "device_type",
    jsonName = "posInfo",
    schemaIndex = 2,
  )
  @JvmField
  val pos_info: ApiPOSInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.BBPosHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "bbposHardware",
    schemaIndex = 3,
  )
  @JvmField
  val bbpos_hardware: BBPosHardware? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.rest.ApiSimulatedHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "simulatedHardware",
    schemaIndex = 4,
  )
  @JvmField
  val simulated_hardware: ApiSimulatedHardware? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.api.rest.ApiCOTSHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "cotsHardware",
    schemaIndex = 5,
  )
  @JvmField
  val cots_hardware: ApiCOTSHardware? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    oneofName = "device_type",
    jsonName = "verifoneThirdPartyHardware",
    schemaIndex = 6,
  )
  @JvmField
  val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiHardwareModel, ApiHardwareModel.Builder>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof rule on every instance. countNonNull counts the set alternatives, and
    // with two set, say pos_info and cots_hardware, require throws IllegalArgumentException with
    // the message below. Zero set is allowed and leaves the device type empty.
    require(countNonNull(unknown_hardware, verifone_hardware, pos_info, bbpos_hardware,
        simulated_hardware, cots_hardware, verifone_third_party_hardware) <= 1) {
      "At most one of unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware may be non-null"
    }
  }

  // Copies the seven fields and the unknown fields into a fresh Builder, so edits there never
  // touch this immutable instance. Since at most one field is non-null here, the new Builder also
  // starts with at most one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown_hardware = unknown_hardware
    builder.verifone_hardware = verifone_hardware
    builder.pos_info = pos_info
    builder.bbpos_hardware = bbpos_hardware
    builder.simulated_hardware = simulated_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two models are equal only when their unknown fields and all seven alternatives are equal. The
  // identity check returns early, and unknown fields are compared before the typed fields.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiHardwareModel) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_hardware != other.unknown_hardware) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (pos_info != other.pos_info) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (simulated_hardware != other.simulated_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // result that really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, or 0 for null, so field order matters.
      // With unknown-field hash U and only pos_info set with hash h, the result is (U*37^3 +
      // h)*37^4, wrapping on Int overflow.
      result = result * 37 + (unknown_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (pos_info?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (simulated_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the set fields, in tag order, between braces, using each field's own toString. A
  // model with nothing set prints ApiHardwareModel{}, and one with only pos_info prints
  // ApiHardwareModel{pos_info=...}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_hardware != null) result += """unknown_hardware=$unknown_hardware"""
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (pos_info != null) result += """pos_info=$pos_info"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (simulated_hardware != null) result += """simulated_hardware=$simulated_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result +=
        """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "ApiHardwareModel{", separator = ", ", postfix = "}")
  }

  // Defaults keep the current values, and the result goes through the constructor. So
  // copy(pos_info = p) on a model that already has cots_hardware set keeps both and throws; pass
  // null for the old choice, or use the Builder setters instead.
  public fun copy(
    unknown_hardware: ApiUnknownHardware? = this.unknown_hardware,
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    pos_info: ApiPOSInfo? = this.pos_info,
    bbpos_hardware: BBPosHardware? = this.bbpos_hardware,
    simulated_hardware: ApiSimulatedHardware? = this.simulated_hardware,
    cots_hardware: ApiCOTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? = this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): ApiHardwareModel = ApiHardwareModel(unknown_hardware, verifone_hardware, pos_info,
      bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware, unknownFields)

  // Mutable counterpart for assembling a model step by step. The public fields can be assigned
  // directly, but that skips the clearing the setters do, so setting two fields that way makes
  // build throw.
  public class Builder :
      Message.Builder<ApiHardwareModel, Builder>() {
    @JvmField
    public var unknown_hardware: ApiUnknownHardware? = null

    @JvmField
    public var verifone_hardware: VerifoneHardware? = null

    @JvmField
    public var pos_info: ApiPOSInfo? = null

    @JvmField
    public var bbpos_hardware: BBPosHardware? = null

    @JvmField
    public var simulated_hardware: ApiSimulatedHardware? = null

    @JvmField
    public var cots_hardware: ApiCOTSHardware? = null

    @JvmField
    public var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    // Each of the seven setters stores its argument and nulls the other six. So pos_info(p)
    // followed by cots_hardware(c) leaves only cots_hardware, and passing null clears every
    // alternative.
    public fun unknown_hardware(unknown_hardware: ApiUnknownHardware?): Builder {
      this.unknown_hardware = unknown_hardware
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      this.unknown_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun pos_info(pos_info: ApiPOSInfo?): Builder {
      this.pos_info = pos_info
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun bbpos_hardware(bbpos_hardware: BBPosHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.simulated_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun simulated_hardware(simulated_hardware: ApiSimulatedHardware?): Builder {
      this.simulated_hardware = simulated_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.cots_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun cots_hardware(cots_hardware: ApiCOTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.verifone_third_party_hardware = null
      return this
    }

    public fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?): Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      this.unknown_hardware = null
      this.verifone_hardware = null
      this.pos_info = null
      this.bbpos_hardware = null
      this.simulated_hardware = null
      this.cots_hardware = null
      return this
    }

    // Hands the fields to the constructor, where the at-most-one check runs. It also attaches the
    // unknown fields collected through addUnknownFields, such as those copied in by newBuilder.
    public override fun build(): ApiHardwareModel = ApiHardwareModel(
      unknown_hardware =
          unknown_hardware,
      verifone_hardware =
          verifone_hardware,
      pos_info =
          pos_info,
      bbpos_hardware =
          bbpos_hardware,
      simulated_hardware =
          simulated_hardware,
      cots_hardware =
          cots_hardware,
      verifone_third_party_hardware =
          verifone_third_party_hardware,
      unknownFields =
          buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Shared codec for this message, declared as length-delimited with proto3 syntax. The type URL
     * identifies this message when it is packed inside another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiHardwareModel> = object : ProtoAdapter<ApiHardwareModel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiHardwareModel::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiHardwareModel", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Sums the bytes of the unknown fields plus each alternative with its tag. The library's
      // encodedSizeWithTag returns 0 for a null value, so only the one set alternative adds to the
      // size.
      public override fun encodedSize(`value`: ApiHardwareModel): Int {
        var size = value.unknownFields.size
        size += ApiUnknownHardware.ADAPTER.encodedSizeWithTag(1, value.unknown_hardware)
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(2, value.verifone_hardware)
        size += ApiPOSInfo.ADAPTER.encodedSizeWithTag(3, value.pos_info)
        size += BBPosHardware.ADAPTER.encodedSizeWithTag(4, value.bbpos_hardware)
        size += ApiSimulatedHardware.ADAPTER.encodedSizeWithTag(5, value.simulated_hardware)
        size += ApiCOTSHardware.ADAPTER.encodedSizeWithTag(6, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(9,
            value.verifone_third_party_hardware)
        return size
      }

      // Writes tags in ascending order, with null fields producing no bytes, then appends the
      // retained unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: ApiHardwareModel) {
        ApiUnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        ApiPOSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        ApiSimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 9,
            value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode: unknown fields first, then tags 9 down to 1. This gives the same final byte layout
      // as the forward version.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiHardwareModel) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 9,
            value.verifone_third_party_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        ApiSimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        BBPosHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        ApiPOSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        ApiUnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
      }

      public override fun decode(reader: ProtoReader): ApiHardwareModel {
        var unknown_hardware: ApiUnknownHardware? = null
        var verifone_hardware: VerifoneHardware? = null
        var pos_info: ApiPOSInfo? = null
        var bbpos_hardware: BBPosHardware? = null
        var simulated_hardware: ApiSimulatedHardware? = null
        var cots_hardware: ApiCOTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        // forEachTag reads each tag until the message ends and returns the bytes of every field
        // passed to the unknown-field handling. A repeated tag overwrites the earlier value. If
        // two different alternatives appear in one input, both get assigned, and the constructor
        // below then throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown_hardware = ApiUnknownHardware.ADAPTER.decode(reader)
            // For tags 2, 4 and 9, a number the adapter cannot map makes it throw
            // EnumConstantNotFoundException. The raw number is then stored as a varint unknown
            // field under the same tag, so the typed field stays null but the number survives
            // re-encoding.
            2 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> pos_info = ApiPOSInfo.ADAPTER.decode(reader)
            4 -> try {
              bbpos_hardware = BBPosHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> simulated_hardware = ApiSimulatedHardware.ADAPTER.decode(reader)
            6 -> cots_hardware = ApiCOTSHardware.ADAPTER.decode(reader)
            9 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown fields returned by forEachTag are attached here, including any kept from the
        // enum failures above, and the oneof check runs on the decoded values.
        return ApiHardwareModel(
          unknown_hardware = unknown_hardware,
          verifone_hardware = verifone_hardware,
          pos_info = pos_info,
          bbpos_hardware = bbpos_hardware,
          simulated_hardware = simulated_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Enum-valued fields are kept as they are.
      public override fun redact(`value`: ApiHardwareModel): ApiHardwareModel = value.copy(
        unknown_hardware = value.unknown_hardware?.let(ApiUnknownHardware.ADAPTER::redact),
        pos_info = value.pos_info?.let(ApiPOSInfo.ADAPTER::redact),
        simulated_hardware = value.simulated_hardware?.let(ApiSimulatedHardware.ADAPTER::redact),
        cots_hardware = value.cots_hardware?.let(ApiCOTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Used by Java serialization as the stream version stamp for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL: ApiHardwareModel.build { pos_info(p) } creates a Builder, runs the block on it
     * and calls build, so the same setter clearing and constructor check apply.
     */
    public inline fun build(body: Builder.() -> Unit): ApiHardwareModel = Builder().apply(body).build()
  }
}
