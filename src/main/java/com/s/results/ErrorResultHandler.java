/*
 * Ignores the message and reports PROCESSING_ERROR; BaseResultHandler then closes the session and
 * resets the flow.
 */
package com.s.results;

public final class ErrorResultHandler extends BaseResultHandler {
    public ErrorResultHandler(final com.s.kernel.AppContext appContext) {
        super(appContext);
    }

    @Override
    protected final void processResult(final com.s.message.Message params, final com.s.event.ResultContext kernelEventContext) {
        kernelEventContext.outcomeReporter.report(com.s.outcome.Outcome.PROCESSING_ERROR);
    }
}
