package com.payment.constants

/** The registry's default configuration; the registry reads no setting from it. */
class RegistryConfig
