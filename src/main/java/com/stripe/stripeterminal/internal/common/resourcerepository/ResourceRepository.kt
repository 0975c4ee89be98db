package com.stripe.stripeterminal.internal.common.resourcerepository

/**
 * Where the SDK's API resources (intents, refunds, gift cards, …) are created and updated.
 */
internal interface ResourceRepository
