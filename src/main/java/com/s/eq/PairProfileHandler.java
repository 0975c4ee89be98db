/*
 * Turns a PairTlv payload into a terminal profile. The CryptoProvider computes a value from the
 * pair's first and second fields, and ProfileFactory.create wraps it with a fixed type code. The
 * reply carries it in a ProfileHolder with the request's source, target and primary. Exceptions
 * from any of these steps go to next.onError with the original message.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.crypto.CryptoProvider;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.payload.PairTlv;
import com.s.payload.ProfileHolder;
import com.s.pipeline.MessageHandler;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.s.registration.Registrar;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class PairProfileHandler implements MessageHandler {

    private AppContext appContext;
    private Registration registration;

    public PairProfileHandler(AppContext appContext) {
        this.registration = Registrar.register(this);
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        CryptoProvider cryptoProvider = ((TerminalState) appState).providers.getCryptoProvider();

        try {
            // computePair runs before create, so a failure there skips both profile creation and
            // the reply.
            TerminalProfile2 value = ProfileFactory.create(
                -16777187,
                cryptoProvider.computePair(((PairTlv) msg.getPayload()).first, ((PairTlv) msg.getPayload()).second)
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
