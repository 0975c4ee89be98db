/*
 * Builds a terminal profile from a TripleTlv payload. computeTriple combines its three fields and
 * ProfileFactory.create wraps the result with a fixed type code. A reply with a ProfileHolder
 * payload and the request's source, target and primary is then posted. Exceptions inside the try
 * go to next.onError with the original message.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.crypto.CryptoProvider;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.payload.ProfileHolder;
import com.s.payload.TripleTlv;
import com.s.pipeline.MessageHandler;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class TripleProfileHandler implements MessageHandler {

    private AppContext appContext;
    private Registration registration;

    public TripleProfileHandler(AppContext appContext) {
        // Registers through Registration.create with fixed component and version strings plus the
        // simple class name, rather than through Registrar.register like the other handlers here.
        this.registration = Registration.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        CryptoProvider cryptoProvider = ((TerminalState) appState).providers.getCryptoProvider();
        try {
            TerminalProfile2 value = ProfileFactory.create(
                -16777188,
                cryptoProvider.computeTriple(((TripleTlv) msg.getPayload()).first, ((TripleTlv) msg.getPayload()).second, ((TripleTlv) msg.getPayload()).third)
            );

            MessageBuilder builder = new MessageBuilder();
            builder.source = msg.getSource();
            builder.target = msg.getTarget();
            builder.primary = msg.primary();
            builder.payload = new ProfileHolder(value);

            Message result = builder.build();
            appContext.post(result);
        } catch (Exception e) {
            next.onError(msg, e);
        }
    }
}
