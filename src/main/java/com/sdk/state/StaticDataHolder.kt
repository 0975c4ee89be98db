package com.sdk.state

/** The static data to authenticate, kept between the handler that collects it and the one that verifies it. */
class StaticDataHolder {
    var staticData: ByteArray = ByteArray(0)
}
