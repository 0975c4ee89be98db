/*
 * Holds the parameters of a transaction listing request and converts it to and from the proto3
 * wire format through the Wire library. The parameters are a free-text query, an optional limit
 * and page token, an optional filter message and a timeout in milliseconds. Instances are
 * immutable, so changes go through copy or through Builder, which newBuilder seeds with every
 * current field and the preserved unknown bytes. The companion ADAPTER does all encoding,
 * decoding, sizing and redaction. Its encodedSize and both encode paths apply the same skip rules,
 * so the computed size matches the bytes written.
 */
package com.stripe.proto.api.sdk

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
 * Fields use proto tags 1, 2, 3, 5 and 6; bytes for any other tag read during decode are kept in
 * unknownFields and written back out unchanged when the message is re-encoded.
 */
public class ListTransactionsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  public val limit: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val page: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.sdk.ListTransactionsFilter#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val filter: ListTransactionsFilter? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timeoutMs",
    schemaIndex = 4,
  )
  public val timeout_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsRequest, ListTransactionsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so a round trip through the builder keeps data from
   * tags this class does not declare.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.query = query
    builder.limit = limit
    builder.page = page
    builder.filter = filter
    builder.timeout_ms = timeout_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal only when their preserved unknown bytes also match, so a message
   * decoded from bytes carrying an extra tag differs from one built with the same declared fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (limit != other.limit) return false
    if (page != other.page) return false
    if (filter != other.filter) return false
    if (timeout_ms != other.timeout_ms) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a null
   * field contributes 0 through Kotlin's nullable hashCode, and a combination that happens to
   * total 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + query.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + page.hashCode()
      result = result * 37 + filter.hashCode()
      result = result * 37 + timeout_ms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, nullable fields are left out when null, and timeout_ms is
   * always shown, so a request with only limit 10 prints ListTransactionsRequest{limit=10,
   * timeout_ms=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=${sanitize(query)}"""
    if (limit != null) result += """limit=$limit"""
    if (page != null) result += """page=${sanitize(page)}"""
    if (filter != null) result += """filter=$filter"""
    result += """timeout_ms=$timeout_ms"""
    return result.joinToString(prefix = "ListTransactionsRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(limit = 5) changes only limit and keeps
   * the unknown bytes.
   */
  public fun copy(
    query: String? = this.query,
    limit: Int? = this.limit,
    page: String? = this.page,
    filter: ListTransactionsFilter? = this.filter,
    timeout_ms: Long = this.timeout_ms,
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsRequest = ListTransactionsRequest(
    query = query,
    limit = limit,
    page = page,
    filter = filter,
    timeout_ms = timeout_ms,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart used by newBuilder and the companion build function; the fields are plain
   * JVM fields and each setter returns the same builder for chaining.
   */
  public class Builder : Message.Builder<ListTransactionsRequest, Builder>() {
    @JvmField
    public var query: String? = null

    @JvmField
    public var limit: Int? = null

    @JvmField
    public var page: String? = null

    @JvmField
    public var filter: ListTransactionsFilter? = null

    @JvmField
    public var timeout_ms: Long = 0L

    public fun query(query: String?): Builder {
      this.query = query
      return this
    }

    public fun limit(limit: Int?): Builder {
      this.limit = limit
      return this
    }

    public fun page(page: String?): Builder {
      this.page = page
      return this
    }

    public fun filter(filter: ListTransactionsFilter?): Builder {
      this.filter = filter
      return this
    }

    public fun timeout_ms(timeout_ms: Long): Builder {
      this.timeout_ms = timeout_ms
      return this
    }

    // Unknown bytes gathered with addUnknownFields are carried into the new message.
    public override fun build(): ListTransactionsRequest = ListTransactionsRequest(
      query = query,
      limit = limit,
      page = page,
      filter = filter,
      timeout_ms = timeout_ms,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListTransactionsRequest> = object :
        ProtoAdapter<ListTransactionsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListTransactionsRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // A null query, limit or page adds nothing because Wire's encodedSizeWithTag returns 0 for a
      // null value; filter and timeout_ms are tested explicitly to mirror the omissions in both
      // encode methods.
      public override fun encodedSize(`value`: ListTransactionsRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.page)
        if (value.filter != null) size +=
            ListTransactionsFilter.ADAPTER.encodedSizeWithTag(5, value.filter)
        // A timeout of 0 is never written and decodes back to 0, so an explicit zero cannot be
        // told apart from an unset timeout.
        if (value.timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.timeout_ms)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: ListTransactionsRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page)
        if (value.filter != null) {
          ListTransactionsFilter.ADAPTER.encodeWithTag(writer, 5, value.filter)
        }
        if (value.timeout_ms != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeout_ms)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written here in descending
      // tag order with unknown bytes first, which yields the same byte order as the forward
      // encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: ListTransactionsRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.timeout_ms != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeout_ms)
        }
        if (value.filter != null) {
          ListTransactionsFilter.ADAPTER.encodeWithTag(writer, 5, value.filter)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
      }

      // Each field starts at its default; when a tag appears more than once, the later value
      // replaces the earlier one, including for filter. Any tag not handled, such as 4, is read by
      // readUnknownField and returned by forEachTag as the unknownFields bytes.
      public override fun decode(reader: ProtoReader): ListTransactionsRequest {
        var query: String? = null
        var limit: Int? = null
        var page: String? = null
        var filter: ListTransactionsFilter? = null
        var timeout_ms: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> query = ProtoAdapter.STRING.decode(reader)
            2 -> limit = ProtoAdapter.INT32.decode(reader)
            3 -> page = ProtoAdapter.STRING.decode(reader)
            5 -> filter = ListTransactionsFilter.ADAPTER.decode(reader)
            6 -> timeout_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListTransactionsRequest(
          query = query,
          limit = limit,
          page = page,
          filter = filter,
          timeout_ms = timeout_ms,
          unknownFields = unknownFields
        )
      }

      // Only the nested filter is redacted, through its own adapter; query, limit, page and
      // timeout_ms are copied unchanged, and unknown bytes are dropped so no unrecognised data
      // survives redaction.
      public override fun redact(`value`: ListTransactionsRequest): ListTransactionsRequest =
          value.copy(
        filter = value.filter?.let(ListTransactionsFilter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ListTransactionsRequest.build { limit = 10 }, configuring a fresh Builder
     * in the lambda before build runs.
     */
    @JvmName("build")
    public fun build(body: Builder.() -> Unit): ListTransactionsRequest =
        Builder().apply(body).build()
  }
}
