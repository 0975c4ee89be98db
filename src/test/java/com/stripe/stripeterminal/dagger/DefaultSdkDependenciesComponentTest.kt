/*
 * Builds the real Dagger component for SDK dependencies from the Robolectric application and a log
 * level, then checks what three of its exposed parts produce. logLevelProvider reports the level
 * given at creation. The remote POS info factory yields a non-empty device UUID even with all-null
 * arguments. The location validator rejects a Tap to Pay discovery once the shadow location
 * manager reports both GPS and network providers as off.
 */
package com.stripe.stripeterminal.dagger

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.location.LocationManager
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultSdkDependenciesComponentTest {
    /**
     * The factory binds the context and log level the whole graph is built from; a new component
     * is created for each test instance.
     */
    private val component = DaggerDefaultSdkDependenciesComponent.factory()
        .create(RuntimeEnvironment.getApplication(), LogLevel.INFO)

    @Test
    fun theGraphHandsOutItsPartsBuiltFromTheDevice() {
        assertEquals(LogLevel.INFO, component.logLevelProvider.logLevel)
        // All three arguments are null, yet a device UUID is still produced.
        val posInfo = component.remotePosInfoFactory.createForRemotePos(null, null, null)
        assertEquals(true, posInfo.deviceUuid.value.isNotEmpty())
        // With every location provider off, a real Tap to Pay discovery needs location services.
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val e = assertThrows(TerminalException::class.java) {
            component.locationServicesValidator.validateLocationServicesForDiscoveryConfiguration(
                DiscoveryConfiguration.TapToPayDiscoveryConfiguration()
            )
        }
        // The failure must carry LOCATION_SERVICES_DISABLED, not just be any TerminalException.
        assertEquals(TerminalErrorCode.LOCATION_SERVICES_DISABLED, e.errorCode)
    }
}
