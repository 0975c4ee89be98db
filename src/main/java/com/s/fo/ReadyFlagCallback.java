/*
 * Marks the reader session ready so PendingMessageHandler dispatches on its next call; it neither
 * uses the callback nor forwards the message.
 */
package com.s.fo;

import com.sdk.callbacks.ResultCallback;
import com.sdk.core.Session;
import com.sdk.messages.Message;
import com.sdk.pipeline.Handler;
import com.sdk.session.ReaderSession;

public final class ReadyFlagCallback
   implements Handler {
   @Override
   public final void handle(Message message, Session state, ResultCallback callback) {
      ((ReaderSession) state).ready = true;
   }
}
