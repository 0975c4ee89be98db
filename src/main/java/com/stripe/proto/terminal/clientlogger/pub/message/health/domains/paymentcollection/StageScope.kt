/*
 * Groups three optional Timer values into a proto3 message and serializes them through the
 * companion ADAPTER: display_cart at tag 1, account_selection at tag 2 and application_selection
 * at tag 3. The methods take the fields in tag order 1, 2, 3, except the reverse encoder, which
 * walks them 3, 2, 1. Tags the decoder doesn't know become unknown bytes, which are written back
 * on encode and dropped on redact. A field left null is absent from the size, the output and
 * toString.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection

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
 * Shares its simple name with the forms StageScope, but the two are distinct types in different
 * packages.
 */
class StageScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val display_cart: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val account_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val application_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StageScope, StageScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three timers and the unknown bytes into a fresh Builder, so build on it reproduces
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_cart = display_cart
    builder.account_selection = account_selection
    builder.application_selection = application_selection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each timer in tag order, and returns false at the first
   * mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StageScope) return false
    if (unknownFields != other.unknownFields) return false
    if (display_cart != other.display_cart) return false
    if (account_selection != other.account_selection) return false
    if (application_selection != other.application_selection) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode; a cached 0 means not computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result*37 plus the field's hash, or plus 0 for null. Example: with an
      // unknown-bytes hash u and only application_selection set to hash h, the result is
      // ((u*37+0)*37+0)*37+h = u*50653+h, wrapping silently on Int overflow.
      result = result * 37 + (display_cart?.hashCode() ?: 0)
      result = result * 37 + (account_selection?.hashCode() ?: 0)
      result = result * 37 + (application_selection?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so with just account_selection set the output is
    // StageScope{account_selection=...} with no stray separator.
    if (display_cart != null) result += """display_cart=$display_cart"""
    if (account_selection != null) result += """account_selection=$account_selection"""
    if (application_selection != null) result += """application_selection=$application_selection"""
    return result.joinToString(prefix = "StageScope{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(display_cart = null) removes only that
   * timer.
   */
  fun copy(
    display_cart: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = this.display_cart,
    account_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = this.account_selection,
    application_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = this.application_selection,
    unknownFields: ByteString = this.unknownFields,
  ): StageScope = StageScope(display_cart, account_selection, application_selection, unknownFields)

  /**
   * The mutable counterpart of the message: its fields start null, each setter returns the same
   * Builder for chaining, and build takes a snapshot of them with the accumulated unknown bytes.
   */
  class Builder : Message.Builder<StageScope, Builder>() {
    @JvmField
    var display_cart: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null

    @JvmField
    var account_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null

    @JvmField
    var application_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null

    fun display_cart(display_cart: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer?): Builder {
      this.display_cart = display_cart
      return this
    }

    fun account_selection(account_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer?): Builder {
      this.account_selection = account_selection
      return this
    }

    fun application_selection(application_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer?): Builder {
      this.application_selection = application_selection
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): StageScope = StageScope(
      display_cart = display_cart,
      account_selection = account_selection,
      application_selection = application_selection,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StageScope> = object : ProtoAdapter<StageScope>(
      FieldEncoding.LENGTH_DELIMITED,
      StageScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/paymentcollection.proto"
    ) {
      override fun encodedSize(`value`: StageScope): Int {
        // The size starts with the raw unknown bytes and adds each timer's tagged size; a null
        // timer adds 0.
        var size = value.unknownFields.size
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodedSizeWithTag(1, value.display_cart)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodedSizeWithTag(2, value.account_selection)
        size += com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodedSizeWithTag(3, value.application_selection)
        return size
      }

      // Writes the fields in ascending tag order, then the unknown bytes, so unknown data ends up
      // after the known fields.
      override fun encode(writer: ProtoWriter, `value`: StageScope) {
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.display_cart)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 2, value.account_selection)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 3, value.application_selection)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the calls run backward: unknown bytes, then tags
      // 3, 2 and 1. This leaves the bytes in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 3, value.application_selection)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 2, value.account_selection)
        com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.encodeWithTag(writer, 1, value.display_cart)
      }

      // All timers start at null, so a tag absent from the input decodes to null rather than to an
      // empty timer.
      override fun decode(reader: ProtoReader): StageScope {
        var display_cart: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null
        var account_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null
        var application_selection: com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer? = null
        // forEachTag loops until the message ends and returns the unknown bytes that
        // readUnknownField gathered for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Reading a tag again replaces the earlier timer, so the last occurrence wins.
            1 -> display_cart = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.decode(reader)
            2 -> account_selection = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.decode(reader)
            3 -> application_selection = com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StageScope(
          display_cart = display_cart,
          account_selection = account_selection,
          application_selection = application_selection,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null timer through Timer.ADAPTER, leaves null timers null, and drops the
      // unknown bytes.
      override fun redact(`value`: StageScope): StageScope = value.copy(
        display_cart = value.display_cart?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER::redact),
        account_selection = value.account_selection?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER::redact),
        application_selection = value.application_selection?.let(com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
