/*
 * Holds one request for listing transactions as an immutable protobuf message and converts it to
 * and from wire bytes. Callers build it with the constructor, copy, the mutable Builder or the
 * companion build block, and newBuilder turns it back into a Builder. The companion ADAPTER does
 * all sizing, encoding, decoding and redaction, and the message passes it to its base class. Most
 * fields use nullable wrapper adapters, so null means the field is left out. terminal_reader is
 * handled differently, with the plain STRING adapter. Tags that are not recognised are kept in
 * unknownFields, so they survive a decode and re-encode.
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
 * Each constructor field has a tag and a schema index that match its position, 1 to 11 and 0 to
 * 10. Only terminal_reader, x_terminal_standalone_note, terminal_location and merchant_id set a
 * camelCase jsonName. The other fields keep the same name in JSON as in Kotlin. Every field
 * defaults to null, and unknownFields defaults to empty.
 */
public class ListTransactionsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  public val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  public val limit: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  @JvmField
  public val page: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "terminalReader",
    schemaIndex = 3,
  )
  @JvmField
  public val terminal_reader: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 4,
  )
  @JvmField
  public val created: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
  )
  @JvmField
  public val last4: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 6,
  )
  @JvmField
  public val amount: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "xTerminalStandaloneNote",
    schemaIndex = 7,
  )
  @JvmField
  public val x_terminal_standalone_note: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "terminalLocation",
    schemaIndex = 8,
  )
  @JvmField
  public val terminal_location: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9,
  )
  @JvmField
  public val scope: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "merchantId",
    schemaIndex = 10,
  )
  @JvmField
  public val merchant_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsRequest, ListTransactionsRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so changing the Builder never changes this message.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.query = query
    builder.limit = limit
    builder.page = page
    builder.terminal_reader = terminal_reader
    builder.created = created
    builder.last4 = last4
    builder.amount = amount
    builder.x_terminal_standalone_note = x_terminal_standalone_note
    builder.terminal_location = terminal_location
    builder.scope = scope
    builder.merchant_id = merchant_id
    // Carries the unknown tag bytes across, so a later build() writes them out again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well as the declared fields. A decoded message that held an unknown
  // tag is therefore not equal to one built with the same known fields.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (limit != other.limit) return false
    if (page != other.page) return false
    if (terminal_reader != other.terminal_reader) return false
    if (created != other.created) return false
    if (last4 != other.last4) return false
    if (amount != other.amount) return false
    if (x_terminal_standalone_note != other.x_terminal_standalone_note) return false
    if (terminal_location != other.terminal_location) return false
    if (scope != other.scope) return false
    if (merchant_id != other.merchant_id) return false
    return true
  }

  // Caches the hash in the base class's hashCode slot, where 0 means not computed yet. A hash that
  // really works out to 0 is computed again on every call.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and Int arithmetic wraps on
      // overflow. For example, when only merchant_id is set, with hash h, the result is
      // unknownFields.hashCode()*37^11 + h, taken modulo 2^32.
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (limit?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (terminal_reader?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (last4?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (x_terminal_standalone_note?.hashCode() ?: 0)
      result = result * 37 + (terminal_location?.hashCode() ?: 0)
      result = result * 37 + (scope?.hashCode() ?: 0)
      result = result * 37 + (merchant_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are not null, in tag order. A message with no fields set prints as
  // ListTransactionsRequest{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=$query"""
    if (limit != null) result += """limit=$limit"""
    if (page != null) result += """page=$page"""
    // terminal_reader is the only value passed through sanitize. Every other field is printed as
    // its raw value.
    if (terminal_reader != null) result += """terminal_reader=${sanitize(terminal_reader)}"""
    if (created != null) result += """created=$created"""
    if (last4 != null) result += """last4=$last4"""
    if (amount != null) result += """amount=$amount"""
    if (x_terminal_standalone_note != null) result +=
        """x_terminal_standalone_note=$x_terminal_standalone_note"""
    if (terminal_location != null) result += """terminal_location=$terminal_location"""
    if (scope != null) result += """scope=$scope"""
    if (merchant_id != null) result += """merchant_id=$merchant_id"""
    return result.joinToString(prefix = "ListTransactionsRequest{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(limit = 50) changes only limit.
  // unknownFields is kept unless it is replaced explicitly.
  public fun copy(
    query: String? = this.query,
    limit: Int? = this.limit,
    page: String? = this.page,
    terminal_reader: String? = this.terminal_reader,
    created: Long? = this.created,
    last4: String? = this.last4,
    amount: Long? = this.amount,
    x_terminal_standalone_note: String? = this.x_terminal_standalone_note,
    terminal_location: String? = this.terminal_location,
    scope: String? = this.scope,
    merchant_id: String? = this.merchant_id,
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsRequest = ListTransactionsRequest(query, limit, page, terminal_reader, created,
      last4, amount, x_terminal_standalone_note, terminal_location, scope, merchant_id,
      unknownFields)

  // A mutable counterpart of the message that is not synchronised. Its fields start as null and
  // are only read when build() is called.
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public class Builder : Message.Builder<ListTransactionsRequest, Builder>() {
    // The public fields match the constructor parameters one to one. They can be set directly or
    // through the chained setters below.
    @JvmField
    public var query: String? = null

    @JvmField
    public var limit: Int? = null

    @JvmField
    public var page: String? = null

    @JvmField
    public var terminal_reader: String? = null

    @JvmField
    public var created: Long? = null

    @JvmField
    public var last4: String? = null

    @JvmField
    public var amount: Long? = null

    @JvmField
    public var x_terminal_standalone_note: String? = null

    @JvmField
    public var terminal_location: String? = null

    @JvmField
    public var scope: String? = null

    @JvmField
    public var merchant_id: String? = null

    // Each setter returns this Builder through apply, so calls can be chained. Passing null clears
    // the field.
    public fun query(query: String?) = apply {
      this.query = query
    }

    public fun limit(limit: Int?) = apply {
      this.limit = limit
    }

    public fun page(page: String?) = apply {
      this.page = page
    }

    public fun terminal_reader(terminal_reader: String?) = apply {
      this.terminal_reader = terminal_reader
    }

    public fun created(created: Long?) = apply {
      this.created = created
    }

    public fun last4(last4: String?) = apply {
      this.last4 = last4
    }

    public fun amount(amount: Long?) = apply {
      this.amount = amount
    }

    public fun x_terminal_standalone_note(x_terminal_standalone_note: String?) = apply {
      this.x_terminal_standalone_note = x_terminal_standalone_note
    }

    public fun terminal_location(terminal_location: String?) = apply {
      this.terminal_location = terminal_location
    }

    public fun scope(scope: String?) = apply {
      this.scope = scope
    }

    public fun merchant_id(merchant_id: String?) = apply {
      this.merchant_id = merchant_id
    }

    // Collects the unknown fields added through addUnknownFields and passes them to the new
    // message. The Builder itself stays usable after this call.
    public override fun build(): ListTransactionsRequest = ListTransactionsRequest(query, limit,
        page, terminal_reader, created, last4, amount, x_terminal_standalone_note,
        terminal_location, scope, merchant_id, buildUnknownFields())
  }

  public companion object {
    /**
     * A single shared adapter for the message, using length-delimited encoding, a type URL, proto3
     * syntax and the source proto path. The base Message constructor receives it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ListTransactionsRequest> = object :
        ProtoAdapter<ListTransactionsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListTransactionsRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ListTransactionsRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // The result must match exactly what encode writes. It is the sum of the unknown bytes and
      // the tagged size of every field that is present.
      public override fun encodedSize(`value`: ListTransactionsRequest): Int {
        var size = value.unknownFields.size
        if (value.query != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.query)
        if (value.limit != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.limit)
        if (value.page != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.page)
        // Unlike the other fields, terminal_reader has no null check here and uses the plain
        // STRING adapter, so the adapter's own encodedSizeWithTag decides how null is handled. A
        // value that is not null, even an empty one, is counted.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.terminal_reader)
        if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(5, value.created)
        if (value.last4 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.last4)
        if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(7, value.amount)
        if (value.x_terminal_standalone_note != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.x_terminal_standalone_note)
        if (value.terminal_location != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.terminal_location)
        if (value.scope != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.scope)
        if (value.merchant_id != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.merchant_id)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown bytes. Null fields
      // write nothing.
      public override fun encode(writer: ProtoWriter, `value`: ListTransactionsRequest) {
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        // Matches the sizing above: terminal_reader is handed to the adapter with no null check.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.x_terminal_standalone_note != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.x_terminal_standalone_note)
        if (value.terminal_location != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.terminal_location)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.merchant_id != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.merchant_id)
        // Unknown fields are written last, after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front. For that reason this method runs
      // through the steps of the forward encode in exactly the opposite order, so the finished
      // bytes come out the same.
      public override fun encode(writer: ReverseProtoWriter, `value`: ListTransactionsRequest) {
        // Written first here so that the unknown bytes end up last in the output.
        writer.writeBytes(value.unknownFields)
        if (value.merchant_id != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.merchant_id)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.terminal_location != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.terminal_location)
        if (value.x_terminal_standalone_note != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.x_terminal_standalone_note)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
      }

      // Each local starts as null, so any tag missing from the input stays null in the result.
      public override fun decode(reader: ProtoReader): ListTransactionsRequest {
        var query: String? = null
        var limit: Int? = null
        var page: String? = null
        var terminal_reader: String? = null
        var created: Long? = null
        var last4: String? = null
        var amount: Long? = null
        var x_terminal_standalone_note: String? = null
        var terminal_location: String? = null
        var scope: String? = null
        var merchant_id: String? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField for unmatched tags. These become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every branch assigns the variable again, so when a tag appears more than once, the
            // last value read wins.
            1 -> query = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> limit = ProtoAdapter.INT32_VALUE.decode(reader)
            3 -> page = ProtoAdapter.STRING_VALUE.decode(reader)
            // terminal_reader is read with the plain STRING adapter, not a wrapper, and matches
            // how it is encoded.
            4 -> terminal_reader = ProtoAdapter.STRING.decode(reader)
            5 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
            6 -> last4 = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
            8 -> x_terminal_standalone_note = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> terminal_location = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> scope = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> merchant_id = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments pass each decoded local to the constructor, together with the collected
        // unknown bytes.
        return ListTransactionsRequest(
          query = query,
          limit = limit,
          page = page,
          terminal_reader = terminal_reader,
          created = created,
          last4 = last4,
          amount = amount,
          x_terminal_standalone_note = x_terminal_standalone_note,
          terminal_location = terminal_location,
          scope = scope,
          merchant_id = merchant_id,
          unknownFields = unknownFields
        )
      }

      // Each field that is not null is passed through its adapter's redact, and null fields stay
      // null. terminal_reader is not listed, so copy keeps its value unchanged. unknownFields is
      // always cleared.
      public override fun redact(`value`: ListTransactionsRequest): ListTransactionsRequest =
          value.copy(
        query = value.query?.let(ProtoAdapter.STRING_VALUE::redact),
        limit = value.limit?.let(ProtoAdapter.INT32_VALUE::redact),
        page = value.page?.let(ProtoAdapter.STRING_VALUE::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        last4 = value.last4?.let(ProtoAdapter.STRING_VALUE::redact),
        amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
        x_terminal_standalone_note =
            value.x_terminal_standalone_note?.let(ProtoAdapter.STRING_VALUE::redact),
        terminal_location = value.terminal_location?.let(ProtoAdapter.STRING_VALUE::redact),
        scope = value.scope?.let(ProtoAdapter.STRING_VALUE::redact),
        merchant_id = value.merchant_id?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creates a Builder, runs the body on it and builds the result. For example, build { limit =
     * 10; query = "x" } gives a message with only those two fields set.
     */
    public inline fun build(crossinline body: Builder.() -> Unit):
        ListTransactionsRequest = Builder().apply(body).build()
  }
}
