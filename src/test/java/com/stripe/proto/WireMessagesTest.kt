/*
 * Exercises Wire-generated protobuf messages and their adapters across several APIs. Messages are
 * encoded and decoded back to check equality. A helper appends an extra field so the tests can
 * check that decoding keeps unknown bytes and re-encoding writes them back unchanged. Other tests
 * check that redacted fields stay out of toString and are cleared by ADAPTER.redact, and that a
 * oneof holds only one member. REST request extensions must flatten nested fields into bracketed
 * keys. A value outside the known fields must survive a decode and re-encode.
 */
package com.stripe.proto

import com.squareup.wire.ProtoWriter
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpError
import com.stripe.cots.aidlservice.TtpReader
import com.stripe.cots.aidlservice.TtpTransactionDataObject
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.TapToPayAndroidContactlessErrorEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.HttpRequestMetrics
import com.stripe.proto.api.rest.ActivateGiftCardRequest
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse
import com.stripe.proto.api.warden.FetchSpecificAssetVersionResponse
import com.stripe.proto.model.common.DeployHardwareType
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity
import com.stripe.proto.api.rest.ActivateGiftCardRequestExt.addActivateGiftCardRequest
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WireMessagesTest {
    /**
     * Shared request with nested UX overrides, a repeated data object, a repeated string list and
     * a client secret, so round trips and redaction touch nested, repeated and redacted fields
     * alike.
     */
    private val request = TtpCollectPaymentMethodRequest(
        amount = 1250L,
        currency = "eur",
        transactionDataObjects = listOf(TtpTransactionDataObject("9F02", "000000001250".encodeUtf8())),
        uxConfig = TtpUxConfig(
            tapZoneOverride = TtpUxConfig.TapZoneOverride(indicator = TtpUxConfig.Indicator.LEFT, yBias = 0.25f),
            colorScheme = TtpUxConfig.ColorScheme(primary = TtpUxConfig.ColorOverride(color = 0xFF336699.toInt())),
            darkMode = TtpUxConfig.DarkMode.DARK,
        ),
        intentId = "pi_123",
        disabledAids = listOf("A0000000031010"),
        clientSecret = "pi_123_secret_abc",
    )

    /** Appends a field with an unused tag, as a newer peer would send. */
    private fun withUnknownField(bytes: ByteString): ByteString {
        // Copies the encoded message into a buffer; protobuf fields may come in any order, so
        // bytes appended at the end still decode as part of the same message.
        val buffer = Buffer().write(bytes)
        // Tag 99 is length-delimited, so the length 3 must come before the three bytes of "new"; a
        // wrong length would corrupt decoding of the whole stream.
        ProtoWriter(buffer).apply { writeTag(99, com.squareup.wire.FieldEncoding.LENGTH_DELIMITED); writeVarint32(3); writeBytes("new".encodeUtf8()) }
        return buffer.readByteString()
    }

    @Test
    fun ttpRequestRoundTripsAndKeepsUnknownFields() {
        val adapter = TtpCollectPaymentMethodRequest.ADAPTER
        // Plain round trip: decoding the encoding gives an equal message.
        assertEquals(request, adapter.decode(adapter.encode(request)))

        val extended = withUnknownField(adapter.encodeByteString(request))
        val decoded = adapter.decode(extended)
        // The appended field lands in unknownFields, which takes part in equals, so decoded no
        // longer equals request.
        assertNotEquals(request, decoded)
        // Clearing unknownFields shows every known field decoded unchanged.
        assertEquals(request, decoded.copy(unknownFields = ByteString.EMPTY))
        // Re-encoding writes the unknown bytes back, giving exactly the extended input.
        assertEquals(extended, adapter.encodeByteString(decoded))
        // encodedSize counts unknown fields too, so it matches the extended byte count.
        assertEquals(adapter.encodedSize(decoded), extended.size)
    }

    @Test
    fun ttpRequestHidesItsSecret() {
        val text = request.toString()
        // clientSecret is a redacted field, so toString prints the ██ mask instead of its value.
        assertFalse(text.contains("secret_abc"))
        assertTrue(text.contains("clientSecret=██"))
        // redact returns a copy with the secret set to null.
        assertEquals(null, TtpCollectPaymentMethodRequest.ADAPTER.redact(request).clientSecret)
    }

    @Test
    fun ttpResponseCarriesReaderOrErrorButNotBoth() {
        val adapter = TtpActivateReaderResponse.ADAPTER
        val error = TtpActivateReaderResponse(ttpError = TtpError(TtpError.Code.READER_SESSION_EXPIRED))
        assertEquals(error, adapter.decode(adapter.encode(error)))
        // Setting ttpReader on the builder clears the ttpError set just before it, since both
        // belong to one oneof. The build therefore succeeds holding only the reader.
        val reader = TtpActivateReaderResponse.Builder().ttpError(TtpError()).ttpReader(TtpReader(serial = "sim-1")).build()
        assertEquals(null, reader.ttpError)
        assertEquals(reader, adapter.decode(adapter.encode(reader)))
        try {
            // The constructor checks the oneof instead and rejects two members with
            // IllegalArgumentException.
            TtpActivateReaderResponse(ttpReader = TtpReader(), ttpError = TtpError())
            // Reached only if both members were accepted; AssertionError is not caught below, so
            // the test fails.
            throw AssertionError("both oneof members were accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun loggerMessagesRoundTripAndKeepUnknownFields() {
        // Logger messages use snake_case fields but follow the same round-trip and unknown-field
        // rules.
        val event = TapToPayAndroidContactlessErrorEvent(
            sdk_version = "5.0.0",
            intent_id = "pi_123",
            apdu_commands = listOf("00A404000E", "80A8000002"),
            error_message = "card removed",
        )
        val adapter = TapToPayAndroidContactlessErrorEvent.ADAPTER
        assertEquals(event, adapter.decode(adapter.encode(event)))
        val extended = withUnknownField(adapter.encodeByteString(event))
        assertEquals(extended, adapter.encodeByteString(adapter.decode(extended)))

        // Mixes integer, string and repeated fields in one HttpRequestMetrics round trip.
        val metrics = HttpRequestMetrics(num_request_retries = 2, service = "clientlogger", http_url = "https://example.test/log", dns_duration_ms = listOf(3L, 5L))
        assertEquals(metrics, HttpRequestMetrics.ADAPTER.decode(HttpRequestMetrics.ADAPTER.encode(metrics)))
    }

    @Test
    fun restRequestsNestTheirKeysAndLeaveOutNullFields() {
        val message = ActivateGiftCardRequest(id = "gc_1", balance = ActivateGiftCardRequest.Balance(amount = 500L, currency = "usd"))
        // With an empty prefix the extension adds top-level keys and nests Balance's fields as
        // balance[...]. Fields left unset on the message add no parameter.
        val url = "https://api.example.test/v1/gift_cards".toHttpUrl().newBuilder()
            .addActivateGiftCardRequest(message, "").build()
        // The replacements undo any percent-encoding of brackets, so the check holds whichever
        // form the URL builder writes.
        assertEquals("id=gc_1&balance[amount]=500&balance[currency]=usd", url.encodedQuery?.replace("%5B", "[")?.replace("%5D", "]"))
        val form = FormBody.Builder().addActivateGiftCardRequest(message, "gift_card").build()
        // A prefix wraps every key, nested ones included, in the order shown.
        assertEquals(listOf("gift_card[id]", "gift_card[balance][amount]", "gift_card[balance][currency]"), (0 until form.size).map { form.name(it) })
    }

    @Test
    fun standaloneConfigRoundTripsEveryNestedPart() {
        val cardPresent = PaymentSettings.CardPresent(
            request_extended_authorization = PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.CARD_PRESENT_REQUEST_EXTENDED_AUTHORIZATION_NEVER,
            routing = PaymentSettings.CardPresent.Routing(PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.CARD_PRESENT_ROUTING_REQUESTED_PRIORITY_DOMESTIC),
        )
        // fromValue returns null for a number with no enum constant, so the !! fails the test
        // there instead of building a config without a capture method.
        val config = JackRabbitStandaloneConfig(
            enabled = true,
            payment_settings = PaymentSettings(
                currency = "usd",
                statement_descriptor = "KIOSK",
                transfer_data = JackRabbitStandaloneConfig.TransferData(destination = "acct_1"),
                capture_method = PaymentSettings.CaptureMethod.fromValue(1)!!,
                payment_method_options = PaymentSettings.PaymentMethodOptions(card_present = cardPresent),
            ),
            reader_security = ReaderSecurity(
                refunds = ReaderSecurity.Refunds(
                    availability = ReaderSecurity.Refunds.RefundsAvailability.REFUNDS_AVAILABILITY_ENABLED_WITH_PASSCODE,
                    passcode = "1234",
                    per_day_refunds_limit = 3,
                ),
            ),
            timeouts = JackRabbitStandaloneConfig.Timeouts(list_transactions_timeout_ms = 5000L),
        )
        val response = FetchStandaloneConfigResponse(standalone_config = config)
        val adapter = FetchStandaloneConfigResponse.ADAPTER
        // The round trip covers every nested level at once: payment settings, card-present
        // options, reader security and timeouts.
        assertEquals(response, adapter.decode(adapter.encode(response)))
        // The refund passcode and the statement descriptor are both absent from toString, so
        // neither value shows in a logged response.
        assertFalse(response.toString().contains("1234"))
        assertFalse(response.toString().contains("KIOSK"))
    }

    @Test
    fun readerSecurityHidesItsUnlockPasscode() {
        val security = ReaderSecurity(unlock_refunds_passcode = "9876")
        assertFalse(security.toString().contains("9876"))
        // The redacted copy holds an empty string for this field, not the original passcode.
        assertEquals("", ReaderSecurity.ADAPTER.redact(security).unlock_refunds_passcode)
    }

    @Test
    fun assetVersionKeepsADeviceTypeItDoesNotKnow() {
        val version = FetchSpecificAssetVersionResponse.InstallableAssetVersion(
            name = "fw", compatible_device_types = listOf(DeployHardwareType.INVALID_DEPLOY_HARDWARE_TYPE),
        )
        // Appends a varint field, tag 9 and value 7, after the version's own encoding.
        val inner = Buffer().write(version.encodeByteString())
        ProtoWriter(inner).apply { writeTag(9, com.squareup.wire.FieldEncoding.VARINT); writeVarint32(7) }
        val innerBytes = inner.readByteString()
        val outer = Buffer()
        // Wraps those bytes as length-delimited field 1 of the outer response, which decodes into
        // installable_asset_versions, as single() below requires.
        ProtoWriter(outer).apply { writeTag(1, com.squareup.wire.FieldEncoding.LENGTH_DELIMITED); writeVarint32(innerBytes.size); writeBytes(innerBytes) }
        val bytes = outer.readByteString()

        val adapter = FetchSpecificAssetVersionResponse.ADAPTER
        val decoded = adapter.decode(bytes)
        // Decode and re-encode reproduce every byte, so the appended value is kept, not dropped.
        assertEquals(bytes, adapter.encodeByteString(decoded))
        // After redaction the version's compatible_device_types equal the original list, so the
        // appended value does not appear among the decoded types.
        assertEquals(version.compatible_device_types, adapter.redact(decoded).installable_asset_versions.single().compatible_device_types)
    }
}
