/*
 * Holds one protobuf string, admin_operation_id, as an immutable message, with a Builder and a
 * ProtoAdapter that serialises it. Decoding collects any tag other than 1 into unknownFields. Both
 * encode paths write those bytes back, so fields this schema does not know survive a decode and
 * re-encode cycle. The empty string plays the role of "absent": it is the constructor default, it
 * is skipped when encoding, and it is what decode returns when tag 1 is missing. equals and
 * hashCode cover both the id and the unknown bytes, so two messages with the same id but different
 * unknown fields are unequal.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.boot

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
 * Metadata about an admin-triggered operation.
 */
class AdminOperationMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "adminOperationId",
    schemaIndex = 0,
  )
  val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationMetadata, AdminOperationMetadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminOperationMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached and zero marks it as not yet computed, so a message whose real hash is
    // zero recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through sanitize so that its own punctuation is escaped rather than read as part
    // of the braces-and-commas layout of the output.
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "AdminOperationMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(admin_operation_id: String = this.admin_operation_id, unknownFields: ByteString =
      this.unknownFields): AdminOperationMetadata = AdminOperationMetadata(admin_operation_id,
      unknownFields)

  /**
   * Mutable counterpart of the message. build() combines the id with whatever unknown fields were
   * added, for example by newBuilder.
   */
  class Builder : Message.Builder<AdminOperationMetadata, Builder>() {
    @JvmField
    public var admin_operation_id: String = ""

    // Returns the same Builder so that setter calls can be chained before build().
    fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    override fun build(): AdminOperationMetadata = AdminOperationMetadata(
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminOperationMetadata> = object :
        ProtoAdapter<AdminOperationMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminOperationMetadata::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.boot.AdminOperationMetadata", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/boot/boot_model.proto"
    ) {
      override fun encodedSize(`value`: AdminOperationMetadata): Int {
        var size = value.unknownFields.size
        // An empty id adds nothing. A non-empty id costs one key byte, a length prefix and its
        // UTF-8 bytes, so "abc" adds 1 + 1 + 3 = 5 bytes.
        if (value.admin_operation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.admin_operation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AdminOperationMetadata) {
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so unknown bytes go in first and end up after the
      // tag 1 field, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AdminOperationMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
      }

      override fun decode(reader: ProtoReader): AdminOperationMetadata {
        // Defaults to the empty string so that a message without tag 1 decodes to the proto3
        // default. If tag 1 repeats, the last value read wins.
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminOperationMetadata(
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped. The id is not marked as redacted, so it stays visible in
      // the redacted copy.
      override fun redact(`value`: AdminOperationMetadata): AdminOperationMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a message from a configuring lambda, for example AdminOperationMetadata.build {
     * admin_operation_id = "x" }.
     */
    public inline fun build(body: Builder.() -> Unit): AdminOperationMetadata =
        Builder().apply(body).build()
  }
}
