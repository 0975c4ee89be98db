package com.stripe.core.lpmuiplatform

import android.net.Uri

/**
 * Where the Tap to Pay app of [packageName] serves its payment method specs; the SDK reads them
 * from here and the content provider answers here.
 */
fun getTtpPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.Builder().scheme("content").authority("$packageName.paymentmethodspecs").build()
