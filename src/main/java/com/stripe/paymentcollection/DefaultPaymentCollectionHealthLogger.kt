/*
 * Turns payment-collection events into health-log counter increments and records each handled
 * event twice: once under a BBPOS domain payments scope and once under a Reader domain payments
 * scope. Both scoped loggers are built from the same builder when the object is constructed.
 * onEvent matches the event and increments the same-named counter field in both loggers.
 */
package com.stripe.paymentcollection

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope as ReaderPaymentsScope

// Generates BBPOS-shaped AND Reader-shaped healthlog entries simultaneously.
class DefaultPaymentCollectionHealthLogger(
    healthLoggerBuilder: HealthLoggerBuilder,
) : PaymentCollectionHealthLogger {
    /**
     * The lambdas place the built payments scope in the domain's payments field and the domain in
     * the health entry's bbpos field.
     */
    private val bbposDomainHealthLogger =
        healthLoggerBuilder
            .DomainedBuilder(BbposDomain::class.java, BbposDomain.Builder::class.java) { bbpos = it }
            .ScopedBuilder(PaymentsScope::class.java, PaymentsScope.Builder::class.java) { payments = it }
            .build()

    /**
     * Both domains define a PaymentsScope type, so the Reader one is imported under an alias; its
     * domain goes in the reader_ field.
     */
    private val readerDomainHealthLogger =
        healthLoggerBuilder
            .DomainedBuilder(ReaderDomain::class.java, ReaderDomain.Builder::class.java) { reader_ = it }
            .ScopedBuilder(ReaderPaymentsScope::class.java, ReaderPaymentsScope.Builder::class.java) { payments = it }
            .build()

    override fun onEvent(event: PaymentCollectionHealthLogger.Event) {
        // Any event without a branch here goes to the empty else and records nothing in either
        // domain.
        when (event) {
            // Every branch increments both loggers, so changing one call without its pair makes
            // the BBPOS and Reader counts diverge.
            PaymentCollectionHealthLogger.Event.StartReader -> {
                bbposDomainHealthLogger.incrementCounter { start_reader = it }
                readerDomainHealthLogger.incrementCounter { start_reader = it }
            }
            PaymentCollectionHealthLogger.Event.SelectAccountType -> {
                bbposDomainHealthLogger.incrementCounter { select_account_type = it }
                readerDomainHealthLogger.incrementCounter { select_account_type = it }
            }
            PaymentCollectionHealthLogger.Event.SelectApplication -> {
                bbposDomainHealthLogger.incrementCounter { select_application = it }
                readerDomainHealthLogger.incrementCounter { select_application = it }
            }
            PaymentCollectionHealthLogger.Event.FinalConfirm -> {
                bbposDomainHealthLogger.incrementCounter { final_confirm = it }
                readerDomainHealthLogger.incrementCounter { final_confirm = it }
            }
            PaymentCollectionHealthLogger.Event.HandleAuthorisationResponse -> {
                bbposDomainHealthLogger.incrementCounter { handle_authorisation_response = it }
                readerDomainHealthLogger.incrementCounter { handle_authorisation_response = it }
            }
            else -> {}
        }
    }
}
