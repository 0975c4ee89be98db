/*
 * Checks SettingsRepository.filterSupportedPaymentMethodTypes with an LPM config that enables only
 * wechat_pay and an input list of card, WeChat Pay and Klarna.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentMethodType.CARD_PRESENT
import com.stripe.stripeterminal.external.models.PaymentMethodType.KLARNA
import com.stripe.stripeterminal.external.models.PaymentMethodType.WECHAT_PAY
import org.junit.Assert.assertEquals
import org.junit.Test

class SupportedPaymentMethodTypesTest {
    private val settings = object : SettingsRepository {
        override val lpmConfig = LpmConfigPb(luxe_enabled_payment_method_types = listOf("wechat_pay"))
        override val paymentMethodSpecs: PaymentMethodSpecs? = null
    }

    /**
     * Each case changes only offline or manualEntry. The logger and isEmbedded = false stay the
     * same.
     */
    private fun filter(offline: Boolean = false, manualEntry: Boolean = false): List<PaymentMethodType> =
        SettingsRepository.filterSupportedPaymentMethodTypes(
            listOf(CARD_PRESENT, WECHAT_PAY, KLARNA), settings, offline, manualEntry,
            LoggerFactory().create(SupportedPaymentMethodTypesTest::class), isEmbedded = false,
        )

    @Test
    fun cardsAreAlwaysTakenAndEnabledNonCardMethodsOnlyOnlineWithoutManualEntry() {
        // Online without manual entry: the card stays and the enabled WeChat Pay is kept in input
        // order, while Klarna is dropped because the config does not enable it. Offline or manual
        // entry keeps only the card.
        assertEquals(listOf(CARD_PRESENT, WECHAT_PAY), filter())
        assertEquals(listOf(CARD_PRESENT), filter(offline = true))
        assertEquals(listOf(CARD_PRESENT), filter(manualEntry = true))
    }
}
