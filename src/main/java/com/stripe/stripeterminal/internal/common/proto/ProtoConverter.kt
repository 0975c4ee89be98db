package com.stripe.stripeterminal.internal.common.proto

import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.stripeterminal.external.models.SetupIntent

/**
 * Turns the API's wire messages into the SDK's models.
 */
internal object ProtoConverter {
    /**
     * The wire location carries no fields yet, so the model is empty too.
     */
    fun toSdkLocation(location: ApiLocationPb): Location = Location()

    /** The routing priority the API worked out, as the list of priorities the reader is given. */
    fun toProtoPriorities(priority: RoutingPriority): List<PaymentMethodOptions.RoutingPriority> =
        listOf(
            when (priority) {
                RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
                RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
            }
        )

    /** The setup intent as the reader is given it: the wire message carries only its id. */
    fun toProtoSetupIntent(intent: SetupIntent): com.stripe.proto.model.rest.SetupIntent =
        com.stripe.proto.model.rest.SetupIntent(id = intent.id.orEmpty())

    /** The intent as the reader is given it: the wire message carries only its id. */
    fun toProtoPaymentIntent(intent: PaymentIntent): com.stripe.proto.model.rest.PaymentIntent =
        com.stripe.proto.model.rest.PaymentIntent(id = intent.id.orEmpty())
}
