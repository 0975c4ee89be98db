package com.stripe.stripeterminal.external.models

/** The parameters a setup intent is created with. */
class SetupIntentParameters
