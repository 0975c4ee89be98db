package com.s.fo;

import com.sdk.builders.ProcessMessageBuilder;
import com.sdk.config.Configuration;
import com.sdk.core.AppContext;
import com.sdk.display.DisplayRequest;
import com.sdk.display.Indicator;
import com.sdk.display.Prompt;
import com.sdk.kernel.KernelKey;
import com.sdk.logging.Logger;
import com.sdk.messages.Message;
import com.sdk.registry.BuilderRegistry;
import com.sdk.session.ReaderSession;
import com.sdk.state.PayloadComposer;
import com.sdk.state.ReaderState;
import com.sdk.transaction.TransactionStep;

/**
 * Sends the kernel's process message after showing the retry display, then reports the session
 * outcome.
 */
public abstract class EmvTransactionBase extends TransactionStep {
   private final Logger identity = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
   protected ReaderSession session;

   public EmvTransactionBase(AppContext context, Configuration configuration, ReaderSession session) {
      super(context, configuration);
      this.session = session;
   }

   @Override
   public final void execute(DisplayRequest request) {
      try {
         KernelKey builderKey = this.session.kernels.builderKey();
         // With no builder registered for this key, the step throws a SecurityException before it
         // changes the display or sends anything.
         if (!BuilderRegistry.builders.containsKey(builderKey)) {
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
         ProcessMessageBuilder builder = (ProcessMessageBuilder) BuilderRegistry.builders.get(builderKey);
         KernelKey messageKey = this.session.kernels.messageKey();
         ReaderState state = readerState;
         state.uiState.setPrompt(Prompt.TRY_AGAIN);
         state.uiState.setIndicator(Indicator.B);
         state.display.show(request);
         PayloadComposer composer = state.composer;
         // The composer must carry the uiState set above, so the sent payload matches what was
         // just shown.
         composer.uiState = state.uiState;
         Message message = builder.build(messageKey, composer.compose(state.payload).build(), false);
         // The outcome reaches the callback before the message is dispatched.
         resultCallback.deliver(this.session.outcome.build());
         transport.dispatch(message);
      } catch (Throwable thrown) {
         // Rethrows checked throwables unchanged, without wrapping, even though execute declares
         // none.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
