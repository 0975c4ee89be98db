package com.stripe.stripeterminal.external.models

/** A refund as the payments API returns it once confirmed. */
class Refund
