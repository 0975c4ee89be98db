/*
 * Models a protobuf response that carries at most one of two outcomes: a surcharge consent status,
 * or an Error describing a failure. Callers create it through the constructor, copy, the Builder
 * or the build block, and each of these ends in the constructor check that at most one of the two
 * fields is set. The companion ADAPTER converts between instances and protobuf bytes. Fields it
 * does not recognise are kept as raw bytes, so re-encoding reproduces them.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class QuerySurchargeConsentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.QuerySurchargeConsentResponse${'$'}ConsentStatus#ADAPTER",
    jsonName = "consentStatus",
    oneofName = "type_specific_response_fields",
    schemaIndex = 0
  )
  val consent_status: ConsentStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1
  )
  val failed: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<QuerySurchargeConsentResponse, QuerySurchargeConsentResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // Setting both fields throws IllegalArgumentException; setting neither is allowed.
    require(countNonNull(consent_status, failed) <= 1) {
      "At most one of consent_status, failed may be non-null"
    }
  }

  /**
   * The fields are assigned directly rather than through the setters below, because each setter
   * clears the other field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.consent_status = consent_status
    builder.failed = failed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuerySurchargeConsentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (consent_status != other.consent_status) return false
    if (failed != other.failed) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (consent_status?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a response whose consent_status is CONSENT_ACCEPTED prints as
    // QuerySurchargeConsentResponse{consent_status=CONSENT_ACCEPTED}.
    if (consent_status != null) result += """consent_status=$consent_status"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "QuerySurchargeConsentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * The copy goes through the constructor, so the one-field check applies to it as well.
   */
  fun copy(
    consent_status: ConsentStatus? = this.consent_status,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields
  ): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(consent_status, failed,
      unknownFields)

  enum class ConsentStatus(
    override val value: Int
  ) : WireEnum {
    // Value 0 is also passed to the adapter below as the proto3 default.
    CONSENT_INVALID(0),
    CONSENT_PENDING(1),
    CONSENT_CANCELED(2),
    CONSENT_ACCEPTED(3),
    CONSENT_TIMEOUT(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ConsentStatus> = object : EnumAdapter<ConsentStatus>(
          ConsentStatus::class,
          Syntax.PROTO_3,
          CONSENT_INVALID) {
        // For an unlisted number, fromValue returns null; the adapter then raises
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(value: Int): ConsentStatus? = ConsentStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ConsentStatus? = when (value) {
        0 -> CONSENT_INVALID
        1 -> CONSENT_PENDING
        2 -> CONSENT_CANCELED
        3 -> CONSENT_ACCEPTED
        4 -> CONSENT_TIMEOUT
        else -> null
      }
    }
  }

  class Builder : Message.Builder<QuerySurchargeConsentResponse, Builder>() {
    @JvmField
    var consent_status: ConsentStatus? = null

    @JvmField
    var failed: Error? = null

    /**
     * Clearing the other field keeps a single chain of builder calls within the one-field rule.
     */
    fun consent_status(consent_status: ConsentStatus?): Builder {
      this.consent_status = consent_status
      this.failed = null
      return this
    }

    /**
     * The most recent setter call wins: failed(x) after consent_status(y) leaves only failed set.
     */
    fun failed(failed: Error?): Builder {
      this.failed = failed
      this.consent_status = null
      return this
    }

    override fun build(): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(
      consent_status = consent_status,
      failed = failed,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuerySurchargeConsentResponse> =
        object : ProtoAdapter<QuerySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
          QuerySurchargeConsentResponse::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentResponse", 
          Syntax.PROTO_3, 
          null,
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
      override fun encodedSize(value: QuerySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        // When the field is null, this adds 0 bytes, and encode writes nothing for it.
        size += ConsentStatus.ADAPTER.encodedSizeWithTag(1, value.consent_status)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuerySurchargeConsentResponse) {
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the fields are written in reverse
      // order to match the forward encoder's layout: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: QuerySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
      }

      override fun decode(reader: ProtoReader): QuerySurchargeConsentResponse {
        var consent_status: ConsentStatus? = null
        var failed: Error? = null
        // forEachTag visits each field on the wire and returns the unknown fields gathered during
        // the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              consent_status = ConsentStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised status number, such as 7, is stored as an unknown varint under tag
              // 1 and consent_status stays null, so the value survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A tag that is not 1 or 2 is kept as an unknown field, not dropped.
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QuerySurchargeConsentResponse(
          consent_status = consent_status,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps consent_status, redacts the nested Error with its own adapter and discards
      // all unknown fields.
      override fun redact(value: QuerySurchargeConsentResponse): QuerySurchargeConsentResponse =
          value.copy(
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The block sets builder fields in place. Any combination it builds must still pass the
     * one-field check when build() runs.
     */
    fun build(body: Builder.() -> Unit): QuerySurchargeConsentResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
