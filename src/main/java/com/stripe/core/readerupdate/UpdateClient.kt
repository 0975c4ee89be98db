package com.stripe.core.readerupdate

/** Asks for the updates that a reader's software and configuration need. */
class UpdateClient {
    /** Takes the reader's offline configuration when an update brings a new one. */
    interface OfflineConfigUpdateListener
}
