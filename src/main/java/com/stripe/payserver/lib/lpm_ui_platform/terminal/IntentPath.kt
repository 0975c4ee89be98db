/*
 * Defines an immutable proto3 message holding a single string intent_path, together with a Wire
 * builder and binary adapter. The companion ADAPTER decodes tag 1 into intent_path and keeps every
 * other tag as unknownFields, which newBuilder, copy and both encoders carry forward. An empty
 * path is left off the wire and decodes back to an empty string. Because equals and hashCode
 * include the unknown bytes, redact can return a message that is unequal to its input.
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

public class IntentPath(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "intentPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val intent_path: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntentPath, IntentPath.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are copied along with the path, so a builder round trip preserves fields
   * this class does not model.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.intent_path = intent_path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntentPath) return false
    if (unknownFields != other.unknownFields) return false
    if (intent_path != other.intent_path) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 as the "not computed" marker. A true hash of 0
   * is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + intent_path.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The path is passed through sanitize before it is placed in the output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """intent_path=${sanitize(intent_path)}"""
    return result.joinToString(prefix = "IntentPath{", separator = ", ", postfix = "}")
  }

  public fun copy(intent_path: String = this.intent_path, unknownFields: ByteString =
      this.unknownFields): IntentPath = IntentPath(intent_path, unknownFields)

  public class Builder : Message.Builder<IntentPath, Builder>() {
    @JvmField
    public var intent_path: String = ""

    public fun intent_path(intent_path: String): Builder {
      this.intent_path = intent_path
      return this
    }

    public override fun build(): IntentPath = IntentPath(
      intent_path = intent_path,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntentPath> = object : ProtoAdapter<IntentPath>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntentPath::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Example: intent_path "ab" takes 1 tag byte, 1 length byte and 2 content bytes, so 4 bytes
      // plus any unknown bytes. An empty path adds nothing.
      public override fun encodedSize(`value`: IntentPath): Int {
        var size = value.unknownFields.size
        if (value.intent_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.intent_path)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IntentPath): Unit {
        if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.intent_path)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go in first. That leaves field 1 ahead
      // of them in the finished output, matching the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: IntentPath): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.intent_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.intent_path)
      }

      // A repeated tag 1 overwrites the earlier value, so the last one read is kept. All other
      // tags are captured into unknownFields.
      public override fun decode(reader: ProtoReader): IntentPath {
        var intent_path: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> intent_path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntentPath(
          intent_path = intent_path,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and intent_path is returned unchanged. The result
      // equals the input only when the input had no unknown bytes.
      public override fun redact(`value`: IntentPath): IntentPath = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This runs the lambda against a new Builder and returns the built IntentPath.
     */
    public inline fun build(body: Builder.() -> Unit): IntentPath = Builder().apply(body).build()
  }
}
