/*
 * Builds each gift card state handler around the event delegate it is given, and assembles the
 * five handlers and a logger into DefaultGiftCardOperationStateMachine. The object holds no state,
 * and each provider makes a new instance on every call.
 */
package com.stripe.giftcards.dagger

import com.stripe.giftcards.AwaitingCardSwipeHandler
import com.stripe.giftcards.ConfigureReaderHandler
import com.stripe.giftcards.DefaultGiftCardOperationStateMachine
import com.stripe.giftcards.EmptyHandler
import com.stripe.giftcards.ExecutingOperationHandler
import com.stripe.giftcards.FinishedHandler
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal object GiftCardOperationStateMachineModule {
    fun providesEmptyHandler(eventDelegate: GiftCardEventDelegate): EmptyHandler = EmptyHandler(eventDelegate)

    fun providesConfigureReaderHandler(eventDelegate: GiftCardEventDelegate): ConfigureReaderHandler =
        ConfigureReaderHandler(eventDelegate)

    fun providesAwaitingCardSwipeHandler(eventDelegate: GiftCardEventDelegate): AwaitingCardSwipeHandler =
        AwaitingCardSwipeHandler(eventDelegate)

    fun providesExecutingOperationHandler(eventDelegate: GiftCardEventDelegate): ExecutingOperationHandler =
        ExecutingOperationHandler(eventDelegate)

    fun providesFinishedHandler(eventDelegate: GiftCardEventDelegate): FinishedHandler = FinishedHandler(eventDelegate)

    /**
     * Takes the handlers in the order of the GiftCardOperationState entries, EMPTY first and
     * FINISHED last, and passes them on by position. Each handler has its own class, so a handler
     * put in the wrong position fails to compile instead of running for the wrong state.
     */
    fun providesGiftCardOperationStateMachine(
        emptyHandler: EmptyHandler,
        configureReaderHandler: ConfigureReaderHandler,
        awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
        executingOperationHandler: ExecutingOperationHandler,
        finishedHandler: FinishedHandler,
        logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    ): GiftCardOperationStateMachine = DefaultGiftCardOperationStateMachine(
        emptyHandler,
        configureReaderHandler,
        awaitingCardSwipeHandler,
        executingOperationHandler,
        finishedHandler,
        logger,
    )
}
