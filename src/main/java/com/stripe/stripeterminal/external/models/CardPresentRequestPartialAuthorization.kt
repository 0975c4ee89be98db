package com.stripe.stripeterminal.external.models

/** Whether a card-present payment asks for a partial authorization. */
enum class CardPresentRequestPartialAuthorization {
    IF_AVAILABLE,
}
