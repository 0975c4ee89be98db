package com.talrolio.mpos.sdk.transaction.processing

/** What a configured combination is billed as, paired with it in the PPSE state. */
class Billing
