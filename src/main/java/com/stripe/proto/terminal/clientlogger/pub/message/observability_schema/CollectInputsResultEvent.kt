/*
 * Records the result of collecting inputs, in an immutable proto3 message with a client type, a
 * client version, a result string, an unsigned input count and a list of input type names. Values
 * are made through Builder, through the build DSL or through copy, and the companion ADAPTER
 * encodes them to wire bytes and decodes them back. Each scalar is left out of the output at its
 * default (CLIENT_TYPE_INVALID, "" or 0), and decoding restores those defaults. Unrecognized tags
 * and unrecognized client type numbers are kept in unknownFields, so re-encoding a decoded message
 * writes them again.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.model.common.VersionInfoPb.ClientType.CLIENT_TYPE_INVALID
import okio.ByteString

/**
 *
 * CollectInputs result event
 *
 * @param client_type
 *   client application type
 * @param client_version
 *   client application version
 * @param result
 *   result of the collect inputs
 * @param number_of_inputs
 *   the number of inputs
 * @param input_types
 *   collected input types
 */
class CollectInputsResultEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientType",
    schemaIndex = 0,
  )
  val client_type: VersionInfoPb.ClientType = CLIENT_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientVersion",
    schemaIndex = 1,
  )
  val client_version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val result: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numberOfInputs",
    schemaIndex = 3,
  )
  val number_of_inputs: Int = 0,
  input_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectInputsResultEvent, CollectInputsResultEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * input_types is declared in the body because the constructor parameter of the same name is not
   * a property; the annotation gives it tag 5 as a repeated string.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "inputTypes",
    schemaIndex = 4,
  )
  /**
   * The list passes through immutableCopyOf, which also receives the field name.
   */
  val input_types: List<String> = immutableCopyOf("input_types", input_types)

  /**
   * The builder gets the same input_types list instance, plus the unknown fields, so building it
   * unchanged gives an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.client_type = client_type
    it.client_version = client_version
    it.result = result
    it.number_of_inputs = number_of_inputs
    it.input_types = input_types
    it.addUnknownFields(unknownFields)
  }

  /**
   * All five fields and the unknown fields must match; list equality compares elements in order,
   * so ["a","b"] differs from ["b","a"].
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectInputsResultEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (result != other.result) return false
    if (number_of_inputs != other.number_of_inputs) return false
    if (input_types != other.input_types) return false
    return true
  }

  /**
   * The local named result shadows the result property, so the property has to be read as
   * this.result below; a cached value of 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      result = result * 37 + this.result.hashCode()
      result = result * 37 + number_of_inputs.hashCode()
      result = result * 37 + input_types.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize before they are printed. The scalars always print, even at their
   * defaults, while input_types prints only when the list is non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_type=$client_type"""
    result += """client_version=${sanitize(client_version)}"""
    result += """result=${sanitize(this.result)}"""
    result += """number_of_inputs=$number_of_inputs"""
    if (input_types.isNotEmpty()) result += """input_types=${sanitize(input_types)}"""
    return result.joinToString(prefix = "CollectInputsResultEvent{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new message with the named values replaced; every value not passed carries over from
   * this one.
   */
  fun copy(
    client_type: VersionInfoPb.ClientType = this.client_type,
    client_version: String = this.client_version,
    result: String = this.result,
    number_of_inputs: Int = this.number_of_inputs,
    input_types: List<String> = this.input_types,
    unknownFields: ByteString = this.unknownFields,
  ): CollectInputsResultEvent = CollectInputsResultEvent(client_type, client_version, result,
      number_of_inputs, input_types, unknownFields)

  class Builder : Message.Builder<CollectInputsResultEvent, Builder>() {
    @JvmField
    var client_type: VersionInfoPb.ClientType = CLIENT_TYPE_INVALID

    @JvmField
    var client_version: String = ""

    @JvmField
    var result: String = ""

    @JvmField
    var number_of_inputs: Int = 0

    @JvmField
    var input_types: List<String> = emptyList()

    fun client_type(client_type: VersionInfoPb.ClientType) = apply {
      this.client_type = client_type
    }

    fun client_version(client_version: String) = apply {
      this.client_version = client_version
    }

    fun result(result: String) = apply {
      this.result = result
    }

    fun number_of_inputs(number_of_inputs: Int) = apply {
      this.number_of_inputs = number_of_inputs
    }

    fun input_types(input_types: List<String>) = apply {
      // Checks the elements before storing the list.
      checkElementsNotNull(input_types)
      this.input_types = input_types
    }

    override fun build(): CollectInputsResultEvent = CollectInputsResultEvent(client_type,
        client_version, result, number_of_inputs, input_types, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectInputsResultEvent> = object :
        ProtoAdapter<CollectInputsResultEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      CollectInputsResultEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.CollectInputsResultEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(value: CollectInputsResultEvent): Int {
        var size = value.unknownFields.size
        // Each scalar is counted only when it differs from its default, so a message with every
        // field at its default has size unknownFields.size.
        if (value.client_type != CLIENT_TYPE_INVALID) size +=
            VersionInfoPb.ClientType.ADAPTER.encodedSizeWithTag(1, value.client_type)
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.client_version)
        if (value.result != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.result)
        // UINT32 treats the Int as unsigned. For example 3 costs 2 bytes (tag plus 1-byte varint),
        // while -1 becomes 0xFFFFFFFF and costs 6 bytes.
        if (value.number_of_inputs != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.number_of_inputs)
        // The repeated call runs on every message, and an empty list adds 0. Each element is its
        // own tag-5 record, so ["a","bc"] costs (1+1+1)+(1+1+2)=7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.input_types)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectInputsResultEvent) {
        if (value.client_type != CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.client_version)
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result)
        if (value.number_of_inputs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.number_of_inputs)
        // Elements are written in list order, which decode relies on to rebuild the same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.input_types)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run in the opposite order
      // to the forward encoder and produce the same field order, 1 to 5 and then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: CollectInputsResultEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.input_types)
        if (value.number_of_inputs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.number_of_inputs)
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.client_version)
        if (value.client_type != CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
      }

      // Every field starts at its default, so a field missing from the input keeps that value.
      override fun decode(reader: ProtoReader): CollectInputsResultEvent {
        var client_type: VersionInfoPb.ClientType = CLIENT_TYPE_INVALID
        var client_version: String = ""
        var result: String = ""
        var number_of_inputs: Int = 0
        val input_types = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number unknown to ClientType is saved as a VARINT unknown field instead of
            // failing, and client_type keeps its previous value.
            1 -> try {
              client_type = VersionInfoPb.ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> client_version = ProtoAdapter.STRING.decode(reader)
            3 -> result = ProtoAdapter.STRING.decode(reader)
            4 -> number_of_inputs = ProtoAdapter.UINT32.decode(reader)
            // Each tag-5 record appends one element, so repeats build the list in wire order,
            // while repeats of tags 1 to 4 overwrite, and the last one wins.
            5 -> input_types.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectInputsResultEvent(
          client_type = client_type,
          client_version = client_version,
          result = result,
          number_of_inputs = number_of_inputs,
          input_types = input_types,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; the version, result and input types are kept.
      override fun redact(value: CollectInputsResultEvent): CollectInputsResultEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds it, for example build { number_of_inputs =
     * 2; input_types = listOf("email", "phone") }.
     */
    fun build(body: Builder.() -> Unit): CollectInputsResultEvent = Builder().apply(body).build()
  }
}
