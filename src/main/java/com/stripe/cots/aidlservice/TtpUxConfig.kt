/*
 * Describes how a tap-to-pay screen should look and converts that description to and from protobuf
 * bytes. TtpUxConfig holds three settings: an optional tap-zone position override, an optional
 * color scheme, and a dark-mode choice. The nested ColorScheme carries up to three ColorOverride
 * entries, and each ColorOverride is a oneof of a raw color int or a resource id. Each message has
 * a companion ADAPTER that calls the nested adapters for nested fields. On decode, enum numbers
 * outside the known range are kept as unknown varint fields rather than failing.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Presence rules differ by field. tapZoneOverride and colorScheme use null for "not set" and are
 * written only when non-null. darkMode is a proto3 enum whose default, DARK_MODE_UNSPECIFIED, is
 * never written.
 */
class TtpUxConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}TapZoneOverride#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val tapZoneOverride: TapZoneOverride? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorScheme#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val colorScheme: ColorScheme? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}DarkMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val darkMode: DarkMode = DarkMode.DARK_MODE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUxConfig, TtpUxConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages are shared by reference with the builder. That is enough because they are
   * immutable instances.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tapZoneOverride = tapZoneOverride
    builder.colorScheme = colorScheme
    builder.darkMode = darkMode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUxConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (tapZoneOverride != other.tapZoneOverride) return false
    if (colorScheme != other.colorScheme) return false
    if (darkMode != other.darkMode) return false
    return true
  }

  /**
   * Null nested messages contribute 0 to the hash. darkMode uses the enum constant's own hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tapZoneOverride?.hashCode() ?: 0)
      result = result * 37 + (colorScheme?.hashCode() ?: 0)
      result = result * 37 + darkMode.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The two nested messages appear only when set, but darkMode is always printed, including when
   * it is DARK_MODE_UNSPECIFIED.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tapZoneOverride != null) result += """tapZoneOverride=$tapZoneOverride"""
    if (colorScheme != null) result += """colorScheme=$colorScheme"""
    result += """darkMode=$darkMode"""
    return result.joinToString(prefix = "TtpUxConfig{", separator = ", ", postfix = "}")
  }

  fun copy(
    tapZoneOverride: TapZoneOverride? = this.tapZoneOverride,
    colorScheme: ColorScheme? = this.colorScheme,
    darkMode: DarkMode = this.darkMode,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUxConfig = TtpUxConfig(tapZoneOverride, colorScheme, darkMode, unknownFields)

  class Builder : Message.Builder<TtpUxConfig, Builder>() {
    @JvmField
    var tapZoneOverride: TapZoneOverride? = null

    @JvmField
    var colorScheme: ColorScheme? = null

    @JvmField
    var darkMode: DarkMode = DarkMode.DARK_MODE_UNSPECIFIED

    fun tapZoneOverride(tapZoneOverride: TapZoneOverride?): Builder {
      this.tapZoneOverride = tapZoneOverride
      return this
    }

    fun colorScheme(colorScheme: ColorScheme?): Builder {
      this.colorScheme = colorScheme
      return this
    }

    fun darkMode(darkMode: DarkMode): Builder {
      this.darkMode = darkMode
      return this
    }

    override fun build(): TtpUxConfig = TtpUxConfig(
      tapZoneOverride = tapZoneOverride,
      colorScheme = colorScheme,
      darkMode = darkMode,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUxConfig> = object : ProtoAdapter<TtpUxConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUxConfig::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpUxConfig): Int {
        var size = value.unknownFields.size
        // A null tapZoneOverride or colorScheme adds 0 here, because the adapter's sized-with-tag
        // call returns 0 for null. No explicit null check is needed.
        size += TapZoneOverride.ADAPTER.encodedSizeWithTag(1, value.tapZoneOverride)
        size += ColorScheme.ADAPTER.encodedSizeWithTag(2, value.colorScheme)
        // darkMode is counted only when it is not the unspecified value. Worked example: DARK (1)
        // costs 1 key byte plus 1 varint byte, 2 in all.
        if (value.darkMode != DarkMode.DARK_MODE_UNSPECIFIED) size += DarkMode.ADAPTER.encodedSizeWithTag(3, value.darkMode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpUxConfig) {
        TapZoneOverride.ADAPTER.encodeWithTag(writer, 1, value.tapZoneOverride)
        ColorScheme.ADAPTER.encodeWithTag(writer, 2, value.colorScheme)
        if (value.darkMode != DarkMode.DARK_MODE_UNSPECIFIED) DarkMode.ADAPTER.encodeWithTag(writer, 3, value.darkMode)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are emitted in descending tag order, 3, 2, 1, after the unknown fields. The
      // back-to-front writer then yields the same ascending layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpUxConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.darkMode != DarkMode.DARK_MODE_UNSPECIFIED) DarkMode.ADAPTER.encodeWithTag(writer, 3, value.darkMode)
        ColorScheme.ADAPTER.encodeWithTag(writer, 2, value.colorScheme)
        TapZoneOverride.ADAPTER.encodeWithTag(writer, 1, value.tapZoneOverride)
      }

      override fun decode(reader: ProtoReader): TtpUxConfig {
        var tapZoneOverride: TapZoneOverride? = null
        var colorScheme: ColorScheme? = null
        var darkMode: DarkMode = DarkMode.DARK_MODE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested message is decoded by its own adapter, which reads only the
            // length-delimited bytes for that field.
            1 -> tapZoneOverride = TapZoneOverride.ADAPTER.decode(reader)
            2 -> colorScheme = ColorScheme.ADAPTER.decode(reader)
            // An enum number this code does not know makes the enum adapter throw. The catch keeps
            // darkMode at DARK_MODE_UNSPECIFIED and stores the raw number instead.
            3 -> try {
              darkMode = DarkMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is put back as a varint unknown field under tag 3. Worked example:
              // a sender's value 7 decodes to DARK_MODE_UNSPECIFIED, yet re-encoding writes tag 3
              // = 7 from unknownFields, so the value is not lost.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUxConfig(
          tapZoneOverride = tapZoneOverride,
          colorScheme = colorScheme,
          darkMode = darkMode,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages and clears unknown fields at every level.
      // darkMode is left as it is.
      override fun redact(`value`: TtpUxConfig): TtpUxConfig = value.copy(
        tapZoneOverride = value.tapZoneOverride?.let(TapZoneOverride.ADAPTER::redact),
        colorScheme = value.colorScheme?.let(ColorScheme.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Places the tap zone. indicator is a proto3 enum omitted at INDICATOR_UNSPECIFIED. xBias and
   * yBias are nullable floats, so an explicit 0.0f is written and kept, distinct from "not set".
   */
  class TapZoneOverride(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}Indicator#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val indicator: Indicator = Indicator.INDICATOR_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      schemaIndex = 1,
    )
    @JvmField
    val xBias: Float? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      schemaIndex = 2,
    )
    @JvmField
    val yBias: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<TapZoneOverride, TapZoneOverride.Builder>(ADAPTER, unknownFields) {
    /**
     * Both floats are copied as nullable values, so an unset bias stays unset in the rebuilt
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.indicator = indicator
      builder.xBias = xBias
      builder.yBias = yBias
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TapZoneOverride) return false
      if (unknownFields != other.unknownFields) return false
      if (indicator != other.indicator) return false
      // Float? comparison goes through the boxed Float's equals.
      if (xBias != other.xBias) return false
      if (yBias != other.yBias) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + indicator.hashCode()
        result = result * 37 + (xBias?.hashCode() ?: 0)
        result = result * 37 + (yBias?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * indicator is always printed. Each bias appears only when it is non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """indicator=$indicator"""
      if (xBias != null) result += """xBias=$xBias"""
      if (yBias != null) result += """yBias=$yBias"""
      return result.joinToString(prefix = "TapZoneOverride{", separator = ", ", postfix = "}")
    }

    fun copy(
      indicator: Indicator = this.indicator,
      xBias: Float? = this.xBias,
      yBias: Float? = this.yBias,
      unknownFields: ByteString = this.unknownFields,
    ): TapZoneOverride = TapZoneOverride(indicator, xBias, yBias, unknownFields)

    class Builder : Message.Builder<TapZoneOverride, Builder>() {
      @JvmField
      var indicator: Indicator = Indicator.INDICATOR_UNSPECIFIED

      @JvmField
      var xBias: Float? = null

      @JvmField
      var yBias: Float? = null

      fun indicator(indicator: Indicator): Builder {
        this.indicator = indicator
        return this
      }

      fun xBias(xBias: Float?): Builder {
        this.xBias = xBias
        return this
      }

      fun yBias(yBias: Float?): Builder {
        this.yBias = yBias
        return this
      }

      override fun build(): TapZoneOverride = TapZoneOverride(
        indicator = indicator,
        xBias = xBias,
        yBias = yBias,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TapZoneOverride> = object : ProtoAdapter<TapZoneOverride>(
        FieldEncoding.LENGTH_DELIMITED,
        TapZoneOverride::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.TapZoneOverride",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        override fun encodedSize(`value`: TapZoneOverride): Int {
          var size = value.unknownFields.size
          if (value.indicator != Indicator.INDICATOR_UNSPECIFIED) size += Indicator.ADAPTER.encodedSizeWithTag(1, value.indicator)
          // A set bias costs 1 key byte plus 4 fixed bytes, 5 in all, even at 0.0f. A null bias
          // adds 0.
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.xBias)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.yBias)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TapZoneOverride) {
          if (value.indicator != Indicator.INDICATOR_UNSPECIFIED) Indicator.ADAPTER.encodeWithTag(writer, 1, value.indicator)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.xBias)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.yBias)
          writer.writeBytes(value.unknownFields)
        }

        // Written as unknown fields, yBias, xBias, indicator, so the reversed output comes out in
        // tag order 1, 2, 3 with unknown fields last.
        override fun encode(writer: ReverseProtoWriter, `value`: TapZoneOverride) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.yBias)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.xBias)
          if (value.indicator != Indicator.INDICATOR_UNSPECIFIED) Indicator.ADAPTER.encodeWithTag(writer, 1, value.indicator)
        }

        override fun decode(reader: ProtoReader): TapZoneOverride {
          var indicator: Indicator = Indicator.INDICATOR_UNSPECIFIED
          var xBias: Float? = null
          var yBias: Float? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // As with darkMode, an unrecognized indicator number leaves INDICATOR_UNSPECIFIED in
              // place and survives only as a varint unknown field under tag 1.
              1 -> try {
                indicator = Indicator.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> xBias = ProtoAdapter.FLOAT.decode(reader)
              3 -> yBias = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TapZoneOverride(
            indicator = indicator,
            xBias = xBias,
            yBias = yBias,
            unknownFields = unknownFields
          )
        }

        // No field here is marked redacted, so only the unknown fields are removed.
        override fun redact(`value`: TapZoneOverride): TapZoneOverride = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A oneof named override. At most one of color, a raw int, or resId, a resource id, is set, and
   * neither is required. Both are INT32 with explicit presence, so 0 is a real value distinct from
   * null.
   */
  class ColorOverride(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      oneofName = "override",
      schemaIndex = 0,
    )
    @JvmField
    val color: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      oneofName = "override",
      schemaIndex = 1,
    )
    @JvmField
    val resId: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ColorOverride, ColorOverride.Builder>(ADAPTER, unknownFields) {
    init {
      // The rule is checked in every construction path, including build(), copy and decode.
      // Passing both values throws IllegalArgumentException with the message below.
      require(countNonNull(color, resId) <= 1) {
        "At most one of color, resId may be non-null"
      }
    }

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.color = color
      builder.resId = resId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ColorOverride) return false
      if (unknownFields != other.unknownFields) return false
      if (color != other.color) return false
      if (resId != other.resId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (color?.hashCode() ?: 0)
        result = result * 37 + (resId?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (color != null) result += """color=$color"""
      if (resId != null) result += """resId=$resId"""
      return result.joinToString(prefix = "ColorOverride{", separator = ", ", postfix = "}")
    }

    fun copy(
      color: Int? = this.color,
      resId: Int? = this.resId,
      unknownFields: ByteString = this.unknownFields,
    ): ColorOverride = ColorOverride(color, resId, unknownFields)

    class Builder : Message.Builder<ColorOverride, Builder>() {
      @JvmField
      var color: Int? = null

      @JvmField
      var resId: Int? = null

      // Setting color clears resId so that build() cannot trip the at-most-one check. Passing null
      // leaves both unset.
      fun color(color: Int?): Builder {
        this.color = color
        this.resId = null
        return this
      }

      // The mirror of color(): it clears color so the builder always holds at most one choice.
      fun resId(resId: Int?): Builder {
        this.resId = resId
        this.color = null
        return this
      }

      override fun build(): ColorOverride = ColorOverride(
        color = color,
        resId = resId,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ColorOverride> = object : ProtoAdapter<ColorOverride>(
        FieldEncoding.LENGTH_DELIMITED,
        ColorOverride::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.ColorOverride",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        override fun encodedSize(`value`: ColorOverride): Int {
          var size = value.unknownFields.size
          // Only the non-null member contributes. Worked example: color = 5 costs 1 key byte plus
          // 1 varint byte, 2 in all. A negative int32 takes 10 varint bytes.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.color)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.resId)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ColorOverride) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.color)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resId)
          writer.writeBytes(value.unknownFields)
        }

        // resId is written before color so that the reversed buffer reads color, resId, unknown
        // fields, like the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: ColorOverride) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resId)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.color)
        }

        override fun decode(reader: ProtoReader): ColorOverride {
          var color: Int? = null
          var resId: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Tags 1 and 2 are read independently. If the input carries both, both locals are
              // set and the constructor's require below throws instead of returning a message.
              1 -> color = ProtoAdapter.INT32.decode(reader)
              2 -> resId = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ColorOverride(
            color = color,
            resId = resId,
            unknownFields = unknownFields
          )
        }

        // Neither color nor resId is marked redacted, so redaction only clears unknown fields.
        override fun redact(`value`: ColorOverride): ColorOverride = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Groups optional color overrides for three roles: primary, error and success. Any of them may
   * be null, meaning no override for that role, and each is written only when set.
   */
  class ColorScheme(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      schemaIndex = 0,
    )
    @JvmField
    val primary: ColorOverride? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    val error: ColorOverride? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.cots.aidlservice.TtpUxConfig${'$'}ColorOverride#ADAPTER",
      schemaIndex = 2,
    )
    @JvmField
    val success: ColorOverride? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ColorScheme, ColorScheme.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.primary = primary
      builder.error = error
      builder.success = success
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ColorScheme) return false
      if (unknownFields != other.unknownFields) return false
      // Nested overrides are compared with their own equals, which includes their unknown fields.
      if (primary != other.primary) return false
      if (error != other.error) return false
      if (success != other.success) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (primary?.hashCode() ?: 0)
        result = result * 37 + (error?.hashCode() ?: 0)
        result = result * 37 + (success?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (primary != null) result += """primary=$primary"""
      if (error != null) result += """error=$error"""
      if (success != null) result += """success=$success"""
      return result.joinToString(prefix = "ColorScheme{", separator = ", ", postfix = "}")
    }

    fun copy(
      primary: ColorOverride? = this.primary,
      error: ColorOverride? = this.error,
      success: ColorOverride? = this.success,
      unknownFields: ByteString = this.unknownFields,
    ): ColorScheme = ColorScheme(primary, error, success, unknownFields)

    class Builder : Message.Builder<ColorScheme, Builder>() {
      @JvmField
      var primary: ColorOverride? = null

      @JvmField
      var error: ColorOverride? = null

      @JvmField
      var success: ColorOverride? = null

      fun primary(primary: ColorOverride?): Builder {
        this.primary = primary
        return this
      }

      fun error(error: ColorOverride?): Builder {
        this.error = error
        return this
      }

      fun success(success: ColorOverride?): Builder {
        this.success = success
        return this
      }

      override fun build(): ColorScheme = ColorScheme(
        primary = primary,
        error = error,
        success = success,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ColorScheme> = object : ProtoAdapter<ColorScheme>(
        FieldEncoding.LENGTH_DELIMITED,
        ColorScheme::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpUxConfig.ColorScheme",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
      ) {
        override fun encodedSize(`value`: ColorScheme): Int {
          var size = value.unknownFields.size
          // Each null role adds 0. A set role adds key, length and the nested ColorOverride's own
          // encoded size.
          size += ColorOverride.ADAPTER.encodedSizeWithTag(1, value.primary)
          size += ColorOverride.ADAPTER.encodedSizeWithTag(2, value.error)
          size += ColorOverride.ADAPTER.encodedSizeWithTag(3, value.success)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ColorScheme) {
          ColorOverride.ADAPTER.encodeWithTag(writer, 1, value.primary)
          ColorOverride.ADAPTER.encodeWithTag(writer, 2, value.error)
          ColorOverride.ADAPTER.encodeWithTag(writer, 3, value.success)
          writer.writeBytes(value.unknownFields)
        }

        // Roles are emitted from success down to primary, so the reversed buffer ends up in tag
        // order with unknown fields last.
        override fun encode(writer: ReverseProtoWriter, `value`: ColorScheme) {
          writer.writeBytes(value.unknownFields)
          ColorOverride.ADAPTER.encodeWithTag(writer, 3, value.success)
          ColorOverride.ADAPTER.encodeWithTag(writer, 2, value.error)
          ColorOverride.ADAPTER.encodeWithTag(writer, 1, value.primary)
        }

        override fun decode(reader: ProtoReader): ColorScheme {
          var primary: ColorOverride? = null
          var error: ColorOverride? = null
          var success: ColorOverride? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each nested override gets its own decode call, so its at-most-one check runs
              // separately for every role.
              1 -> primary = ColorOverride.ADAPTER.decode(reader)
              2 -> error = ColorOverride.ADAPTER.decode(reader)
              3 -> success = ColorOverride.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ColorScheme(
            primary = primary,
            error = error,
            success = success,
            unknownFields = unknownFields
          )
        }

        // Each set role is redacted through ColorOverride's adapter, clearing the nested unknown
        // fields. Null roles stay null.
        override fun redact(`value`: ColorScheme): ColorScheme = value.copy(
          primary = value.primary?.let(ColorOverride.ADAPTER::redact),
          error = value.error?.let(ColorOverride.ADAPTER::redact),
          success = value.success?.let(ColorOverride.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Says where the tap-zone indicator sits relative to something, with wire numbers 0 to 6. 0 is
   * the proto3 default and is never encoded.
   */
  enum class Indicator(
    override val `value`: Int,
  ) : WireEnum {
    INDICATOR_UNSPECIFIED(0),
    ABOVE(1),
    BELOW(2),
    LEFT(3),
    RIGHT(4),
    FRONT(5),
    BEHIND(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Indicator> = object : EnumAdapter<Indicator>(
        Indicator::class,
        Syntax.PROTO_3,
        INDICATOR_UNSPECIFIED
      ) {
        // Delegates to the companion's fromValue. A null result for an unknown number is what
        // makes decode raise the exception that TapZoneOverride's decode catches.
        override fun fromValue(`value`: Int): Indicator? = Indicator.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Indicator? = when (`value`) {
        0 -> INDICATOR_UNSPECIFIED
        1 -> ABOVE
        2 -> BELOW
        3 -> LEFT
        4 -> RIGHT
        5 -> FRONT
        6 -> BEHIND
        else -> null
      }
    }
  }

  /**
   * The dark-mode choice, with wire numbers 0 to 3. DARK_MODE_UNSPECIFIED (0) is the identity
   * value that TtpUxConfig skips when encoding.
   */
  enum class DarkMode(
    override val `value`: Int,
  ) : WireEnum {
    DARK_MODE_UNSPECIFIED(0),
    DARK(1),
    LIGHT(2),
    SYSTEM(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DarkMode> = object : EnumAdapter<DarkMode>(
        DarkMode::class,
        Syntax.PROTO_3,
        DARK_MODE_UNSPECIFIED
      ) {
        // A null from fromValue signals an unknown number. TtpUxConfig's decode then catches the
        // resulting exception and keeps the raw value as an unknown field.
        override fun fromValue(`value`: Int): DarkMode? = DarkMode.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): DarkMode? = when (`value`) {
        0 -> DARK_MODE_UNSPECIFIED
        1 -> DARK
        2 -> LIGHT
        3 -> SYSTEM
        else -> null
      }
    }
  }
}
