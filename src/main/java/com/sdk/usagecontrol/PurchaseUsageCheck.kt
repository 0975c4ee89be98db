package com.sdk.usagecontrol

import com.s.ec.Processor
import com.s.ec.SdkSession

/** A purchase needs the card valid for goods or services, domestic or international as the card is. */
class PurchaseUsageCheck : Processor {
    override fun execute(session: SdkSession<*>) {
        val input = session.payload() as UsageCheckInput
        if (!input.goodsOrServicesAllowed()) {
            session.processingData().terminalDataRepository.markServiceNotAllowed(true)
        }
        session.proceed()
    }
}
