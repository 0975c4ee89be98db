/*
 * A protobuf message for the Wire runtime (proto3) that picks either the system-default screen
 * transition or a custom enter/exit animation, plus the two nested messages for those choices.
 * Each message class holds immutable fields and any unknown field bytes, and newBuilder returns a
 * mutable Builder. Each class also has a companion ADAPTER that converts it to and from wire
 * bytes. The outer adapter hands fields 1 and 2 to the nested ADAPTERs, so sizing, encoding,
 * decoding and redaction all recurse into whichever branch is set. The constructor rejects an
 * instance with both branches set, and the outer Builder's setters clear the other branch so that
 * build() passes that check.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Describes how the screen transition animation should be performed: either the system default
 * or a custom pair of enter/exit animations. At most one of the two may be set.
 */
public class AppTransitionAnimation(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}SystemDefault#ADAPTER",
        oneofName = "animation",
        jsonName = "systemDefault",
        schemaIndex = 0,
    )
    public val system_default: SystemDefault? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}Custom#ADAPTER",
        oneofName = "animation",
        schemaIndex = 1,
    )
    public val custom: Custom? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppTransitionAnimation, AppTransitionAnimation.Builder>(ADAPTER, unknownFields) {
  /**
   * Enforces the one-of rule: if both system_default and custom are non-null, require throws
   * IllegalArgumentException, and copy() fails the same way. Having neither set is allowed and
   * means no transition was chosen.
   */
  init {
    require(countNonNull(system_default, custom) <= 1) {
      "At most one of system_default, custom may be non-null"
    }
  }

  /**
   * Copies fields by direct assignment rather than through the setter methods, so both branches
   * are carried over as they stand. This instance already passed the one-of check, so at most one
   * of them is non-null.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.system_default = system_default
    builder.custom = custom
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two messages with the same known fields but
   * different unrecognized wire data compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppTransitionAnimation) return false
    if (unknownFields != other.unknownFields) return false
    if (system_default != other.system_default) return false
    if (custom != other.custom) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed. An unset branch adds 0, so with neither set the result is the unknown-bytes hash
   * times 37 times 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (system_default?.hashCode() ?: 0)
      result = result * 37 + (custom?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null branches, so an instance with neither set prints as
   * AppTransitionAnimation{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (system_default != null) result += """system_default=$system_default"""
    if (custom != null) result += """custom=$custom"""
    return result.joinToString(prefix = "AppTransitionAnimation{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so the one-of check runs again: passing a new custom
   * while system_default is still set throws.
   */
  public fun copy(
    system_default: SystemDefault? = this.system_default,
    custom: Custom? = this.custom,
    unknownFields: ByteString = this.unknownFields,
  ): AppTransitionAnimation = AppTransitionAnimation(system_default, custom, unknownFields)

  /**
   * Custom enter and exit animations, identified by the package name and the names of the
   * enter and exit animation resources.
   */
  public class Custom(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "packageName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val package_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "enterAnimResName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val enter_anim_res_name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "exitAnimResName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val exit_anim_res_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Custom, Custom.Builder>(ADAPTER, unknownFields) {
    // Copies the three strings and the unknown bytes into a fresh Builder so the caller can change
    // a field and rebuild.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.package_name = package_name
      builder.enter_anim_res_name = enter_anim_res_name
      builder.exit_anim_res_name = exit_anim_res_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Custom) return false
      if (unknownFields != other.unknownFields) return false
      if (package_name != other.package_name) return false
      if (enter_anim_res_name != other.enter_anim_res_name) return false
      if (exit_anim_res_name != other.exit_anim_res_name) return false
      return true
    }

    // Same lazy caching as the outer class. The string fields are non-null, so each one adds its
    // own hash without a null branch.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + package_name.hashCode()
        result = result * 37 + enter_anim_res_name.hashCode()
        result = result * 37 + exit_anim_res_name.hashCode()
        hashCode = result
      }
      return result
    }

    // Always prints all three fields, even when they are empty, and passes each value through
    // Wire's sanitize helper first.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """package_name=${sanitize(package_name)}"""
      result += """enter_anim_res_name=${sanitize(enter_anim_res_name)}"""
      result += """exit_anim_res_name=${sanitize(exit_anim_res_name)}"""
      return result.joinToString(prefix = "Custom{", separator = ", ", postfix = "}")
    }

    public fun copy(
      package_name: String = this.package_name,
      enter_anim_res_name: String = this.enter_anim_res_name,
      exit_anim_res_name: String = this.exit_anim_res_name,
      unknownFields: ByteString = this.unknownFields,
    ): Custom = Custom(package_name, enter_anim_res_name, exit_anim_res_name, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Custom> = object : ProtoAdapter<Custom>(
        FieldEncoding.LENGTH_DELIMITED, 
        Custom::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.Custom", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Follows proto3 implicit presence: a field equal to the empty string is left out, exactly
        // as in encode below, so the computed size matches the bytes written. Unknown bytes are
        // counted as they are.
        public override fun encodedSize(`value`: Custom): Int {
          var size = value.unknownFields.size
          if (value.package_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
          if (value.enter_anim_res_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.exit_anim_res_name)
          return size
        }

        // Writes the fields in ascending tag order, then appends the unknown bytes so that
        // unrecognized data round-trips.
        public override fun encode(writer: ProtoWriter, `value`: Custom): Unit {
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exit_anim_res_name)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
        // forward encoder (unknown bytes first, then tags 3, 2, 1). That yields the same byte
        // layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Custom): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exit_anim_res_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.enter_anim_res_name)
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
        }

        // Each field starts at its proto3 default, so a tag missing from the input gives an empty
        // string, and a repeated tag keeps its last value. forEachTag returns the bytes gathered
        // by readUnknownField as unknownFields.
        public override fun decode(reader: ProtoReader): Custom {
          var package_name: String = ""
          var enter_anim_res_name: String = ""
          var exit_anim_res_name: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> package_name = ProtoAdapter.STRING.decode(reader)
              2 -> enter_anim_res_name = ProtoAdapter.STRING.decode(reader)
              3 -> exit_anim_res_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Custom(
            package_name = package_name,
            enter_anim_res_name = enter_anim_res_name,
            exit_anim_res_name = exit_anim_res_name,
            unknownFields = unknownFields
          )
        }

        // Keeps the three strings unchanged and clears only the unknown bytes.
        public override fun redact(`value`: Custom): Custom = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Runs the lambda on a fresh Builder, then returns build(); for example, Custom.build {
      // package_name = "a" } gives empty names for both animations.
      public fun build(body: Builder.() -> Unit): Custom {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    // Its fields are public JvmField vars that Java callers can assign directly, and each chained
    // setter returns this same builder.
    public class Builder : Message.Builder<Custom, Builder>() {
      @JvmField
      public var package_name: String = ""

      @JvmField
      public var enter_anim_res_name: String = ""

      @JvmField
      public var exit_anim_res_name: String = ""

      public fun package_name(package_name: String): Builder {
        this.package_name = package_name
        return this
      }

      public fun enter_anim_res_name(enter_anim_res_name: String): Builder {
        this.enter_anim_res_name = enter_anim_res_name
        return this
      }

      public fun exit_anim_res_name(exit_anim_res_name: String): Builder {
        this.exit_anim_res_name = exit_anim_res_name
        return this
      }

      /**
       * buildUnknownFields folds in the bytes collected through addUnknownFields. Any string,
       * including an empty one, is accepted, so nothing is checked here.
       */
      public override fun build(): Custom = Custom(
        package_name = package_name,
        enter_anim_res_name = enter_anim_res_name,
        exit_anim_res_name = exit_anim_res_name,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Indicates that the system's default transition is used, with no custom enter or exit
   * animation.
   */
  public class SystemDefault(unknownFields: ByteString = ByteString.EMPTY) :
      Message<SystemDefault, SystemDefault.Builder>(ADAPTER, unknownFields) {
    /**
     * Has no known fields, so the builder carries only the unknown bytes.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SystemDefault) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other two classes, this hash is not cached; with no known fields it is just the
     * hash of the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so this always prints SystemDefault{}, whatever unknown bytes it
     * holds.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "SystemDefault{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): SystemDefault =
        SystemDefault(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SystemDefault> = object : ProtoAdapter<SystemDefault>(
        FieldEncoding.LENGTH_DELIMITED, 
        SystemDefault::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.SystemDefault", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // A freshly built SystemDefault has a body size of 0. When it is set as field 1 of the
        // parent, the tag and a zero length prefix are still written, and that is how the chosen
        // branch survives on the wire.
        public override fun encodedSize(`value`: SystemDefault): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: SystemDefault): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: SystemDefault): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is stored as unknown, so fields this class does not know are kept for
        // re-encoding.
        public override fun decode(reader: ProtoReader): SystemDefault {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SystemDefault(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves an instance equal to a freshly built SystemDefault.
        public override fun redact(`value`: SystemDefault): SystemDefault = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Same builder-lambda helper as for Custom; SystemDefault.build {} returns an empty
      // instance.
      public fun build(body: Builder.() -> Unit): SystemDefault {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Its only state is the inherited unknown-field buffer.
     */
    public class Builder : Message.Builder<SystemDefault, Builder>() {
      public override fun build(): SystemDefault = SystemDefault(
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppTransitionAnimation> = object :
        ProtoAdapter<AppTransitionAnimation>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppTransitionAnimation::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so an unset branch adds nothing. The set
      // branch adds its tag, its length prefix and its body; for example, a bare SystemDefault
      // adds 2 bytes, one tag byte for field 1 and one zero-length byte.
      public override fun encodedSize(`value`: AppTransitionAnimation): Int {
        var size = value.unknownFields.size
        size += SystemDefault.ADAPTER.encodedSizeWithTag(1, value.system_default)
        size += Custom.ADAPTER.encodedSizeWithTag(2, value.custom)
        return size
      }

      // encodeWithTag skips a null value, so only the set branch is written; the unknown bytes go
      // last, matching encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: AppTransitionAnimation): Unit {
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encoder (unknown bytes, tag 2, tag 1), so both writers
      // produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: AppTransitionAnimation): Unit {
        writer.writeBytes(value.unknownFields)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
      }

      // If the input has both tags 1 and 2, both variables end up set and the constructor's one-of
      // check throws during decoding. If a tag repeats, the later message replaces the earlier one
      // rather than being merged into it.
      public override fun decode(reader: ProtoReader): AppTransitionAnimation {
        var system_default: SystemDefault? = null
        var custom: Custom? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> system_default = SystemDefault.ADAPTER.decode(reader)
            2 -> custom = Custom.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppTransitionAnimation(
          system_default = system_default,
          custom = custom,
          unknownFields = unknownFields
        )
      }

      // Redacts the set branch through its own adapter and also clears the unknown bytes at this
      // level. At most one branch is non-null, so the copy passes the one-of check.
      public override fun redact(`value`: AppTransitionAnimation): AppTransitionAnimation =
          value.copy(
        system_default = value.system_default?.let(SystemDefault.ADAPTER::redact),
        custom = value.custom?.let(Custom.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder; inside it, calling system_default(...) or custom(...)
     * keeps only one branch.
     */
    public fun build(body: Builder.() -> Unit): AppTransitionAnimation {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  /**
   * The fields are public, so assigning them directly can set both branches, and build() then
   * throws through the constructor check; the setter methods avoid this.
   */
  public class Builder : Message.Builder<AppTransitionAnimation, Builder>() {
    @JvmField
    public var system_default: SystemDefault? = null

    @JvmField
    public var custom: Custom? = null

    /**
     * Clears custom so the one-of stays valid; passing null leaves both branches null.
     */
    public fun system_default(system_default: SystemDefault?): Builder {
      this.system_default = system_default
      this.custom = null
      return this
    }

    /**
     * Clears system_default for the same reason, so the last setter called wins: custom(c) after
     * system_default(s) leaves only c.
     */
    public fun custom(custom: Custom?): Builder {
      this.custom = custom
      this.system_default = null
      return this
    }

    /**
     * The one-of check happens in the constructor called here, not in the builder.
     */
    public override fun build(): AppTransitionAnimation = AppTransitionAnimation(
      system_default = system_default,
      custom = custom,
      unknownFields = buildUnknownFields()
    )
  }
}
