package com.stripe.stripeterminal.external.models

/** How an intent is created. */
class CreateConfiguration
