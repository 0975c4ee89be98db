/*
 * Holds a device's description as an immutable protocol-buffer message and converts it to and from
 * the binary wire format through the Wire library. Instances come from the constructor, from copy,
 * from Builder.build or from ADAPTER.decode, and newBuilder turns an instance back into a Builder
 * that carries every field and the unknown bytes. ADAPTER computes the encoded size, writes fields
 * in tag order either forward or backward, reads tags in whatever order they arrive, and strips
 * unknown bytes when redacting. String fields follow proto3 identity rules: an empty string is
 * left off the wire and reads back as empty. The enum and nested-message fields are nullable, with
 * null meaning absent, and bytes for tags this class does not know are kept in unknownFields so
 * that a decode followed by an encode keeps them.
 */
package com.stripe.proto.api.rest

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
 * Immutable message whose fields are public JVM fields fixed at construction; the string fields
 * default to empty and the enum and nested-message fields default to null. The WireField tags set
 * the field numbers ADAPTER reads and writes, and OMIT_IDENTITY on the strings marks them as
 * skipped on the wire when empty. unknownFields holds the raw bytes of unrecognised tags and is
 * handed to the Message base along with ADAPTER.
 */
class ApiDeviceInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo${'$'}DeviceClass#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val device_class: com.stripe.proto.model.common.DeviceInfo.DeviceClass? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val device_uuid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.ApiHardwareModel#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val hardware_model: ApiHardwareModel? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.rest.ApiApplicationModel#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val app_model: ApiApplicationModel? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val device_ip: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val host_hw_version: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  @JvmField
  val host_os_version: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  val hostname: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.common.InternetConnectionSource#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val connectivity_source: com.stripe.proto.model.common.InternetConnectionSource? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  @JvmField
  val bbpos_firmware: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  @JvmField
  val bbpos_base_config: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  @JvmField
  val bbpos_key_profile: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  @JvmField
  val bbpos_rom: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  @JvmField
  val stripe_config_hash: String = "",
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.api.rest.ApiLocation#ADAPTER",
    schemaIndex = 14,
  )
  @JvmField
  val location: ApiLocation? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  @JvmField
  val rom_version: String = "",
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  @JvmField
  val base_config_version: String = "",
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17,
  )
  @JvmField
  val hardware_variant: String = "",
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 18,
  )
  @JvmField
  val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiDeviceInfo, ApiDeviceInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, nested messages by reference, so later changes to the
  // builder never touch this instance, whose fields are all read-only.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.device_uuid = device_uuid
    builder.hardware_model = hardware_model
    builder.app_model = app_model
    builder.device_ip = device_ip
    builder.host_hw_version = host_hw_version
    builder.host_os_version = host_os_version
    builder.hostname = hostname
    builder.connectivity_source = connectivity_source
    builder.bbpos_firmware = bbpos_firmware
    builder.bbpos_base_config = bbpos_base_config
    builder.bbpos_key_profile = bbpos_key_profile
    builder.bbpos_rom = bbpos_rom
    builder.stripe_config_hash = stripe_config_hash
    builder.location = location
    builder.rom_version = rom_version
    builder.base_config_version = base_config_version
    builder.hardware_variant = hardware_variant
    builder.firmware_version = firmware_version
    // Without this the unknown bytes would be lost on a newBuilder().build() round trip, because
    // build() takes them from buildUnknownFields().
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all 19 fields and the unknown bytes match; nested messages
  // and enums are compared through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiDeviceInfo) return false
    // Checked first, so two messages with identical known fields but different unrecognised bytes
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (device_uuid != other.device_uuid) return false
    if (hardware_model != other.hardware_model) return false
    if (app_model != other.app_model) return false
    if (device_ip != other.device_ip) return false
    if (host_hw_version != other.host_hw_version) return false
    if (host_os_version != other.host_os_version) return false
    if (hostname != other.hostname) return false
    if (connectivity_source != other.connectivity_source) return false
    if (bbpos_firmware != other.bbpos_firmware) return false
    if (bbpos_base_config != other.bbpos_base_config) return false
    if (bbpos_key_profile != other.bbpos_key_profile) return false
    if (bbpos_rom != other.bbpos_rom) return false
    if (stripe_config_hash != other.stripe_config_hash) return false
    if (location != other.location) return false
    if (rom_version != other.rom_version) return false
    if (base_config_version != other.base_config_version) return false
    if (hardware_variant != other.hardware_variant) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode slot; since every field is
  // read-only the cached value stays correct for the life of the object.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed; if the real hash happens to be 0 it is simply recomputed on
    // every call and still gives the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, a null adding
      // 0 and Int overflow wrapping around; for example a running value of 2 followed by a null
      // device_class gives 2 * 37 + 0 = 74. The order of these lines is part of the result, so
      // reordering them changes the hashes.
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + device_uuid.hashCode()
      result = result * 37 + (hardware_model?.hashCode() ?: 0)
      result = result * 37 + (app_model?.hashCode() ?: 0)
      result = result * 37 + device_ip.hashCode()
      result = result * 37 + host_hw_version.hashCode()
      result = result * 37 + host_os_version.hashCode()
      result = result * 37 + hostname.hashCode()
      result = result * 37 + (connectivity_source?.hashCode() ?: 0)
      result = result * 37 + bbpos_firmware.hashCode()
      result = result * 37 + bbpos_base_config.hashCode()
      result = result * 37 + bbpos_key_profile.hashCode()
      result = result * 37 + bbpos_rom.hashCode()
      result = result * 37 + stripe_config_hash.hashCode()
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + rom_version.hashCode()
      result = result * 37 + base_config_version.hashCode()
      result = result * 37 + hardware_variant.hashCode()
      result = result * 37 + firmware_version.hashCode()
      // Stored so later calls skip the computation and return the cached value.
      super.hashCode = result
    }
    return result
  }

  // Nullable fields are listed only when set, while all 14 string fields are always listed, even
  // when empty, each passed through sanitize; a message with only device_class set therefore
  // prints 15 entries. The unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_class != null) result += """device_class=$device_class"""
    result += """device_uuid=${sanitize(device_uuid)}"""
    if (hardware_model != null) result += """hardware_model=$hardware_model"""
    if (app_model != null) result += """app_model=$app_model"""
    result += """device_ip=${sanitize(device_ip)}"""
    result += """host_hw_version=${sanitize(host_hw_version)}"""
    result += """host_os_version=${sanitize(host_os_version)}"""
    result += """hostname=${sanitize(hostname)}"""
    if (connectivity_source != null) result += """connectivity_source=$connectivity_source"""
    result += """bbpos_firmware=${sanitize(bbpos_firmware)}"""
    result += """bbpos_base_config=${sanitize(bbpos_base_config)}"""
    result += """bbpos_key_profile=${sanitize(bbpos_key_profile)}"""
    result += """bbpos_rom=${sanitize(bbpos_rom)}"""
    result += """stripe_config_hash=${sanitize(stripe_config_hash)}"""
    if (location != null) result += """location=$location"""
    result += """rom_version=${sanitize(rom_version)}"""
    result += """base_config_version=${sanitize(base_config_version)}"""
    result += """hardware_variant=${sanitize(hardware_variant)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    // The entries are joined with ", " inside the ApiDeviceInfo{ and } brackets.
    return result.joinToString(prefix = "ApiDeviceInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one gives a new message that differs
  // in that field only, and unknownFields is carried over unless replaced. ADAPTER.redact uses
  // this to swap nested messages and clear the unknown bytes.
  fun copy(
    device_class: com.stripe.proto.model.common.DeviceInfo.DeviceClass? = this.device_class,
    device_uuid: String = this.device_uuid,
    hardware_model: ApiHardwareModel? = this.hardware_model,
    app_model: ApiApplicationModel? = this.app_model,
    device_ip: String = this.device_ip,
    host_hw_version: String = this.host_hw_version,
    host_os_version: String = this.host_os_version,
    hostname: String = this.hostname,
    connectivity_source: com.stripe.proto.model.common.InternetConnectionSource? = this.connectivity_source,
    bbpos_firmware: String = this.bbpos_firmware,
    bbpos_base_config: String = this.bbpos_base_config,
    bbpos_key_profile: String = this.bbpos_key_profile,
    bbpos_rom: String = this.bbpos_rom,
    stripe_config_hash: String = this.stripe_config_hash,
    location: ApiLocation? = this.location,
    rom_version: String = this.rom_version,
    base_config_version: String = this.base_config_version,
    hardware_variant: String = this.hardware_variant,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): ApiDeviceInfo = ApiDeviceInfo(device_class, device_uuid, hardware_model, app_model, device_ip, host_hw_version, host_os_version, hostname, connectivity_source, bbpos_firmware, bbpos_base_config, bbpos_key_profile, bbpos_rom, stripe_config_hash, location, rom_version, base_config_version, hardware_variant, firmware_version, unknownFields)

  // Mutable counterpart of the message; build() on an untouched Builder yields the same field
  // values as ApiDeviceInfo().
  class Builder : Message.Builder<ApiDeviceInfo, Builder>() {
    // The builder fields are public, may be assigned directly or through the chained setters
    // below, and start at the same defaults as the constructor parameters.
    @JvmField
    var device_class: com.stripe.proto.model.common.DeviceInfo.DeviceClass? = null

    @JvmField
    var device_uuid: String = ""

    @JvmField
    var hardware_model: ApiHardwareModel? = null

    @JvmField
    var app_model: ApiApplicationModel? = null

    @JvmField
    var device_ip: String = ""

    @JvmField
    var host_hw_version: String = ""

    @JvmField
    var host_os_version: String = ""

    @JvmField
    var hostname: String = ""

    @JvmField
    var connectivity_source: com.stripe.proto.model.common.InternetConnectionSource? = null

    @JvmField
    var bbpos_firmware: String = ""

    @JvmField
    var bbpos_base_config: String = ""

    @JvmField
    var bbpos_key_profile: String = ""

    @JvmField
    var bbpos_rom: String = ""

    @JvmField
    var stripe_config_hash: String = ""

    @JvmField
    var location: ApiLocation? = null

    @JvmField
    var rom_version: String = ""

    @JvmField
    var base_config_version: String = ""

    @JvmField
    var hardware_variant: String = ""

    @JvmField
    var firmware_version: String = ""

    // Each setter stores its argument and returns this same Builder so calls can be chained before
    // build(); the nullable setters accept null to clear a field.
    fun device_class(device_class: com.stripe.proto.model.common.DeviceInfo.DeviceClass?): Builder {
      this.device_class = device_class
      return this
    }

    fun device_uuid(device_uuid: String): Builder {
      this.device_uuid = device_uuid
      return this
    }

    fun hardware_model(hardware_model: ApiHardwareModel?): Builder {
      this.hardware_model = hardware_model
      return this
    }

    fun app_model(app_model: ApiApplicationModel?): Builder {
      this.app_model = app_model
      return this
    }

    fun device_ip(device_ip: String): Builder {
      this.device_ip = device_ip
      return this
    }

    fun host_hw_version(host_hw_version: String): Builder {
      this.host_hw_version = host_hw_version
      return this
    }

    fun host_os_version(host_os_version: String): Builder {
      this.host_os_version = host_os_version
      return this
    }

    fun hostname(hostname: String): Builder {
      this.hostname = hostname
      return this
    }

    fun connectivity_source(connectivity_source: com.stripe.proto.model.common.InternetConnectionSource?): Builder {
      this.connectivity_source = connectivity_source
      return this
    }

    fun bbpos_firmware(bbpos_firmware: String): Builder {
      this.bbpos_firmware = bbpos_firmware
      return this
    }

    fun bbpos_base_config(bbpos_base_config: String): Builder {
      this.bbpos_base_config = bbpos_base_config
      return this
    }

    fun bbpos_key_profile(bbpos_key_profile: String): Builder {
      this.bbpos_key_profile = bbpos_key_profile
      return this
    }

    fun bbpos_rom(bbpos_rom: String): Builder {
      this.bbpos_rom = bbpos_rom
      return this
    }

    fun stripe_config_hash(stripe_config_hash: String): Builder {
      this.stripe_config_hash = stripe_config_hash
      return this
    }

    fun location(location: ApiLocation?): Builder {
      this.location = location
      return this
    }

    fun rom_version(rom_version: String): Builder {
      this.rom_version = rom_version
      return this
    }

    fun base_config_version(base_config_version: String): Builder {
      this.base_config_version = base_config_version
      return this
    }

    fun hardware_variant(hardware_variant: String): Builder {
      this.hardware_variant = hardware_variant
      return this
    }

    fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    // Snapshots the current values into a new message, so the Builder can be changed and built
    // again without affecting earlier results. The unknown bytes come from buildUnknownFields,
    // which includes whatever newBuilder passed to addUnknownFields.
    override fun build(): ApiDeviceInfo = ApiDeviceInfo(
      device_class = device_class,
      device_uuid = device_uuid,
      hardware_model = hardware_model,
      app_model = app_model,
      device_ip = device_ip,
      host_hw_version = host_hw_version,
      host_os_version = host_os_version,
      hostname = hostname,
      connectivity_source = connectivity_source,
      bbpos_firmware = bbpos_firmware,
      bbpos_base_config = bbpos_base_config,
      bbpos_key_profile = bbpos_key_profile,
      bbpos_rom = bbpos_rom,
      stripe_config_hash = stripe_config_hash,
      location = location,
      rom_version = rom_version,
      base_config_version = base_config_version,
      hardware_variant = hardware_variant,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter that the message base receives and that every encode, decode and redact path
  // of this class goes through.
  companion object {
    /**
     * LENGTH_DELIMITED because the message is written as a length-prefixed block when nested in
     * another message; proto3 syntax and the type URL and proto path identify the schema this
     * adapter follows.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ApiDeviceInfo> = object : ProtoAdapter<ApiDeviceInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiDeviceInfo::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ApiDeviceInfo",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/api/rest/rest.proto"
    ) {
      // Must return exactly the number of bytes encode writes, since callers use it for length
      // prefixes, so any change to a field guard in encode needs the same change here. For example
      // rom_version = "x" adds a 2-byte key (field 16 with wire type 2 gives 130, which needs two
      // varint bytes), a 1-byte length and 1 byte of text, 4 in all, while device_uuid = "abc"
      // adds 1 + 1 + 3 = 5.
      override fun encodedSize(`value`: ApiDeviceInfo): Int {
        var size = value.unknownFields.size
        // Enum and nested-message fields are passed whether or not they are null; the adapter's
        // sized call is left to account for a missing value, unlike the strings, which are guarded
        // here.
        size += com.stripe.proto.model.common.DeviceInfo.DeviceClass.ADAPTER.encodedSizeWithTag(1, value.device_class)
        if (value.device_uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_uuid)
        size += ApiHardwareModel.ADAPTER.encodedSizeWithTag(3, value.hardware_model)
        size += ApiApplicationModel.ADAPTER.encodedSizeWithTag(4, value.app_model)
        if (value.device_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_ip)
        if (value.host_hw_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.host_hw_version)
        if (value.host_os_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.host_os_version)
        if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.hostname)
        size += com.stripe.proto.model.common.InternetConnectionSource.ADAPTER.encodedSizeWithTag(9, value.connectivity_source)
        if (value.bbpos_firmware != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bbpos_firmware)
        if (value.bbpos_base_config != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.bbpos_base_config)
        if (value.bbpos_key_profile != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.bbpos_key_profile)
        if (value.bbpos_rom != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.bbpos_rom)
        if (value.stripe_config_hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.stripe_config_hash)
        size += ApiLocation.ADAPTER.encodedSizeWithTag(15, value.location)
        if (value.rom_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.rom_version)
        if (value.base_config_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.base_config_version)
        if (value.hardware_variant != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.hardware_variant)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.firmware_version)
        // Starts from the unknown bytes' length, so the total also covers what encode appends
        // after the known fields.
        return size
      }

      // Writes fields in ascending tag order, each string only when non-empty, using the same
      // guards as encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ApiDeviceInfo) {
        com.stripe.proto.model.common.DeviceInfo.DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
        if (value.device_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_uuid)
        ApiHardwareModel.ADAPTER.encodeWithTag(writer, 3, value.hardware_model)
        ApiApplicationModel.ADAPTER.encodeWithTag(writer, 4, value.app_model)
        if (value.device_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_ip)
        if (value.host_hw_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.host_hw_version)
        if (value.host_os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.host_os_version)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hostname)
        com.stripe.proto.model.common.InternetConnectionSource.ADAPTER.encodeWithTag(writer, 9, value.connectivity_source)
        if (value.bbpos_firmware != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bbpos_firmware)
        if (value.bbpos_base_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bbpos_base_config)
        if (value.bbpos_key_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.bbpos_key_profile)
        if (value.bbpos_rom != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.bbpos_rom)
        if (value.stripe_config_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.stripe_config_hash)
        ApiLocation.ADAPTER.encodeWithTag(writer, 15, value.location)
        if (value.rom_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.rom_version)
        if (value.base_config_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.base_config_version)
        if (value.hardware_variant != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.hardware_variant)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.firmware_version)
        // The unknown bytes go last, unchanged, so tags this class cannot read survive a decode
        // and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the steps run in mirror order: the
      // unknown bytes written first here end up last, and field 1 written last ends up first,
      // giving the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiDeviceInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.firmware_version)
        if (value.hardware_variant != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.hardware_variant)
        if (value.base_config_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.base_config_version)
        if (value.rom_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.rom_version)
        ApiLocation.ADAPTER.encodeWithTag(writer, 15, value.location)
        if (value.stripe_config_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.stripe_config_hash)
        if (value.bbpos_rom != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.bbpos_rom)
        if (value.bbpos_key_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.bbpos_key_profile)
        if (value.bbpos_base_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bbpos_base_config)
        if (value.bbpos_firmware != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bbpos_firmware)
        com.stripe.proto.model.common.InternetConnectionSource.ADAPTER.encodeWithTag(writer, 9, value.connectivity_source)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hostname)
        if (value.host_os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.host_os_version)
        if (value.host_hw_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.host_hw_version)
        if (value.device_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_ip)
        ApiApplicationModel.ADAPTER.encodeWithTag(writer, 4, value.app_model)
        ApiHardwareModel.ADAPTER.encodeWithTag(writer, 3, value.hardware_model)
        if (value.device_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_uuid)
        // Written last so it lands at the front of the output, matching the forward encode's first
        // field.
        com.stripe.proto.model.common.DeviceInfo.DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
      }

      // Each local starts at its field's default and is overwritten when its tag is read, so
      // fields may arrive in any order, a missing field keeps its default, and a tag seen twice
      // keeps the later value.
      override fun decode(reader: ProtoReader): ApiDeviceInfo {
        var device_class: com.stripe.proto.model.common.DeviceInfo.DeviceClass? = null
        var device_uuid: String = ""
        var hardware_model: ApiHardwareModel? = null
        var app_model: ApiApplicationModel? = null
        var device_ip: String = ""
        var host_hw_version: String = ""
        var host_os_version: String = ""
        var hostname: String = ""
        var connectivity_source: com.stripe.proto.model.common.InternetConnectionSource? = null
        var bbpos_firmware: String = ""
        var bbpos_base_config: String = ""
        var bbpos_key_profile: String = ""
        var bbpos_rom: String = ""
        var stripe_config_hash: String = ""
        var location: ApiLocation? = null
        var rom_version: String = ""
        var base_config_version: String = ""
        var hardware_variant: String = ""
        var firmware_version: String = ""
        // forEachTag runs the block once per tag until the message ends and returns the bytes
        // collected for unrecognised tags, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching enum constant leaves device_class null and is saved
            // instead as an unknown varint field under tag 1, so encoding the message again writes
            // that number back out.
            1 -> try {
              device_class = com.stripe.proto.model.common.DeviceInfo.DeviceClass.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // An empty string read here is stored as is, and encode will then leave it off the
            // wire again.
            2 -> device_uuid = ProtoAdapter.STRING.decode(reader)
            // A nested message is decoded in full by its own adapter; a second tag 3 replaces the
            // first value instead of merging with it.
            3 -> hardware_model = ApiHardwareModel.ADAPTER.decode(reader)
            4 -> app_model = ApiApplicationModel.ADAPTER.decode(reader)
            5 -> device_ip = ProtoAdapter.STRING.decode(reader)
            6 -> host_hw_version = ProtoAdapter.STRING.decode(reader)
            7 -> host_os_version = ProtoAdapter.STRING.decode(reader)
            8 -> hostname = ProtoAdapter.STRING.decode(reader)
            // Same handling as tag 1: an unrecognised connectivity_source number is kept as an
            // unknown varint field under tag 9 and the property stays null.
            9 -> try {
              connectivity_source = com.stripe.proto.model.common.InternetConnectionSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> bbpos_firmware = ProtoAdapter.STRING.decode(reader)
            11 -> bbpos_base_config = ProtoAdapter.STRING.decode(reader)
            12 -> bbpos_key_profile = ProtoAdapter.STRING.decode(reader)
            13 -> bbpos_rom = ProtoAdapter.STRING.decode(reader)
            14 -> stripe_config_hash = ProtoAdapter.STRING.decode(reader)
            15 -> location = ApiLocation.ADAPTER.decode(reader)
            16 -> rom_version = ProtoAdapter.STRING.decode(reader)
            17 -> base_config_version = ProtoAdapter.STRING.decode(reader)
            18 -> hardware_variant = ProtoAdapter.STRING.decode(reader)
            19 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after every tag has been consumed, from the locals as they
        // stand at that point.
        return ApiDeviceInfo(
          device_class = device_class,
          device_uuid = device_uuid,
          hardware_model = hardware_model,
          app_model = app_model,
          device_ip = device_ip,
          host_hw_version = host_hw_version,
          host_os_version = host_os_version,
          hostname = hostname,
          connectivity_source = connectivity_source,
          bbpos_firmware = bbpos_firmware,
          bbpos_base_config = bbpos_base_config,
          bbpos_key_profile = bbpos_key_profile,
          bbpos_rom = bbpos_rom,
          stripe_config_hash = stripe_config_hash,
          location = location,
          rom_version = rom_version,
          base_config_version = base_config_version,
          hardware_variant = hardware_variant,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose three nested messages are redacted by their own adapters, a null one
      // staying null, and whose unknown bytes are dropped; the string and enum fields are copied
      // unchanged.
      override fun redact(`value`: ApiDeviceInfo): ApiDeviceInfo = value.copy(
        hardware_model = value.hardware_model?.let(ApiHardwareModel.ADAPTER::redact),
        app_model = value.app_model?.let(ApiApplicationModel.ADAPTER::redact),
        location = value.location?.let(ApiLocation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version marker for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
