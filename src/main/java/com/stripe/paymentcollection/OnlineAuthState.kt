package com.stripe.paymentcollection

/**
 * The round of online authorization: the confirmation of the first generate AC, or the second
 * generate AC that follows it.
 */
enum class OnlineAuthType {
    CONFIRMATION,
    SECOND_GEN_AC,
}

enum class OnlineAuthFailureReason {
    SCA_NEEDED,
    UNKNOWN,
}

/**
 * Where online authorization of a payment stands, each state in its round.
 */
sealed class OnlineAuthState(val onlineAuthType: OnlineAuthType) {
    data object ReadyToStartConfirmation : OnlineAuthState(OnlineAuthType.CONFIRMATION)

    data object ConfirmationStarted : OnlineAuthState(OnlineAuthType.CONFIRMATION)

    sealed class ConfirmationResponseReceived : OnlineAuthState(OnlineAuthType.CONFIRMATION) {
        data object Success : ConfirmationResponseReceived()

        data object NeedSecondGenAc : ConfirmationResponseReceived()

        data class Failed(val reason: OnlineAuthFailureReason) : ConfirmationResponseReceived()
    }

    data object SecondGenAcStarted : OnlineAuthState(OnlineAuthType.SECOND_GEN_AC)

    sealed class SecondGenAcResponseReceived : OnlineAuthState(OnlineAuthType.SECOND_GEN_AC) {
        data object Success : SecondGenAcResponseReceived()

        data class Failed(val reason: OnlineAuthFailureReason) : SecondGenAcResponseReceived()
    }

    data object Cancelled : OnlineAuthState(OnlineAuthType.CONFIRMATION)
}

/**
 * Told as online authorization of the payment moves on.
 */
interface OnlineAuthStateListener {
    fun updateOnlineAuthState(state: OnlineAuthState)
}
