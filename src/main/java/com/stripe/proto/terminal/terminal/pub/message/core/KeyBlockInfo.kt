/*
 * Holds an immutable proto3 message made of a key block type, a kcv string, a keyset id, a slot
 * number and any wire bytes this schema does not recognize. Messages are read and written through
 * the companion ADAPTER. It leaves out fields that hold their default value when encoding, and
 * puts those defaults back for absent fields when decoding. Builder and copy are the two ways to
 * make changed instances. Both carry unknownFields along, so re-encoding keeps fields this schema
 * does not know.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.message.core.KeyBlockType.KEY_BLOCK_TYPE_INVALID
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class KeyBlockInfo(
  type: KeyBlockType = KEY_BLOCK_TYPE_INVALID,
  kcv: String = "",
  keyset_id: String = "",
  slot: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyBlockInfo, KeyBlockInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means the identity value KEY_BLOCK_TYPE_INVALID is never written, so an unset
   * type and an explicit INVALID look the same once decoded.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.core.KeyBlockType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val type: KeyBlockType = type

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val kcv: String = kcv

  /**
   * jsonName gives the JSON form the key keysetId while the Kotlin property stays keyset_id.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "keysetId",
    schemaIndex = 2
  )
  @JvmField
  public val keyset_id: String = keyset_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val slot: Int = slot

  /**
   * Copies unknownFields as well as the four known fields, so newBuilder().build() returns a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.kcv = kcv
    builder.keyset_id = keyset_id
    builder.slot = slot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyBlockInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (kcv != other.kcv) return false
    if (keyset_id != other.keyset_id) return false
    if (slot != other.slot) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash works out to exactly 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + kcv.hashCode()
      result = result * 37 + keyset_id.hashCode()
      result = result * 37 + slot.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Output has the form KeyBlockInfo{type=PEK, kcv=..., keyset_id=..., slot=3}; the string
    // fields go through sanitize before they are joined.
    result += """type=$type"""
    result += """kcv=${sanitize(kcv)}"""
    result += """keyset_id=${sanitize(keyset_id)}"""
    result += """slot=$slot"""
    return result.joinToString(prefix = "KeyBlockInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: KeyBlockType = this.type,
    kcv: String = this.kcv,
    keyset_id: String = this.keyset_id,
    slot: Int = this.slot,
    unknownFields: ByteString = this.unknownFields
  ): KeyBlockInfo = KeyBlockInfo(type, kcv, keyset_id, slot, unknownFields)

  /**
   * The builder's defaults match the constructor's defaults, so an untouched Builder().build()
   * equals KeyBlockInfo().
   */
  public class Builder : Message.Builder<KeyBlockInfo, Builder>() {
    @JvmField
    public var type: KeyBlockType = KEY_BLOCK_TYPE_INVALID

    @JvmField
    public var kcv: String = ""

    @JvmField
    public var keyset_id: String = ""

    @JvmField
    public var slot: Int = 0

    public fun type(type: KeyBlockType): Builder = apply {
      this.type = type
    }

    public fun kcv(kcv: String): Builder = apply {
      this.kcv = kcv
    }

    public fun keyset_id(keyset_id: String): Builder = apply {
      this.keyset_id = keyset_id
    }

    public fun slot(slot: Int): Builder = apply {
      this.slot = slot
    }

    override fun build(): KeyBlockInfo = KeyBlockInfo(
      type = type,
      kcv = kcv,
      keyset_id = keyset_id,
      slot = slot,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyBlockInfo> = object :
        ProtoAdapter<KeyBlockInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      KeyBlockInfo::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.KeyBlockInfo", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      // This must apply the same skip conditions as encode, because the size is used as the length
      // prefix. For example, a message with only slot=5 is 2 bytes (a one-byte tag 4 header plus a
      // one-byte varint) plus the size of unknownFields.
      override fun encodedSize(`value`: KeyBlockInfo): Int {
        var size = value.unknownFields.size
        if (value.type != KEY_BLOCK_TYPE_INVALID) size += KeyBlockType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.kcv != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.kcv)
        if (value.keyset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.keyset_id)
        if (value.slot != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.slot)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: KeyBlockInfo) {
        // Known fields are written in tag order and the retained unknown bytes come last.
        if (value.type != KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: KeyBlockInfo) {
        // ReverseProtoWriter fills its buffer from the end, so the calls run in the reverse order
        // of the forward encode to give the same byte sequence.
        writer.writeBytes(value.unknownFields)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.type != KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): KeyBlockInfo {
        var type: KeyBlockType = KEY_BLOCK_TYPE_INVALID
        var kcv: String = ""
        var keyset_id: String = ""
        var slot: Int = 0
        // forEachTag collects every field routed through readUnknownField or addUnknownField and
        // returns them as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this schema does not list, such as 9, leaves type at INVALID and is
            // kept as an unknown varint field, so it survives re-encoding.
            1 -> try {
              type = KeyBlockType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, each assignment overwrites the previous one, so the
            // last value read wins.
            2 -> kcv = ProtoAdapter.STRING.decode(reader)
            3 -> keyset_id = ProtoAdapter.STRING.decode(reader)
            4 -> slot = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyBlockInfo(
          type = type,
          kcv = kcv,
          keyset_id = keyset_id,
          slot = slot,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed, because no field here is marked redacted; kcv and
      // keyset_id stay as they are.
      override fun redact(`value`: KeyBlockInfo): KeyBlockInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write KeyBlockInfo.build { slot = 2 }, which runs the block on a fresh Builder
     * and then builds it.
     */
    public inline fun build(body: Builder.() -> Unit): KeyBlockInfo = Builder().apply(body).build()
  }
}
