/*
 * Defines the protobuf message a payment terminal receives for confirming a payment on a mobile
 * device: a top-level message holding a next-action string, an optional MobilePaymentLink and an
 * optional InstructionsUi, plus the nested MobilePaymentLink and AppUrl messages. Each message
 * class is immutable; changes go through newBuilder() or copy(), and each Builder's build()
 * creates a new instance. Each companion ADAPTER reads and writes the proto3 wire format and
 * delegates nested fields to the child type's ADAPTER, so encoding and decoding walk down the tree
 * from parent to child. Tags that no adapter recognises are kept as raw unknownFields bytes,
 * carried through builders and copies, and written back out on encode.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ConfirmOnMobileDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchApiNextAction",
    schemaIndex = 0,
  )
  public val match_api_next_action: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mobilePaymentLink",
    schemaIndex = 1,
  )
  public val mobile_payment_link: MobilePaymentLink? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.InstructionsUi#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instructionsUi",
    schemaIndex = 2,
  )
  public val instructions_ui: InstructionsUi? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfirmOnMobileDevice, ConfirmOnMobileDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Builder starts with every field and the unknown bytes copied, so calling build() without any
   * setter gives back an instance equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.match_api_next_action = match_api_next_action
    it.mobile_payment_link = mobile_payment_link
    it.instructions_ui = instructions_ui
    it.addUnknownFields(unknownFields)
  }

  /**
   * Compares by value. Two messages with the same known fields but different unknown bytes are not
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmOnMobileDevice) return false
    // Unknown bytes are checked first, so a decoded message is equal only to one that came from
    // the same extra wire data.
    if (unknownFields != other.unknownFields) return false
    if (match_api_next_action != other.match_api_next_action) return false
    if (mobile_payment_link != other.mobile_payment_link) return false
    if (instructions_ui != other.instructions_ui) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field. If the computed value
   * happens to be 0, it is computed again on every call, because 0 means "not cached".
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + fieldHash. For example, starting from 5 with a field hash of 2
      // gives 5 * 37 + 2 = 187. A null nested message adds 0.
      result = result * 37 + match_api_next_action.hashCode()
      result = result * 37 + (mobile_payment_link?.hashCode() ?: 0)
      result = result * 37 + (instructions_ui?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The string field always appears, even when it is empty, and is passed through sanitize. The
   * nested messages are listed only when they are non-null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """match_api_next_action=${sanitize(match_api_next_action)}"""
    if (mobile_payment_link != null) result += """mobile_payment_link=$mobile_payment_link"""
    if (instructions_ui != null) result += """instructions_ui=$instructions_ui"""
    return result.joinToString(prefix = "ConfirmOnMobileDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with the given fields replaced. The cached hash is not carried over
   * because the constructor starts a new object.
   */
  public fun copy(
    match_api_next_action: String = this.match_api_next_action,
    mobile_payment_link: MobilePaymentLink? = this.mobile_payment_link,
    instructions_ui: InstructionsUi? = this.instructions_ui,
    unknownFields: ByteString = this.unknownFields,
  ): ConfirmOnMobileDevice = ConfirmOnMobileDevice(match_api_next_action, mobile_payment_link,
      instructions_ui, unknownFields)

  public class Builder : Message.Builder<ConfirmOnMobileDevice, Builder>() {
    @JvmField
    public var match_api_next_action: String = ""

    @JvmField
    public var mobile_payment_link: MobilePaymentLink? = null

    @JvmField
    public var instructions_ui: InstructionsUi? = null

    public fun match_api_next_action(match_api_next_action: String): Builder = apply {
      this.match_api_next_action = match_api_next_action
    }

    public fun mobile_payment_link(mobile_payment_link: MobilePaymentLink?): Builder = apply {
      this.mobile_payment_link = mobile_payment_link
    }

    public fun instructions_ui(instructions_ui: InstructionsUi?): Builder = apply {
      this.instructions_ui = instructions_ui
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    public override fun build(): ConfirmOnMobileDevice = ConfirmOnMobileDevice(
      match_api_next_action = match_api_next_action,
      mobile_payment_link = mobile_payment_link,
      instructions_ui = instructions_ui,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Groups the links a mobile device can use: an app deep link and four IntentPath values for
   * hosted instructions, PNG and SVG QR images, and the QR expiry. All five are optional, and a
   * null field is left off the wire.
   */
  public class MobilePaymentLink(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice${'$'}MobilePaymentLink${'$'}AppUrl#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "appUrl",
      schemaIndex = 0,
    )
    public val app_url: AppUrl? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "hostedInstructionsUrl",
      schemaIndex = 1,
    )
    public val hosted_instructions_url: IntentPath? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlPng",
      schemaIndex = 2,
    )
    public val qr_image_url_png: IntentPath? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrImageUrlSvg",
      schemaIndex = 3,
    )
    public val qr_image_url_svg: IntentPath? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qrExpiresAt",
      schemaIndex = 4,
    )
    public val qr_expires_at: IntentPath? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<MobilePaymentLink, MobilePaymentLink.Builder>(ADAPTER, unknownFields) {
    // Copies all five fields and the unknown bytes, so build() on the result round-trips to an
    // equal message.
    public override fun newBuilder(): Builder = Builder().also {
      it.app_url = app_url
      it.hosted_instructions_url = hosted_instructions_url
      it.qr_image_url_png = qr_image_url_png
      it.qr_image_url_svg = qr_image_url_svg
      it.qr_expires_at = qr_expires_at
      it.addUnknownFields(unknownFields)
    }

    // Equal only when all five nested fields and the unknown bytes match. Nested comparison uses
    // each child type's equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MobilePaymentLink) return false
      if (unknownFields != other.unknownFields) return false
      if (app_url != other.app_url) return false
      if (hosted_instructions_url != other.hosted_instructions_url) return false
      if (qr_image_url_png != other.qr_image_url_png) return false
      if (qr_image_url_svg != other.qr_image_url_svg) return false
      if (qr_expires_at != other.qr_expires_at) return false
      return true
    }

    // Uses the same cached multiply-by-37 scheme as the parent, in field order from app_url to
    // qr_expires_at. Reordering these steps would change every hash value.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (app_url?.hashCode() ?: 0)
        result = result * 37 + (hosted_instructions_url?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_png?.hashCode() ?: 0)
        result = result * 37 + (qr_image_url_svg?.hashCode() ?: 0)
        result = result * 37 + (qr_expires_at?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, so a message with nothing set prints as
    // MobilePaymentLink{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (app_url != null) result += """app_url=$app_url"""
      if (hosted_instructions_url != null) result += """hosted_instructions_url=$hosted_instructions_url"""
      if (qr_image_url_png != null) result += """qr_image_url_png=$qr_image_url_png"""
      if (qr_image_url_svg != null) result += """qr_image_url_svg=$qr_image_url_svg"""
      if (qr_expires_at != null) result += """qr_expires_at=$qr_expires_at"""
      return result.joinToString(prefix = "MobilePaymentLink{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers pass only the fields they want to
    // change.
    public fun copy(
      app_url: AppUrl? = this.app_url,
      hosted_instructions_url: IntentPath? = this.hosted_instructions_url,
      qr_image_url_png: IntentPath? = this.qr_image_url_png,
      qr_image_url_svg: IntentPath? = this.qr_image_url_svg,
      qr_expires_at: IntentPath? = this.qr_expires_at,
      unknownFields: ByteString = this.unknownFields,
    ): MobilePaymentLink = MobilePaymentLink(app_url, hosted_instructions_url, qr_image_url_png,
        qr_image_url_svg, qr_expires_at, unknownFields)

    // Wraps a single string field. The string defaults to "" and is not encoded when it is empty.
    public class AppUrl(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intentPath",
        schemaIndex = 0,
      )
      public val intent_path: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AppUrl, AppUrl.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder = Builder().also {
        it.intent_path = intent_path
        it.addUnknownFields(unknownFields)
      }

      // Empty and missing intent_path values look the same here, because decode turns an absent
      // tag into "".
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppUrl) return false
        if (unknownFields != other.unknownFields) return false
        if (intent_path != other.intent_path) return false
        return true
      }

      // An instance with empty unknownFields still contributes the empty ByteString's hash before
      // intent_path is mixed in.
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + intent_path.hashCode()
          hashCode = result
        }
        return result
      }

      // Always prints intent_path, even when empty, as AppUrl{intent_path=...}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """intent_path=${sanitize(intent_path)}"""
        return result.joinToString(prefix = "AppUrl{", separator = ", ", postfix = "}")
      }

      // Two-parameter copy; passing only unknownFields keeps intent_path as it is.
      public fun copy(intent_path: String = this.intent_path, unknownFields: ByteString =
          this.unknownFields): AppUrl = AppUrl(intent_path, unknownFields)

      // Builder whose intent_path starts at "", matching the decode default.
      public class Builder : Message.Builder<AppUrl, Builder>() {
        @JvmField
        public var intent_path: String = ""

        public fun intent_path(intent_path: String): Builder = apply {
          this.intent_path = intent_path
        }

        // The unknown bytes come from whatever was added to this builder, which is empty for a
        // fresh Builder().
        public override fun build(): AppUrl = AppUrl(
          intent_path = intent_path,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Adapter for AppUrl. The constructor arguments give length-delimited encoding (embedded
         * with a length prefix), the type URL, proto3 syntax, no identity value, and the source
         * .proto path.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AppUrl> = object : ProtoAdapter<AppUrl>(
          FieldEncoding.LENGTH_DELIMITED, 
          AppUrl::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink.AppUrl", 
          PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Size counts the kept unknown bytes plus the tagged string, when the string is
          // non-empty. For example, intent_path "abc" adds 1 key byte, 1 length byte and 3 bytes
          // of text, which is 5.
          public override fun encodedSize(`value`: AppUrl): Int {
            var size = value.unknownFields.size
            if (value.intent_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.intent_path)
            return size
          }

          // Forward encode writes known fields first and the unknown bytes last. This order must
          // match the reverse encoder's output.
          public override fun encode(writer: ProtoWriter, `value`: AppUrl) {
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills the buffer back to front, so unknown bytes are written first
          // here and end up last. The resulting bytes match the forward encode.
          public override fun encode(writer: ReverseProtoWriter, `value`: AppUrl) {
            writer.writeBytes(value.unknownFields)
            if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.intent_path)
          }

          // Starts from the proto3 default "" so that a missing tag 1 gives an empty string, not
          // null.
          public override fun decode(reader: ProtoReader): AppUrl {
            var intent_path: String = ""
            // forEachTag reads tags until the end of this message and returns the bytes saved by
            // readUnknownField. A repeated tag 1 replaces the earlier value.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> intent_path = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AppUrl(
              intent_path = intent_path,
              unknownFields = unknownFields
            )
          }

          // Keeps intent_path and drops only the unknown bytes.
          public override fun redact(`value`: AppUrl): AppUrl = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Serialization version id for AppUrl instances.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL entry point. AppUrl.build { intent_path = "x" } configures a fresh Builder and
         * returns the built message.
         */
        public fun build(body: Builder.() -> Unit): AppUrl = Builder().apply(body).build()
      }
    }

    // Builder for MobilePaymentLink. All five fields start as null, so any field never set stays
    // off the wire.
    public class Builder : Message.Builder<MobilePaymentLink, Builder>() {
      @JvmField
      public var app_url: AppUrl? = null

      @JvmField
      public var hosted_instructions_url: IntentPath? = null

      @JvmField
      public var qr_image_url_png: IntentPath? = null

      @JvmField
      public var qr_image_url_svg: IntentPath? = null

      @JvmField
      public var qr_expires_at: IntentPath? = null

      public fun app_url(app_url: AppUrl?): Builder = apply {
        this.app_url = app_url
      }

      public fun hosted_instructions_url(hosted_instructions_url: IntentPath?): Builder = apply {
        this.hosted_instructions_url = hosted_instructions_url
      }

      public fun qr_image_url_png(qr_image_url_png: IntentPath?): Builder = apply {
        this.qr_image_url_png = qr_image_url_png
      }

      public fun qr_image_url_svg(qr_image_url_svg: IntentPath?): Builder = apply {
        this.qr_image_url_svg = qr_image_url_svg
      }

      public fun qr_expires_at(qr_expires_at: IntentPath?): Builder = apply {
        this.qr_expires_at = qr_expires_at
      }

      /**
       * Creates the message from the builder's current fields plus any unknown bytes added to it.
       */
      public override fun build(): MobilePaymentLink = MobilePaymentLink(
        app_url = app_url,
        hosted_instructions_url = hosted_instructions_url,
        qr_image_url_png = qr_image_url_png,
        qr_image_url_svg = qr_image_url_svg,
        qr_expires_at = qr_expires_at,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Adapter for MobilePaymentLink. Nested fields are sized, written and read through
       * AppUrl.ADAPTER or IntentPath.ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MobilePaymentLink> = object : ProtoAdapter<MobilePaymentLink>(
        FieldEncoding.LENGTH_DELIMITED, 
        MobilePaymentLink::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice.MobilePaymentLink", 
        PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Sums the unknown bytes and each non-null child's tagged size. For a length-delimited
        // child, the tagged size includes the key and the length prefix as well as the child's own
        // size.
        public override fun encodedSize(`value`: MobilePaymentLink): Int {
          var size = value.unknownFields.size
          if (value.app_url != null) size += AppUrl.ADAPTER.encodedSizeWithTag(1, value.app_url)
          if (value.hosted_instructions_url != null) size +=
              IntentPath.ADAPTER.encodedSizeWithTag(2, value.hosted_instructions_url)
          if (value.qr_image_url_png != null) size += IntentPath.ADAPTER.encodedSizeWithTag(3,
              value.qr_image_url_png)
          if (value.qr_image_url_svg != null) size += IntentPath.ADAPTER.encodedSizeWithTag(4,
              value.qr_image_url_svg)
          if (value.qr_expires_at != null) size += IntentPath.ADAPTER.encodedSizeWithTag(5,
              value.qr_expires_at)
          return size
        }

        // Writes tags 1 to 5 in ascending order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: MobilePaymentLink) {
          if (value.app_url != null) AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
          if (value.hosted_instructions_url != null) IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          if (value.qr_image_url_png != null) IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          if (value.qr_image_url_svg != null) IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          if (value.qr_expires_at != null) IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          writer.writeBytes(value.unknownFields)
        }

        // Same output as the forward encode. Because the writer prepends, fields are written here
        // from tag 5 down to 1, after the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: MobilePaymentLink) {
          writer.writeBytes(value.unknownFields)
          if (value.qr_expires_at != null) IntentPath.ADAPTER.encodeWithTag(writer, 5,
              value.qr_expires_at)
          if (value.qr_image_url_svg != null) IntentPath.ADAPTER.encodeWithTag(writer, 4,
              value.qr_image_url_svg)
          if (value.qr_image_url_png != null) IntentPath.ADAPTER.encodeWithTag(writer, 3,
              value.qr_image_url_png)
          if (value.hosted_instructions_url != null) IntentPath.ADAPTER.encodeWithTag(writer, 2,
              value.hosted_instructions_url)
          if (value.app_url != null) AppUrl.ADAPTER.encodeWithTag(writer, 1, value.app_url)
        }

        // Every field starts as null, so any tag absent from the input leaves that field null in
        // the result.
        public override fun decode(reader: ProtoReader): MobilePaymentLink {
          var app_url: AppUrl? = null
          var hosted_instructions_url: IntentPath? = null
          var qr_image_url_png: IntentPath? = null
          var qr_image_url_svg: IntentPath? = null
          var qr_expires_at: IntentPath? = null
          // Each known tag hands the reader to the child adapter, which consumes exactly that
          // embedded message. Any other tag is skipped and its bytes are saved.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> app_url = AppUrl.ADAPTER.decode(reader)
              2 -> hosted_instructions_url = IntentPath.ADAPTER.decode(reader)
              3 -> qr_image_url_png = IntentPath.ADAPTER.decode(reader)
              4 -> qr_image_url_svg = IntentPath.ADAPTER.decode(reader)
              5 -> qr_expires_at = IntentPath.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MobilePaymentLink(
            app_url = app_url,
            hosted_instructions_url = hosted_instructions_url,
            qr_image_url_png = qr_image_url_png,
            qr_image_url_svg = qr_image_url_svg,
            qr_expires_at = qr_expires_at,
            unknownFields = unknownFields
          )
        }

        // Redacts each non-null child through its own adapter and clears this level's unknown
        // bytes. Null children stay null because of the safe-call let.
        public override fun redact(`value`: MobilePaymentLink): MobilePaymentLink = value.copy(
          app_url = value.app_url?.let(AppUrl.ADAPTER::redact),
          hosted_instructions_url = value.hosted_instructions_url?.let(IntentPath.ADAPTER::redact),
          qr_image_url_png = value.qr_image_url_png?.let(IntentPath.ADAPTER::redact),
          qr_image_url_svg = value.qr_image_url_svg?.let(IntentPath.ADAPTER::redact),
          qr_expires_at = value.qr_expires_at?.let(IntentPath.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Serialization version id for MobilePaymentLink instances.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL entry point that applies body to a fresh Builder and builds the message.
       */
      public fun build(body: Builder.() -> Unit): MobilePaymentLink = Builder().apply(body).build()
    }
  }

  public companion object {
    /**
     * Adapter for the top-level message. It handles the string directly and delegates the two
     * nested messages to MobilePaymentLink.ADAPTER and InstructionsUi.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmOnMobileDevice> = object :
        ProtoAdapter<ConfirmOnMobileDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmOnMobileDevice::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Total size counts the unknown bytes plus each field that will actually be written. An
      // empty match_api_next_action adds 0 bytes, which matches the skip in encode.
      public override fun encodedSize(`value`: ConfirmOnMobileDevice): Int {
        var size = value.unknownFields.size
        if (value.match_api_next_action != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_api_next_action)
        if (value.mobile_payment_link != null) size +=
            MobilePaymentLink.ADAPTER.encodedSizeWithTag(2, value.mobile_payment_link)
        if (value.instructions_ui != null) size += InstructionsUi.ADAPTER.encodedSizeWithTag(3,
            value.instructions_ui)
        return size
      }

      // The conditions here must match encodedSize, so that the length prefix an enclosing message
      // writes agrees with the bytes produced here.
      public override fun encode(writer: ProtoWriter, `value`: ConfirmOnMobileDevice) {
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
        if (value.mobile_payment_link != null) MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2,
            value.mobile_payment_link)
        if (value.instructions_ui != null) InstructionsUi.ADAPTER.encodeWithTag(writer, 3,
            value.instructions_ui)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes and then fields 3, 2, 1, so the back-to-front buffer ends up as
      // 1, 2, 3 followed by the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ConfirmOnMobileDevice) {
        writer.writeBytes(value.unknownFields)
        if (value.instructions_ui != null) InstructionsUi.ADAPTER.encodeWithTag(writer, 3,
            value.instructions_ui)
        if (value.mobile_payment_link != null) MobilePaymentLink.ADAPTER.encodeWithTag(writer, 2,
            value.mobile_payment_link)
        if (value.match_api_next_action != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.match_api_next_action)
      }

      // Defaults match the constructor: "" for the string and null for both nested messages when
      // their tags are absent.
      public override fun decode(reader: ProtoReader): ConfirmOnMobileDevice {
        var match_api_next_action: String = ""
        var mobile_payment_link: MobilePaymentLink? = null
        var instructions_ui: InstructionsUi? = null
        // Unrecognised tags, for example fields added to the schema later, are kept as bytes and
        // written back on encode instead of being lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match_api_next_action = ProtoAdapter.STRING.decode(reader)
            2 -> mobile_payment_link = MobilePaymentLink.ADAPTER.decode(reader)
            3 -> instructions_ui = InstructionsUi.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmOnMobileDevice(
          match_api_next_action = match_api_next_action,
          mobile_payment_link = mobile_payment_link,
          instructions_ui = instructions_ui,
          unknownFields = unknownFields
        )
      }

      // Keeps match_api_next_action as it is, redacts both nested messages through their adapters,
      // and clears the unknown bytes.
      public override fun redact(`value`: ConfirmOnMobileDevice): ConfirmOnMobileDevice = value.copy(
        mobile_payment_link = value.mobile_payment_link?.let(MobilePaymentLink.ADAPTER::redact),
        instructions_ui = value.instructions_ui?.let(InstructionsUi.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version id for ConfirmOnMobileDevice instances.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point. ConfirmOnMobileDevice.build { mobile_payment_link = link } sets fields on a
     * fresh Builder and returns the result of build().
     */
    public fun build(body: Builder.() -> Unit): ConfirmOnMobileDevice = Builder().apply(body).build()
  }
}
