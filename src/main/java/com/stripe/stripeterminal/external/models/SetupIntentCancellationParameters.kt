package com.stripe.stripeterminal.external.models

/** The parameters a setup intent is canceled with. */
class SetupIntentCancellationParameters
