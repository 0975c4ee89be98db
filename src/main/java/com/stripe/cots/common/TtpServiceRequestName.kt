/*
 * Enumerates the request kinds sent to the AIDL reader service, covering the reader lifecycle,
 * payment method collection, PIN entry, session token updates and test controls.
 */
package com.stripe.cots.common

/**
 * Name of a request made to the AIDL service.
 */
enum class TtpServiceRequestName {
    DISCOVER_READER,
    ACTIVATE_READER,
    DISCONNECT_READER,
    UPDATE_READER,
    COLLECT_PAYMENT_METHOD,
    CANCEL_COLLECT_PAYMENT_METHOD,
    SIMULATE_COLLECT_PAYMENT_METHOD,
    COLLECT_PIN,
    KILL_AIDL_SERVER,
    HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
    ON_CHARGE_ATTEMPT_CHANGED,
    SELECT_DYNAMIC_CURRENCY_CONVERSION,
    ON_COLLECT_PAYMENT_METHOD_API_ERROR,
    UPDATE_SESSION_TOKENS,
    SET_END_TO_END_TEST_PARAMETERS,
}
