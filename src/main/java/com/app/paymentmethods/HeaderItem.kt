/*
 * List entry wrapping a section label, which ItemAdapter shows as a header row.
 */
package com.app.paymentmethods

internal data class HeaderItem(val item: com.app.paymentmethods.PaymentMethodSectionLabel): PaymentMethodListItem {
    override fun toString(): String = "PaymentMethodSectionHeaderItem(text=$item)"
}
