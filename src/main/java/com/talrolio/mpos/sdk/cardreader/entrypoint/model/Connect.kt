package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/** A record fetched for a selected application. */
class Connect
