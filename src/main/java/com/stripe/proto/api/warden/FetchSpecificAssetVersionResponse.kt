/*
 * Wire message types for a proto3 response carrying a list of installable asset versions. Each
 * entry describes one downloadable asset: its id, presigned URL, SHA-256 sum, vendor, creation
 * time, naming, debug and live-mode flags, and compatible device types. Each message class pairs
 * an immutable value with a mutable Builder, a copy function and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it, and the outer adapter hands every list element to the nested
 * ADAPTER. Decoding fills plain local values and passes them to the constructor, while encoding
 * leaves out any field still at its proto3 default. Unrecognized tags and enum numbers are kept as
 * unknownFields bytes and written back after the known fields.
 */
package com.stripe.proto.api.warden

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeployHardwareType
import com.stripe.proto.model.common.HardwareVendor
import com.stripe.proto.model.common.InstantPb
import com.stripe.proto.model.common.UrlPb
import okio.ByteString

/**
 * Immutable response value; unknownFields holds the raw bytes of tags this schema does not define,
 * so they survive a decode and re-encode round trip.
 */
class FetchSpecificAssetVersionResponse(
  installable_asset_versions: List<InstallableAssetVersion> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchSpecificAssetVersionResponse, FetchSpecificAssetVersionResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Declared in the body rather than as a constructor property, so the incoming list passes
   * through immutableCopyOf before it is stored; tag 1 is repeated, so an empty list means no
   * entries on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.warden.FetchSpecificAssetVersionResponse${'$'}InstallableAssetVersion#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "installableAssetVersions",
    schemaIndex = 0,
  )
  val installable_asset_versions: List<InstallableAssetVersion> =
      immutableCopyOf("installable_asset_versions", installable_asset_versions)

  /**
   * Hands the same list reference and the unknown bytes to a fresh Builder, so building it without
   * changes gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.installable_asset_versions = installable_asset_versions
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality over unknownFields and the list; two responses decoded from bytes that differ
   * only in unrecognized tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchSpecificAssetVersionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (installable_asset_versions != other.installable_asset_versions) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that really works out to 0 is recomputed on every call. Example: unknown bytes hashing to h
   * and a list hashing to l give h * 37 + l, with Int overflow wrapping around.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + installable_asset_versions.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints only non-empty fields, so a response with no versions renders as
   * FetchSpecificAssetVersionResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (installable_asset_versions.isNotEmpty()) result +=
        """installable_asset_versions=$installable_asset_versions"""
    return result.joinToString(prefix = "FetchSpecificAssetVersionResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Sends the list back through the constructor, so it passes through immutableCopyOf again;
   * unknownFields is kept unless the caller replaces it.
   */
  fun copy(installable_asset_versions: List<InstallableAssetVersion> =
      this.installable_asset_versions, unknownFields: ByteString = this.unknownFields):
      FetchSpecificAssetVersionResponse =
          FetchSpecificAssetVersionResponse(installable_asset_versions, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder and by the build DSL in the companion; the list field
   * is public and starts empty.
   */
  class Builder : Message.Builder<FetchSpecificAssetVersionResponse, Builder>() {
    @JvmField
    var installable_asset_versions: List<InstallableAssetVersion> = emptyList()

    // checkElementsNotNull rejects a list that holds null, which Java callers could pass;
    // assigning the @JvmField directly skips this check.
    fun installable_asset_versions(installable_asset_versions: List<InstallableAssetVersion>):
        Builder {
      checkElementsNotNull(installable_asset_versions)
      this.installable_asset_versions = installable_asset_versions
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied in.
    override fun build(): FetchSpecificAssetVersionResponse =
        FetchSpecificAssetVersionResponse(installable_asset_versions, buildUnknownFields())
  }

  companion object {
    /**
     * Single shared adapter, referenced by the Message constructor and by the WireField
     * annotation; it declares length-delimited encoding, proto3 syntax and the type URL that
     * identifies this message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FetchSpecificAssetVersionResponse> = object :
        ProtoAdapter<FetchSpecificAssetVersionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchSpecificAssetVersionResponse::class,
      "type.googleapis.com/com.stripe.proto.api.warden.FetchSpecificAssetVersionResponse",
      PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
    ) {
      // Adds the raw unknown bytes to one tagged, length-prefixed entry per list element; an empty
      // list adds 0, so an empty response with no unknown bytes has size 0.
      override fun encodedSize(`value`: FetchSpecificAssetVersionResponse): Int {
        var size = value.unknownFields.size
        size += InstallableAssetVersion.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.installable_asset_versions)
        return size
      }

      // The forward writer emits the list under tag 1 first and the unknown bytes after it, so
      // re-encoded output places unrecognized fields after the known ones.
      override fun encode(writer: ProtoWriter, `value`: FetchSpecificAssetVersionResponse) {
        InstallableAssetVersion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.installable_asset_versions)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so the steps run opposite to the
      // forward encode and produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: FetchSpecificAssetVersionResponse) {
        writer.writeBytes(value.unknownFields)
        InstallableAssetVersion.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.installable_asset_versions)
      }

      // Each tag 1 occurrence adds one element, in wire order. forEachTag returns the bytes of
      // every other tag, gathered by readUnknownField, and these become the new unknownFields.
      override fun decode(reader: ProtoReader): FetchSpecificAssetVersionResponse {
        val installable_asset_versions = mutableListOf<InstallableAssetVersion>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each element arrives as its own length-delimited submessage, which the nested
            // adapter decodes.
            1 -> installable_asset_versions.add(InstallableAssetVersion.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchSpecificAssetVersionResponse(
          installable_asset_versions = installable_asset_versions,
          unknownFields = unknownFields
        )
      }

      // Redacts every element with the nested adapter and drops the unknown bytes entirely.
      override
          fun redact(`value`: FetchSpecificAssetVersionResponse): FetchSpecificAssetVersionResponse =
          value.copy(
        installable_asset_versions =
            value.installable_asset_versions.redactElements(InstallableAssetVersion.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable Message base.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL that runs body on a fresh Builder and then builds it, for example build {
     * installable_asset_versions = list }.
     */
    inline fun build(body: Builder.() -> Unit): FetchSpecificAssetVersionResponse =
        Builder().apply(body).build()
  }

  /**
   * One asset version entry. The constructor's parameter order is the positional order used by
   * copy and Builder.build, so adding or reordering a parameter means changing both calls. Every
   * field uses OMIT_IDENTITY, so an empty string, false, null or INVALID_HARDWARE_VENDOR is not
   * written to the wire.
   */
  class InstallableAssetVersion(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "assetVersionId",
      schemaIndex = 0,
    )
    val asset_version_id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.common.UrlPb#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "presignedUrl",
      schemaIndex = 1,
    )
    val presigned_url: UrlPb? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "sha256Sum",
      schemaIndex = 2,
    )
    val sha256_sum: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.model.common.HardwareVendor#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.proto.model.common.InstantPb#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "createdAt",
      schemaIndex = 4,
    )
    val created_at: InstantPb? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "versionName",
      schemaIndex = 5,
    )
    val version_name: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val name: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isDebug",
      schemaIndex = 7,
    )
    val is_debug: Boolean = false,
    compatible_device_types: List<DeployHardwareType> = emptyList(),
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val livemode: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InstallableAssetVersion, InstallableAssetVersion.Builder>(ADAPTER, unknownFields) {
    // Tag 9 with schemaIndex 8 sits between is_debug and livemode in schema order, though it is
    // declared after the constructor; the stored value is the result of immutableCopyOf.
    @field:WireField(
      tag = 9,
      adapter = "com.stripe.proto.model.common.DeployHardwareType#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "compatibleDeviceTypes",
      schemaIndex = 8,
    )
    val compatible_device_types: List<DeployHardwareType> =
        immutableCopyOf("compatible_device_types", compatible_device_types)

    // Copies every field and the unknown bytes into a new Builder; the device-type list is passed
    // by reference.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.asset_version_id = asset_version_id
      builder.presigned_url = presigned_url
      builder.sha256_sum = sha256_sum
      builder.vendor = vendor
      builder.created_at = created_at
      builder.version_name = version_name
      builder.name = name
      builder.is_debug = is_debug
      builder.compatible_device_types = compatible_device_types
      builder.livemode = livemode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknownFields and then all ten fields; nullable message fields are equal only when
    // both are null or their own equals agrees.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InstallableAssetVersion) return false
      if (unknownFields != other.unknownFields) return false
      if (asset_version_id != other.asset_version_id) return false
      if (presigned_url != other.presigned_url) return false
      if (sha256_sum != other.sha256_sum) return false
      if (vendor != other.vendor) return false
      if (created_at != other.created_at) return false
      if (version_name != other.version_name) return false
      if (name != other.name) return false
      if (is_debug != other.is_debug) return false
      if (compatible_device_types != other.compatible_device_types) return false
      if (livemode != other.livemode) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode. Fields are folded in declaration order
    // with multiplier 37, and a null presigned_url or created_at contributes 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + asset_version_id.hashCode()
        result = result * 37 + (presigned_url?.hashCode() ?: 0)
        result = result * 37 + sha256_sum.hashCode()
        result = result * 37 + vendor.hashCode()
        result = result * 37 + (created_at?.hashCode() ?: 0)
        result = result * 37 + version_name.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + is_debug.hashCode()
        result = result * 37 + compatible_device_types.hashCode()
        result = result * 37 + livemode.hashCode()
        hashCode = result
      }
      return result
    }

    // String fields pass through sanitize before printing. Null messages and an empty device-type
    // list are left out, while the enum and both booleans always appear, so a default entry still
    // prints vendor, is_debug=false and livemode=false.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """asset_version_id=${sanitize(asset_version_id)}"""
      if (presigned_url != null) result += """presigned_url=$presigned_url"""
      result += """sha256_sum=${sanitize(sha256_sum)}"""
      result += """vendor=$vendor"""
      if (created_at != null) result += """created_at=$created_at"""
      result += """version_name=${sanitize(version_name)}"""
      result += """name=${sanitize(name)}"""
      result += """is_debug=$is_debug"""
      if (compatible_device_types.isNotEmpty()) result +=
          """compatible_device_types=$compatible_device_types"""
      result += """livemode=$livemode"""
      return result.joinToString(prefix = "InstallableAssetVersion{", separator = ", ", postfix =
          "}")
    }

    // Every parameter defaults to the current value, so copy(is_debug = true) changes only that
    // flag; the device-type list passes through immutableCopyOf again in the constructor.
    fun copy(
      asset_version_id: String = this.asset_version_id,
      presigned_url: UrlPb? = this.presigned_url,
      sha256_sum: String = this.sha256_sum,
      vendor: HardwareVendor = this.vendor,
      created_at: InstantPb? = this.created_at,
      version_name: String = this.version_name,
      name: String = this.name,
      is_debug: Boolean = this.is_debug,
      compatible_device_types: List<DeployHardwareType> = this.compatible_device_types,
      livemode: Boolean = this.livemode,
      unknownFields: ByteString = this.unknownFields,
    ): InstallableAssetVersion = InstallableAssetVersion(asset_version_id, presigned_url, sha256_sum,
        vendor, created_at, version_name, name, is_debug, compatible_device_types, livemode,
        unknownFields)

    // Fields start at the same proto3 defaults the constructor uses, so calling build() on a fresh
    // Builder gives an entry that encodes to zero bytes.
    class Builder : Message.Builder<InstallableAssetVersion, Builder>() {
      @JvmField
      var asset_version_id: String = ""

      @JvmField
      var presigned_url: UrlPb? = null

      @JvmField
      var sha256_sum: String = ""

      @JvmField
      var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR

      @JvmField
      var created_at: InstantPb? = null

      @JvmField
      var version_name: String = ""

      @JvmField
      var name: String = ""

      @JvmField
      var is_debug: Boolean = false

      @JvmField
      var compatible_device_types: List<DeployHardwareType> = emptyList()

      @JvmField
      var livemode: Boolean = false

      fun asset_version_id(asset_version_id: String): Builder {
        this.asset_version_id = asset_version_id
        return this
      }

      fun presigned_url(presigned_url: UrlPb?): Builder {
        this.presigned_url = presigned_url
        return this
      }

      fun sha256_sum(sha256_sum: String): Builder {
        this.sha256_sum = sha256_sum
        return this
      }

      fun vendor(vendor: HardwareVendor): Builder {
        this.vendor = vendor
        return this
      }

      fun created_at(created_at: InstantPb?): Builder {
        this.created_at = created_at
        return this
      }

      fun version_name(version_name: String): Builder {
        this.version_name = version_name
        return this
      }

      fun name(name: String): Builder {
        this.name = name
        return this
      }

      fun is_debug(is_debug: Boolean): Builder {
        this.is_debug = is_debug
        return this
      }

      // The only setter that checks elements: checkElementsNotNull rejects null entries before the
      // list is stored.
      fun compatible_device_types(compatible_device_types: List<DeployHardwareType>): Builder {
        checkElementsNotNull(compatible_device_types)
        this.compatible_device_types = compatible_device_types
        return this
      }

      fun livemode(livemode: Boolean): Builder {
        this.livemode = livemode
        return this
      }

      // Positional call whose argument order must match the constructor's parameter list,
      // including unknownFields last.
      override fun build(): InstallableAssetVersion = InstallableAssetVersion(asset_version_id,
          presigned_url, sha256_sum, vendor, created_at, version_name, name, is_debug,
          compatible_device_types, livemode, buildUnknownFields())
    }

    companion object {
      /**
       * Nested adapter used both for standalone entries and, through asRepeated, for each element
       * of the outer list.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InstallableAssetVersion> = object :
          ProtoAdapter<InstallableAssetVersion>(
        FieldEncoding.LENGTH_DELIMITED,
        InstallableAssetVersion::class,
        "type.googleapis.com/com.stripe.proto.api.warden.FetchSpecificAssetVersionResponse.InstallableAssetVersion",
        PROTO_3,
        null,
        "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
      ) {
        // Adds the tag-plus-value size of each field that differs from its default. Example:
        // asset_version_id "abc" adds 5 bytes (one key byte, one length byte, three characters),
        // and livemode true adds 2 bytes because tag 10 still fits in a one-byte key.
        override fun encodedSize(`value`: InstallableAssetVersion): Int {
          var size = value.unknownFields.size
          if (value.asset_version_id != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_version_id)
          if (value.presigned_url != null) size += UrlPb.ADAPTER.encodedSizeWithTag(2,
              value.presigned_url)
          if (value.sha256_sum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.sha256_sum)
          if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) size +=
              HardwareVendor.ADAPTER.encodedSizeWithTag(4, value.vendor)
          if (value.created_at != null) size += InstantPb.ADAPTER.encodedSizeWithTag(5,
              value.created_at)
          if (value.version_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
              value.version_name)
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.name)
          if (value.is_debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
              value.is_debug)
          // The repeated enum field is added without a default check; asRepeated counts one tagged
          // varint per element, so an empty list adds 0.
          size += DeployHardwareType.ADAPTER.asRepeated().encodedSizeWithTag(9,
              value.compatible_device_types)
          if (value.livemode != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
              value.livemode)
          return size
        }

        // Writes fields in ascending tag order, skipping defaults, then appends the unknown bytes.
        // It must skip exactly the fields encodedSize skips, or the length prefix an enclosing
        // message writes from encodedSize will not match the bytes written.
        override fun encode(writer: ProtoWriter, `value`: InstallableAssetVersion) {
          if (value.asset_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.asset_version_id)
          if (value.presigned_url != null) UrlPb.ADAPTER.encodeWithTag(writer, 2,
              value.presigned_url)
          if (value.sha256_sum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.sha256_sum)
          if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
          if (value.created_at != null) InstantPb.ADAPTER.encodeWithTag(writer, 5,
              value.created_at)
          if (value.version_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.version_name)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name)
          if (value.is_debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_debug)
          DeployHardwareType.ADAPTER.asRepeated().encodeWithTag(writer, 9,
              value.compatible_device_types)
          if (value.livemode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.livemode)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode: unknown bytes first, then tag 10 down to tag 1. The finished
        // buffer therefore reads in ascending tag order followed by the unknown bytes, the same as
        // the forward writer's output.
        override fun encode(writer: ReverseProtoWriter, `value`: InstallableAssetVersion) {
          writer.writeBytes(value.unknownFields)
          if (value.livemode != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.livemode)
          DeployHardwareType.ADAPTER.asRepeated().encodeWithTag(writer, 9,
              value.compatible_device_types)
          if (value.is_debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_debug)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name)
          if (value.version_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.version_name)
          if (value.created_at != null) InstantPb.ADAPTER.encodeWithTag(writer, 5, value.created_at)
          if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
          if (value.sha256_sum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256_sum)
          if (value.presigned_url != null) UrlPb.ADAPTER.encodeWithTag(writer, 2,
              value.presigned_url)
          if (value.asset_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.asset_version_id)
        }

        // Locals start at proto3 defaults, so absent tags yield defaults. When a singular field
        // appears more than once, the last occurrence wins because each assignment overwrites the
        // one before.
        override fun decode(reader: ProtoReader): InstallableAssetVersion {
          var asset_version_id: String = ""
          var presigned_url: UrlPb? = null
          var sha256_sum: String = ""
          var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR
          var created_at: InstantPb? = null
          var version_name: String = ""
          var name: String = ""
          var is_debug: Boolean = false
          val compatible_device_types = mutableListOf<DeployHardwareType>()
          var livemode: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> asset_version_id = ProtoAdapter.STRING.decode(reader)
              2 -> presigned_url = UrlPb.ADAPTER.decode(reader)
              3 -> sha256_sum = ProtoAdapter.STRING.decode(reader)
              // An enum number this build does not define throws EnumConstantNotFoundException.
              // vendor then keeps its earlier value, and the raw number is stored as an unknown
              // varint under tag 4. Example: 99 on the wire leaves vendor at
              // INVALID_HARDWARE_VENDOR, and re-encoding emits tag 4 with 99 from unknownFields,
              // after the known fields.
              4 -> try {
                vendor = HardwareVendor.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> created_at = InstantPb.ADAPTER.decode(reader)
              6 -> version_name = ProtoAdapter.STRING.decode(reader)
              7 -> name = ProtoAdapter.STRING.decode(reader)
              8 -> is_debug = ProtoAdapter.BOOL.decode(reader)
              // The same fallback applies per element: an unrecognized device type is left out of
              // the list but kept as an unknown tag 9 varint. The list then holds only known
              // values, and the bytes still round-trip, though they move after all known fields on
              // re-encode.
              9 -> try {
                compatible_device_types.add(DeployHardwareType.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              10 -> livemode = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list collected above goes to the constructor, which passes it through
          // immutableCopyOf.
          return InstallableAssetVersion(
            asset_version_id = asset_version_id,
            presigned_url = presigned_url,
            sha256_sum = sha256_sum,
            vendor = vendor,
            created_at = created_at,
            version_name = version_name,
            name = name,
            is_debug = is_debug,
            compatible_device_types = compatible_device_types,
            livemode = livemode,
            unknownFields = unknownFields
          )
        }

        // Nested messages go through their own redaction, the enum list is kept, and unknown fields are
        // dropped. The string and boolean fields, sha256_sum and asset_version_id included, pass
        // through unchanged.
        override fun redact(`value`: InstallableAssetVersion): InstallableAssetVersion =
            value.copy(
          presigned_url = value.presigned_url?.let(UrlPb.ADAPTER::redact),
          created_at = value.created_at?.let(InstantPb.ADAPTER::redact),
          compatible_device_types = value.compatible_device_types,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version, as in the outer class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL for a single entry, for example build { asset_version_id = id; is_debug = true
       * }.
       */
      inline fun build(body: Builder.() -> Unit): InstallableAssetVersion =
          Builder().apply(body).build()
    }
  }
}
