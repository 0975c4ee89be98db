/*
 * Decrypts the third value of a QuadTlv payload with the FieldCipher, using the first and second
 * values as the other two arguments. It posts a reply with the result in a CallbackHolder and the
 * request's source, target and primary. Failures inside the try go to next.onError with the
 * original message.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.codec.ByteConverter;
import com.s.crypto.FieldCipher;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.tlv.CallbackHolder;
import com.s.tlv.QuadTlv;
import com.s.pipeline.MessageHandler;
import com.s.registration.Registrar;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class Field57DecryptHandler implements MessageHandler {

    private AppContext appContext;
    private Registration registration;

    public Field57DecryptHandler(AppContext appContext) {
        this.registration = Registrar.register(this);
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        // Fetched before the try, so a bad appState cast or a failing getFieldCipher throws to the
        // caller instead of calling next.
        FieldCipher cryptoProvider = ((TerminalState) appState).providers.getFieldCipher();

        try {
            byte[] data = ((QuadTlv) msg.getPayload()).thirdValue;
            byte[] field57 = cryptoProvider.decryptField57(((QuadTlv) msg.getPayload()).firstValue, ((QuadTlv) msg.getPayload()).secondValue, data);

            MessageBuilder builder = new MessageBuilder();
            builder.source = msg.getSource();
            builder.target = msg.getTarget();
            builder.primary = msg.primary();
            builder.payload = new CallbackHolder(ByteConverter.convert(field57));

            Message result = builder.build();
            appContext.post(result);
        } catch (Exception e) {
            next.onError(msg, e);
        }
    }
}
