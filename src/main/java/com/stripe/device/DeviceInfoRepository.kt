package com.stripe.device

/** Keeps what is known of the connected reader device. */
class DeviceInfoRepository
