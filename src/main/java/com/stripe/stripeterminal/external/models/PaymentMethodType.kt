package com.stripe.stripeterminal.external.models

/**
 * A kind of payment method, named by the API's [typeName].
 */
enum class PaymentMethodType(val typeName: String) {
    CARD("card"),
    CARD_PRESENT("card_present"),
    INTERAC_PRESENT("interac_present"),
    GIFT_CARD("gift_card"),
    AFFIRM("affirm"),
    KLARNA("klarna"),
    PAYNOW("paynow"),
    PAYPAY("paypay"),
    WECHAT_PAY("wechat_pay"),
    DEMO_PAY("demo_pay"),
    ;

    /**
     * Whether the customer pays without a card on the reader: a code or a redirect instead.
     */
    fun isNonCardPaymentMethod(): Boolean = when (this) {
        CARD, CARD_PRESENT, INTERAC_PRESENT, GIFT_CARD -> false
        AFFIRM, KLARNA, PAYNOW, PAYPAY, WECHAT_PAY, DEMO_PAY -> true
    }

    companion object {
        @JvmStatic
        fun fromTypeName(typeName: String): PaymentMethodType? = entries.firstOrNull { it.typeName == typeName }
    }
}
