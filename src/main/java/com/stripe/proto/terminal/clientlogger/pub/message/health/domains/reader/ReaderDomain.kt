/*
 * Wraps reader health data as a protobuf message whose scope oneof holds at most one of firmware,
 * payments, provisioning or boot data, under tags 1 to 4. Each branch is its own message type with
 * its own ADAPTER. This class hands sizing, writing, reading and redacting of a branch to that
 * adapter, so a ProvisioningScope under tag 3 is handled by ProvisioningScope.ADAPTER. The
 * constructor checks the one-branch rule for every path that creates an instance, and each Builder
 * setter nulls the other three branches. Tags the decoder does not know are kept as unknownFields
 * and written back after the known fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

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

/**
 * All four branches default to null, so ReaderDomain() is a valid message with no scope selected.
 */
class ReaderDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0
  )
  val firmware: FirmwareScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 1
  )
  val payments: PaymentsScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 2
  )
  val provisioning: ProvisioningScope? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.BootScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 3
  )
  val boot: BootScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderDomain, ReaderDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // With four candidates, any mix of two or more non-null values, for example firmware plus
    // boot, gives a count of at least 2 and require throws IllegalArgumentException.
    require(countNonNull(firmware, payments, provisioning, boot) <= 1) {
      "At most one of firmware, payments, provisioning, boot may be non-null"
    }
  }

  /**
   * Carries all four branches and the unknown bytes into the builder; since the constructor
   * already checked this instance, at most one branch copied here is non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware = firmware
    builder.payments = payments
    builder.provisioning = provisioning
    builder.boot = boot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderDomain) return false
    // Unknown bytes count toward equality, so messages holding the same scope but different
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (firmware != other.firmware) return false
    if (payments != other.payments) return false
    if (provisioning != other.provisioning) return false
    if (boot != other.boot) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached in Message, where 0 means not yet computed; the result is stored back
    // below so later calls skip the arithmetic.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firmware?.hashCode() ?: 0)
      result = result * 37 + (payments?.hashCode() ?: 0)
      result = result * 37 + (provisioning?.hashCode() ?: 0)
      // Starting from unknownFields, each of the four fields is folded in as result * 37 + hash,
      // with null as 0; with only provisioning p set this gives unknownFields.hashCode() * 37^4 +
      // p.hashCode() * 37, wrapping on Int overflow.
      result = result * 37 + (boot?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the branch that is set appears, for example ReaderDomain{boot=...}, and an empty
    // message prints as ReaderDomain{}.
    if (firmware != null) result += """firmware=$firmware"""
    if (payments != null) result += """payments=$payments"""
    if (provisioning != null) result += """provisioning=$provisioning"""
    if (boot != null) result += """boot=$boot"""
    return result.joinToString(prefix = "ReaderDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so switching branches with copy needs the old branch passed as
   * null, otherwise the oneof check throws.
   */
  fun copy(
    firmware: FirmwareScope? = this.firmware,
    payments: PaymentsScope? = this.payments,
    provisioning: ProvisioningScope? = this.provisioning,
    boot: BootScope? = this.boot,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderDomain = ReaderDomain(firmware, payments, provisioning, boot, unknownFields)

  class Builder : Message.Builder<ReaderDomain, Builder>() {
    // Direct assignment to these public fields bypasses the clearing done by the setters; two
    // non-null fields set this way make build fail.
    @JvmField
    var firmware: FirmwareScope? = null

    @JvmField
    var payments: PaymentsScope? = null

    @JvmField
    var provisioning: ProvisioningScope? = null

    @JvmField
    var boot: BootScope? = null

    fun firmware(firmware: FirmwareScope?): Builder {
      this.firmware = firmware
      // Nulling the other three branches keeps the Builder within the oneof rule, so the last
      // setter called picks the scope.
      this.payments = null
      this.provisioning = null
      this.boot = null
      return this
    }

    fun payments(payments: PaymentsScope?): Builder {
      this.payments = payments
      this.firmware = null
      this.provisioning = null
      this.boot = null
      return this
    }

    fun provisioning(provisioning: ProvisioningScope?): Builder {
      this.provisioning = provisioning
      this.firmware = null
      this.payments = null
      this.boot = null
      return this
    }

    fun boot(boot: BootScope?): Builder {
      this.boot = boot
      this.firmware = null
      this.payments = null
      this.provisioning = null
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied in.
    override fun build(): ReaderDomain = ReaderDomain(
      firmware = firmware,
      payments = payments,
      provisioning = provisioning,
      boot = boot,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReaderDomain> = object : ProtoAdapter<ReaderDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      override fun encodedSize(`value`: ReaderDomain): Int {
        var size = value.unknownFields.size
        // A null branch contributes 0 here, so the size is the unknown bytes plus the tag, length
        // prefix and body of the single set branch, if any.
        size += FirmwareScope.ADAPTER.encodedSizeWithTag(1, value.firmware)
        size += PaymentsScope.ADAPTER.encodedSizeWithTag(2, value.payments)
        size += ProvisioningScope.ADAPTER.encodedSizeWithTag(3, value.provisioning)
        size += BootScope.ADAPTER.encodedSizeWithTag(4, value.boot)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReaderDomain) {
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        // Unknown bytes go last, after tags 1 to 4.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReaderDomain) {
        // ReverseProtoWriter writes back to front, so unknown bytes first and then tags 4 down to
        // 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
      }

      override fun decode(reader: ProtoReader): ReaderDomain {
        var firmware: FirmwareScope? = null
        var payments: PaymentsScope? = null
        var provisioning: ProvisioningScope? = null
        var boot: BootScope? = null
        // forEachTag walks each tag of this message and returns the bytes that readUnknownField
        // collected for every tag outside 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value, but two different branch tags in one
            // payload leave two locals set and the constructor call below throws.
            1 -> firmware = FirmwareScope.ADAPTER.decode(reader)
            2 -> payments = PaymentsScope.ADAPTER.decode(reader)
            3 -> provisioning = ProvisioningScope.ADAPTER.decode(reader)
            4 -> boot = BootScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderDomain(
          firmware = firmware,
          payments = payments,
          provisioning = provisioning,
          boot = boot,
          unknownFields = unknownFields
        )
      }

      // Each present branch is redacted by its own adapter and unknown bytes are dropped; absent
      // branches stay null, so the copy still meets the oneof check.
      override fun redact(`value`: ReaderDomain): ReaderDomain = value.copy(
        firmware = value.firmware?.let(FirmwareScope.ADAPTER::redact),
        payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
        provisioning = value.provisioning?.let(ProvisioningScope.ADAPTER::redact),
        boot = value.boot?.let(BootScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
