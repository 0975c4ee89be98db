/*
 * Carries two string ids, three repeated nested-message lists and an optional InstantPb c_time as
 * an immutable proto3 message, and converts it to and from the protobuf wire format. Instances
 * come from the constructor, from copy, from Builder.build or from ADAPTER.decode, and each of
 * these paths ends in the primary constructor, which stores immutable copies of the three lists.
 * The companion ADAPTER sizes, encodes, decodes and redacts the message, handing nested values to
 * the ADAPTER fields of their own types. Fields the decoder does not recognise are kept as
 * unknownFields and are written back out on encode.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * String fields default to empty and c_time to null, the proto3 defaults, so a default instance
 * encodes to no bytes beyond its unknownFields.
 */
class BaseDeviceAssetSnapshotPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "baseDeviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val base_device_id: String = "",
  installed_device_assets: List<DeviceAssetInfo> = emptyList(),
  relations: List<DeployGroupRelation> = emptyList(),
  applied_middlewares: List<MiddlewareInfo> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.common.InstantPb#ADAPTER",
    jsonName = "cTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val c_time: InstantPb? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BaseDeviceAssetSnapshotPayload, BaseDeviceAssetSnapshotPayload.Builder>(ADAPTER, unknownFields) {
  /**
   * This property shadows the constructor parameter of the same name and holds an immutable copy,
   * so later changes to the caller's list cannot alter this message; relations and
   * applied_middlewares follow the same pattern.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.DeviceAssetInfo#ADAPTER",
    jsonName = "installedDeviceAssets",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  val installed_device_assets: List<DeviceAssetInfo> = immutableCopyOf("installed_device_assets",
      installed_device_assets)

  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.DeployGroupRelation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  @JvmField
  val relations: List<DeployGroupRelation> = immutableCopyOf("relations", relations)

  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.common.MiddlewareInfo#ADAPTER",
    jsonName = "appliedMiddlewares",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  @JvmField
  val applied_middlewares: List<MiddlewareInfo> = immutableCopyOf("applied_middlewares",
      applied_middlewares)

  /**
   * Passes every value, unknownFields included, to a fresh Builder; sharing the lists is harmless
   * because they are immutable copies.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.base_device_id = base_device_id
    builder.installed_device_assets = installed_device_assets
    builder.relations = relations
    builder.applied_middlewares = applied_middlewares
    builder.c_time = c_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two payloads with the same known fields but different
   * unrecognised bytes are unequal; lists compare element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseDeviceAssetSnapshotPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (base_device_id != other.base_device_id) return false
    if (installed_device_assets != other.installed_device_assets) return false
    if (relations != other.relations) return false
    if (applied_middlewares != other.applied_middlewares) return false
    if (c_time != other.c_time) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call but still returns the same value.
    // Each step multiplies the running total by 37 before adding, e.g. a total of 5 and an id hash
    // of 2 give 5*37+2 = 187.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + base_device_id.hashCode()
      result = result * 37 + installed_device_assets.hashCode()
      result = result * 37 + relations.hashCode()
      result = result * 37 + applied_middlewares.hashCode()
      result = result * 37 + (c_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Both strings always appear, passed through sanitize, while empty lists and a null c_time are
   * left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=${sanitize(id)}"
    result += "base_device_id=${sanitize(base_device_id)}"
    if (installed_device_assets.isNotEmpty()) result += "installed_device_assets=$installed_device_assets"
    if (relations.isNotEmpty()) result += "relations=$relations"
    if (applied_middlewares.isNotEmpty()) result += "applied_middlewares=$applied_middlewares"
    if (c_time != null) result += "c_time=$c_time"
    return result.joinToString(prefix = "BaseDeviceAssetSnapshotPayload{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitted arguments keep this instance's values; the call goes through the primary constructor,
   * so any list passed in is copied again.
   */
  fun copy(
    id: String = this.id,
    base_device_id: String = this.base_device_id,
    installed_device_assets: List<DeviceAssetInfo> = this.installed_device_assets,
    relations: List<DeployGroupRelation> = this.relations,
    applied_middlewares: List<MiddlewareInfo> = this.applied_middlewares,
    c_time: InstantPb? = this.c_time,
    unknownFields: ByteString = this.unknownFields,
  ): BaseDeviceAssetSnapshotPayload = BaseDeviceAssetSnapshotPayload(
    id = id,
    base_device_id = base_device_id,
    installed_device_assets = installed_device_assets,
    relations = relations,
    applied_middlewares = applied_middlewares,
    c_time = c_time,
    unknownFields = unknownFields
  )

  /**
   * Mutable staging area that starts at the proto3 defaults; fields can be set through the
   * chaining setters or assigned directly as public JVM fields, but direct assignment skips the
   * element null checks.
   */
  class Builder : Message.Builder<BaseDeviceAssetSnapshotPayload, Builder>() {
    @JvmField
    var id: String = ""

    @JvmField
    var base_device_id: String = ""

    @JvmField
    var installed_device_assets: List<DeviceAssetInfo> = emptyList()

    @JvmField
    var relations: List<DeployGroupRelation> = emptyList()

    @JvmField
    var applied_middlewares: List<MiddlewareInfo> = emptyList()

    @JvmField
    var c_time: InstantPb? = null

    fun id(id: String): Builder {
      this.id = id
      return this
    }

    fun base_device_id(base_device_id: String): Builder {
      this.base_device_id = base_device_id
      return this
    }

    // checkElementsNotNull rejects a list holding a null element before it is stored, so the
    // failure shows up here and not during encoding.
    fun installed_device_assets(installed_device_assets: List<DeviceAssetInfo>): Builder {
      checkElementsNotNull(installed_device_assets)
      this.installed_device_assets = installed_device_assets
      return this
    }

    fun relations(relations: List<DeployGroupRelation>): Builder {
      checkElementsNotNull(relations)
      this.relations = relations
      return this
    }

    fun applied_middlewares(applied_middlewares: List<MiddlewareInfo>): Builder {
      checkElementsNotNull(applied_middlewares)
      this.applied_middlewares = applied_middlewares
      return this
    }

    fun c_time(c_time: InstantPb?): Builder {
      this.c_time = c_time
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copies in, so they survive a rebuild.
    override fun build(): BaseDeviceAssetSnapshotPayload = BaseDeviceAssetSnapshotPayload(
      id = id,
      base_device_id = base_device_id,
      installed_device_assets = installed_device_assets,
      relations = relations,
      applied_middlewares = applied_middlewares,
      c_time = c_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BaseDeviceAssetSnapshotPayload> = object :
        ProtoAdapter<BaseDeviceAssetSnapshotPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseDeviceAssetSnapshotPayload::class, 
      "type.googleapis.com/com.stripe.proto.model.common.BaseDeviceAssetSnapshotPayload", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      // The size must match what encode writes: an empty id or base_device_id and a null c_time
      // add nothing, and each list element adds its own tag, length and body.
      override fun encodedSize(value: BaseDeviceAssetSnapshotPayload): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.base_device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.base_device_id)
        size += DeviceAssetInfo.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.installed_device_assets)
        size += DeployGroupRelation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.relations)
        size += MiddlewareInfo.ADAPTER.asRepeated().encodedSizeWithTag(5,
            value.applied_middlewares)
        if (value.c_time != null) size += InstantPb.ADAPTER.encodedSizeWithTag(6, value.c_time)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so unrecognised data
      // read earlier ends up after all known fields.
      override fun encode(writer: ProtoWriter, value: BaseDeviceAssetSnapshotPayload) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.base_device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.base_device_id)
        DeviceAssetInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.installed_device_assets)
        DeployGroupRelation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.relations)
        MiddlewareInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.applied_middlewares)
        if (value.c_time != null) InstantPb.ADAPTER.encodeWithTag(writer, 6, value.c_time)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this method runs in descending tag
      // order with unknownFields first, and the finished bytes come out in the same order as the
      // forward encoder's.
      override fun encode(writer: ReverseProtoWriter, value: BaseDeviceAssetSnapshotPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.c_time != null) InstantPb.ADAPTER.encodeWithTag(writer, 6, value.c_time)
        MiddlewareInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.applied_middlewares)
        DeployGroupRelation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.relations)
        DeviceAssetInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.installed_device_assets)
        if (value.base_device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.base_device_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each scalar starts at its proto3 default, so a tag that is absent from the input leaves it
      // empty or null.
      override fun decode(reader: ProtoReader): BaseDeviceAssetSnapshotPayload {
        var id: String = ""
        var base_device_id: String = ""
        val installed_device_assets = mutableListOf<DeviceAssetInfo>()
        val relations = mutableListOf<DeployGroupRelation>()
        val applied_middlewares = mutableListOf<MiddlewareInfo>()
        var c_time: InstantPb? = null
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of this message. A repeated tag 1, 2 or 6 overwrites the
        // earlier value, while tags 3 to 5 append one element per occurrence, so list elements may
        // be interleaved with other fields on the wire.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> base_device_id = ProtoAdapter.STRING.decode(reader)
            3 -> installed_device_assets.add(DeviceAssetInfo.ADAPTER.decode(reader))
            4 -> relations.add(DeployGroupRelation.ADAPTER.decode(reader))
            5 -> applied_middlewares.add(MiddlewareInfo.ADAPTER.decode(reader))
            6 -> c_time = InstantPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields returns the bytes of every field skipped by
        // readUnknownField, so unrecognised data round-trips.
        return BaseDeviceAssetSnapshotPayload(
          id = id,
          base_device_id = base_device_id,
          installed_device_assets = installed_device_assets,
          relations = relations,
          applied_middlewares = applied_middlewares,
          c_time = c_time,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Keeps both strings unchanged, redacts each nested list element and c_time through their
      // own adapters, and drops unknownFields entirely.
      override fun redact(value: BaseDeviceAssetSnapshotPayload): BaseDeviceAssetSnapshotPayload =
          value.copy(
        installed_device_assets = value.installed_device_assets.redactElements(DeviceAssetInfo.ADAPTER),
        relations = value.relations.redactElements(DeployGroupRelation.ADAPTER),
        applied_middlewares = value.applied_middlewares.redactElements(MiddlewareInfo.ADAPTER),
        c_time = value.c_time?.let(InstantPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda with a new Builder as its receiver and then builds the immutable payload,
     * e.g. build { id = "x" } gives a payload whose other fields hold their defaults.
     */
    inline fun build(body: Builder.() -> Unit): BaseDeviceAssetSnapshotPayload =
        Builder().apply(body).build()
  }
}
