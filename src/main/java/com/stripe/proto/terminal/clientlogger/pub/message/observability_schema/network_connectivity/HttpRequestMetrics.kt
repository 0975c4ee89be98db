/*
 * Holds the metrics for one HTTP request as an immutable proto3 message. The metrics are connect
 * attempts, retries, byte counts, repeated DNS and TLS durations, total duration, status, service,
 * method, an optional URL and an optional context. Instances come from four paths: the
 * constructor, the nested Builder, copy, or ADAPTER.decode. Every path ends in the primary
 * constructor, which wraps both duration lists. ADAPTER writes and sizes fields under the same
 * rules: a scalar at its zero or empty value and a null optional are skipped, so they read back as
 * defaults. Tags the adapter does not know are kept in unknownFields and written back out, so they
 * survive a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
import com.stripe.proto.net.rpc.base.ApplicationEC
import okio.ByteString

/**
 * Scalar parameters default to their proto3 zero values, which encoding treats as absent. The two
 * duration lists are plain parameters rather than properties so the class body can store wrapped
 * copies under the same names.
 */
class HttpRequestMetrics(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "numConnectAttempts",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val num_connect_attempts: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "numRequestRetries",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val num_request_retries: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "requestBytes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val request_bytes: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "responseBytes",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val response_bytes: Long = 0L,
    dns_duration_ms: List<Long> = emptyList(),
    tls_duration_ms: List<Long> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "requestDurationMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val request_duration_ms: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.stripe.proto.net.rpc.base.ApplicationEC#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val service: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val method: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "httpUrl",
        schemaIndex = 10
    )
    val http_url: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Context#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11
    )
    val context: Context? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HttpRequestMetrics, HttpRequestMetrics.Builder>(ADAPTER, unknownFields) {
    // Tag 5 is a packed repeated int64. Schema indexes 4 and 5 sit here in the body, which is why
    // the constructor's indexes jump from 3 to 6.
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "dnsDurationMs",
        label = WireField.Label.PACKED,
        schemaIndex = 4
    )
    // immutableCopyOf keeps the property from being the caller's list, such as the MutableList
    // that decode fills, so later changes to that list do not reach this message.
    val dns_duration_ms: List<Long> = immutableCopyOf("dns_duration_ms", dns_duration_ms)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tlsDurationMs",
        label = WireField.Label.PACKED,
        schemaIndex = 5
    )
    // Tag 6 is wrapped the same way as dns_duration_ms, so both repeated fields behave alike in
    // equals, copy and encoding.
    val tls_duration_ms: List<Long> = immutableCopyOf("tls_duration_ms", tls_duration_ms)

    // Moves every field into a fresh Builder. The lists are handed over as is; the Builder's
    // setters replace a list rather than change it, so edits on the builder leave this message
    // unchanged.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.num_connect_attempts = num_connect_attempts
        builder.num_request_retries = num_request_retries
        builder.request_bytes = request_bytes
        builder.response_bytes = response_bytes
        builder.dns_duration_ms = dns_duration_ms
        builder.tls_duration_ms = tls_duration_ms
        builder.request_duration_ms = request_duration_ms
        builder.status = status
        builder.service = service
        builder.method = method
        builder.http_url = http_url
        builder.context = context
        // Carries unknown tags into the builder so that build() emits them again.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown bytes are compared before the known fields. Two messages with identical known fields
    // but different unrecognised data are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HttpRequestMetrics) return false
        if (unknownFields != other.unknownFields) return false
        return num_connect_attempts == other.num_connect_attempts
                && num_request_retries == other.num_request_retries
                && request_bytes == other.request_bytes
                && response_bytes == other.response_bytes
                && dns_duration_ms == other.dns_duration_ms
                && tls_duration_ms == other.tls_duration_ms
                && request_duration_ms == other.request_duration_ms
                && status == other.status
                && service == other.service
                && method == other.method
                && http_url == other.http_url
                && context == other.context
    }

    // Uses the hashCode field inherited from Message as a lazy cache, where 0 means not yet
    // computed. If the combined result is itself 0, the hash is recomputed on every call. Each
    // step multiplies by 37 and adds the next field's hash, in the same order equals compares
    // them.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + num_connect_attempts.hashCode()
            result = result * 37 + num_request_retries.hashCode()
            result = result * 37 + request_bytes.hashCode()
            result = result * 37 + response_bytes.hashCode()
            result = result * 37 + dns_duration_ms.hashCode()
            result = result * 37 + tls_duration_ms.hashCode()
            result = result * 37 + request_duration_ms.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + service.hashCode()
            result = result * 37 + method.hashCode()
            // A null http_url or context adds 0, so a null field and a field whose hash is 0 weigh
            // the same.
            result = result * 37 + (http_url?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Scalars are always printed, even at 0. Lists appear only when non-empty and nullable fields
    // only when non-null. Strings pass through sanitize before they go into the braces.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """num_connect_attempts=$num_connect_attempts"""
        result += """num_request_retries=$num_request_retries"""
        result += """request_bytes=$request_bytes"""
        result += """response_bytes=$response_bytes"""
        // An empty dns_duration_ms list is left out of the text entirely rather than shown as [].
        if (dns_duration_ms.isNotEmpty()) result += """dns_duration_ms=$dns_duration_ms"""
        if (tls_duration_ms.isNotEmpty()) result += """tls_duration_ms=$tls_duration_ms"""
        result += """request_duration_ms=$request_duration_ms"""
        result += """status=$status"""
        result += """service=${sanitize(service)}"""
        result += """method=${sanitize(method)}"""
        if (http_url != null) result += """http_url=${sanitize(http_url)}"""
        if (context != null) result += """context=$context"""
        return result.joinToString(
            prefix = "HttpRequestMetrics{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Builds through the primary constructor, so the lists are wrapped again. By default the copy
    // keeps unknownFields; redact overrides this to drop them.
    fun copy(
        num_connect_attempts: Long = this.num_connect_attempts,
        num_request_retries: Long = this.num_request_retries,
        request_bytes: Long = this.request_bytes,
        response_bytes: Long = this.response_bytes,
        dns_duration_ms: List<Long> = this.dns_duration_ms,
        tls_duration_ms: List<Long> = this.tls_duration_ms,
        request_duration_ms: Long = this.request_duration_ms,
        status: ApplicationEC = this.status,
        service: String = this.service,
        method: String = this.method,
        http_url: String? = this.http_url,
        context: Context? = this.context,
        unknownFields: ByteString = this.unknownFields
    ): HttpRequestMetrics = HttpRequestMetrics(num_connect_attempts, num_request_retries,
        request_bytes, response_bytes, dns_duration_ms, tls_duration_ms, request_duration_ms,
        status, service, method, http_url, context, unknownFields)

    // A mutable counterpart of the message. The fields are @JvmField so Java callers can assign
    // them directly, and each setter returns this so calls can be chained.
    class Builder : Message.Builder<HttpRequestMetrics, Builder>() {
        @JvmField
        var num_connect_attempts: Long = 0L

        @JvmField
        var num_request_retries: Long = 0L

        @JvmField
        var request_bytes: Long = 0L

        @JvmField
        var response_bytes: Long = 0L

        // Assigning this field directly bypasses the element check in dns_duration_ms(); only
        // build() later wraps the list.
        @JvmField
        var dns_duration_ms: List<Long> = emptyList()

        @JvmField
        var tls_duration_ms: List<Long> = emptyList()

        @JvmField
        var request_duration_ms: Long = 0L

        @JvmField
        var status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID

        @JvmField
        var service: String = ""

        @JvmField
        var method: String = ""

        @JvmField
        var http_url: String? = null

        @JvmField
        var context: Context? = null

        fun num_connect_attempts(num_connect_attempts: Long): Builder {
            this.num_connect_attempts = num_connect_attempts
            return this
        }

        fun num_request_retries(num_request_retries: Long): Builder {
            this.num_request_retries = num_request_retries
            return this
        }

        fun request_bytes(request_bytes: Long): Builder {
            this.request_bytes = request_bytes
            return this
        }

        fun response_bytes(response_bytes: Long): Builder {
            this.response_bytes = response_bytes
            return this
        }

        // The elements are checked before the list is stored. The builder keeps the given list
        // reference until build() wraps it.
        fun dns_duration_ms(dns_duration_ms: List<Long>): Builder {
            checkElementsNotNull(dns_duration_ms)
            this.dns_duration_ms = dns_duration_ms
            return this
        }

        fun tls_duration_ms(tls_duration_ms: List<Long>): Builder {
            checkElementsNotNull(tls_duration_ms)
            this.tls_duration_ms = tls_duration_ms
            return this
        }

        fun request_duration_ms(request_duration_ms: Long): Builder {
            this.request_duration_ms = request_duration_ms
            return this
        }

        fun status(status: ApplicationEC): Builder {
            this.status = status
            return this
        }

        fun service(service: String): Builder {
            this.service = service
            return this
        }

        fun method(method: String): Builder {
            this.method = method
            return this
        }

        // Passing null clears the URL; null is also what encode treats as absent for tag 11.
        fun http_url(http_url: String?): Builder {
            this.http_url = http_url
            return this
        }

        fun context(context: Context?): Builder {
            this.context = context
            return this
        }

        // Every Builder value goes through the message constructor. buildUnknownFields returns the
        // bytes gathered by addUnknownFields, for example those copied in by newBuilder.
        override fun build(): HttpRequestMetrics = HttpRequestMetrics(
            num_connect_attempts,
            num_request_retries,
            request_bytes,
            response_bytes,
            dns_duration_ms,
            tls_duration_ms,
            request_duration_ms,
            status,
            service,
            method,
            http_url,
            context,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Encodes as LENGTH_DELIMITED because the message is written as a nested length-prefixed
         * value. The type URL identifies it when packed into an Any, and PROTO_3 gives the
         * implicit-presence rules used below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HttpRequestMetrics> = object :
            ProtoAdapter<HttpRequestMetrics>(
                FieldEncoding.LENGTH_DELIMITED, 
                HttpRequestMetrics::class, 
                "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.HttpRequestMetrics", 
                Syntax.PROTO_3, 
                null, 
                "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
            ) {
            // The conditions here must match encode exactly, or the length prefix written for this
            // message would disagree with the bytes that follow. For example, num_connect_attempts
            // = 3 costs a 1-byte key plus a 1-byte varint, which is 2 bytes, while 0 costs
            // nothing. http_url is skipped only when null, so an empty string still costs its key
            // and wrapper.
            override fun encodedSize(value: HttpRequestMetrics): Int = 
                value.unknownFields.size + 
                (if (value.num_connect_attempts != 0L) INT64.encodedSizeWithTag(1, value.num_connect_attempts) else 0) + 
                (if (value.num_request_retries != 0L) INT64.encodedSizeWithTag(2, value.num_request_retries) else 0) + 
                (if (value.request_bytes != 0L) INT64.encodedSizeWithTag(3, value.request_bytes) else 0) + 
                (if (value.response_bytes != 0L) INT64.encodedSizeWithTag(4, value.response_bytes) else 0) + 
                INT64.asPacked().encodedSizeWithTag(5, value.dns_duration_ms) + INT64.asPacked().encodedSizeWithTag(6, value.tls_duration_ms) + (if (value.request_duration_ms != 0L) INT64.encodedSizeWithTag(7, value.request_duration_ms) else 0) + 
                (if (value.status != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodedSizeWithTag(8, value.status) else 0) + 
                (if (value.service != "") STRING.encodedSizeWithTag(9, value.service) else 0) + 
                (if (value.method != "") STRING.encodedSizeWithTag(10, value.method) else 0) + 
                (if (value.http_url != null) STRING_VALUE.encodedSizeWithTag(11, value.http_url) else 0) + 
                (if (value.context != null) Context.ADAPTER.encodedSizeWithTag(12, value.context) else 0)

            // Writes fields in ascending tag order, with the unknown bytes last. Each field is
            // skipped under the same test encodedSize uses.
            override fun encode(writer: ProtoWriter, value: HttpRequestMetrics) {
                if (value.num_connect_attempts != 0L) INT64.encodeWithTag(writer, 1, value.num_connect_attempts)
                if (value.num_request_retries != 0L) INT64.encodeWithTag(writer, 2, value.num_request_retries)
                if (value.request_bytes != 0L) INT64.encodeWithTag(writer, 3, value.request_bytes)
                if (value.response_bytes != 0L) INT64.encodeWithTag(writer, 4, value.response_bytes)
                // The packed list is written under one tag 5 key, not one key per element.
                INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
                INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
                if (value.request_duration_ms != 0L) INT64.encodeWithTag(writer, 7, value.request_duration_ms)
                if (value.status != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8, value.status)
                if (value.service != "") STRING.encodeWithTag(writer, 9, value.service)
                if (value.method != "") STRING.encodeWithTag(writer, 10, value.method)
                // STRING_VALUE writes the URL as a wrapper message, so an empty but non-null URL
                // is still present on the wire, unlike service or method.
                if (value.http_url != null) STRING_VALUE.encodeWithTag(writer, 11, value.http_url)
                if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer builds the output from the end toward the start. Emitting
            // unknownFields first and then tags 12 down to 1 therefore yields the same byte order
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: HttpRequestMetrics) {
                writer.writeBytes(value.unknownFields)
                if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 12, value.context)
                if (value.http_url != null) STRING_VALUE.encodeWithTag(writer, 11, value.http_url)
                if (value.method != "") STRING.encodeWithTag(writer, 10, value.method)
                if (value.service != "") STRING.encodeWithTag(writer, 9, value.service)
                if (value.status != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 8, value.status)
                if (value.request_duration_ms != 0L) INT64.encodeWithTag(writer, 7, value.request_duration_ms)
                INT64.asPacked().encodeWithTag(writer, 6, value.tls_duration_ms)
                INT64.asPacked().encodeWithTag(writer, 5, value.dns_duration_ms)
                if (value.response_bytes != 0L) INT64.encodeWithTag(writer, 4, value.response_bytes)
                if (value.request_bytes != 0L) INT64.encodeWithTag(writer, 3, value.request_bytes)
                if (value.num_request_retries != 0L) INT64.encodeWithTag(writer, 2, value.num_request_retries)
                if (value.num_connect_attempts != 0L) INT64.encodeWithTag(writer, 1, value.num_connect_attempts)
            }

            // Starts every field at the default that encode omits, so a missing tag leaves the
            // same value the sender had.
            override fun decode(reader: ProtoReader): HttpRequestMetrics {
                var num_connect_attempts: Long = 0L
                var num_request_retries: Long = 0L
                var request_bytes: Long = 0L
                var response_bytes: Long = 0L
                val dns_duration_ms = mutableListOf<Long>()
                val tls_duration_ms = mutableListOf<Long>()
                var request_duration_ms: Long = 0L
                var status: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID
                var service: String = ""
                var method: String = ""
                var http_url: String? = null
                var context: Context? = null
                val token = reader.beginMessage()
                // Reads tags until nextTag returns -1, which marks the end of this message's
                // bytes. If a scalar tag repeats, the last value read wins.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> num_connect_attempts = INT64.decode(reader)
                        2 -> num_request_retries = INT64.decode(reader)
                        3 -> request_bytes = INT64.decode(reader)
                        4 -> response_bytes = INT64.decode(reader)
                        // Each decoded value is appended, so the durations keep the order in which
                        // they arrived.
                        5 -> dns_duration_ms.add(INT64.decode(reader))
                        6 -> tls_duration_ms.add(INT64.decode(reader))
                        7 -> request_duration_ms = INT64.decode(reader)
                        // When the status number is not a known ApplicationEC constant, status
                        // stays APPLICATION_EC_INVALID. The raw number is kept as an unknown
                        // varint under tag 8, so re-encoding still emits it.
                        8 -> try {
                            status = ApplicationEC.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> service = STRING.decode(reader)
                        10 -> method = STRING.decode(reader)
                        11 -> http_url = STRING_VALUE.decode(reader)
                        // A second tag 12 replaces the first context decoded instead of merging
                        // into it.
                        12 -> context = Context.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the scope opened by beginMessage and
                // returns the bytes of every tag routed to readUnknownField or addUnknownField.
                return HttpRequestMetrics(num_connect_attempts, num_request_retries, request_bytes,
                    response_bytes, dns_duration_ms, tls_duration_ms, request_duration_ms, status,
                    service, method, http_url, context, unknownFields = reader.endMessageAndGetUnknownFields(token))
            }

            // Only http_url and context are redacted, and only when present; a null stays null.
            // Counts, durations, status, service and method are kept unchanged. Unknown fields are
            // dropped, because their contents cannot be inspected.
            override fun redact(value: HttpRequestMetrics): HttpRequestMetrics = value.copy(
                http_url = value.http_url?.let(STRING_VALUE::redact),
                context = value.context?.let(Context.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for the Serializable message type.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin-style construction: the block configures a new Builder, and build() then returns
         * the message. For example, build { request_bytes = 10 } leaves every other field at its
         * default.
         */
        inline fun build(block: Builder.() -> Unit): HttpRequestMetrics = Builder().apply(block).build()
    }
}
