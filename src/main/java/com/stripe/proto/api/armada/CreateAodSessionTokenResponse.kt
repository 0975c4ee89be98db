/*
 * Holds one reply that carries three redacted session tokens, an account id, an optional location,
 * a connection context id, a livemode flag and a reader id, and converts it to and from protobuf
 * bytes. Instances cannot be changed: newBuilder or copy produce changed versions, and Builder
 * collects values before build. The companion ADAPTER does all encoding, size counting, decoding
 * and redaction. Decoding keeps tags it does not know in unknownFields, and both encode paths
 * write them back out. Every field here is left out of the output when it holds its default, so ""
 * and false are never sent.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.merchant.ApiLocationPb
import okio.ByteString

/**
 * Each string defaults to "", the Boolean to false and location to null; a reply read from bytes
 * with no fields set looks like one built with no arguments. The three fields marked redacted =
 * true are the ones toString masks and redact clears.
 */
class CreateAodSessionTokenResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        jsonName = "aodSessionToken",
        schemaIndex = 0,
    )
    val aod_session_token: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "accountId",
        schemaIndex = 1,
    )
    val account_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.model.merchant.ApiLocationPb#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val location: ApiLocationPb? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectionContextId",
        schemaIndex = 3,
    )
    val connection_context_id: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val livemode: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        jsonName = "offlineStripeSessionToken",
        schemaIndex = 5,
    )
    val offline_stripe_session_token: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerId",
        schemaIndex = 6,
    )
    val reader_id: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        jsonName = "sdkRpcSessionToken",
        schemaIndex = 7,
    )
    val sdk_rpc_session_token: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAodSessionTokenResponse, CreateAodSessionTokenResponse.Builder>(ADAPTER,
    unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so changing the builder never
    // alters this instance.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.aod_session_token = aod_session_token
        builder.account_id = account_id
        builder.location = location
        builder.connection_context_id = connection_context_id
        builder.livemode = livemode
        builder.offline_stripe_session_token = offline_stripe_session_token
        builder.reader_id = reader_id
        builder.sdk_rpc_session_token = sdk_rpc_session_token
        // Without this, a message edited through the builder and rebuilt would lose any tags it
        // did not recognize when it was read.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares fields one at a time, cheapest reject first. Two replies with equal known fields
    // but different unknownFields bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateAodSessionTokenResponse) return false
        // Unknown bytes count toward equality, so a reply read from bytes that carried an extra
        // tag differs from one built in code with the same values.
        if (unknownFields != other.unknownFields) return false
        if (aod_session_token != other.aod_session_token) return false
        if (account_id != other.account_id) return false
        if (location != other.location) return false
        if (connection_context_id != other.connection_context_id) return false
        if (livemode != other.livemode) return false
        if (offline_stripe_session_token != other.offline_stripe_session_token) return false
        if (reader_id != other.reader_id) return false
        if (sdk_rpc_session_token != other.sdk_rpc_session_token) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose real hash works out to 0 is therefore recomputed on every call, but it still
    // returns the same value each time.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, so field
        // order matters. For example, a start of 1 and a field hash of 5 give 1 * 37 + 5 = 42.
        result = result * 37 + aod_session_token.hashCode()
        result = result * 37 + account_id.hashCode()
        // A null location adds 0, so a null location and a location whose hash is 0 mix in the
        // same way.
        result = result * 37 + (location?.hashCode() ?: 0)
        result = result * 37 + connection_context_id.hashCode()
        result = result * 37 + livemode.hashCode()
        result = result * 37 + offline_stripe_session_token.hashCode()
        result = result * 37 + reader_id.hashCode()
        result = result * 37 + sdk_rpc_session_token.hashCode()
        hashCode = result
        return result
    }

    // Builds a readable form for logs. Redacted fields appear only as a fixed marker, and the
    // other strings go through sanitize before they are joined.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The token's real value is never placed in the string, even when it is empty.
        result += """aod_session_token=██"""
        result += """account_id=${sanitize(account_id)}"""
        // location is listed only when it is present, while the strings and livemode are listed
        // even at their defaults.
        if (location != null) result += """location=$location"""
        result += """connection_context_id=${sanitize(connection_context_id)}"""
        result += """livemode=$livemode"""
        result += """offline_stripe_session_token=██"""
        result += """reader_id=${sanitize(reader_id)}"""
        result += """sdk_rpc_session_token=██"""
        return result.joinToString(prefix = "CreateAodSessionTokenResponse{", separator = ", ",
                postfix = "}")
    }

    // Each parameter defaults to the current value, so a call names only what should change. For
    // example, copy(reader_id = "r2") keeps the other seven fields and the unknown bytes.
    public fun copy(
        aod_session_token: String = this.aod_session_token,
        account_id: String = this.account_id,
        location: ApiLocationPb? = this.location,
        connection_context_id: String = this.connection_context_id,
        livemode: Boolean = this.livemode,
        offline_stripe_session_token: String = this.offline_stripe_session_token,
        reader_id: String = this.reader_id,
        sdk_rpc_session_token: String = this.sdk_rpc_session_token,
        unknownFields: ByteString = this.unknownFields,
    ): CreateAodSessionTokenResponse = CreateAodSessionTokenResponse(
        aod_session_token = aod_session_token,
        account_id = account_id,
        location = location,
        connection_context_id = connection_context_id,
        livemode = livemode,
        offline_stripe_session_token = offline_stripe_session_token,
        reader_id = reader_id,
        sdk_rpc_session_token = sdk_rpc_session_token,
        unknownFields = unknownFields
    )

    // Mutable holder that starts at the same defaults as the constructor. The setters return this
    // so calls can be chained, and the public fields can also be assigned directly.
    public class Builder :
            Message.Builder<CreateAodSessionTokenResponse, Builder>() {
        @JvmField
        public var aod_session_token: String = ""

        @JvmField
        public var account_id: String = ""

        @JvmField
        public var location: ApiLocationPb? = null

        @JvmField
        public var connection_context_id: String = ""

        @JvmField
        public var livemode: Boolean = false

        @JvmField
        public var offline_stripe_session_token: String = ""

        @JvmField
        public var reader_id: String = ""

        @JvmField
        public var sdk_rpc_session_token: String = ""

        // The setters do no checks; any string, including "", is accepted and stored as given.
        public fun aod_session_token(aod_session_token: String): Builder {
            this.aod_session_token = aod_session_token
            return this
        }

        public fun account_id(account_id: String): Builder {
            this.account_id = account_id
            return this
        }

        public fun location(location: ApiLocationPb?): Builder {
            this.location = location
            return this
        }

        public fun connection_context_id(connection_context_id: String): Builder {
            this.connection_context_id = connection_context_id
            return this
        }

        public fun livemode(livemode: Boolean): Builder {
            this.livemode = livemode
            return this
        }

        public fun offline_stripe_session_token(offline_stripe_session_token: String): Builder {
            this.offline_stripe_session_token = offline_stripe_session_token
            return this
        }

        public fun reader_id(reader_id: String): Builder {
            this.reader_id = reader_id
            return this
        }

        public fun sdk_rpc_session_token(sdk_rpc_session_token: String): Builder {
            this.sdk_rpc_session_token = sdk_rpc_session_token
            return this
        }

        // Reads the builder's current values at the moment of the call, so later changes to the
        // builder do not affect a message already built. Unknown fields come from what was added
        // through addUnknownFields.
        public override fun build(): CreateAodSessionTokenResponse = CreateAodSessionTokenResponse(
            aod_session_token = aod_session_token,
            account_id = account_id,
            location = location,
            connection_context_id = connection_context_id,
            livemode = livemode,
            offline_stripe_session_token = offline_stripe_session_token,
            reader_id = reader_id,
            sdk_rpc_session_token = sdk_rpc_session_token,
            unknownFields = buildUnknownFields()
        )
    }

    // The adapter and the build helper are reached through the class name, with no instance
    // needed.
    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Declared with LENGTH_DELIMITED encoding and proto3 syntax. Nested messages use this same
         * object when they embed a CreateAodSessionTokenResponse.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CreateAodSessionTokenResponse> = object :
            ProtoAdapter<CreateAodSessionTokenResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateAodSessionTokenResponse::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.CreateAodSessionTokenResponse", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // The skip rules here must match encode exactly; if they differ, a parent message
            // would write a wrong length prefix before these bytes. The count starts from the raw
            // size of the unknown bytes.
            public override fun encodedSize(value: CreateAodSessionTokenResponse): Int {
                var size = value.unknownFields.size
                if (value.aod_session_token != "") {
                    // A string adds one tag byte, a length and its UTF-8 bytes. For example,
                    // account_id "acct" under tag 2 adds 1 + 1 + 4 = 6 bytes.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.aod_session_token)
                }
                if (value.account_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id)
                }
                // location is sized through ApiLocationPb's adapter, which includes the nested
                // message's own length prefix.
                if (value.location != null) {
                    size += ApiLocationPb.ADAPTER.encodedSizeWithTag(3, value.location)
                }
                if (value.connection_context_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.connection_context_id)
                }
                // A true livemode costs 2 bytes: one for the tag and one for the varint 1.
                if (value.livemode != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.livemode)
                }
                if (value.offline_stripe_session_token != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.offline_stripe_session_token)
                }
                if (value.reader_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.reader_id)
                }
                if (value.sdk_rpc_session_token != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.sdk_rpc_session_token)
                }
                return size
            }

            // Writes the fields in ascending tag order from 1 to 8, skipping defaults, then
            // appends the unknown bytes at the end.
            public override fun encode(writer: ProtoWriter, value: CreateAodSessionTokenResponse):
                    Unit {
                if (value.aod_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aod_session_token)
                }
                if (value.account_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
                }
                if (value.location != null) {
                    ApiLocationPb.ADAPTER.encodeWithTag(writer, 3, value.location)
                }
                if (value.connection_context_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connection_context_id)
                }
                if (value.livemode != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.livemode)
                }
                if (value.offline_stripe_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.offline_stripe_session_token)
                }
                if (value.reader_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_id)
                }
                if (value.sdk_rpc_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sdk_rpc_session_token)
                }
                // Unknown bytes are copied as they are, so tags this class does not know survive a
                // decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end toward the start. That is why the
            // calls here run in the opposite order to the forward encode: the final bytes match,
            // with tags 1 to 8 first and unknown bytes last.
            public override fun encode(writer: ReverseProtoWriter,
                    value: CreateAodSessionTokenResponse): Unit {
                // Written first here so it lands last in the output, the same place where the
                // forward encode puts it.
                writer.writeBytes(value.unknownFields)
                if (value.sdk_rpc_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sdk_rpc_session_token)
                }
                if (value.reader_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_id)
                }
                if (value.offline_stripe_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.offline_stripe_session_token)
                }
                if (value.livemode != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.livemode)
                }
                if (value.connection_context_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connection_context_id)
                }
                if (value.location != null) {
                    ApiLocationPb.ADAPTER.encodeWithTag(writer, 3, value.location)
                }
                if (value.account_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
                }
                if (value.aod_session_token != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aod_session_token)
                }
            }

            // Each local starts at the field's default, so a tag missing from the input leaves
            // that default in place. If a tag appears more than once, the later value overwrites
            // the earlier one.
            public override fun decode(reader: ProtoReader): CreateAodSessionTokenResponse {
                var aod_session_token: String = ""
                var account_id: String = ""
                var location: ApiLocationPb? = null
                var connection_context_id: String = ""
                var livemode: Boolean = false
                var offline_stripe_session_token: String = ""
                var reader_id: String = ""
                var sdk_rpc_session_token: String = ""
                // The token marks where this message starts. endMessageAndGetUnknownFields later
                // needs it to collect the skipped tags that belong to this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the reader has used up this message's bytes, which
                    // ends the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> aod_session_token = ProtoAdapter.STRING.decode(reader)
                        2 -> account_id = ProtoAdapter.STRING.decode(reader)
                        // A location present on the wire is decoded in full by its own adapter,
                        // and any earlier location read in the same loop is replaced.
                        3 -> location = ApiLocationPb.ADAPTER.decode(reader)
                        4 -> connection_context_id = ProtoAdapter.STRING.decode(reader)
                        5 -> livemode = ProtoAdapter.BOOL.decode(reader)
                        6 -> offline_stripe_session_token = ProtoAdapter.STRING.decode(reader)
                        7 -> reader_id = ProtoAdapter.STRING.decode(reader)
                        8 -> sdk_rpc_session_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Finishing the message through the token hands back the unknown bytes gathered by
                // readUnknownField in the else branch.
                return CreateAodSessionTokenResponse(
                    aod_session_token = aod_session_token,
                    account_id = account_id,
                    location = location,
                    connection_context_id = connection_context_id,
                    livemode = livemode,
                    offline_stripe_session_token = offline_stripe_session_token,
                    reader_id = reader_id,
                    sdk_rpc_session_token = sdk_rpc_session_token,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears the three token strings and drops all unknown bytes, since their content
            // cannot be checked. It redacts location through its own adapter and leaves a null
            // location null. account_id, connection_context_id, livemode and reader_id are kept.
            public override fun redact(value: CreateAodSessionTokenResponse):
                    CreateAodSessionTokenResponse = value.copy(
                aod_session_token = "",
                location = value.location?.run { ApiLocationPb.ADAPTER.redact(this) },
                offline_stripe_session_token = "",
                sdk_rpc_session_token = "",
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Runs the given block against a new Builder and returns the built message. For example,
         * build { reader_id = "r1" } gives a reply where every other field is at its default.
         */
        public inline fun build(body: Builder.() -> Unit): CreateAodSessionTokenResponse =
                Builder().apply(body).build()
    }
}
