/*
 * Connects card-reading events to the EMV transaction base. When candidate application profiles
 * arrive, it stores them on the transaction and passes the inherited request, session and callback
 * to the selection dispatcher. On a parsing error or a status word, it records the detail in the
 * shared result builder and submits the built result. buildRequest looks up the message builder
 * registered under the kernel configuration's process key and uses it to build the outgoing
 * request.
 */
package com.s.fo;

import com.s.builder.BuilderRegistry;
import com.s.cardbuilder.CardMessageBuilder;
import com.s.context.AppContext;
import com.s.data.TagValue;
import com.s.kernel.ResultBuilder;
import com.s.key.KernelKey;
import com.s.logging.Logger;
import com.s.message.OperationRequest;
import com.s.parser.EmvCardParser;
import com.s.result.ProcessingResult;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.transaction.TransactionSession;

import java.util.List;

public final class CardReaderSession extends EmvTransactionBase {
    private final Logger logger = Logger
            .create("ContactlessReaderSdk::core",
                    getClass().getSimpleName(), "3.0.4");

    /**
     * Receives control once the candidate list is known; it is given the same request, session and
     * callback the base class holds.
     */
    private final SelectionDispatcher dispatcher;

    public CardReaderSession(AppContext context, TransactionSession session,
                             SelectionDispatcher dispatcher, EmvCardParser emvCardParser) {
        super(context, emvCardParser, session);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onCandidates(List<TerminalProfile2> aids) {
        // The new list replaces any earlier one on the transaction and is stored before
        // dispatching, so it is already in place when the dispatcher runs.
        transaction.candidateAids = aids;
        this.dispatcher.dispatch(request, session, callback);
    }

    @Override
    public final void onParsingError() {
        TagValue aid =
                transaction.config;
        ResultBuilder scope = results;
        ProcessingResult processingResult =
                ProcessingResult.PARSING_ERROR;
        // The configured AID is recorded as the current one and appended to the history before the
        // PARSING_ERROR result is built from the builder.
        scope.currentAid.set(aid);
        scope.aidHistory.add(scope.currentAid);
        submit(scope.build(processingResult), false);
    }

    @Override
    public final void onStatusWord(short appCurrencyExponent) {
        ResultBuilder scope = results;
        ProcessingResult processingResult =
                ProcessingResult.STATUS_BYTES;
        // The received short is stored in the status holder first, so the STATUS_BYTES result
        // built next carries it.
        scope.statusHolder.update(appCurrencyExponent);
        submit(scope.build(processingResult), false);
    }

    @Override
    public final OperationRequest buildRequest(CardSession kernelSession,
                                               boolean isPSE) {
        try {
            KernelKey kernelSessionKey =
                    transaction.kernelConfig.processKey();
            // With no builder registered for the key, a SecurityException is created reflectively
            // and thrown; if creating it fails, that failure's cause is thrown, or the failure
            // itself when it has no cause.
            if (!BuilderRegistry.BUILDERS.containsKey(kernelSessionKey)) {
                Throwable error;
                try {
                    Object[] args = {"Security Incident : Failed to build ProcessMessageBuilder."};
                    error = (Throwable) SecurityException.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    error = e;
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                }
                throw error;
            }
            // The registry entry is cast to CardMessageBuilder, so an entry of another type under
            // this key raises ClassCastException, which leaves through the catch below unchanged.
            return ((CardMessageBuilder) BuilderRegistry.BUILDERS.get(kernelSessionKey))
                    .build(transaction.kernelConfig
                            .parameters(), kernelSession, isPSE);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is passed on as it is, so the method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The type parameter lets a checked throwable be thrown undeclared; the cast is unchecked, so
     * the original object propagates at run time, and the RuntimeException return type lets
     * callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
