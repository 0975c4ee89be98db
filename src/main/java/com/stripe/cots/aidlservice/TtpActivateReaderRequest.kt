/*
 * Defines the protobuf request that carries session tokens, client and device details, account and
 * country, and an optional locale configuration, and serializes it with Wire's runtime. Callers
 * either use the constructor with named arguments or go through Builder, and newBuilder() and
 * copy() make changed instances from an existing one. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message, and it hands the nested localeConfig to
 * TtpLocaleConfig.ADAPTER. Three token fields are marked redacted: toString never prints them, and
 * redact() clears them along with any unknown fields kept from decoding.
 */
package com.stripe.cots.aidlservice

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
 * Every string defaults to "" and carries OMIT_IDENTITY, so an empty string is never written and
 * decodes back to "". An empty field and a field that was never set cannot be told apart. The
 * fields at tags 1, 2 and 7 are marked redacted=true, which drives both toString and
 * ADAPTER.redact. localeConfig is a nullable nested message: null means absent. unknownFields
 * holds the raw bytes of tags this class does not know, so those tags survive a decode and
 * re-encode.
 */
class TtpActivateReaderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val sessionToken: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val sdkRpcSessionToken: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val clientType: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val clientVersion: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val deviceUuid: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val countryCode: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  @JvmField
  val readerRpcSessionToken: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  val accountId: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val localeConfig: TtpLocaleConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpActivateReaderRequest, TtpActivateReaderRequest.Builder>(ADAPTER, unknownFields) {
  // Copies each field and the unknown bytes into a fresh Builder. Changes made to the Builder
  // never reach this immutable instance, and build() makes a new one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionToken = sessionToken
    builder.sdkRpcSessionToken = sdkRpcSessionToken
    builder.clientType = clientType
    builder.clientVersion = clientVersion
    builder.deviceUuid = deviceUuid
    builder.countryCode = countryCode
    builder.readerRpcSessionToken = readerRpcSessionToken
    builder.accountId = accountId
    builder.localeConfig = localeConfig
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then the nine declared fields. Two requests that differ only
  // in tags this class does not know are therefore not equal. localeConfig is compared through
  // TtpLocaleConfig's own equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (sessionToken != other.sessionToken) return false
    if (sdkRpcSessionToken != other.sdkRpcSessionToken) return false
    if (clientType != other.clientType) return false
    if (clientVersion != other.clientVersion) return false
    if (deviceUuid != other.deviceUuid) return false
    if (countryCode != other.countryCode) return false
    if (readerRpcSessionToken != other.readerRpcSessionToken) return false
    if (accountId != other.accountId) return false
    if (localeConfig != other.localeConfig) return false
    return true
  }

  // The result is cached in the base class's hashCode field, and 0 means it has not been computed
  // yet. A message whose hash really comes out as 0 is therefore rehashed on every call. Each step
  // multiplies by 37 and adds the next field's hash, so if unknownFields hashed to 1 and
  // sessionToken to 2, the value after two steps is 1*37+2 = 39. Int overflow wraps silently, and
  // a null localeConfig adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sessionToken.hashCode()
      result = result * 37 + sdkRpcSessionToken.hashCode()
      result = result * 37 + clientType.hashCode()
      result = result * 37 + clientVersion.hashCode()
      result = result * 37 + deviceUuid.hashCode()
      result = result * 37 + countryCode.hashCode()
      result = result * 37 + readerRpcSessionToken.hashCode()
      result = result * 37 + accountId.hashCode()
      result = result * 37 + (localeConfig?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Fields are listed in tag order and joined with ", " inside "TtpActivateReaderRequest{...}".
  // String values are passed through Wire's sanitize, and the block character is printed in place
  // of the redacted tokens.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The redacted tokens print as the block character whatever their value, even when they are
    // empty, so log output never shows them.
    result += """sessionToken=██"""
    result += """sdkRpcSessionToken=██"""
    result += """clientType=${sanitize(clientType)}"""
    result += """clientVersion=${sanitize(clientVersion)}"""
    result += """deviceUuid=${sanitize(deviceUuid)}"""
    result += """countryCode=${sanitize(countryCode)}"""
    result += """readerRpcSessionToken=██"""
    result += """accountId=${sanitize(accountId)}"""
    // localeConfig is listed only when it is present, and it is printed with its own toString.
    if (localeConfig != null) result += """localeConfig=$localeConfig"""
    return result.joinToString(prefix = "TtpActivateReaderRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(countryCode = "X") changes just that
  // field and keeps the tokens and the unknown bytes.
  fun copy(
    sessionToken: String = this.sessionToken,
    sdkRpcSessionToken: String = this.sdkRpcSessionToken,
    clientType: String = this.clientType,
    clientVersion: String = this.clientVersion,
    deviceUuid: String = this.deviceUuid,
    countryCode: String = this.countryCode,
    readerRpcSessionToken: String = this.readerRpcSessionToken,
    accountId: String = this.accountId,
    localeConfig: TtpLocaleConfig? = this.localeConfig,
    unknownFields: ByteString = this.unknownFields,
  ): TtpActivateReaderRequest = TtpActivateReaderRequest(sessionToken, sdkRpcSessionToken, clientType, clientVersion, deviceUuid, countryCode, readerRpcSessionToken, accountId, localeConfig, unknownFields)

  // A mutable staging area. Its public fields start at the same defaults as the constructor, and
  // each fluent setter returns this, so calls can be chained before build().
  class Builder : Message.Builder<TtpActivateReaderRequest, Builder>() {
    @JvmField
    var sessionToken: String = ""

    @JvmField
    var sdkRpcSessionToken: String = ""

    @JvmField
    var clientType: String = ""

    @JvmField
    var clientVersion: String = ""

    @JvmField
    var deviceUuid: String = ""

    @JvmField
    var countryCode: String = ""

    @JvmField
    var readerRpcSessionToken: String = ""

    @JvmField
    var accountId: String = ""

    @JvmField
    var localeConfig: TtpLocaleConfig? = null

    fun sessionToken(sessionToken: String): Builder {
      this.sessionToken = sessionToken
      return this
    }

    fun sdkRpcSessionToken(sdkRpcSessionToken: String): Builder {
      this.sdkRpcSessionToken = sdkRpcSessionToken
      return this
    }

    fun clientType(clientType: String): Builder {
      this.clientType = clientType
      return this
    }

    fun clientVersion(clientVersion: String): Builder {
      this.clientVersion = clientVersion
      return this
    }

    fun deviceUuid(deviceUuid: String): Builder {
      this.deviceUuid = deviceUuid
      return this
    }

    fun countryCode(countryCode: String): Builder {
      this.countryCode = countryCode
      return this
    }

    fun readerRpcSessionToken(readerRpcSessionToken: String): Builder {
      this.readerRpcSessionToken = readerRpcSessionToken
      return this
    }

    fun accountId(accountId: String): Builder {
      this.accountId = accountId
      return this
    }

    fun localeConfig(localeConfig: TtpLocaleConfig?): Builder {
      this.localeConfig = localeConfig
      return this
    }

    // Makes an immutable request from the current field values. The unknown bytes come from
    // buildUnknownFields(), which holds whatever addUnknownFields collected, for example the bytes
    // copied in by newBuilder().
    override fun build(): TtpActivateReaderRequest = TtpActivateReaderRequest(
      sessionToken = sessionToken,
      sdkRpcSessionToken = sdkRpcSessionToken,
      clientType = clientType,
      clientVersion = clientVersion,
      deviceUuid = deviceUuid,
      countryCode = countryCode,
      readerRpcSessionToken = readerRpcSessionToken,
      accountId = accountId,
      localeConfig = localeConfig,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages of this type are written length-delimited when nested. The adapter is registered
     * under the given type URL with proto3 syntax. Its identity is null, so an outer message does
     * not skip an instance just because its fields are all empty.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpActivateReaderRequest> = object : ProtoAdapter<TtpActivateReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpActivateReaderRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size counts each non-empty string as tag key plus length varint plus UTF-8 bytes, and
      // it must match exactly what encode writes. For example, countryCode "US" at tag 6 costs 1 +
      // 1 + 2 = 4 bytes, while an empty countryCode costs 0. Bytes kept from unknown tags are
      // added as they are.
      override fun encodedSize(`value`: TtpActivateReaderRequest): Int {
        var size = value.unknownFields.size
        if (value.sessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkRpcSessionToken)
        if (value.clientType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientType)
        if (value.clientVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientVersion)
        if (value.deviceUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.deviceUuid)
        if (value.countryCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.countryCode)
        if (value.readerRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.readerRpcSessionToken)
        if (value.accountId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.accountId)
        // No emptiness check is needed here, because the nested adapter returns 0 for a null
        // localeConfig.
        size += TtpLocaleConfig.ADAPTER.encodedSizeWithTag(9, value.localeConfig)
        return size
      }

      // Writes the set fields in ascending tag order and the unknown bytes last. The same ""
      // checks as in encodedSize keep the byte count consistent with the size that was reported.
      override fun encode(writer: ProtoWriter, `value`: TtpActivateReaderRequest) {
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientType)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceUuid)
        if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.countryCode)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.readerRpcSessionToken)
        if (value.accountId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accountId)
        TtpLocaleConfig.ADAPTER.encodeWithTag(writer, 9, value.localeConfig)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Calling the fields in
      // descending order, with the unknown bytes first, gives the same final byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpActivateReaderRequest) {
        writer.writeBytes(value.unknownFields)
        TtpLocaleConfig.ADAPTER.encodeWithTag(writer, 9, value.localeConfig)
        if (value.accountId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accountId)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.readerRpcSessionToken)
        if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.countryCode)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceUuid)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientType)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
      }

      // Each local starts at the value used when its tag is missing, so a field absent from the
      // input comes out as "" or null.
      override fun decode(reader: ProtoReader): TtpActivateReaderRequest {
        var sessionToken: String = ""
        var sdkRpcSessionToken: String = ""
        var clientType: String = ""
        var clientVersion: String = ""
        var deviceUuid: String = ""
        var countryCode: String = ""
        var readerRpcSessionToken: String = ""
        var accountId: String = ""
        var localeConfig: TtpLocaleConfig? = null
        // forEachTag steps through every tag until the message ends and returns the bytes that
        // readUnknownField stored. If a tag appears more than once, the last value wins, because
        // each branch assigns over the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionToken = ProtoAdapter.STRING.decode(reader)
            2 -> sdkRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            3 -> clientType = ProtoAdapter.STRING.decode(reader)
            4 -> clientVersion = ProtoAdapter.STRING.decode(reader)
            5 -> deviceUuid = ProtoAdapter.STRING.decode(reader)
            6 -> countryCode = ProtoAdapter.STRING.decode(reader)
            7 -> readerRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            8 -> accountId = ProtoAdapter.STRING.decode(reader)
            // A second tag 9 replaces the earlier localeConfig instead of merging with it.
            9 -> localeConfig = TtpLocaleConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpActivateReaderRequest(
          sessionToken = sessionToken,
          sdkRpcSessionToken = sdkRpcSessionToken,
          clientType = clientType,
          clientVersion = clientVersion,
          deviceUuid = deviceUuid,
          countryCode = countryCode,
          readerRpcSessionToken = readerRpcSessionToken,
          accountId = accountId,
          localeConfig = localeConfig,
          unknownFields = unknownFields
        )
      }

      // Blanks the three tokens marked redacted and redacts localeConfig through its own adapter
      // when it is present. It also drops the unknown bytes, because their content cannot be
      // inspected. The other fields are kept.
      override fun redact(`value`: TtpActivateReaderRequest): TtpActivateReaderRequest = value.copy(
        sessionToken = "",
        sdkRpcSessionToken = "",
        readerRpcSessionToken = "",
        localeConfig = value.localeConfig?.let(TtpLocaleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for instances of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
