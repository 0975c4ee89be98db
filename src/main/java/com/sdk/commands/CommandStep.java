/*
 * Gives card-command handlers a shared app context and logger, plus a send helper. The helper
 * wraps the command, connection, reader session and card data in a Request and dispatches it
 * through the context as a Message under the kernel key.
 */
package com.sdk.commands;

import com.gardatia.kernel.CardSession;
import com.sdk.apdu.Command;
import com.sdk.core.AppContext;
import com.sdk.logging.Logger;
import com.sdk.messages.Message;
import com.sdk.pipeline.Handler;
import com.sdk.session.ReaderSession;

/** A handler that sends a card command with its data objects through the app. */
public abstract class CommandStep implements Handler {
    protected final AppContext context;
    /**
     * The tag uses the concrete subclass's simple name, so each step logs under its own name.
     */
    protected final Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    protected CommandStep(AppContext context) {
        this.context = context;
    }

    protected void send(Command command, Object connection, ReaderSession session, com.sdk.kernel.KernelKey key,
            CardSession data) {
        context.dispatch(new Message(key, new Request(command, connection, session, data), false));
    }

    /** A command to send over a connection, with its data objects. */
    public static final class Request {
        public final Command command;
        public final Object connection;
        public final ReaderSession session;
        public final CardSession data;

        /**
         * The constructor is package-private, so only code in this package builds a Request, while
         * receivers read its public final fields.
         */
        Request(Command command, Object connection, ReaderSession session, CardSession data) {
            this.command = command;
            this.connection = connection;
            this.session = session;
            this.data = data;
        }
    }
}
