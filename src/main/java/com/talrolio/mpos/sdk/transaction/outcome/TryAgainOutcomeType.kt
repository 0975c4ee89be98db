package com.talrolio.mpos.sdk.transaction.outcome

/** Why a run asks for the card again. */
enum class TryAgainOutcomeType {
    /** The cardholder verifies on the device, then presents it again. */
    CD_CVM
}
