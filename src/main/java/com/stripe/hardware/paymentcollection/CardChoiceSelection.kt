package com.stripe.hardware.paymentcollection

/**
 * Whether the customer may choose the card's application, in the order a collection goes through:
 * not offered, offered, chosen.
 */
enum class CardChoiceSelectionStatus {
    NOT_AVAILABLE,
    AVAILABLE,
    SELECTED,
}

val CardChoiceSelectionStatus.isCardChoiceSelectionEnabled: Boolean
    get() = this != CardChoiceSelectionStatus.NOT_AVAILABLE

/** The customer can still choose: the choice is offered and not yet made. */
fun CardChoiceSelectionStatus.canSelectApplication(): Boolean = this == CardChoiceSelectionStatus.AVAILABLE

/** The status never goes back: of [current] and [new], the one further along. */
fun resolveNextStatus(current: CardChoiceSelectionStatus, new: CardChoiceSelectionStatus): CardChoiceSelectionStatus =
    maxOf(current, new)

/** An application on the card, as the reader lists it. */
data class CardApplication(val canAutomaticallySelectApplication: Boolean)
