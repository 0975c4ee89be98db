package com.stripe.core.lpmuiplatform

import android.net.Uri

private const val PAYMENT_METHOD_SPECS_PATH = "payment_method_specs"

/** Where the specs are served on a reader, by the updater app's provider. */
val UPDATER_PAYMENT_METHOD_SPECS_URI: Uri =
    Uri.parse("content://com.stripe.updater.paymentmethodspecs/$PAYMENT_METHOD_SPECS_PATH")

/** Where the Tap to Pay specs provider of the app [packageName] serves them. */
fun getTtpPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName.paymentmethodspecs/$PAYMENT_METHOD_SPECS_PATH")
