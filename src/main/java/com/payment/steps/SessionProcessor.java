/*
 * Extends Processor with a session data type. Its static helpers forward a chain callback to the
 * shared default process and clear the choice flag before finishing the session.
 */
package com.payment.steps;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

public interface SessionProcessor<Data> extends Processor {
    final class Helpers {
        public static <Data> void dispatchToProcessor(
                SessionProcessor<Data> processor,
                Chain<? super SdkSession<Data>> callback,
                SdkSession<Data> session
        ) {
            // The raw cast lets the generic processor use the shared default process.
            Processor.DefaultImpls.process(
                    (Processor) processor,
                    (Chain) callback,
                    session
            );
        }

        public static <Data> void resetChoice(SdkSession<Data> session) {
            // The flag is cleared before finish, so a later ChoiceProcessor.execute on the same
            // session takes its proceed branch.
            session.getProcessingData().choice = false;
            Object[] args = new Object[1];
            args[0] = session.getProcessingData().choice;
            session.finish();
        }
    }
}
