package com.stripe.core.hardware.updates

/** Updates the configuration that the reader runs with. */
class ReaderConfigurationUpdateController
