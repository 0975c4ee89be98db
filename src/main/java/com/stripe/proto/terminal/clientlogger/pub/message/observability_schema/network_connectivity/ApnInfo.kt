/*
 * Models a proto3 message with a string name, two int32 codes and two more strings. Values enter
 * either through Builder.build() or through ADAPTER.decode, and they leave through the adapter's
 * forward or reverse encoders. Any tag the decoder does not recognize is kept as unknownFields on
 * the instance and is written back after the known fields. Every field uses its proto3 default
 * (empty string or 0) both as its constructor default and as the signal to omit it on the wire. A
 * field set to its default therefore cannot be told apart from one that was never sent.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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

public class ApnInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "apnName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val apn_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val mcc: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val mnc: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val apn: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApnInfo, ApnInfo.Builder>(ADAPTER, unknownFields) {
  public fun copy(
    apn_name: String = this.apn_name,
    mcc: Int = this.mcc,
    mnc: Int = this.mnc,
    apn: String = this.apn,
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): ApnInfo = ApnInfo(apn_name, mcc, mnc, apn, type, unknownFields)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apn_name = apn_name
    builder.mcc = mcc
    builder.mnc = mnc
    builder.apn = apn
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so messages that differ only in unrecognized bytes are
   * unequal even when all five known fields match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApnInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (apn_name != other.apn_name) return false
    if (mcc != other.mcc) return false
    if (mnc != other.mnc) return false
    if (apn != other.apn) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The result is memoized in the inherited hashCode field with 0 meaning "unset", so a real hash
   * of 0 is recomputed on each call; fields are folded in constructor order with multiplier 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + apn_name.hashCode()
      result = result * 37 + mcc.hashCode()
      result = result * 37 + mnc.hashCode()
      result = result * 37 + apn.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize before printing, while mcc and mnc are printed as plain
   * numbers.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """apn_name=${sanitize(apn_name)}"""
    result += """mcc=$mcc"""
    result += """mnc=$mnc"""
    result += """apn=${sanitize(apn)}"""
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "ApnInfo{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<ApnInfo, Builder>() {
    @JvmField
    public var apn_name: String = ""

    @JvmField
    public var mcc: Int = 0

    @JvmField
    public var mnc: Int = 0

    @JvmField
    public var apn: String = ""

    @JvmField
    public var type: String = ""

    public fun apn_name(apn_name: String): Builder {
      this.apn_name = apn_name
      return this
    }

    public fun mcc(mcc: Int): Builder {
      this.mcc = mcc
      return this
    }

    public fun mnc(mnc: Int): Builder {
      this.mnc = mnc
      return this
    }

    public fun apn(apn: String): Builder {
      this.apn = apn
      return this
    }

    public fun type(type: String): Builder {
      this.type = type
      return this
    }

    /**
     * Unknown fields gathered by addUnknownFields (as newBuilder does) are carried into the new
     * instance.
     */
    public override fun build(): ApnInfo = ApnInfo(apn_name, mcc, mnc, apn, type,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApnInfo> = object : ProtoAdapter<ApnInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApnInfo::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.ApnInfo", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // The sum must match what encode writes, field by field and under the same default checks.
      // For example, apn_name "abc" adds 5 bytes (key, length, 3 chars), and mcc 310 adds 3 (key
      // plus a two-byte varint). A negative mcc or mnc takes a 10-byte varint plus its key.
      public override fun encodedSize(`value`: ApnInfo): Int {
        var size = value.unknownFields.size
        if (value.apn_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apn_name)
        if (value.mcc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.mcc)
        if (value.mnc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.mnc)
        if (value.apn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.apn)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.type)
        return size
      }

      // Known fields are written in ascending tag order and are followed by the preserved unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: ApnInfo): Unit {
        if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
        if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
        if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode in exact reverse: unknown bytes first, then tags 5 down to
      // 1. The back-to-front buffer then reads in the same order as the forward output.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApnInfo): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
        if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
        if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
        if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
      }

      // Locals start at the proto3 defaults so absent tags decode to "" or 0. A tag seen twice
      // keeps its last value, and tags outside 1..5 are collected into unknownFields by
      // forEachTag.
      public override fun decode(reader: ProtoReader): ApnInfo {
        var apn_name: String = ""
        var mcc: Int = 0
        var mnc: Int = 0
        var apn: String = ""
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> apn_name = ProtoAdapter.STRING.decode(reader)
            2 -> mcc = ProtoAdapter.INT32.decode(reader)
            3 -> mnc = ProtoAdapter.INT32.decode(reader)
            4 -> apn = ProtoAdapter.STRING.decode(reader)
            5 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApnInfo(
          apn_name = apn_name,
          mcc = mcc,
          mnc = mnc,
          apn = apn,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unrecognized bytes; apn_name, apn and type stay in the result
      // unchanged.
      public override fun redact(`value`: ApnInfo): ApnInfo = value.copy(unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0

    /**
     * Lets callers set Builder fields in a lambda and get the built message in one expression.
     */
    public inline fun build(body: Builder.() -> Unit): ApnInfo = Builder().apply(body).build()
  }
}
