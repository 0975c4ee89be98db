/*
 * Base for a transaction step that sends a process message built for the session's kernel, then
 * handles the card's reply to the directory selection. execute takes the ProcessMessageBuilder
 * registered under the session's builder key, updates and shows the display, builds and dispatches
 * the message, and delivers the session outcome. onResponse stores the request, callback, session
 * and result builder, then routes the reply to exactly one of three abstract hooks that subclasses
 * supply. submit sends the subclass's buildRequest result and finishes the stored callback, so it
 * needs onResponse to have run first.
 */
package com.s.fo;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.callback.StepCallback;
import com.s.kernel.ResultBuilder;
import com.s.message.OperationRequest;
import com.s.parser.EmvCardParser;
import com.s.transaction.TransactionSession;
import com.sdk.builders.ProcessMessageBuilder;
import com.sdk.config.Configuration;
import com.sdk.core.AppContext;
import com.sdk.display.DisplayRequest;
import com.sdk.display.Indicator;
import com.sdk.display.Prompt;
import com.sdk.error.ResponseParseException;
import com.sdk.kernel.KernelKey;
import com.sdk.logging.Logger;
import com.sdk.messages.Message;
import com.sdk.registry.BuilderRegistry;
import com.sdk.session.ReaderSession;
import com.sdk.state.PayloadComposer;
import com.sdk.state.ReaderState;
import com.sdk.transaction.TransactionStep;

import java.util.Arrays;
import java.util.List;

public abstract class EmvTransactionBase extends TransactionStep {
   private final Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
   protected ReaderSession session;
   protected TransactionSession transaction;
   protected OperationRequest request;
   protected StepCallback callback;
   protected ResultBuilder results;

   public EmvTransactionBase(AppContext context, Configuration configuration, ReaderSession session) {
      super(context, configuration);
      this.session = session;
   }

   @Override
   public final void execute(DisplayRequest request) {
      try {
         KernelKey builderKey = this.session.kernels.builderKey();
         // A kernel with no registered builder stops the step with a SecurityException. If that
         // exception cannot be constructed, the cause of the construction failure, or the failure
         // itself, is thrown instead.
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
         // Prompt and indicator are set on uiState before the display is shown and before the
         // composer takes the same uiState.
         state.uiState.setPrompt(Prompt.TRY_AGAIN);
         state.uiState.setIndicator(Indicator.B);
         state.display.show(request);
         PayloadComposer composer = state.composer;
         composer.uiState = state.uiState;
         Message message = builder.build(messageKey, composer.compose(state.payload).build(), false);
         // The outcome reaches the callback only after the message is dispatched.
         transport.dispatch(message);
         resultCallback.deliver(this.session.outcome.build());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the card's answer to the directory select: a status word other than 9000, a directory
    * that does not parse, or its application templates go to the callbacks below.
    */
   public void onResponse(OperationRequest request, StepCallback callback, byte[] response) {
      this.request = request;
      this.callback = callback;
      this.transaction = (TransactionSession) session;
      this.results = ((com.s.context.AppContext) transport).lifecycle().resultBuilder;
      // The status word is the last two bytes, big-endian: a reply ending 0x6A 0x82 gives 0x6A82.
      // A reply shorter than two bytes gives 0, which also counts as a failure.
      int sw = response.length < 2 ? 0 : ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
      if (sw != 0x9000) {
         // The cast to short turns words above 0x7FFF negative, so 0x9100 arrives as -28416.
         onStatusWord((short) sw);
         return;
      }
      List<TerminalProfile2> aids;
      try {
         // The status word is stripped before parsing. configuration must be an EmvCardParser, or
         // this line throws a ClassCastException.
         aids = ((EmvCardParser) configuration).parse(Arrays.copyOf(response, response.length - 2));
      } catch (ResponseParseException e) {
         onParsingError();
         return;
      }
      onCandidates(aids);
   }

   public abstract void onCandidates(List<TerminalProfile2> aids);

   public abstract void onParsingError();

   public abstract void onStatusWord(short statusWord);

   public abstract OperationRequest buildRequest(CardSession data, boolean flag);

   /** Sends the result and finishes the step. */
   protected void submit(CardSession data, boolean flag) {
      ((com.s.context.AppContext) transport).send(buildRequest(data, flag));
      // callback is set only by onResponse, so calling submit before a response has arrived finds
      // it null.
      callback.finish();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
