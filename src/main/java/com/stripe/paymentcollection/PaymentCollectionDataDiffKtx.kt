package com.stripe.paymentcollection

import kotlin.reflect.KProperty1

/**
 * Property names whose non-null values are masked in diff output.
 */
val redactedKeySet = setOf(
    PaymentCollectionData::onlineAuthorizationData.name,
    PaymentCollectionData::onlineAuthorizationResponse.name,
    PaymentCollectionData::finalTlvResponse.name,
    PaymentCollectionData::oobOnlinePinBlock.name,
    PaymentCollectionData::surchargeNotice.name
)

/**
 * Describes the properties that differ between this and [other]. Falls back to the full string
 * forms when the properties cannot be listed.
 */
fun PaymentCollectionData.findDiff(other: PaymentCollectionData?): Pair<String?, String?> {
    // Without another value to compare, this side returns its full string form and the other side
    // is null.
    other ?: return this.toString() to null

    val currentDifferences = ArrayList<String>()
    val otherDifferences = ArrayList<String>()

    // forEach returns Unit, so this fallback only runs when getProperties gives null. In that case
    // both full string forms are returned.
    getProperties(PaymentCollectionData::class)?.forEach { kProperty ->
        kProperty as KProperty1<PaymentCollectionData, *>
        val currentValue = kProperty.get(this)
        val otherValue = kProperty.get(other)

        // Compared with equals. Only differing properties are listed on each side.
        if (currentValue != otherValue) {
            currentDifferences.add(kProperty.formatDifference(currentValue))
            otherDifferences.add(kProperty.formatDifference(otherValue))
        }
    } ?: return this.toString() to other.toString()

    return currentDifferences.formatDifferenceList() to otherDifferences.formatDifferenceList()
}

/**
 * A redacted key keeps its name but masks a non-null value, for example finalTlvResponse=***. A
 * null value still prints as "null".
 */
private fun KProperty1<*, *>.formatDifference(value: Any?) = "$name=${
    when {
        value != null && redactedKeySet.contains(name) -> "***"
        else -> value.toString()
    }
}"

/**
 * An empty list gives null rather than an empty wrapper. For example, ["a=1"] becomes
 * "PaymentCollectionData(a=1)".
 */
private fun List<String>.formatDifferenceList() = takeIf { it.isNotEmpty() }?.let {
    PaymentCollectionData::class.simpleName + "(${joinToString(", ")})"
}
