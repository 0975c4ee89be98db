/*
 * Defines an immutable proto3 message that carries a scan box color string and an optional nested
 * Refresh countdown, along with Wire builders and binary adapters for both types. The companion
 * ADAPTER decodes each tag into a local variable. Tags it does not recognize are handed back as
 * unknownFields, so they survive re-encoding. Encoding leaves out fields equal to their default
 * ("" or 0) and leaves out a null refresh. newBuilder and copy carry the current values and
 * unknown bytes forward, and redact clears those unknown bytes at both levels.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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

/**
 * Both fields are OMIT_IDENTITY. An empty scan_box_color or a null refresh is never written, and
 * when read back it comes out as the same default.
 */
public class InstructionsUi(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "scanBoxColor",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val scan_box_color: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi${'$'}Refresh#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val refresh: Refresh? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstructionsUi, InstructionsUi.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied into the builder, so calling build() later writes them out again
   * instead of dropping them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_box_color = scan_box_color
    builder.refresh = refresh
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two messages with identical known fields but different
   * unrecognized bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstructionsUi) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_box_color != other.scan_box_color) return false
    if (refresh != other.refresh) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose computed
   * hash happens to be 0 is therefore rehashed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scan_box_color.hashCode()
      result = result * 37 + (refresh?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * scan_box_color is always listed and passed through sanitize. refresh appears only when it is
   * non-null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """scan_box_color=${sanitize(scan_box_color)}"""
    if (refresh != null) result += """refresh=$refresh"""
    return result.joinToString(prefix = "InstructionsUi{", separator = ", ", postfix = "}")
  }

  public fun copy(
    scan_box_color: String = this.scan_box_color,
    refresh: Refresh? = this.refresh,
    unknownFields: ByteString = this.unknownFields,
  ): InstructionsUi = InstructionsUi(scan_box_color, refresh, unknownFields)

  public class Builder : Message.Builder<InstructionsUi, Builder>() {
    @JvmField
    public var scan_box_color: String = ""

    @JvmField
    public var refresh: Refresh? = null

    public fun scan_box_color(scan_box_color: String): Builder {
      this.scan_box_color = scan_box_color
      return this
    }

    public fun refresh(refresh: Refresh?): Builder {
      this.refresh = refresh
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, including the
    // ones newBuilder copied in.
    public override fun build(): InstructionsUi = InstructionsUi(
      scan_box_color = scan_box_color,
      refresh = refresh,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The nested message has a single int32 that defaults to 0. A zero countdown is
   * indistinguishable on the wire from an absent one.
   */
  public class Refresh(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      jsonName = "countdownSeconds",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val countdown_seconds: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Refresh, Refresh.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.countdown_seconds = countdown_seconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Refresh) return false
      if (unknownFields != other.unknownFields) return false
      if (countdown_seconds != other.countdown_seconds) return false
      return true
    }

    /**
     * The caching works as in the outer class. The mix is the unknown bytes hash times 37 plus the
     * countdown.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + countdown_seconds.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """countdown_seconds=$countdown_seconds"""
      return result.joinToString(prefix = "Refresh{", separator = ", ", postfix = "}")
    }

    public fun copy(countdown_seconds: Int = this.countdown_seconds,
        unknownFields: ByteString = this.unknownFields): Refresh =
        Refresh(countdown_seconds, unknownFields)

    public class Builder : Message.Builder<Refresh, Builder>() {
      @JvmField
      public var countdown_seconds: Int = 0

      public fun countdown_seconds(countdown_seconds: Int): Builder {
        this.countdown_seconds = countdown_seconds
        return this
      }

      public override fun build(): Refresh = Refresh(
        countdown_seconds = countdown_seconds,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Refresh> = object : ProtoAdapter<Refresh>(
        FieldEncoding.LENGTH_DELIMITED, 
        Refresh::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi.Refresh", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Example: countdown_seconds = 30 costs 1 tag byte plus 1 varint byte, so 2 bytes plus any
        // unknown bytes. A negative value such as -1 is sign-extended to a 10-byte varint, giving
        // 11.
        public override fun encodedSize(`value`: Refresh): Int {
          var size = value.unknownFields.size
          if (value.countdown_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
              value.countdown_seconds)
          return size
        }

        // The known field is written first and the preserved unknown bytes are appended after it.
        public override fun encode(writer: ProtoWriter, `value`: Refresh): Unit {
          if (value.countdown_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
              value.countdown_seconds)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end. Calls are made in the opposite order
        // so the final bytes match the forward encoder: field 1 first, then the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Refresh): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.countdown_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
              value.countdown_seconds)
        }

        // If tag 1 appears more than once, each decode overwrites the local, so the last value
        // wins. Every other tag is kept verbatim in unknownFields.
        public override fun decode(reader: ProtoReader): Refresh {
          var countdown_seconds: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> countdown_seconds = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Refresh(
            countdown_seconds = countdown_seconds,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. The countdown value stays as it is.
        public override fun redact(`value`: Refresh): Refresh = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * This is a DSL entry point: it runs the lambda against a fresh Builder and then builds.
       */
      public inline fun build(body: Builder.() -> Unit): Refresh = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InstructionsUi> = object : ProtoAdapter<InstructionsUi>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstructionsUi::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Example: scan_box_color "abc" costs 1 tag byte, 1 length byte and 3 content bytes, so 5. A
      // non-null Refresh always adds a tag byte and a length prefix, even when its own size is 0,
      // so presence of refresh is preserved.
      public override fun encodedSize(`value`: InstructionsUi): Int {
        var size = value.unknownFields.size
        if (value.scan_box_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.scan_box_color)
        if (value.refresh != null) size += Refresh.ADAPTER.encodedSizeWithTag(2, value.refresh)
        return size
      }

      // The fields are written in tag order, and the unknown bytes from decoding are written last.
      public override fun encode(writer: ProtoWriter, `value`: InstructionsUi): Unit {
        if (value.scan_box_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.scan_box_color)
        if (value.refresh != null) Refresh.ADAPTER.encodeWithTag(writer, 2, value.refresh)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed here because the reverse writer prepends. The resulting layout is
      // still field 1, field 2, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: InstructionsUi): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.refresh != null) Refresh.ADAPTER.encodeWithTag(writer, 2, value.refresh)
        if (value.scan_box_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.scan_box_color)
      }

      // refresh stays null unless tag 2 is seen. An empty tag 2 payload decodes to
      // Refresh(countdown_seconds = 0) rather than null.
      public override fun decode(reader: ProtoReader): InstructionsUi {
        var scan_box_color: String = ""
        var refresh: Refresh? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_box_color = ProtoAdapter.STRING.decode(reader)
            2 -> refresh = Refresh.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstructionsUi(
          scan_box_color = scan_box_color,
          refresh = refresh,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into refresh through its own adapter, so unknown bytes are stripped at
      // both levels. scan_box_color is left unchanged.
      public override fun redact(`value`: InstructionsUi): InstructionsUi = value.copy(
        refresh = value.refresh?.let(Refresh.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This gives the same DSL-style construction as Refresh.build, but for the outer message.
     */
    public inline fun build(body: Builder.() -> Unit): InstructionsUi = Builder().apply(body).build()
  }
}
