/*
 * Base for transaction steps that send one card command. buildRequest copies the list's data
 * objects, in order, into a new card session and hands it, with the command type and parameters,
 * to the app context.
 */
package com.s.command;

import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile2;
import com.s.apdu.CommandType;
import com.s.core.AppContext;
import com.s.handler.TransactionHandler;
import com.s.ids.Identifier;
import com.s.message.ReaderMessage;
import com.s.session.ContactlessSession;
import com.s.tlv.DataObjectList;

/** A transaction step that sends a command to the card. */
public abstract class CommandHandler implements TransactionHandler {
    protected final AppContext appContext;

    protected CommandHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    /** Sends the command with its data objects, in order. */
    protected void buildRequest(CommandType type, Identifier commandParameters, ContactlessSession session,
            Identifier messageContext, DataObjectList data) {
        // A new session per request, so data objects from an earlier request are not carried into
        // this one.
        CardSession objects = new CardSession();
        for (TerminalProfile2 item : data.items()) {
            objects.add(item);
        }
        // send only adds the message to the end of the app context's sent queue; nothing reaches
        // the card here.
        appContext.send(new ReaderMessage(commandParameters, type, messageContext, objects));
    }
}
