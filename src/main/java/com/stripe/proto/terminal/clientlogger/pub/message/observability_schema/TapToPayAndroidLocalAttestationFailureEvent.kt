/*
 * Defines a proto3 message, built on the Wire library, that records one failed device check for
 * tap-to-pay on Android: which check ran, why it failed, and the device, OS, SDK and app
 * identifiers seen at that moment. Message instances are immutable. Builder holds mutable copies,
 * build() turns it into a new message, and newBuilder() and copy() go back the other way. The
 * companion ADAPTER sizes, encodes (with forward and reverse writers), decodes and redacts the
 * message. A field equal to its proto3 default (the INVALID enum constant, "" or 0) is never
 * written, and decode restores it as that default. Unrecognised tags and enum numbers with no
 * constant are kept as unknownFields, so they survive a decode and re-encode round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each constructor default is the proto3 identity value, so a field left at its default is omitted
 * on the wire (OMIT_IDENTITY) and reads back as the same default. For example, a message with only
 * check_type = LOCAL_ATTESTATION_CHECK encodes to 2 bytes: key 0x08 for tag 1 as a varint, then
 * the value 2. unknownFields carries raw bytes for tags this class does not recognise and is
 * passed to the Message base with ADAPTER.
 */
public class TapToPayAndroidLocalAttestationFailureEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent${'$'}CheckType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "checkType",
  )
  public val check_type: CheckType = TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent${'$'}FailureReason#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "failureReason",
  )
  public val failure_reason: FailureReason =
      TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serialNumber",
  )
  public val serial_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "merchantId",
  )
  public val merchant_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sdkVersion",
  )
  public val sdk_version: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "androidApiLevel",
  )
  public val android_api_level: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "androidPatchLevel",
  )
  public val android_patch_level: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceModel",
  )
  public val device_model: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceManufacturer",
  )
  public val device_manufacturer: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "appId",
  )
  public val app_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TapToPayAndroidLocalAttestationFailureEvent,
    TapToPayAndroidLocalAttestationFailureEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
  // without changes yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.check_type = check_type
    builder.failure_reason = failure_reason
    builder.serial_number = serial_number
    builder.merchant_id = merchant_id
    builder.sdk_version = sdk_version
    builder.android_api_level = android_api_level
    builder.android_patch_level = android_patch_level
    builder.device_model = device_model
    builder.device_manufacturer = device_manufacturer
    builder.app_id = app_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared as well as the ten declared fields. Two events with identical known
  // values but different preserved unknown bytes are therefore not equal, and encode to different
  // bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TapToPayAndroidLocalAttestationFailureEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (check_type != other.check_type) return false
    if (failure_reason != other.failure_reason) return false
    if (serial_number != other.serial_number) return false
    if (merchant_id != other.merchant_id) return false
    if (sdk_version != other.sdk_version) return false
    if (android_api_level != other.android_api_level) return false
    if (android_patch_level != other.android_patch_level) return false
    if (device_model != other.device_model) return false
    if (device_manufacturer != other.device_manufacturer) return false
    if (app_id != other.app_id) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, with 0 meaning "not
  // computed yet". If the combined value itself comes out as 0, it is simply recomputed on every
  // call. The cache stays valid because every field is a val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, so the result
      // depends on field order. Swapping the values of two string fields generally changes the
      // hash.
      result = result * 37 + check_type.hashCode()
      result = result * 37 + failure_reason.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + merchant_id.hashCode()
      result = result * 37 + sdk_version.hashCode()
      result = result * 37 + android_api_level.hashCode()
      result = result * 37 + android_patch_level.hashCode()
      result = result * 37 + device_model.hashCode()
      result = result * 37 + device_manufacturer.hashCode()
      result = result * 37 + app_id.hashCode()
      hashCode = result
    }
    return result
  }

  // Strings go through Wire's sanitize helper, while enums and the Int are printed as they are.
  // unknownFields is not included, so two unequal messages can print identically. Output looks
  // like "TapToPayAndroidLocalAttestationFailureEvent{check_type=COMPATIBILITY_CHECK,
  // failure_reason=DETECTED_ROOT, ...}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """check_type=$check_type"""
    result += """failure_reason=$failure_reason"""
    result += """serial_number=${sanitize(serial_number)}"""
    result += """merchant_id=${sanitize(merchant_id)}"""
    result += """sdk_version=${sanitize(sdk_version)}"""
    result += """android_api_level=$android_api_level"""
    result += """android_patch_level=${sanitize(android_patch_level)}"""
    result += """device_model=${sanitize(device_model)}"""
    result += """device_manufacturer=${sanitize(device_manufacturer)}"""
    result += """app_id=${sanitize(app_id)}"""
    return result.joinToString(prefix = "TapToPayAndroidLocalAttestationFailureEvent{", separator =
        ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's current value, including unknownFields.
  // copy(app_id = "x") therefore changes only app_id and keeps any preserved unknown bytes; redact
  // overrides just that last parameter.
  public fun copy(
    check_type: CheckType = this.check_type,
    failure_reason: FailureReason = this.failure_reason,
    serial_number: String = this.serial_number,
    merchant_id: String = this.merchant_id,
    sdk_version: String = this.sdk_version,
    android_api_level: Int = this.android_api_level,
    android_patch_level: String = this.android_patch_level,
    device_model: String = this.device_model,
    device_manufacturer: String = this.device_manufacturer,
    app_id: String = this.app_id,
    unknownFields: ByteString = this.unknownFields,
  ): TapToPayAndroidLocalAttestationFailureEvent =
      TapToPayAndroidLocalAttestationFailureEvent(check_type, failure_reason, serial_number,
      merchant_id, sdk_version, android_api_level, android_patch_level, device_model,
      device_manufacturer, app_id, unknownFields)

  // A mutable counterpart of the message. Its public @JvmField properties can be assigned directly
  // from Java or Kotlin, or through the chaining setters, and each build() call creates a new
  // immutable event from the current values.
  public class Builder : Message.Builder<TapToPayAndroidLocalAttestationFailureEvent, Builder>() {
    // Every Builder default mirrors the matching constructor default, so a fresh Builder().build()
    // equals an event made with no arguments.
    @JvmField
    public var check_type: CheckType = TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID

    @JvmField
    public var failure_reason: FailureReason =
        TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID

    @JvmField
    public var serial_number: String = ""

    @JvmField
    public var merchant_id: String = ""

    @JvmField
    public var sdk_version: String = ""

    // Any Int is accepted, including negatives. A negative value is still encoded, as a 10-byte
    // varint because int32 values are sign-extended on the wire.
    @JvmField
    public var android_api_level: Int = 0

    @JvmField
    public var android_patch_level: String = ""

    @JvmField
    public var device_model: String = ""

    @JvmField
    public var device_manufacturer: String = ""

    @JvmField
    public var app_id: String = ""

    // Each setter assigns one field and returns the same Builder, so calls can be chained in any
    // order. A later call for the same field overwrites an earlier one.
    public fun check_type(check_type: CheckType): Builder {
      this.check_type = check_type
      return this
    }

    public fun failure_reason(failure_reason: FailureReason): Builder {
      this.failure_reason = failure_reason
      return this
    }

    public fun serial_number(serial_number: String): Builder {
      this.serial_number = serial_number
      return this
    }

    public fun merchant_id(merchant_id: String): Builder {
      this.merchant_id = merchant_id
      return this
    }

    public fun sdk_version(sdk_version: String): Builder {
      this.sdk_version = sdk_version
      return this
    }

    public fun android_api_level(android_api_level: Int): Builder {
      this.android_api_level = android_api_level
      return this
    }

    public fun android_patch_level(android_patch_level: String): Builder {
      this.android_patch_level = android_patch_level
      return this
    }

    public fun device_model(device_model: String): Builder {
      this.device_model = device_model
      return this
    }

    public fun device_manufacturer(device_manufacturer: String): Builder {
      this.device_manufacturer = device_manufacturer
      return this
    }

    public fun app_id(app_id: String): Builder {
      this.app_id = app_id
      return this
    }

    // Unknown fields come from buildUnknownFields(), which returns whatever was added through
    // addUnknownFields, for instance by newBuilder() when starting from an existing message.
    override fun build(): TapToPayAndroidLocalAttestationFailureEvent =
        TapToPayAndroidLocalAttestationFailureEvent(
      check_type = check_type,
      failure_reason = failure_reason,
      serial_number = serial_number,
      merchant_id = merchant_id,
      sdk_version = sdk_version,
      android_api_level = android_api_level,
      android_patch_level = android_patch_level,
      device_model = device_model,
      device_manufacturer = device_manufacturer,
      app_id = app_id,
      unknownFields = buildUnknownFields()
    )
  }

  // Each constant carries its protobuf wire number in value. CHECK_TYPE_INVALID (0) is the proto3
  // default and is never written by the encoders.
  public enum class CheckType(
    override val `value`: Int,
  ) : WireEnum {
    CHECK_TYPE_INVALID(0),
    COMPATIBILITY_CHECK(1),
    LOCAL_ATTESTATION_CHECK(2),
    ;

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CheckType> = object : EnumAdapter<CheckType>(
        CheckType::class,
        Syntax.PROTO_3,
        CHECK_TYPE_INVALID
      ) {
        // When fromValue returns null, Wire's EnumAdapter signals the unknown number by throwing
        // EnumConstantNotFoundException, which decode catches in order to keep the number as an
        // unknown field.
        override fun fromValue(`value`: Int): CheckType? = CheckType.fromValue(value)
      }

      /**
       * Maps a wire number back to a constant, returning null for any number without one. For
       * example, 3 or -1 gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): CheckType? = when (value) {
        0 -> CHECK_TYPE_INVALID
        1 -> COMPATIBILITY_CHECK
        2 -> LOCAL_ATTESTATION_CHECK
        else -> null
      }
    }
  }

  // Wire numbers run without gaps from 0 to 14. FAILURE_REASON_INVALID (0) is the proto3 default
  // and is omitted by the encoders.
  public enum class FailureReason(
    override val `value`: Int,
  ) : WireEnum {
    FAILURE_REASON_INVALID(0),
    UNSUPPORTED_ANDROID_VERSION(1),
    MISSING_NFC_READER(2),
    UNTRUSTED_HARDWARE(3),
    DEBUG_NOT_ALLOWED(4),
    UNTRUSTED_SOFTWARE(5),
    DEVELOPER_MODE_ENABLED(6),
    MISSING_KEY_CERTIFICATES(7),
    DETECTED_ROOT(8),
    DETECTED_EMULATOR(9),
    DETECTED_DEVELOPER_OPTIONS(10),
    DETECTED_ACTIVE_PTRACE(11),
    DETECTED_HOOKING(12),
    DETECTED_CLASS_TAMPERING(13),
    UNSUPPORTED_PROCESSOR(14),
    ;

    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FailureReason> = object : EnumAdapter<FailureReason>(
        FailureReason::class,
        Syntax.PROTO_3,
        FAILURE_REASON_INVALID
      ) {
        // As with CheckType, a null from fromValue makes the EnumAdapter throw, and decode then
        // keeps the raw number instead of failing.
        override fun fromValue(`value`: Int): FailureReason? = FailureReason.fromValue(value)
      }

      /**
       * Returns null for numbers outside 0..14, for example 15, so a newer reason number read by
       * this code ends up in unknownFields rather than in failure_reason.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): FailureReason? = when (value) {
        0 -> FAILURE_REASON_INVALID
        1 -> UNSUPPORTED_ANDROID_VERSION
        2 -> MISSING_NFC_READER
        3 -> UNTRUSTED_HARDWARE
        4 -> DEBUG_NOT_ALLOWED
        5 -> UNTRUSTED_SOFTWARE
        6 -> DEVELOPER_MODE_ENABLED
        7 -> MISSING_KEY_CERTIFICATES
        8 -> DETECTED_ROOT
        9 -> DETECTED_EMULATOR
        10 -> DETECTED_DEVELOPER_OPTIONS
        11 -> DETECTED_ACTIVE_PTRACE
        12 -> DETECTED_HOOKING
        13 -> DETECTED_CLASS_TAMPERING
        14 -> UNSUPPORTED_PROCESSOR
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED because the message is written as a length-prefixed byte block when
     * embedded in another message. The type URL and proto source path identify the schema this
     * adapter belongs to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TapToPayAndroidLocalAttestationFailureEvent> = object :
        ProtoAdapter<TapToPayAndroidLocalAttestationFailureEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TapToPayAndroidLocalAttestationFailureEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidLocalAttestationFailureEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // The skip conditions here must match encode exactly, because writers use this size as the
      // length prefix for the bytes that encode produces. For example, serial_number "ab" adds 4
      // bytes: one key byte, one length byte and two characters.
      override fun encodedSize(`value`: TapToPayAndroidLocalAttestationFailureEvent): Int {
        var size = value.unknownFields.size
        if (value.check_type != TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID)
            size += TapToPayAndroidLocalAttestationFailureEvent.CheckType.ADAPTER.encodedSizeWithTag(1,
            value.check_type)
        if (value.failure_reason != TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID)
            size +=
            TapToPayAndroidLocalAttestationFailureEvent.FailureReason.ADAPTER.encodedSizeWithTag(2,
            value.failure_reason)
        if (value.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.serial_number)
        if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.merchant_id)
        if (value.sdk_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.sdk_version)
        // Zero is skipped like the other defaults. A negative level costs 11 bytes (1 key byte
        // plus the 10-byte sign-extended varint), while 34 costs 2.
        if (value.android_api_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6,
            value.android_api_level)
        if (value.android_patch_level != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.android_patch_level)
        if (value.device_model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.device_model)
        if (value.device_manufacturer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.device_manufacturer)
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_id)
        return size
      }

      // Writes known fields in ascending tag order and then appends the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: TapToPayAndroidLocalAttestationFailureEvent) {
        if (value.check_type != TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID)
            TapToPayAndroidLocalAttestationFailureEvent.CheckType.ADAPTER.encodeWithTag(writer, 1,
            value.check_type)
        if (value.failure_reason != TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID)
            TapToPayAndroidLocalAttestationFailureEvent.FailureReason.ADAPTER.encodeWithTag(writer,
            2, value.failure_reason)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.serial_number)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_id)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sdk_version)
        if (value.android_api_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.android_api_level)
        if (value.android_patch_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.android_patch_level)
        if (value.device_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.device_model)
        if (value.device_manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.device_manufacturer)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order:
      // unknown bytes first, then tags 10 down to 1. The finished bytes come out in the same order
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TapToPayAndroidLocalAttestationFailureEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_id)
        if (value.device_manufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.device_manufacturer)
        if (value.device_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.device_model)
        if (value.android_patch_level != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.android_patch_level)
        if (value.android_api_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
            value.android_api_level)
        if (value.sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sdk_version)
        if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_id)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.serial_number)
        if (value.failure_reason != TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID)
            TapToPayAndroidLocalAttestationFailureEvent.FailureReason.ADAPTER.encodeWithTag(writer,
            2, value.failure_reason)
        if (value.check_type != TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID)
            TapToPayAndroidLocalAttestationFailureEvent.CheckType.ADAPTER.encodeWithTag(writer, 1,
            value.check_type)
      }

      // Each local starts at its proto3 default, so an absent tag leaves the default in place. If
      // a tag appears more than once, the last occurrence wins.
      override fun decode(reader: ProtoReader): TapToPayAndroidLocalAttestationFailureEvent {
        var check_type: TapToPayAndroidLocalAttestationFailureEvent.CheckType =
            TapToPayAndroidLocalAttestationFailureEvent.CheckType.CHECK_TYPE_INVALID
        var failure_reason: TapToPayAndroidLocalAttestationFailureEvent.FailureReason =
            TapToPayAndroidLocalAttestationFailureEvent.FailureReason.FAILURE_REASON_INVALID
        var serial_number: String = ""
        var merchant_id: String = ""
        var sdk_version: String = ""
        var android_api_level: Int = 0
        var android_patch_level: String = ""
        var device_model: String = ""
        var device_manufacturer: String = ""
        var app_id: String = ""
        // forEachTag calls the block once for each field in the input and returns the bytes
        // collected through addUnknownField and readUnknownField as the unknown-field ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant throws from the adapter. It is recorded as a varint
            // unknown field under tag 1, check_type keeps its earlier value, and re-encoding still
            // writes the original number.
            1 -> try {
              check_type =
                  TapToPayAndroidLocalAttestationFailureEvent.CheckType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for failure_reason: an unknown number such as 20 is kept under tag 2
            // in unknownFields, while failure_reason stays FAILURE_REASON_INVALID unless an
            // earlier valid tag 2 set it.
            2 -> try {
              failure_reason =
                  TapToPayAndroidLocalAttestationFailureEvent.FailureReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> serial_number = ProtoAdapter.STRING.decode(reader)
            4 -> merchant_id = ProtoAdapter.STRING.decode(reader)
            5 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            6 -> android_api_level = ProtoAdapter.INT32.decode(reader)
            7 -> android_patch_level = ProtoAdapter.STRING.decode(reader)
            8 -> device_model = ProtoAdapter.STRING.decode(reader)
            9 -> device_manufacturer = ProtoAdapter.STRING.decode(reader)
            10 -> app_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Known fields come from the locals and unknownFields from forEachTag, so a
        // decode-then-encode round trip keeps every field it read.
        return TapToPayAndroidLocalAttestationFailureEvent(
          check_type = check_type,
          failure_reason = failure_reason,
          serial_number = serial_number,
          merchant_id = merchant_id,
          sdk_version = sdk_version,
          android_api_level = android_api_level,
          android_patch_level = android_patch_level,
          device_model = device_model,
          device_manufacturer = device_manufacturer,
          app_id = app_id,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps every declared field, strings included, and only clears
      // unknownFields to ByteString.EMPTY.
      override fun redact(`value`: TapToPayAndroidLocalAttestationFailureEvent): TapToPayAndroidLocalAttestationFailureEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number used for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A Kotlin builder shortcut: it runs body on a new Builder and builds it, for example build {
     * check_type = CheckType.COMPATIBILITY_CHECK; android_api_level = 33 }. Fields not set in body
     * keep their defaults.
     */
    public inline fun build(body: Builder.() -> Unit):
        TapToPayAndroidLocalAttestationFailureEvent = Builder().apply(body).build()
  }
}
