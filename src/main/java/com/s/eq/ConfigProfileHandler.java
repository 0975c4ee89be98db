/*
 * Handles a message whose payload is an IntTlv by fetching terminal configuration bytes for that
 * value from the ConfigSource. It wraps those bytes in a profile and posts a reply that keeps the
 * request's source, target and primary flag. Any exception inside the try is passed to
 * next.onError with the original message instead of a reply.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.crypto.ConfigSource;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.tlv.IntTlv;
import com.s.payload.ProfileHolder;
import com.s.pipeline.MessageHandler;
import com.gardatia.kernel.ProfileFactory;
import com.s.registration.Registrar;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class ConfigProfileHandler implements MessageHandler {

    private AppContext appContext;
    private Registration registration;

    public ConfigProfileHandler(AppContext appContext) {
        this.registration = Registrar.register(this);
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        // This cast sits outside the try, so an appState that is not a TerminalState throws to the
        // caller rather than reaching next.
        ConfigSource cryptoProvider = ((TerminalState) appState).providers.getConfigSource();
        try {
            byte[] terminalConfig = cryptoProvider.getTerminalConfig(((IntTlv) msg.getPayload()).value);

            MessageBuilder builder = new MessageBuilder();
            builder.source = msg.getSource();
            builder.target = msg.getTarget();
            builder.primary = msg.primary();
            builder.payload = new ProfileHolder(ProfileFactory.fromBytes(-16777189, terminalConfig));

            Message result = builder.build();
            appContext.post(result);
        } catch (Exception e) {
            next.onError(msg, e);
        }
    }

}
