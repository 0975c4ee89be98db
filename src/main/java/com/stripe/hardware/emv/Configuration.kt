package com.stripe.hardware.emv

/** Takes the reader's EMV configuration as it changes. */
interface ConfigurationListener

/** Reads the domestic debit applications (AIDs) from the reader's configuration. */
class DomesticDebitAidsParser
