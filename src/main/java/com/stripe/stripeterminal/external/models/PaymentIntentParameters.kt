package com.stripe.stripeterminal.external.models

/** The parameters a payment intent is created with. */
class PaymentIntentParameters
