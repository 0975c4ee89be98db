/*
 * Tests the payment method adapter under Robolectric with one header row and two payment rows. One
 * payment row is styled from on-device resources, and the other from a label and a color passed in
 * directly. The test checks each row's text and text color. It also checks that a click on the
 * header is not reported, while clicks on payment rows reach the callback in the order made.
 */
package com.app.paymentmethods

import accessories.LuxeLabel
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.cots.R
import com.stripe.stripeterminal.external.models.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemAdapterTest {
    @Test
    fun bindsHeadersAndPaymentMethodsAndReportsOnlyPaymentMethodClicks() {
        val context = RuntimeEnvironment.getApplication()
        val selected = mutableListOf<PaymentMethodType>()
        // The trailing lambda collects every payment method type the adapter reports as selected.
        val adapter = ItemAdapter(
            listOf(
                HeaderItem(PaymentMethodSectionLabel(R.string.message_choose_an_option)),
                PaymentMethodItem(
                    PaymentMethodType.CARD_PRESENT,
                    IconSource.OnDeviceResources(PaymentMethodLabel(R.string.app_name), null, R.color.theme_secondary),
                ),
                PaymentMethodItem(
                    PaymentMethodType.WECHAT_PAY,
                    IconSource.LuxePaymentMethodAssets(LuxeLabel("WeChat Pay"), null, Color.GREEN),
                ),
            ),
        ) { selected += it }
        val list = RecyclerView(context)
        list.adapter = adapter

        // One view per item: the header and both payment rows.
        assertEquals(3, list.childCount)
        assertEquals("Choisissez une option", list.getChildAt(0).findViewById<TextView>(R.id.paymentMethodHeaderText)!!.text.toString())
        val card = list.getChildAt(1).findViewById<TextView>(R.id.paymentMethodLabel)!!
        assertEquals("Admin Kiosk", card.text.toString())
        // A resource-styled row takes its text color from the color resource, resolved through the
        // context.
        assertEquals(context.getColor(R.color.theme_secondary), card.currentTextColor)
        val luxe = list.getChildAt(2).findViewById<TextView>(R.id.paymentMethodLabel)!!
        assertEquals("WeChat Pay", luxe.text.toString())
        assertEquals(Color.GREEN, luxe.currentTextColor)
        // The text color state list holds the same green that was passed in.
        assertEquals("#00FF00", toHex(luxe.textColors))

        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        list.getChildAt(1).performClick()
        // The header click at index 0 adds nothing; the other two clicks arrive in the order made,
        // the row at index 2 before the row at index 1.
        assertEquals(listOf(PaymentMethodType.WECHAT_PAY, PaymentMethodType.CARD_PRESENT), selected)
    }
}
