package com.stripe.core.aidlrpc

import com.stripe.core.device.HardwareManufacturer

/** The app packages that the SDK talks to over AIDL, by role. */
sealed class AppPackageName {
    /** The reader app of this device, as its maker ships it. */
    data class Reader(val hardwareManufacturer: HardwareManufacturer) : AppPackageName()
}

/** The AIDL servers that the SDK binds to, by role. */
sealed class AidlServers {
    /** The reader app's server, in the package [packageName]. */
    data class Reader(val packageName: AppPackageName.Reader) : AidlServers()
}
