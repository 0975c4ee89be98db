/*
 * Checks both ways LuxeIntentPathParser resolves a bracketed path.
 */
package com.stripe.transaction

import com.stripe.stripeterminal.external.models.NextAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class LuxeIntentPathParserTest {
    @Test
    fun intentPathReadsTheNextActionFieldByItsCamelCaseName() {
        val nextAction = NextAction(nonCardPaymentMethodTypeAndImageUrl = "https://example.test/qr.png")
        assertEquals(
            "https://example.test/qr.png",
            LuxeIntentPathParser.getImageUrlFromIntentPath(nextAction, "next_action[non_card_payment_method_type_and_image_url]"),
        )
        assertThrows(IllegalArgumentException::class.java) {
            LuxeIntentPathParser.getImageUrlFromIntentPath(nextAction, "next_action[non_card_payment_method_svg_image_url]")
        }
    }

    @Test
    fun jsonPathUsesRawKeysAndGivesNullWhenAbsent() {
        val json = """{"wechat_pay_display_qr_code":{"image_url_png":"https://example.test/a.png","expires_at":5}}"""
        assertEquals(
            "https://example.test/a.png",
            LuxeIntentPathParser.getStringFromJsonString(json, "next_action[wechat_pay_display_qr_code][image_url_png]"),
        )
        assertEquals("5", LuxeIntentPathParser.getStringFromJsonString(json, "next_action[wechat_pay_display_qr_code][expires_at]"))
        assertNull(LuxeIntentPathParser.getStringFromJsonString(json, "next_action[missing][image_url_png]"))
        assertNull(LuxeIntentPathParser.getStringFromJsonString("not json", "next_action[a]"))
    }
}
