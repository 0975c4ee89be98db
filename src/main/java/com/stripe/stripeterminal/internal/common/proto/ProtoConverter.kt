package com.stripe.stripeterminal.internal.common.proto

import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.stripeterminal.external.models.Location

/**
 * Turns the API's wire messages into the SDK's models.
 */
internal object ProtoConverter {
    /**
     * The wire location carries no fields yet, so the model is empty too.
     */
    fun toSdkLocation(location: ApiLocationPb): Location = Location()
}
