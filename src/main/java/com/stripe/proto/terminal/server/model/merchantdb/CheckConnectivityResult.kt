/*
 * Holds the result of a connectivity check as an immutable proto3 message with an outcome, an
 * optional end-to-end duration in milliseconds and an optional error code. The nested enums give
 * the wire numbers for the outcome and error values. Builder, newBuilder and copy create changed
 * variants. The companion ADAPTER converts instances to and from protobuf bytes. Bytes with tags
 * or enum numbers this code does not know are kept in unknownFields, so decoding and then
 * re-encoding writes them back.
 */
package com.stripe.proto.terminal.server.model.merchantdb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With OMIT_IDENTITY, outcome is not written when it is OUTCOME_INVALID (0). The nullable fields
 * are written only when non-null, so null and "not on the wire" mean the same thing.
 */
class CheckConnectivityResult(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult${'$'}Outcome#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val outcome: Outcome = Outcome.OUTCOME_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 1,
    jsonName = "e2eDurationMs",
  )
  val e2e_duration_ms: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult${'$'}Error#ADAPTER",
    schemaIndex = 2,
  )
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityResult, CheckConnectivityResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknownFields, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.e2e_duration_ms = e2e_duration_ms
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityResult) return false
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (e2e_duration_ms != other.e2e_duration_ms) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means "not yet computed". This is sound
    // because the message is immutable. A hash that happens to be 0 is simply recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + outcome.hashCode()
      result = result * 37 + (e2e_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """outcome=$outcome"""
    // Null fields are left out, but outcome is always printed, for example
    // CheckConnectivityResult{outcome=OUTCOME_SUCCESS, e2e_duration_ms=120}.
    if (e2e_duration_ms != null) result += """e2e_duration_ms=$e2e_duration_ms"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "CheckConnectivityResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    outcome: Outcome = this.outcome,
    e2e_duration_ms: Long? = this.e2e_duration_ms,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): CheckConnectivityResult = CheckConnectivityResult(outcome, e2e_duration_ms, error, unknownFields)

  /**
   * General information about the outcome of the connection check.
   */
  enum class Outcome(
    override val value: Int,
  ) : WireEnum {
    OUTCOME_INVALID(0),
    OUTCOME_SUCCESS(1),
    OUTCOME_ERROR(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
        Outcome::class,
        PROTO_3,
        Outcome.OUTCOME_INVALID
      ) {
        // Numbers outside 0–2 give null here, which EnumAdapter turns into
        // EnumConstantNotFoundException while decoding. decode below catches that exception.
        override fun fromValue(value: Int): Outcome? = Outcome.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Outcome? = when (value) {
        0 -> OUTCOME_INVALID
        1 -> OUTCOME_SUCCESS
        2 -> OUTCOME_ERROR
        else -> null
      }
    }
  }

  enum class Error(
    override val value: Int,
  ) : WireEnum {
    /**
     * ERROR_UNSPECIFIED is the adapter's identity value, but the error field is nullable and has
     * no OMIT_IDENTITY. So a set ERROR_UNSPECIFIED is still written, while null writes nothing.
     */
    ERROR_UNSPECIFIED(0),
    ERROR_TIMEOUT(1),
    ERROR_DNS(2),
    ERROR_NETWORK(3),
    ERROR_UNKNOWN(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Error> = object : EnumAdapter<Error>(
        Error::class,
        PROTO_3,
        Error.ERROR_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): Error? = Error.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Error? = when (value) {
        0 -> ERROR_UNSPECIFIED
        1 -> ERROR_TIMEOUT
        2 -> ERROR_DNS
        3 -> ERROR_NETWORK
        4 -> ERROR_UNKNOWN
        else -> null
      }
    }
  }

  /**
   * A mutable counterpart whose defaults match the constructor defaults, so an untouched Builder
   * builds the same message as CheckConnectivityResult().
   */
  class Builder : Message.Builder<CheckConnectivityResult, Builder>() {
    @JvmField
    var outcome: Outcome = Outcome.OUTCOME_INVALID

    @JvmField
    var e2e_duration_ms: Long? = null

    @JvmField
    var error: Error? = null

    fun outcome(outcome: Outcome): Builder {
      this.outcome = outcome
      return this
    }

    fun e2e_duration_ms(e2e_duration_ms: Long?): Builder {
      this.e2e_duration_ms = e2e_duration_ms
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    /**
     * No validation is done. Any combination of outcome and error is accepted as given.
     */
    override fun build(): CheckConnectivityResult = CheckConnectivityResult(
      outcome = outcome,
      e2e_duration_ms = e2e_duration_ms,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckConnectivityResult> = object : ProtoAdapter<CheckConnectivityResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityResult::class, 
      "type.googleapis.com/com.stripe.terminal.server.model.merchantdb.CheckConnectivityResult", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/terminal/server/model/merchantdb/check_connectivity_model.proto"
    ) {
      override fun encodedSize(value: CheckConnectivityResult): Int {
        var size = value.unknownFields.size
        // This must make the same skip decision as encode, or the length prefix written for this
        // message would not match the bytes that follow it.
        if (value.outcome != Outcome.OUTCOME_INVALID) size += Outcome.ADAPTER.encodedSizeWithTag(1, value.outcome)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.e2e_duration_ms)
        size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckConnectivityResult) {
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.e2e_duration_ms)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are emitted in reverse. The
      // result is the same byte order as the forward encode: tag 1, tag 2, tag 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: CheckConnectivityResult) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.e2e_duration_ms)
        if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
      }

      // No field is marked as redacted, so only the retained unknown bytes are dropped and all
      // known values stay.
      override fun redact(value: CheckConnectivityResult): CheckConnectivityResult = value.copy(
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): CheckConnectivityResult {
        var outcome: Outcome = Outcome.OUTCOME_INVALID
        var e2e_duration_ms: Long? = null
        var error: Error? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered through
        // addUnknownField and readUnknownField. If a tag appears more than once, the last value
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized number, say 7 on tag 1, leaves outcome at OUTCOME_INVALID and stores
            // 7 as a varint unknown field, so re-encoding writes it out again.
            1 -> try {
              outcome = Outcome.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> e2e_duration_ms = ProtoAdapter.INT64.decode(reader)
            3 -> try {
              error = Error.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityResult(
          outcome = outcome,
          e2e_duration_ms = e2e_duration_ms,
          error = error,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL shortcut: it applies the lambda to a fresh Builder and then builds the message.
     */
    fun build(body: Builder.() -> Unit): CheckConnectivityResult = Builder().apply(body).build()
  }
}
