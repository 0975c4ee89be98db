/*
 * Represents one health metric whose payload is one of seven domain messages, or none, held in a
 * protobuf oneof named domain with tags 1 to 7. The rule that at most one domain is set is kept in
 * three places. The init block rejects any construction with two or more, each Builder setter
 * clears the other six, and redact only maps values that are already present. The companion
 * ADAPTER encodes the set domain through that domain's own adapter. It decodes by assigning each
 * tag to its own variable before one final constructor call, which re-runs the check, and it keeps
 * unknown tags as bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health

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
 * Every domain parameter defaults to null, so HealthMetric() with no arguments is a valid message
 * with no domain set.
 */
class HealthMetric(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 0,
  )
  @JvmField
  val logsystem: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 1,
  )
  @JvmField
  val bbpos: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 2,
  )
  @JvmField
  val reader_: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 3,
  )
  @JvmField
  val forms: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 4,
  )
  @JvmField
  val offline: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 5,
  )
  @JvmField
  val tipping: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 6,
  )
  @JvmField
  val updates: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HealthMetric, HealthMetric.Builder>(ADAPTER, unknownFields) {
  // countNonNull counts how many of the seven domains are set. A count of 2 or more makes require
  // throw IllegalArgumentException with the message below, so no instance can exist with two
  // domains.
  init {
    require(countNonNull(logsystem, bbpos, reader_, forms, offline, tipping, updates) <= 1) {
      "At most one of logsystem, bbpos, reader_, forms, offline, tipping, updates may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // All seven values are copied, and at most one of them is non-null in any constructed message,
    // so the builder starts with at most one domain set.
    builder.logsystem = logsystem
    builder.bbpos = bbpos
    builder.reader_ = reader_
    builder.forms = forms
    builder.offline = offline
    builder.tipping = tipping
    builder.updates = updates
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthMetric) return false
    if (unknownFields != other.unknownFields) return false
    // A null compared with a set domain is unequal, so messages that carry different domains never
    // compare equal.
    if (logsystem != other.logsystem) return false
    if (bbpos != other.bbpos) return false
    if (reader_ != other.reader_) return false
    if (forms != other.forms) return false
    if (offline != other.offline) return false
    if (tipping != other.tipping) return false
    if (updates != other.updates) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means not yet computed. The hash is therefore
    // computed on the first call, and again on every call when the real hash is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An unset domain contributes 0. For a message with only bbpos set, the result is the
      // unknownFields hash times 37^7 plus the bbpos hash times 37^5, with Int overflow wrapping.
      result = result * 37 + (logsystem?.hashCode() ?: 0)
      result = result * 37 + (bbpos?.hashCode() ?: 0)
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (forms?.hashCode() ?: 0)
      result = result * 37 + (offline?.hashCode() ?: 0)
      result = result * 37 + (tipping?.hashCode() ?: 0)
      result = result * 37 + (updates?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the set domain, if any, is printed, so a metric with no domain prints as
    // HealthMetric{}.
    if (logsystem != null) result += """logsystem=$logsystem"""
    if (bbpos != null) result += """bbpos=$bbpos"""
    if (reader_ != null) result += """reader_=$reader_"""
    if (forms != null) result += """forms=$forms"""
    if (offline != null) result += """offline=$offline"""
    if (tipping != null) result += """tipping=$tipping"""
    if (updates != null) result += """updates=$updates"""
    return result.joinToString(prefix = "HealthMetric{", separator = ", ", postfix = "}")
  }

  // copy keeps every current domain unless it is overridden. Passing a second domain without also
  // passing null for the one already set fails the init check, so to switch domains, pass the old
  // one as null.
  fun copy(
    logsystem: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain? = this.logsystem,
    bbpos: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain? = this.bbpos,
    reader_: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain? = this.reader_,
    forms: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain? = this.forms,
    offline: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain? = this.offline,
    tipping: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain? = this.tipping,
    updates: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain? = this.updates,
    unknownFields: ByteString = this.unknownFields,
  ): HealthMetric = HealthMetric(logsystem, bbpos, reader_, forms, offline, tipping, updates, unknownFields)

  // The builder holds the same seven nullable slots as the message, and the setters keep the
  // at-most-one rule, not the fields themselves.
  class Builder : Message.Builder<HealthMetric, Builder>() {
    // These fields are public and writable directly, which bypasses the clearing setters below. If
    // two fields are set that way, build() throws from the init check.
    @JvmField
    var logsystem: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain? = null

    @JvmField
    var bbpos: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain? = null

    @JvmField
    var reader_: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain? = null

    @JvmField
    var forms: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain? = null

    @JvmField
    var offline: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain? = null

    @JvmField
    var tipping: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain? = null

    @JvmField
    var updates: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain? = null

    // This sets logsystem and nulls the other six, so the last setter called decides the domain.
    // Passing null leaves the builder with no domain.
    fun logsystem(logsystem: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain?): Builder {
      this.logsystem = logsystem
      this.bbpos = null
      this.reader_ = null
      this.forms = null
      this.offline = null
      this.tipping = null
      this.updates = null
      return this
    }

    fun bbpos(bbpos: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain?): Builder {
      this.bbpos = bbpos
      this.logsystem = null
      this.reader_ = null
      this.forms = null
      this.offline = null
      this.tipping = null
      this.updates = null
      return this
    }

    // This follows the same rule as logsystem(): the other six are nulled before it returns.
    fun reader_(reader_: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain?): Builder {
      this.reader_ = reader_
      this.logsystem = null
      this.bbpos = null
      this.forms = null
      this.offline = null
      this.tipping = null
      this.updates = null
      return this
    }

    fun forms(forms: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain?): Builder {
      this.forms = forms
      this.logsystem = null
      this.bbpos = null
      this.reader_ = null
      this.offline = null
      this.tipping = null
      this.updates = null
      return this
    }

    // Calling this with null also nulls the other six, so the builder is left with no domain at
    // all.
    fun offline(offline: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain?): Builder {
      this.offline = offline
      this.logsystem = null
      this.bbpos = null
      this.reader_ = null
      this.forms = null
      this.tipping = null
      this.updates = null
      return this
    }

    // Chained calls such as tipping(a).forms(b) end with only forms set, because each setter
    // clears what came before.
    fun tipping(tipping: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain?): Builder {
      this.tipping = tipping
      this.logsystem = null
      this.bbpos = null
      this.reader_ = null
      this.forms = null
      this.offline = null
      this.updates = null
      return this
    }

    // Calling bbpos(x) and then updates(y) leaves only updates set.
    fun updates(updates: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain?): Builder {
      this.updates = updates
      this.logsystem = null
      this.bbpos = null
      this.reader_ = null
      this.forms = null
      this.offline = null
      this.tipping = null
      return this
    }

    // All seven fields are passed to the constructor, where the at-most-one check runs again.
    override fun build(): HealthMetric = HealthMetric(
      logsystem = logsystem,
      bbpos = bbpos,
      reader_ = reader_,
      forms = forms,
      offline = offline,
      tipping = tipping,
      updates = updates,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how a HealthMetric is framed when it appears as a field of another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HealthMetric> = object : ProtoAdapter<HealthMetric>(
      FieldEncoding.LENGTH_DELIMITED,
      HealthMetric::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/health_metric.proto"
    ) {
      override fun encodedSize(`value`: HealthMetric): Int {
        var size = value.unknownFields.size
        // All seven sizes are added without null guards. The nullable encodedSizeWithTag returns 0
        // for an unset domain, so only the set one counts.
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain.ADAPTER.encodedSizeWithTag(1, value.logsystem)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain.ADAPTER.encodedSizeWithTag(2, value.bbpos)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain.ADAPTER.encodedSizeWithTag(3, value.reader_)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain.ADAPTER.encodedSizeWithTag(4, value.forms)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain.ADAPTER.encodedSizeWithTag(5, value.offline)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain.ADAPTER.encodedSizeWithTag(6, value.tipping)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain.ADAPTER.encodedSizeWithTag(7, value.updates)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HealthMetric) {
        // Domains are written in ascending tag order, and under the oneof rule at most one of
        // these calls emits bytes.
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain.ADAPTER.encodeWithTag(writer, 1, value.logsystem)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain.ADAPTER.encodeWithTag(writer, 2, value.bbpos)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain.ADAPTER.encodeWithTag(writer, 3, value.reader_)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain.ADAPTER.encodeWithTag(writer, 4, value.forms)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain.ADAPTER.encodeWithTag(writer, 5, value.offline)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain.ADAPTER.encodeWithTag(writer, 6, value.tipping)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain.ADAPTER.encodeWithTag(writer, 7, value.updates)
        // Unknown bytes follow the domain field, so re-encoding keeps any tags outside 1 to 7.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: HealthMetric) {
        // Unknown bytes come first, then tags 7 down to 1, because the reverse writer prepends.
        // The final output order therefore matches the forward encoder.
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain.ADAPTER.encodeWithTag(writer, 7, value.updates)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain.ADAPTER.encodeWithTag(writer, 6, value.tipping)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain.ADAPTER.encodeWithTag(writer, 5, value.offline)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain.ADAPTER.encodeWithTag(writer, 4, value.forms)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain.ADAPTER.encodeWithTag(writer, 3, value.reader_)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain.ADAPTER.encodeWithTag(writer, 2, value.bbpos)
        com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain.ADAPTER.encodeWithTag(writer, 1, value.logsystem)
      }

      override fun decode(reader: ProtoReader): HealthMetric {
        // Every variable starts as null, so input with no domain tags decodes to a metric with no
        // domain.
        var logsystem: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain? = null
        var bbpos: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain? = null
        var reader_: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain? = null
        var forms: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain? = null
        var offline: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain? = null
        var tipping: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain? = null
        var updates: com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain? = null
        // forEachTag reads until this message's bytes are used up and returns the bytes collected
        // for tags outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag replaces only its own variable. If the input carries two different domain
            // tags, such as 2 then 5, both variables end up set and the constructor call below
            // throws IllegalArgumentException. If the same tag appears twice, only the later
            // message is kept.
            1 -> logsystem = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain.ADAPTER.decode(reader)
            2 -> bbpos = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain.ADAPTER.decode(reader)
            3 -> reader_ = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain.ADAPTER.decode(reader)
            4 -> forms = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain.ADAPTER.decode(reader)
            5 -> offline = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain.ADAPTER.decode(reader)
            6 -> tipping = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain.ADAPTER.decode(reader)
            // This is the last domain tag, and tags 8 and above fall through to readUnknownField.
            7 -> updates = com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded message is checked by init here, after reading, not while tags are being
        // read.
        return HealthMetric(
          logsystem = logsystem,
          bbpos = bbpos,
          reader_ = reader_,
          forms = forms,
          offline = offline,
          tipping = tipping,
          updates = updates,
          unknownFields = unknownFields
        )
      }

      // Each set domain goes through its own adapter's redact via let, and null domains stay null.
      // The result therefore has the same domain set as the input and passes the init check, while
      // the unknown bytes are dropped.
      override fun redact(`value`: HealthMetric): HealthMetric = value.copy(
        logsystem = value.logsystem?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain.ADAPTER::redact),
        bbpos = value.bbpos?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain.ADAPTER::redact),
        reader_ = value.reader_?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain.ADAPTER::redact),
        forms = value.forms?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain.ADAPTER::redact),
        offline = value.offline?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain.ADAPTER::redact),
        tipping = value.tipping?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain.ADAPTER::redact),
        updates = value.updates?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
