/*
 * Tests how DefaultNextActionsImageProvider picks the image URL for a non-card next action. Types
 * outside the LPM config's luxe list get the next action's own type-and-image URL, and no spec is
 * loaded for them. Luxe types use the intent path on a spec's QR PNG image, which names one of the
 * next action's fields; the tests show that path selecting the URL returned. That spec comes from
 * the settings' cached specs first, and is loaded through the specs repository only when the cache
 * has no entry for the type.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice
import com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultNextActionsImageProviderTest {
    /**
     * The two URLs differ, so the returned string shows which next-action field was chosen.
     */
    private val nextAction = NextAction(
        nonCardPaymentMethodTypeAndImageUrl = "https://example.test/own.png",
        nonCardPaymentMethodSvgImageUrl = "https://example.test/path.svg",
    )

    /**
     * Builds a spec whose only content is the QR PNG intent path, for example
     * "next_action[non_card_payment_method_svg_image_url]".
     */
    private fun spec(type: PaymentMethodType, path: String) = PaymentMethodSpec(
        type = type.typeName,
        next_action_spec = PaymentMethodSpec.NextActionSpec(
            confirm_response_status_specs = PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec(
                confirm_on_mobile_device = ConfirmOnMobileDevice(
                    mobile_payment_link = ConfirmOnMobileDevice.MobilePaymentLink(
                        qr_image_url_png = IntentPath(intent_path = path),
                    ),
                ),
            ),
        ),
    )

    /**
     * luxeTypes become the LPM config's luxe-enabled types; cached may be null, meaning no specs
     * are held.
     */
    private fun settings(luxeTypes: List<String>, cached: PaymentMethodSpecs?) = object : SettingsRepository {
        override val lpmConfig = LpmConfigPb(luxe_enabled_payment_method_types = luxeTypes)
        override val paymentMethodSpecs = cached
    }

    /**
     * Returns the same spec for every type and records each type it was asked to load.
     */
    private class Specs(val spec: PaymentMethodSpec?) : PaymentMethodSpecsRepository {
        val loaded = mutableListOf<PaymentMethodType>()
        override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? {
            loaded += paymentMethodType
            return spec
        }
    }

    @Test
    fun aTypeWithoutLuxeShowsTheNextActionsOwnImageAndLoadsNoSpec() = runBlocking {
        // This spec points at the SVG field, so a result of own.png proves the spec was not used.
        val specs = Specs(spec(PaymentMethodType.WECHAT_PAY, "next_action[non_card_payment_method_svg_image_url]"))
        val provider = DefaultNextActionsImageProvider(settings(listOf("paynow"), null), specs)

        // WECHAT_PAY is not in the luxe list ["paynow"], so the next action's own URL is returned.
        assertEquals("https://example.test/own.png", provider.getNonCardPaymentMethodTypeAndImageUrl(nextAction, PaymentMethodType.WECHAT_PAY))
        assertTrue(specs.loaded.isEmpty())
    }

    @Test
    fun aLuxeTypeTakesTheCachedSpecsIntentPathBeforeLoadingOne() = runBlocking {
        val cached = PaymentMethodSpecs(
            payment_method_specs = listOf(spec(PaymentMethodType.PAYNOW, "next_action[non_card_payment_method_svg_image_url]")),
        )
        // The loadable spec points at the other field, so the SVG result can only come from the
        // cached spec.
        val specs = Specs(spec(PaymentMethodType.PAYNOW, "next_action[non_card_payment_method_type_and_image_url]"))
        val provider = DefaultNextActionsImageProvider(settings(listOf("paynow"), cached), specs)

        assertEquals("https://example.test/path.svg", provider.getNonCardPaymentMethodTypeAndImageUrl(nextAction, PaymentMethodType.PAYNOW))
        // Nothing was loaded because the cache already held a PAYNOW spec.
        assertTrue(specs.loaded.isEmpty())
    }

    @Test
    fun aLuxeTypeMissingFromTheCachedSpecsLoadsItsSpec() = runBlocking {
        val cached = PaymentMethodSpecs(
            payment_method_specs = listOf(spec(PaymentMethodType.WECHAT_PAY, "next_action[non_card_payment_method_type_and_image_url]")),
        )
        val specs = Specs(spec(PaymentMethodType.PAYNOW, "next_action[non_card_payment_method_svg_image_url]"))
        val provider = DefaultNextActionsImageProvider(settings(listOf("paynow"), cached), specs)

        assertEquals("https://example.test/path.svg", provider.getNonCardPaymentMethodTypeAndImageUrl(nextAction, PaymentMethodType.PAYNOW))
        // Exactly one load is made, for PAYNOW, and its spec's SVG path gives the result.
        assertEquals(listOf(PaymentMethodType.PAYNOW), specs.loaded)
    }
}
