/*
 * Defines a proto3 message that holds an ordered list of session-token entries, built on the Wire
 * runtime. Each entry carries a token string, an unsigned 64-bit expiration and an account id.
 * Messages come from constructors, builders or the ADAPTER decode path. Decode collects any
 * unrecognized tags as raw bytes, and every encoder writes those bytes back out. The outer adapter
 * hands each list element to the nested LocalSessionToken.ADAPTER. Instances are immutable:
 * newBuilder and copy produce changed versions, and redact clears the token string and unknown
 * fields at both levels.
 */
package com.stripe.proto.model.auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class LocalSessionTokenDatabase(
  local_session_tokens: List<LocalSessionToken> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionTokenDatabase, LocalSessionTokenDatabase.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element is written as its own length-delimited record under tag 1,
   * and decode appends the elements in the order they are read.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.auth.LocalSessionTokenDatabase${'$'}LocalSessionToken#ADAPTER",
    label = REPEATED,
    jsonName = "localSessionTokens",
    schemaIndex = 0,
  )
  @JvmField
  public val local_session_tokens: List<LocalSessionToken> =
      immutableCopyOf("local_session_tokens", local_session_tokens)

  /**
   * The builder receives the current list and the unknown fields, so a message rebuilt after edits
   * still re-encodes any unrecognized tags.
   */
  public override fun newBuilder(): Builder = Builder().also {
      it.local_session_tokens = this.local_session_tokens
      it.addUnknownFields(unknownFields)
    }

  /**
   * Unknown fields take part in equality, so two messages with the same token list but different
   * unrecognized bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionTokenDatabase) return false
    if (unknownFields != other.unknownFields) return false
    if (local_session_tokens != other.local_session_tokens) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A message
   * whose hash really is 0 is recomputed on each call, which gives the same value. The result is
   * unknownFields.hashCode() * 37 + the list's hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + local_session_tokens.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out entirely, so the output is then just "LocalSessionTokenDatabase{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (local_session_tokens.isNotEmpty()) result +=
        """local_session_tokens=$local_session_tokens"""
    return result.joinToString(prefix = "LocalSessionTokenDatabase{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    local_session_tokens: List<LocalSessionToken> = this.local_session_tokens,
    unknownFields: ByteString = this.unknownFields,
  ): LocalSessionTokenDatabase = LocalSessionTokenDatabase(local_session_tokens, unknownFields)

  /**
   * One entry of the list. The defaults "", 0L and "" are the proto3 identity values, which the
   * adapter never writes to the wire.
   */
  public class LocalSessionToken(
    local_session_token: String = "",
    expiration: Long = 0L,
    account_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<LocalSessionToken, LocalSessionToken.Builder>(ADAPTER, unknownFields) {
    // redacted = true marks the token as sensitive. toString masks it, and the adapter's redact
    // resets it to "".
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      jsonName = "localSessionToken",
      redacted = true,
      schemaIndex = 0,
    )
    @JvmField
    public val local_session_token: String = local_session_token

    // UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE show up as negative
    // numbers here.
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val expiration: Long = expiration

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      jsonName = "accountId",
      schemaIndex = 2,
    )
    @JvmField
    public val account_id: String = account_id

    public override fun newBuilder(): Builder = Builder().also {
        it.local_session_token = this.local_session_token
        it.expiration = this.expiration
        it.account_id = this.account_id
        it.addUnknownFields(unknownFields)
      }

    // All three fields and the unknown bytes must match for two entries to be equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocalSessionToken) return false
      if (unknownFields != other.unknownFields) return false
      if (local_session_token != other.local_session_token) return false
      if (expiration != other.expiration) return false
      if (account_id != other.account_id) return false
      return true
    }

    // This uses the same lazy caching as the outer hashCode, folding in unknownFields, token,
    // expiration and account_id in that order, each step multiplying by 37.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + local_session_token.hashCode()
        result = result * 37 + expiration.hashCode()
        result = result * 37 + account_id.hashCode()
        hashCode = result
      }
      return result
    }

    // Unlike the outer toString, all three fields are printed even when empty. The token is
    // replaced by a fixed mask, and account_id passes through sanitize.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """local_session_token=██"""
      result += """expiration=$expiration"""
      result += """account_id=${sanitize(account_id)}"""
      return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
    }

    public fun copy(
      local_session_token: String = this.local_session_token,
      expiration: Long = this.expiration,
      account_id: String = this.account_id,
      unknownFields: ByteString = this.unknownFields,
    ): LocalSessionToken = LocalSessionToken(local_session_token, expiration, account_id,
        unknownFields)

    // Fields start at the identity values. Each setter returns the builder for chaining, and
    // build() takes a snapshot of the fields plus the accumulated unknown fields.
    public class Builder : Message.Builder<LocalSessionToken, Builder>() {
      @JvmField
      public var local_session_token: String = ""

      @JvmField
      public var expiration: Long = 0L

      @JvmField
      public var account_id: String = ""

      public fun local_session_token(local_session_token: String): Builder = apply {
        this.local_session_token = local_session_token
      }

      public fun expiration(expiration: Long): Builder = apply {
        this.expiration = expiration
      }

      public fun account_id(account_id: String): Builder = apply {
        this.account_id = account_id
      }

      public override fun build(): LocalSessionToken = LocalSessionToken(
        local_session_token,
        expiration,
        account_id,
        buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LocalSessionToken> = object :
          ProtoAdapter<LocalSessionToken>(
        FieldEncoding.LENGTH_DELIMITED, 
        LocalSessionToken::class, 
        "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase.LocalSessionToken", 
        PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
      ) {
        // Each skip condition must match the ones in both encode methods, otherwise the size a
        // parent writes as this entry's length prefix would disagree with the bytes written. For
        // example, token "abc" with zero expiration and empty account_id gives 1 tag byte + 1
        // length byte + 3 = 5.
        public override fun encodedSize(`value`: LocalSessionToken): Int {
          var size = value.unknownFields.size
          if (value.local_session_token != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.local_session_token)
          if (value.expiration != 0L) size +=
              ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiration)
          if (value.account_id != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_id)
          return size
        }

        // Fields are written in ascending tag order, and the unknown bytes are appended after
        // them.
        public override fun encode(writer: ProtoWriter, `value`: LocalSessionToken): Unit {
          if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.local_session_token)
          if (value.expiration != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from the end backwards. The calls therefore run in
        // the opposite order to the forward encoder (unknown bytes, then 3, 2, 1), and the
        // resulting byte layout is the same.
        public override fun encode(writer: ReverseProtoWriter, `value`: LocalSessionToken): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
          if (value.expiration != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.local_session_token)
        }

        // Locals start at the identity values, so absent tags leave the defaults in place. If a
        // tag appears more than once, the last value read wins because each assignment overwrites.
        // Unrecognized tags are read through readUnknownField, and forEachTag returns them as
        // unknownFields.
        public override fun decode(reader: ProtoReader): LocalSessionToken {
          var local_session_token: String = ""
          var expiration: Long = 0L
          var account_id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> local_session_token = ProtoAdapter.STRING.decode(reader)
              2 -> expiration = ProtoAdapter.UINT64.decode(reader)
              3 -> account_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocalSessionToken(
            local_session_token = local_session_token,
            expiration = expiration,
            account_id = account_id,
            unknownFields = unknownFields
          )
        }

        // Only the token and the unknown bytes are cleared; expiration and account_id survive
        // redaction.
        public override fun redact(`value`: LocalSessionToken): LocalSessionToken = value.copy(
          local_session_token = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the lambda against a fresh Builder and then calls build(), as in
       * LocalSessionToken.build { expiration = 10L }.
       */
      public fun build(body: Builder.() -> Unit): LocalSessionToken = Builder().apply(body).build()
    }
  }

  public class Builder : Message.Builder<LocalSessionTokenDatabase, Builder>() {
    @JvmField
    public var local_session_tokens: List<LocalSessionToken> = emptyList()

    public fun local_session_tokens(local_session_tokens: List<LocalSessionToken>): Builder =
        apply {
      checkElementsNotNull(local_session_tokens)
      this.local_session_tokens = local_session_tokens
    }

    /**
     * The stored list is handed to the constructor, which runs it through immutableCopyOf.
     */
    public override fun build(): LocalSessionTokenDatabase =
        LocalSessionTokenDatabase(local_session_tokens, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalSessionTokenDatabase> = object :
        ProtoAdapter<LocalSessionTokenDatabase>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalSessionTokenDatabase::class, 
      "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
    ) {
      // asRepeated sizes each element with its own tag and length prefix and sums the results, so
      // an empty list adds 0 and only the unknown bytes count.
      public override fun encodedSize(`value`: LocalSessionTokenDatabase): Int {
        var size = value.unknownFields.size
        size +=
            LocalSessionToken.ADAPTER.asRepeated().encodedSizeWithTag(1, value.local_session_tokens)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LocalSessionTokenDatabase): Unit {
        // The elements go first, in list order, and the unknown bytes follow, matching the nested
        // adapter's layout.
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LocalSessionTokenDatabase):
          Unit {
        // The reverse writer gets the unknown bytes first so that they end up after the elements
        // in the finished output.
        writer.writeBytes(value.unknownFields)
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
      }

      // Each tag-1 occurrence appends one decoded element, keeping the wire order. Input with no
      // tag 1 yields an empty list.
      public override fun decode(reader: ProtoReader): LocalSessionTokenDatabase {
        var local_session_tokens: MutableList<LocalSessionToken> = mutableListOf()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> local_session_tokens.add(LocalSessionToken.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionTokenDatabase(
          local_session_tokens = local_session_tokens,
          unknownFields = unknownFields
        )
      }

      // Each element goes through LocalSessionToken.ADAPTER.redact, so every token becomes ""
      // while expirations and account ids are kept. Unknown bytes are dropped at this level too.
      public override fun redact(`value`: LocalSessionTokenDatabase): LocalSessionTokenDatabase =
          value.copy(
        local_session_tokens = value.local_session_tokens.redactElements(LocalSessionToken.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Same lambda-builder shortcut as the nested companion, producing a LocalSessionTokenDatabase.
     */
    public fun build(body: Builder.() -> Unit): LocalSessionTokenDatabase =
        Builder().apply(body).build()
  }
}
