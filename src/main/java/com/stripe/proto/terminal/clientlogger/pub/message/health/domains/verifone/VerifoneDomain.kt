/*
 * Holds one Verifone health scope as a Wire protobuf message: either a VhqScope under tag 1 or a
 * VerifoneSdkScope under tag 2, never both. The Builder, copy and decode all create instances
 * through the constructor, whose init check enforces the at-most-one rule. ADAPTER sizes, writes,
 * reads and redacts the message, passing each present field to that field's own adapter. Bytes
 * under other tags are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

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

class VerifoneDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone.VhqScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0
  )
  val vhq: VhqScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneSdkScope#ADAPTER",
    jsonName = "verifoneSdk",
    oneofName = "scope",
    schemaIndex = 1
  )
  val verifone_sdk: VerifoneSdkScope? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VerifoneDomain, VerifoneDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments, so setting both fields gives 2 and throws
    // IllegalArgumentException. The check runs for build(), copy() and decode() alike.
    require(countNonNull(vhq, verifone_sdk) <= 1) {
      "At most one of vhq, verifone_sdk may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vhq = vhq
    builder.verifone_sdk = verifone_sdk
    // Carrying unknownFields into the builder lets a message rebuilt from newBuilder() keep tags
    // this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (vhq != other.vhq) return false
    if (verifone_sdk != other.verifone_sdk) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a hash that really comes
    // out as 0 is recomputed on every call. With vhq null, the steps give u, then u*37+0, then
    // u*1369 plus the verifone_sdk hash, where u is the unknownFields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vhq?.hashCode() ?: 0)
      result = result * 37 + (verifone_sdk?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vhq != null) result += """vhq=$vhq"""
    if (verifone_sdk != null) result += """verifone_sdk=$verifone_sdk"""
    return result.joinToString(prefix = "VerifoneDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    vhq: VhqScope? = this.vhq,
    verifone_sdk: VerifoneSdkScope? = this.verifone_sdk,
    unknownFields: ByteString = this.unknownFields
  ): VerifoneDomain = VerifoneDomain(vhq, verifone_sdk, unknownFields)

  class Builder : Message.Builder<VerifoneDomain, Builder>() {
    // Assigning these public fields directly skips the clearing that vhq() and verifone_sdk() do.
    // If both end up non-null, build() throws.
    @JvmField
    var vhq: VhqScope? = null

    @JvmField
    var verifone_sdk: VerifoneSdkScope? = null

    fun vhq(vhq: VhqScope?): Builder {
      this.vhq = vhq
      // Clearing the other member keeps the builder within the one-of rule, so the last setter
      // called wins.
      this.verifone_sdk = null
      return this
    }

    fun verifone_sdk(verifone_sdk: VerifoneSdkScope?): Builder {
      this.verifone_sdk = verifone_sdk
      this.vhq = null
      return this
    }

    override fun build(): VerifoneDomain = VerifoneDomain(
      vhq = vhq,
      verifone_sdk = verifone_sdk,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifoneDomain> = object : ProtoAdapter<VerifoneDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifoneDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      override fun encodedSize(value: VerifoneDomain): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds 0 for a null field, so only the member that is set adds to the
        // size.
        size += VhqScope.ADAPTER.encodedSizeWithTag(1, value.vhq)
        size += VerifoneSdkScope.ADAPTER.encodedSizeWithTag(2, value.verifone_sdk)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VerifoneDomain) {
        VhqScope.ADAPTER.encodeWithTag(writer, 1, value.vhq)
        VerifoneSdkScope.ADAPTER.encodeWithTag(writer, 2, value.verifone_sdk)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: VerifoneDomain) {
        // ReverseProtoWriter fills its output back to front. Writing the unknown fields first and
        // tag 1 last gives the same byte order as the forward encode: tag 1, tag 2, then unknown
        // fields.
        writer.writeBytes(value.unknownFields)
        VerifoneSdkScope.ADAPTER.encodeWithTag(writer, 2, value.verifone_sdk)
        VhqScope.ADAPTER.encodeWithTag(writer, 1, value.vhq)
      }

      override fun decode(reader: ProtoReader): VerifoneDomain {
        var vhq: VhqScope? = null
        var verifone_sdk: VerifoneSdkScope? = null
        // forEachTag reads each tag until the message ends and returns the bytes gathered by
        // readUnknownField. A repeated tag overwrites the earlier value, and input holding both
        // tags 1 and 2 fails the constructor's init check.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vhq = VhqScope.ADAPTER.decode(reader)
            2 -> verifone_sdk = VerifoneSdkScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneDomain(
          vhq = vhq,
          verifone_sdk = verifone_sdk,
          unknownFields = unknownFields
        )
      }

      // Redaction runs the nested adapter's redact on whichever member is set and drops all
      // unknown fields.
      override fun redact(value: VerifoneDomain): VerifoneDomain = value.copy(
        vhq = value.vhq?.let(VhqScope.ADAPTER::redact),
        verifone_sdk = value.verifone_sdk?.let(VerifoneSdkScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and returns the built message in one expression, with the
     * same init check as build().
     */
    fun build(body: Builder.() -> Unit): VerifoneDomain = Builder().apply(body).build()
  }
}
