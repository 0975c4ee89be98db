/*
 * Sends the pending process message once the reader session is flagged ready, and otherwise hands
 * the message to the delegate handler. When ready, it builds the message from a reader-state
 * snapshot using the builder registered for the session's key. It then dispatches the message
 * through the app context, clears the ready flag and delivers the outcome. Each time
 * ReadyFlagCallback sets the flag, this therefore yields one dispatch.
 */
package com.s.fo;

import com.sdk.builders.ProcessMessageBuilder;
import com.sdk.callbacks.ResultCallback;
import com.sdk.core.AppContext;
import com.sdk.core.Session;
import com.sdk.kernel.KernelKey;
import com.sdk.messages.Message;
import com.sdk.pipeline.Handler;
import com.sdk.registry.BuilderRegistry;
import com.sdk.session.ReaderSession;
import com.sdk.state.ReaderModel;
import com.sdk.state.ReaderState;

public final class PendingMessageHandler
   implements Handler {
   private Handler delegate;
   private AppContext appContext;
   private ReaderState readerState;

   public PendingMessageHandler(AppContext context, Handler delegate) {
      this.delegate = delegate;
      this.appContext = context;
      this.readerState = ((ReaderModel) this.appContext.model()).readerState;
   }

   @Override
   public final void handle(Message message, Session state, ResultCallback callback) {
      try {
         ReaderSession session = (ReaderSession) state;
         // A session that is not ready passes through to the delegate untouched.
         if (session.ready) {
            this.readerState.snapshot();
            KernelKey builderKey = session.kernels.builderKey();
            if (BuilderRegistry.builders.containsKey(builderKey)) {
               Message built = ((ProcessMessageBuilder) BuilderRegistry.builders.get(builderKey))
                       .build(session.kernels.messageKey(), this.readerState.snapshot(), false);
               this.appContext.dispatch(built);
               // Clearing the flag keeps the same pending message from being dispatched again on
               // the next call.
               session.ready = false;
               callback.deliver(session.outcome.build());
               return;
            }
            // A missing builder is reported as a SecurityException. If that exception cannot be
            // constructed, the construction failure or its cause is thrown instead.
            Throwable error;
            try {
               Object[] args = {"Security Incident : Failed to build ProcessMessageBuilder."};
               error = (Throwable) SecurityException.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            throw error;
         }
         this.delegate.handle(message, state, callback);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
