package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * A place that readers are registered to.
 */
@Serializable
data class Location(
    val id: String? = null,
    val address: Address? = null,
)

/** A location's postal address; [country] is its two-letter code. */
@Serializable
data class Address(
    val country: String? = null,
)

/**
 * A location as the API gives it: either the whole object or only its id.
 */
sealed class ExpandableLocation {
    data class Expanded(val location: Location) : ExpandableLocation()

    data class Reference(val id: String) : ExpandableLocation()
}
