/*
 * Initializes the Terminal singleton under Robolectric and asks which discovery configurations it
 * supports for the Tap to Pay device type. init gets the application, a log level, a token
 * provider and a listener that do nothing, and null. supportsReadersOfType returns a result
 * carrying isSupported and an error whose message names the reason. Simulated discovery is
 * accepted and non-simulated discovery is refused. An Internet configuration does not fit the Tap
 * to Pay type.
 */
package com.stripe.stripeterminal

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.log.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The facade's choice of adapter for a discovery configuration, seen through its support check. */
@RunWith(RobolectricTestRunner::class)
class TerminalTest {
    @After
    fun reset() {
        // Clears the private static instance through reflection so the next test's init starts
        // without this test's Terminal.
        Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aDebuggableAppRunsOnlyTheSimulatedTapToPayReader() {
        Terminal.init(
            RuntimeEnvironment.getApplication(),
            LogLevel.INFO,
            object : ConnectionTokenProvider {
                override fun fetchConnectionToken(callback: ConnectionTokenCallback) = Unit
            },
            object : TerminalListener {
                override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
                override fun onPaymentStatusChange(status: PaymentStatus) = Unit
            },
            null,
        )
        val terminal = Terminal.getInstance()
        val tapToPay = DeviceType.TAP_TO_PAY_DEVICE
        // The positional true is isSimulated, and simulated discovery is supported.
        assertTrue(terminal.supportsReadersOfType(tapToPay, DiscoveryConfiguration.TapToPayDiscoveryConfiguration(true)).isSupported)
        val device = terminal.supportsReadersOfType(tapToPay, DiscoveryConfiguration.TapToPayDiscoveryConfiguration(false))
        assertFalse(device.isSupported)
        // Non-simulated discovery is refused, and the message ends with the reason code
        // DISCOVERY_DEBUG_NOT_ALLOWED.
        assertEquals("Tap to Pay is not supported on this device: DISCOVERY_DEBUG_NOT_ALLOWED", device.error?.message)
        // An Internet configuration is refused for the Tap to Pay device type.
        assertFalse(terminal.supportsReadersOfType(tapToPay, DiscoveryConfiguration.InternetDiscoveryConfiguration()).isSupported)
    }
}
