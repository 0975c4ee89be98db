/*
 * Defines an immutable protobuf message, using the Wire library, that carries one boolean flag,
 * together with a mutable Builder and the ADAPTER that reads and writes it. newBuilder copies the
 * flag and any unknown fields into a Builder, and build turns the Builder back into a fresh
 * message. Under proto3 rules a false flag is never written, so decoding bytes that lack field 1
 * gives false again. Tags that decode does not recognise are kept as unknown fields and written
 * back out by encode, so a round trip through this class keeps data it does not model.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Modifies whether or not talkback is turned on.
 */
public class SetAccessibilityTalkbackEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  @JvmField
  public val value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityTalkbackEnabledRequest,
    SetAccessibilityTalkbackEnabledRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityTalkbackEnabledRequest) return false
    // Unknown fields take part in equality, so two messages with the same flag but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    return value_ == other.value_
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means "not yet computed"; if the computed hash happens to be 0, it is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      // Example: with empty unknown fields the result is the empty hash times 37 plus the Boolean
      // hash of value_.
      result = unknownFields.hashCode() * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    return result.joinToString(prefix =
        "${SetAccessibilityTalkbackEnabledRequest::class.java.simpleName}{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields):
      SetAccessibilityTalkbackEnabledRequest =
      SetAccessibilityTalkbackEnabledRequest(value_, unknownFields)

  public class Builder :
      Message.Builder<SetAccessibilityTalkbackEnabledRequest, Builder>() {
    @JvmField
    public var value_: Boolean = false

    public fun `value_`(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetAccessibilityTalkbackEnabledRequest {
      return SetAccessibilityTalkbackEnabledRequest(value_, buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityTalkbackEnabledRequest> = object :
        ProtoAdapter<SetAccessibilityTalkbackEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityTalkbackEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetAccessibilityTalkbackEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetAccessibilityTalkbackEnabledRequest): Int {
        var size = value.unknownFields.size
        // OMIT_IDENTITY means false adds nothing; true adds a one-byte tag plus a one-byte varint,
        // so the size is 2 plus the unknown-field bytes.
        if (value.`value_` != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.`value_`)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: SetAccessibilityTalkbackEnabledRequest) {
        if (value.`value_` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.`value_`)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityTalkbackEnabledRequest) {
        // The reverse writer fills its buffer from the end, so unknown fields go in first to come
        // out after field 1, matching the forward encode order.
        writer.writeBytes(value.unknownFields)
        if (value.`value_` != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.`value_`)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityTalkbackEnabledRequest {
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityTalkbackEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the flag itself is kept.
      public override fun redact(`value`: SetAccessibilityTalkbackEnabledRequest):
          SetAccessibilityTalkbackEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the block on a new Builder and builds it, so unset properties keep the false default.
     */
    public inline fun build(block: Builder.() -> Unit):
        SetAccessibilityTalkbackEnabledRequest = Builder().apply(block).build()
  }
}
