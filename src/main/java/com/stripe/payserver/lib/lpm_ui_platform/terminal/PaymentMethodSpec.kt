/*
 * Defines an immutable proto3 message, built on the Wire runtime, that holds a payment method type
 * string and three optional parts: selector icons, a next-action spec and a localization bundle.
 * SelectorIcon and NextActionSpec are nested message types, and NextActionSpec in turn nests
 * ConfirmResponseStatusSpec. Each message type pairs an immutable value class with a mutable
 * Builder and a companion ADAPTER. newBuilder and build move every field and the unknown-field
 * bytes between the value and its builder. The adapters do the sizing, forward and reverse
 * encoding, decoding and redaction, and each parent adapter hands its nested fields to the child
 * type's ADAPTER, including those of ImageResource, LocalizationBundle and ConfirmOnMobileDevice.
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
 * PaymentMethodSpec describes unique details of the way a payment method should be
 * presented or treated by mobile readers.
 */
class PaymentMethodSpec(
  /**
   * The payment method type.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter =
        "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}SelectorIcon#ADAPTER",
    jsonName = "selectorIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val selector_icon: SelectorIcon? = null,
  @field:WireField(
    tag = 3,
    adapter =
        "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec#ADAPTER",
    jsonName = "nextActionSpec",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val next_action_spec: NextActionSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle#ADAPTER",
    jsonName = "localizationBundle",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val localization_bundle: LocalizationBundle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpec, PaymentMethodSpec.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies each field and the stored unknown-field bytes into a fresh Builder, so calling build()
   * on an untouched builder gives an instance equal to this one. Changes made through the builder
   * never reach this message, whose properties are all vals.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.selector_icon = selector_icon
    builder.next_action_spec = next_action_spec
    builder.localization_bundle = localization_bundle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two specs with the same known fields but different
   * unrecognized bytes from decoding are not equal. The identity check and the type check run
   * first, and nested messages are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (selector_icon != other.selector_icon) return false
    if (next_action_spec != other.next_action_spec) return false
    if (localization_bundle != other.localization_bundle) return false
    return true
  }

  /**
   * Caches the hash in the hashCode field inherited from Message, where 0 means not yet computed,
   * so an instance whose real hash is 0 recomputes it on each call. Each step multiplies by 37 and
   * adds the next field, and a null nested message counts as 0. With unknown-field hash u, type
   * hash t and all three messages null, the result is (u*37 + t)*37*37*37 in wrapping Int
   * arithmetic.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (selector_icon?.hashCode() ?: 0)
      result = result * 37 + (next_action_spec?.hashCode() ?: 0)
      result = result * 37 + (localization_bundle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists the fields in declaration order. type is always included, passed through Wire's sanitize
   * helper, while each nested message appears only when it is non-null. A spec with only type set
   * and the rest null therefore prints as PaymentMethodSpec{type=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    if (selector_icon != null) result += """selector_icon=$selector_icon"""
    if (next_action_spec != null) result += """next_action_spec=$next_action_spec"""
    if (localization_bundle != null) result += """localization_bundle=$localization_bundle"""
    return result.joinToString(prefix = "PaymentMethodSpec{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so a call changes only the arguments it names.
   * Unknown fields carry over unless they are replaced, and the adapter's redact relies on that to
   * clear them.
   */
  public fun copy(
    type: String = this.type,
    selector_icon: SelectorIcon? = this.selector_icon,
    next_action_spec: NextActionSpec? = this.next_action_spec,
    localization_bundle: LocalizationBundle? = this.localization_bundle,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpec = PaymentMethodSpec(type, selector_icon, next_action_spec,
      localization_bundle, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by the companion build helper. Its fields start at
   * the same defaults as the constructor, and each setter returns the builder so calls can be
   * chained.
   */
  public class Builder : Message.Builder<PaymentMethodSpec, Builder>() {
    @JvmField
    public var type: String = ""

    @JvmField
    public var selector_icon: SelectorIcon? = null

    @JvmField
    public var next_action_spec: NextActionSpec? = null

    @JvmField
    public var localization_bundle: LocalizationBundle? = null

    public fun type(type: String): Builder {
      this.type = type
      return this
    }

    public fun selector_icon(selector_icon: SelectorIcon?): Builder {
      this.selector_icon = selector_icon
      return this
    }

    public fun next_action_spec(next_action_spec: NextActionSpec?): Builder {
      this.next_action_spec = next_action_spec
      return this
    }

    public fun localization_bundle(localization_bundle: LocalizationBundle?): Builder {
      this.localization_bundle = localization_bundle
      return this
    }

    // Creates the immutable message from the current field values. The unknown fields are whatever
    // was added to this builder, for example by newBuilder, and buildUnknownFields turns them into
    // one ByteString.
    public override fun build(): PaymentMethodSpec = PaymentMethodSpec(
      type = type,
      selector_icon = selector_icon,
      next_action_spec = next_action_spec,
      localization_bundle = localization_bundle,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * SelectorIcon contains the icons shown in the payment methods list in light and
   * dark modes.
   */
  public class SelectorIcon(
    light_theme_png: ImageResource? = null,
    dark_theme_png: ImageResource? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SelectorIcon, SelectorIcon.Builder>(ADAPTER, unknownFields) {
    /**
     * raw png data for the payment method icon to display in the payment method
     * selector list for light theme modes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "lightThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    /**
     * OMIT_IDENTITY on a message field means a null icon is simply not written. The adapter checks
     * each icon for null before sizing it or encoding it.
     */
    @JvmField
    public val light_theme_png: ImageResource? = light_theme_png

    /**
     * raw png data for the payment method icon to display in the payment method
     * selector list for dark theme modes.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      jsonName = "darkThemePng",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    @JvmField
    public val dark_theme_png: ImageResource? = dark_theme_png

    /**
     * Like the outer newBuilder, this carries both icons and the unknown-field bytes across, so
     * the built copy is equal to this instance.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.light_theme_png = light_theme_png
      builder.dark_theme_png = dark_theme_png
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields are compared before the two icons, which use ImageResource's own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorIcon) return false
      if (unknownFields != other.unknownFields) return false
      if (light_theme_png != other.light_theme_png) return false
      if (dark_theme_png != other.dark_theme_png) return false
      return true
    }

    /**
     * Uses the same lazily cached, multiply-by-37 scheme as PaymentMethodSpec.hashCode, over the
     * unknown fields and then the light and dark icons.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (light_theme_png?.hashCode() ?: 0)
        result = result * 37 + (dark_theme_png?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Both icons are optional, so an instance with neither icon set prints as SelectorIcon{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (light_theme_png != null) result += """light_theme_png=$light_theme_png"""
      if (dark_theme_png != null) result += """dark_theme_png=$dark_theme_png"""
      return result.joinToString(prefix = "SelectorIcon{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments replace single fields, for example copy(dark_theme_png = null) keeps the
     * light icon and the unknown fields.
     */
    public fun copy(
      light_theme_png: ImageResource? = this.light_theme_png,
      dark_theme_png: ImageResource? = this.dark_theme_png,
      unknownFields: ByteString = this.unknownFields,
    ): SelectorIcon = SelectorIcon(light_theme_png, dark_theme_png, unknownFields)

    /**
     * Holds the two icons until build(). Any unknown-field bytes added through the base Builder go
     * into the built message.
     */
    public class Builder : Message.Builder<SelectorIcon, Builder>() {
      @JvmField
      public var light_theme_png: ImageResource? = null

      @JvmField
      public var dark_theme_png: ImageResource? = null

      public fun light_theme_png(light_theme_png: ImageResource?): Builder {
        this.light_theme_png = light_theme_png
        return this
      }

      public fun dark_theme_png(dark_theme_png: ImageResource?): Builder {
        this.dark_theme_png = dark_theme_png
        return this
      }

      public override fun build(): SelectorIcon = SelectorIcon(
        light_theme_png = light_theme_png,
        dark_theme_png = dark_theme_png,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds the adapter for this nested type. The outer PaymentMethodSpec adapter delegates tag 2
     * to it.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectorIcon> = object :
          ProtoAdapter<SelectorIcon>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectorIcon::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.SelectorIcon", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Starts from the raw unknown-field byte count and adds the tagged size of each icon that
        // is present. The forward ProtoWriter path writes this value as the length prefix before a
        // nested body, so it must match exactly what encode produces.
        public override fun encodedSize(`value`: SelectorIcon): Int {
          var size = value.unknownFields.size
          if (value.light_theme_png != null) size +=
              ImageResource.ADAPTER.encodedSizeWithTag(1, value.light_theme_png)
          if (value.dark_theme_png != null) size +=
              ImageResource.ADAPTER.encodedSizeWithTag(2, value.dark_theme_png)
          return size
        }

        // The forward writer emits fields in ascending tag order and then appends the
        // unknown-field bytes unchanged, as they were captured on decode.
        public override fun encode(writer: ProtoWriter, `value`: SelectorIcon) {
          if (value.light_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 1,
              value.light_theme_png)
          if (value.dark_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 2,
              value.dark_theme_png)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
        // fields first, then tag 2, then tag 1. The resulting bytes are in the same order as the
        // forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: SelectorIcon) {
          writer.writeBytes(value.unknownFields)
          if (value.dark_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 2,
              value.dark_theme_png)
          if (value.light_theme_png != null) ImageResource.ADAPTER.encodeWithTag(writer, 1,
              value.light_theme_png)
        }

        // Both icons start as null, and forEachTag reads tags until the message ends. A repeated
        // tag 1 or 2 replaces the earlier value. Any other tag is read by readUnknownField, and
        // those bytes are returned by forEachTag as unknownFields.
        public override fun decode(reader: ProtoReader): SelectorIcon {
          var light_theme_png: ImageResource? = null
          var dark_theme_png: ImageResource? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> light_theme_png = ImageResource.ADAPTER.decode(reader)
              2 -> dark_theme_png = ImageResource.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorIcon(
            light_theme_png = light_theme_png,
            dark_theme_png = dark_theme_png,
            unknownFields = unknownFields
          )
        }

        // Keeps the message shape but runs each icon that is present through ImageResource's
        // redact. Unknown fields are set to empty, because this adapter cannot see what they hold.
        public override fun redact(`value`: SelectorIcon): SelectorIcon = value.copy(
          light_theme_png = value.light_theme_png?.let(ImageResource.ADAPTER::redact),
          dark_theme_png = value.dark_theme_png?.let(ImageResource.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Pins the Java serialization version of this message class to a fixed value.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL: SelectorIcon.build { light_theme_png = icon } configures a new Builder inside
       * the lambda and returns the built message. Being inline, it adds no lambda object at the
       * call site.
       */
      public inline fun build(body: Builder.() -> Unit): SelectorIcon = 
          Builder().apply(body).build()
    }
  }

  /**
   * Wraps an optional ConfirmResponseStatusSpec under tag 1. When that spec is null, nothing is
   * written for it and it decodes back as null.
   */
  public class NextActionSpec(
    confirm_response_status_specs: ConfirmResponseStatusSpec? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NextActionSpec, NextActionSpec.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter =
          "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec${'$'}ConfirmResponseStatusSpec#ADAPTER",
      jsonName = "confirmResponseStatusSpecs",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    public val confirm_response_status_specs: ConfirmResponseStatusSpec? =
        confirm_response_status_specs

    /**
     * Moves the nested status spec and the unknown-field bytes into a fresh Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.confirm_response_status_specs = confirm_response_status_specs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality needs both matching unknown-field bytes and an equal ConfirmResponseStatusSpec,
     * with null equal only to null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NextActionSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (confirm_response_status_specs != other.confirm_response_status_specs) return false
      return true
    }

    /**
     * Cached hash over the unknown fields and the single nested spec, with null counting as 0. An
     * empty instance hashes to u*37, where u is the hash of the empty unknown-field bytes.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (confirm_response_status_specs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints NextActionSpec{} when no status spec is set.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (confirm_response_status_specs != null) result +=
          """confirm_response_status_specs=$confirm_response_status_specs"""
      return result.joinToString(prefix = "NextActionSpec{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance. By default it keeps the current status spec and the unknown fields,
     * and redact passes empty bytes to clear them.
     */
    public fun copy(
      confirm_response_status_specs: ConfirmResponseStatusSpec? =
          this.confirm_response_status_specs,
      unknownFields: ByteString = this.unknownFields,
    ): NextActionSpec = NextActionSpec(confirm_response_status_specs, unknownFields)

    /**
     * Mutable form that collects the status spec for build(). Its setter accepts null, which
     * clears the field.
     */
    public class Builder : Message.Builder<NextActionSpec, Builder>() {
      @JvmField
      public var confirm_response_status_specs: ConfirmResponseStatusSpec? = null

      public fun confirm_response_status_specs(confirm_response_status_specs:
          ConfirmResponseStatusSpec?): Builder {
        this.confirm_response_status_specs = confirm_response_status_specs
        return this
      }

      public override fun build(): NextActionSpec = NextActionSpec(
        confirm_response_status_specs = confirm_response_status_specs,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds the action_type oneof. Its only member has no OMIT_IDENTITY label, so whether it is
     * set is shown only by whether confirm_on_mobile_device is non-null.
     */
    public class ConfirmResponseStatusSpec(
      confirm_on_mobile_device: ConfirmOnMobileDevice? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConfirmResponseStatusSpec, ConfirmResponseStatusSpec.Builder>(ADAPTER,
        unknownFields) {
      @field:WireField(
        tag = 1,
        adapter =
            "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice#ADAPTER",
        jsonName = "confirmOnMobileDevice",
        oneofName = "action_type",
        schemaIndex = 0
      )
      @JvmField
      public val confirm_on_mobile_device: ConfirmOnMobileDevice? = confirm_on_mobile_device

      /**
       * Copies the oneof member and the unknown fields into a new Builder. A null member stays
       * null.
       */
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.confirm_on_mobile_device = confirm_on_mobile_device
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown fields first and then the oneof member, using ConfirmOnMobileDevice's
       * equals.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmResponseStatusSpec) return false
        if (unknownFields != other.unknownFields) return false
        if (confirm_on_mobile_device != other.confirm_on_mobile_device) return false
        return true
      }

      /**
       * Lazily caches unknownFields.hashCode()*37 plus the member's hash, or plus 0 when the
       * member is null.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (confirm_on_mobile_device?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * The member is listed only when it is set, so an unset oneof prints
       * ConfirmResponseStatusSpec{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (confirm_on_mobile_device != null) result +=
            """confirm_on_mobile_device=$confirm_on_mobile_device"""
        return result.joinToString(prefix = "ConfirmResponseStatusSpec{", separator = ", ",
            postfix = "}")
      }

      /**
       * Replaces the oneof member or the unknown fields and keeps whatever is not named.
       */
      public fun copy(
        confirm_on_mobile_device: ConfirmOnMobileDevice? = this.confirm_on_mobile_device,
        unknownFields: ByteString = this.unknownFields,
      ): ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(confirm_on_mobile_device,
          unknownFields)

      /**
       * Builder for the oneof holder. Setting the member to null means no action type is chosen.
       */
      public class Builder : Message.Builder<ConfirmResponseStatusSpec, Builder>() {
        @JvmField
        public var confirm_on_mobile_device: ConfirmOnMobileDevice? = null

        public fun confirm_on_mobile_device(confirm_on_mobile_device: ConfirmOnMobileDevice?):
            Builder {
          this.confirm_on_mobile_device = confirm_on_mobile_device
          return this
        }

        public override fun build(): ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(
          confirm_on_mobile_device = confirm_on_mobile_device,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Holds the adapter used by NextActionSpec's adapter for its tag 1.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ConfirmResponseStatusSpec> = object :
            ProtoAdapter<ConfirmResponseStatusSpec>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConfirmResponseStatusSpec::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec", 
          Syntax.PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Passes the member without a null check. Wire's encodedSizeWithTag returns 0 for a null
          // value, so an unset oneof adds nothing beyond the unknown-field bytes.
          public override fun encodedSize(`value`: ConfirmResponseStatusSpec): Int {
            var size = value.unknownFields.size
            size += ConfirmOnMobileDevice.ADAPTER.encodedSizeWithTag(1, value.confirm_on_mobile_device)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: ConfirmResponseStatusSpec) {
            // A null member writes nothing, because encodeWithTag returns early on null. The
            // unknown-field bytes follow.
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse writer: the unknown fields go first, so that after the buffer is flipped they
          // land after tag 1, matching the forward encode.
          public override fun encode(writer: ReverseProtoWriter,
              `value`: ConfirmResponseStatusSpec) {
            writer.writeBytes(value.unknownFields)
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
          }

          // Reads tags until the end of this nested message. Tag 1 sets the oneof member, and any
          // other tag is kept in unknownFields.
          public override fun decode(reader: ProtoReader): ConfirmResponseStatusSpec {
            var confirm_on_mobile_device: ConfirmOnMobileDevice? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> confirm_on_mobile_device = ConfirmOnMobileDevice.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ConfirmResponseStatusSpec(
              confirm_on_mobile_device = confirm_on_mobile_device,
              unknownFields = unknownFields
            )
          }

          // Redacts a member that is present through ConfirmOnMobileDevice's adapter and drops the
          // unknown fields. A null member stays null.
          public override fun redact(`value`: ConfirmResponseStatusSpec): ConfirmResponseStatusSpec =
              value.copy(
            confirm_on_mobile_device =
                value.confirm_on_mobile_device?.let(ConfirmOnMobileDevice.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Fixed Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Same builder DSL as the other companions, yielding a ConfirmResponseStatusSpec.
         */
        public inline fun build(body: Builder.() -> Unit): ConfirmResponseStatusSpec = 
            Builder().apply(body).build()
      }
    }

    /**
     * Holds the adapter that PaymentMethodSpec's adapter uses for tag 3.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NextActionSpec> = object : ProtoAdapter<NextActionSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        NextActionSpec::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Unknown-field bytes plus the tagged size of the status spec when it is present. The
        // parent's length prefix depends on this matching encode exactly.
        public override fun encodedSize(`value`: NextActionSpec): Int {
          var size = value.unknownFields.size
          if (value.confirm_response_status_specs != null) size +=
              ConfirmResponseStatusSpec.ADAPTER.encodedSizeWithTag(1,
              value.confirm_response_status_specs)
          return size
        }

        // Writes tag 1 only for a non-null spec and then appends the unknown fields.
        public override fun encode(writer: ProtoWriter, `value`: NextActionSpec) {
          if (value.confirm_response_status_specs != null)
              ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1,
              value.confirm_response_status_specs)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for a writer that fills its buffer from the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: NextActionSpec) {
          writer.writeBytes(value.unknownFields)
          if (value.confirm_response_status_specs != null)
              ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1,
              value.confirm_response_status_specs)
        }

        // A repeated tag 1 replaces the earlier spec. Other tags are preserved in unknownFields by
        // forEachTag.
        public override fun decode(reader: ProtoReader): NextActionSpec {
          var confirm_response_status_specs: ConfirmResponseStatusSpec? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> confirm_response_status_specs = ConfirmResponseStatusSpec.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NextActionSpec(
            confirm_response_status_specs = confirm_response_status_specs,
            unknownFields = unknownFields
          )
        }

        // Recursively redacts the status spec and clears the unknown fields.
        public override fun redact(`value`: NextActionSpec): NextActionSpec = value.copy(
          confirm_response_status_specs =
              value.confirm_response_status_specs?.let(ConfirmResponseStatusSpec.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed Java serialization version for this message class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL: NextActionSpec.build { confirm_response_status_specs = spec }.
       */
      public inline fun build(body: Builder.() -> Unit): NextActionSpec = Builder().apply(body).build()
    }
  }

  /**
   * Holds the top-level adapter. Every nested field of PaymentMethodSpec is sized, written, read
   * and redacted through its own type's ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodSpec> = object :
        ProtoAdapter<PaymentMethodSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpec::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // type uses OMIT_IDENTITY, so an empty string adds no bytes. For example, type "card" costs
      // one key byte for tag 1, one length byte and four UTF-8 bytes, 6 in all. Nested messages
      // add their tagged size only when they are non-null.
      public override fun encodedSize(`value`: PaymentMethodSpec): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.selector_icon != null) size +=
            SelectorIcon.ADAPTER.encodedSizeWithTag(2, value.selector_icon)
        if (value.next_action_spec != null) size +=
            NextActionSpec.ADAPTER.encodedSizeWithTag(3, value.next_action_spec)
        if (value.localization_bundle != null) size +=
            LocalizationBundle.ADAPTER.encodedSizeWithTag(4, value.localization_bundle)
        return size
      }

      // Writes the known fields in tag order 1 to 4, skipping an empty type and any null message,
      // and then appends the unknown-field bytes.
      public override fun encode(writer: ProtoWriter, `value`: PaymentMethodSpec) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.selector_icon != null) SelectorIcon.ADAPTER.encodeWithTag(writer, 2,
            value.selector_icon)
        if (value.next_action_spec != null) NextActionSpec.ADAPTER.encodeWithTag(writer, 3,
            value.next_action_spec)
        if (value.localization_bundle != null) LocalizationBundle.ADAPTER.encodeWithTag(writer, 4,
            value.localization_bundle)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, starting with the unknown fields and ending with
      // type. When the reverse buffer is read out, the byte layout is the same as the forward
      // writer's.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodSpec) {
        writer.writeBytes(value.unknownFields)
        if (value.localization_bundle != null) LocalizationBundle.ADAPTER.encodeWithTag(writer, 4,
            value.localization_bundle)
        if (value.next_action_spec != null) NextActionSpec.ADAPTER.encodeWithTag(writer, 3,
            value.next_action_spec)
        if (value.selector_icon != null) SelectorIcon.ADAPTER.encodeWithTag(writer, 2,
            value.selector_icon)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Each field starts at its default, so a tag that never appears leaves type empty and the
      // messages null. A repeated tag overwrites the earlier value, and unrecognized tags are
      // returned as unknownFields.
      public override fun decode(reader: ProtoReader): PaymentMethodSpec {
        var type: String = ""
        var selector_icon: SelectorIcon? = null
        var next_action_spec: NextActionSpec? = null
        var localization_bundle: LocalizationBundle? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> selector_icon = SelectorIcon.ADAPTER.decode(reader)
            3 -> next_action_spec = NextActionSpec.ADAPTER.decode(reader)
            4 -> localization_bundle = LocalizationBundle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpec(
          type = type,
          selector_icon = selector_icon,
          next_action_spec = next_action_spec,
          localization_bundle = localization_bundle,
          unknownFields = unknownFields
        )
      }

      // Leaves type as it is and redacts only the three nested messages that are present. It also
      // clears the unknown fields, so encoding the redacted value never carries forward bytes it
      // could not inspect.
      public override fun redact(`value`: PaymentMethodSpec): PaymentMethodSpec = value.copy(
        selector_icon = value.selector_icon?.let(SelectorIcon.ADAPTER::redact),
        next_action_spec = value.next_action_spec?.let(NextActionSpec.ADAPTER::redact),
        localization_bundle = value.localization_bundle?.let(LocalizationBundle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL: PaymentMethodSpec.build { type = "card" } configures a new Builder inside the
     * lambda and returns the built message.
     */
    public inline fun build(body: Builder.() -> Unit): PaymentMethodSpec = 
        Builder().apply(body).build()
  }
}
