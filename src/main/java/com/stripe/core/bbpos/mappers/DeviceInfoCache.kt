package com.stripe.core.bbpos.mappers

/** The reader's device info as last reported; no first-commit line reads it yet. */
class DeviceInfoCache
