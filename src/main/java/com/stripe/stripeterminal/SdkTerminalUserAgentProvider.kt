/*
 * Builds the user agent sent with requests by the local terminal. Version and device info come
 * from the local POS. Reader device info is added only while a reader is active.
 */
package com.stripe.stripeterminal

import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.proto.model.rest.TerminalUserAgent
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.api.PosInfoFactory

internal class SdkTerminalUserAgentProvider(
    private val posInfoFactory: PosInfoFactory,
    private val terminalStatusManager: TerminalStatusManager,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : TerminalUserAgentProvider {
    override fun get(): TerminalUserAgent {
        val posInfo = posInfoFactory.createForLocalPos()
        return TerminalUserAgent(
            versionInfo = posInfo.versionInfo,
            deviceInfo = posInfo.deviceInfo,
            readerDeviceInfo = terminalStatusManager.activeReader?.let {
                // Without an active reader this is null, and the user agent carries no reader
                // device info.
                readerDeviceInfoFactory.create(it)
            }
        )
    }
}
