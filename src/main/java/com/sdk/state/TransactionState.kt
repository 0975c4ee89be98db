package com.sdk.state

import com.sdk.authentication.LicenseChecker

/** A transaction's authentication state: its checker, made when first used, and the result it gave. */
class TransactionState(checker: () -> LicenseChecker) {
    val checker: Lazy<LicenseChecker> = lazy(checker)

    var result: ByteArray? = null
}
