/*
 * Defines a protobuf message for a locale change: the locale config before and after, a trigger
 * string and a device locale string, plus any unknown fields it carries. Instances are immutable,
 * and Builder and copy produce changed versions. The companion ADAPTER turns instances into proto3
 * wire bytes and back, writing only fields that differ from their defaults. encodedSize and both
 * encode methods must skip exactly the same fields, or the length they report will not match the
 * bytes they write. redact returns a copy for logging in which nested configs are redacted and
 * unknown fields are dropped.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config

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
 * Each field is labelled OMIT_IDENTITY, so a null config or an empty string is treated as absent
 * and is never written. unknownFields holds the bytes of tags this class does not know, so they
 * survive a decode and re-encode.
 */
class LocaleConfigChangeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromLocaleConfig",
    schemaIndex = 0,
  )
  val from_locale_config: LocaleConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toLocaleConfig",
    schemaIndex = 1,
  )
  val to_locale_config: LocaleConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val trigger: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceLocale",
    schemaIndex = 3,
  )
  val device_locale: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfigChangeEvent, LocaleConfigChangeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same references and also the retained unknown fields, so a build()
   * with no changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.from_locale_config = from_locale_config
    builder.to_locale_config = to_locale_config
    builder.trigger = trigger
    builder.device_locale = device_locale
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared as well, so two events with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfigChangeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (from_locale_config != other.from_locale_config) return false
    if (to_locale_config != other.to_locale_config) return false
    if (trigger != other.trigger) return false
    if (device_locale != other.device_locale) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, with null configs counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from_locale_config?.hashCode() ?: 0)
      result = result * 37 + (to_locale_config?.hashCode() ?: 0)
      result = result * 37 + trigger.hashCode()
      result = result * 37 + device_locale.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null configs are left out entirely, while both strings are always printed after going through
   * sanitize, even when empty. Unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (from_locale_config != null) result += """from_locale_config=$from_locale_config"""
    if (to_locale_config != null) result += """to_locale_config=$to_locale_config"""
    result += """trigger=${sanitize(trigger)}"""
    result += """device_locale=${sanitize(device_locale)}"""
    return result.joinToString(prefix = "LocaleConfigChangeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps this instance's value, including unknownFields.
   */
  fun copy(
    from_locale_config: LocaleConfig? = this.from_locale_config,
    to_locale_config: LocaleConfig? = this.to_locale_config,
    trigger: String = this.trigger,
    device_locale: String = this.device_locale,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfigChangeEvent = LocaleConfigChangeEvent(from_locale_config, to_locale_config,
      trigger, device_locale, unknownFields)

  class Builder : Message.Builder<LocaleConfigChangeEvent, Builder>() {
    @JvmField
    var from_locale_config: LocaleConfig? = null

    @JvmField
    var to_locale_config: LocaleConfig? = null

    @JvmField
    var trigger: String = ""

    @JvmField
    var device_locale: String = ""

    fun from_locale_config(from_locale_config: LocaleConfig?): Builder {
      this.from_locale_config = from_locale_config
      return this
    }

    fun to_locale_config(to_locale_config: LocaleConfig?): Builder {
      this.to_locale_config = to_locale_config
      return this
    }

    fun trigger(trigger: String): Builder {
      this.trigger = trigger
      return this
    }

    fun device_locale(device_locale: String): Builder {
      this.device_locale = device_locale
      return this
    }

    // Unknown fields come from buildUnknownFields(), which holds whatever addUnknownFields gave
    // the builder, for example in newBuilder.
    override fun build(): LocaleConfigChangeEvent = LocaleConfigChangeEvent(
          from_locale_config = from_locale_config,
          to_locale_config = to_locale_config,
          trigger = trigger,
          device_locale = device_locale,
          unknownFields = buildUnknownFields()
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleConfigChangeEvent> =
        object : ProtoAdapter<LocaleConfigChangeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleConfigChangeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
    ) {
      // This must skip the same defaults that encode skips. For example, with only trigger set to
      // "x", the size is 1 tag byte + 1 length byte + 1 data byte = 3, plus any unknown bytes.
      override fun encodedSize(`value`: LocaleConfigChangeEvent): Int {
        var size = value.unknownFields.size
        if (value.from_locale_config != null) size +=
            LocaleConfig.ADAPTER.encodedSizeWithTag(1, value.from_locale_config)
        if (value.to_locale_config != null) size +=
            LocaleConfig.ADAPTER.encodedSizeWithTag(2, value.to_locale_config)
        if (value.trigger != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trigger)
        if (value.device_locale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_locale)
        return size
      }

      // Known fields are written in ascending tag order, and the retained unknown bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, `value`: LocaleConfigChangeEvent) {
        if (value.from_locale_config != null) LocaleConfig.ADAPTER.encodeWithTag(writer, 1,
            value.from_locale_config)
        if (value.to_locale_config != null) LocaleConfig.ADAPTER.encodeWithTag(writer, 2,
            value.to_locale_config)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.device_locale)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order (unknown bytes first, tag 1 last) to produce the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfigChangeEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.device_locale)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        if (value.to_locale_config != null) LocaleConfig.ADAPTER.encodeWithTag(writer, 2,
            value.to_locale_config)
        if (value.from_locale_config != null) LocaleConfig.ADAPTER.encodeWithTag(writer, 1,
            value.from_locale_config)
      }

      // The locals start at the proto3 defaults, so a tag that is missing leaves null or "". If a
      // tag appears more than once, the later value wins because each branch simply reassigns.
      // Unrecognised tags are collected by forEachTag into the returned unknownFields.
      override fun decode(reader: ProtoReader): LocaleConfigChangeEvent {
        var from_locale_config: LocaleConfig? = null
        var to_locale_config: LocaleConfig? = null
        var trigger: String = ""
        var device_locale: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from_locale_config = LocaleConfig.ADAPTER.decode(reader)
            2 -> to_locale_config = LocaleConfig.ADAPTER.decode(reader)
            3 -> trigger = ProtoAdapter.STRING.decode(reader)
            4 -> device_locale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfigChangeEvent(
          from_locale_config = from_locale_config,
          to_locale_config = to_locale_config,
          trigger = trigger,
          device_locale = device_locale,
          unknownFields = unknownFields
        )
      }

      // trigger and device_locale are kept as they are, and only the nested configs go through
      // LocaleConfig's own redaction.
      override fun redact(`value`: LocaleConfigChangeEvent): LocaleConfigChangeEvent = value.copy(
        from_locale_config = value.from_locale_config?.let{LocaleConfig.ADAPTER.redact(it)},
        to_locale_config = value.to_locale_config?.let{LocaleConfig.ADAPTER.redact(it)},
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given lambda on a fresh Builder and builds the result, so callers can write
     * LocaleConfigChangeEvent.build { trigger = "..." }.
     */
    fun build(body: Builder.() -> Unit): LocaleConfigChangeEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
