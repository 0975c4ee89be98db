/*
 * Sends a SELECT for the proximity payment directory "2PAY.SYS.DDF01" to the card over the
 * session's reader connection, using the session's message key.
 */
package com.s.fo;

import com.sdk.apdu.Command;
import com.sdk.callbacks.ResultCallback;
import com.sdk.commands.CommandStep;
import com.sdk.core.AppContext;
import com.sdk.core.Session;
import com.sdk.data.Bytes;
import com.gardatia.kernel.CardSession;
import com.sdk.logging.Logger;
import com.sdk.messages.Message;
import com.sdk.session.ReaderSession;

public final class PpseSelectCommand extends CommandStep {
   public PpseSelectCommand(AppContext context) {
      super(context);
   }

   @Override
   public final void handle(Message message, Session state, ResultCallback callback) {
      ReaderSession session = (ReaderSession) state;
      Logger entryLogger = this.logger;
      try {
         CardSession request = new CardSession();
         // The directory name goes into a fresh CardSession under key -16777208, which send passes
         // along with the SELECT_PPSE command.
         request.put(-16777208, Bytes.fromString("2PAY.SYS.DDF01"));
         this.send(Command.SELECT_PPSE, session.reader.connection(), session, session.kernels.messageKey(), request);
      } finally {
         Logger exitLogger = this.logger;
      }
   }
}
