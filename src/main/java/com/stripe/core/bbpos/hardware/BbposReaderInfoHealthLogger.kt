/*
 * Turns each reader-info request event into timer metrics under two health domains: the bbpos
 * domain with a reader scope, and the reader domain with a firmware scope. Both loggers come from
 * the one builder passed in, and every request event records the same duration and outcome in
 * each.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.hardware.reactive.ReaderInfoHealthLogger.Event
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

/**
 * Health logger for reader info events.
 *
 * Records health metric timers for request reader info on both the reader and bbpos domains.
 */
internal class BbposReaderInfoHealthLogger(
    healthLoggerBuilder: HealthLoggerBuilder
) : ReaderInfoHealthLogger {
    /**
     * The domain lambda stores the built message in the bbpos field and the scope lambda stores
     * its message in the reader_ field.
     */
    private val bbposDomainHealthLogger =
        healthLoggerBuilder
            .withDomain<BbposDomain, BbposDomain.Builder> {
                bbpos = it
            }
            .withScope<ReaderScope, ReaderScope.Builder> {
                reader_ = it
            }.build()

    private val readerDomainHealthLogger =
        healthLoggerBuilder
            .withDomain<ReaderDomain, ReaderDomain.Builder> {
                reader_ = it
            }
            .withScope<FirmwareScope, FirmwareScope.Builder> {
                firmware = it
            }.build()

    /**
     * Only RequestReaderInfo events are recorded; any other Event subtype falls through the when
     * without logging.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.RequestReaderInfo -> {
                bbposDomainHealthLogger.recordTimer(event.durationMillis, event.outcome) {
                    request_reader_info = it
                }
                // The same duration and outcome are recorded again so the timer appears under the
                // reader domain too.
                readerDomainHealthLogger.recordTimer(event.durationMillis, event.outcome) {
                    request_reader_info = it
                }
            }
        }
    }
}
