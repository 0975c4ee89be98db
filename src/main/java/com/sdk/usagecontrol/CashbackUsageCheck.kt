package com.sdk.usagecontrol

import com.s.ec.Processor
import com.s.ec.SdkSession

/** A purchase with cashback needs goods or services and cashback allowed, domestic or international as the card is. */
class CashbackUsageCheck : Processor {
    override fun execute(session: SdkSession<*>) {
        val input = session.payload() as UsageCheckInput
        val cashback = if (input.domestic) input.usageControl.secondByteEighthFlag else input.usageControl.secondByteSeventhFlag
        if (!input.goodsOrServicesAllowed() || !cashback) {
            session.processingData().terminalDataRepository.markServiceNotAllowed(true)
        }
        session.proceed()
    }
}
