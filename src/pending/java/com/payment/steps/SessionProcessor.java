package com.payment.steps;

import com.payment.flow.Callback;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

public interface SessionProcessor<Data> extends Processor<Data> {
    final class Helpers {
        public static <Data> void dispatchToProcessor(
                SessionProcessor<Data> processor,
                Callback<? super SdkSession<Data>> callback,
                SdkSession<Data> session
        ) {
            // The raw cast lets the generic processor use the shared default execute.
            Processor.Defaults.execute(
                    (Processor) processor,
                    callback,
                    session
            );
        }

        /**
         * Clears the choice flag and then finishes the session instead of proceeding to the next
         * step.
         */
        public static <Data> void resetChoice(SdkSession<Data> session) {
            session.getProcessingData().choice = false;
            Object[] args = new Object[1];
            args[0] = session.getProcessingData().choice;
            session.finish();
        }
    }
}
