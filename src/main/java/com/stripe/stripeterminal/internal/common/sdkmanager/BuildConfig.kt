/*
 * Compile-time constants for the library: its build type, package name, minimum Android SDK level
 * and SDK version.
 */
package com.stripe.stripeterminal.internal.common.sdkmanager

internal object BuildConfig {
    public const val BUILD_TYPE: String = "release"
    public const val LIBRARY_PACKAGE_NAME: String = "com.stripe.stripeterminal"
    public const val MIN_SDK_VERSION: Int = 26
    public const val SDK_VERSION_NAME: String = "5.6.0"
}
