package com.stripe.hardware.paymentcollection

/**
 * How a step of payment collection ended: with a result, or canceled for a reason.
 */
sealed class Disposition<out T> {
    data class Completed<out T>(val result: T) : Disposition<T>()

    data class Canceled<out T>(val reason: Reason) : Disposition<T>() {
        enum class Reason { USER_CANCELED }
    }
}
