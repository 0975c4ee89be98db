package com.stripe.stripeterminal.external.models

/** What a Tap to Pay reader is connected for. */
sealed class TapUseCase {
    class Pay(val locationId: String) : TapUseCase()
}
