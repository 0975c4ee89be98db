/*
 * Decrypts the data of a TimedTlv payload with the errno callbacks provider and posts a reply
 * carrying the converted result in a CallbackHolder, with source, target and primary copied from
 * the request. A wrong payload type, or a failure in decryption or conversion, reaches
 * next.onError with the original message and posts nothing.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.codec.ByteConverter;
import com.s.crypto.AppSdkErrnoCallbacks;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.tlv.CallbackHolder;
import com.s.tlv.TimedTlv;
import com.s.pipeline.MessageHandler;
import com.s.registration.Registrar;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class Field2DecryptHandler implements MessageHandler {

    private AppContext appContext;
    private Registration registration;

    public Field2DecryptHandler(AppContext appContext) {
        this.registration = Registrar.register(this);
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        AppSdkErrnoCallbacks cryptoProvider = ((TerminalState) appState).providers.getErrnoCallbacks();
        try {
            // The payload is cast once per field; all three casts are inside the try, so a payload
            // of another type goes to onError.
            byte[] field2 = cryptoProvider.decryptField2(((TimedTlv) msg.getPayload()).end, ((TimedTlv) msg.getPayload()).start, ((TimedTlv) msg.getPayload()).data);

            MessageBuilder builder = new MessageBuilder();
            builder.source = msg.getSource();
            builder.target = msg.getTarget();
            builder.primary = msg.primary();
            builder.payload = new CallbackHolder(ByteConverter.convert(field2));

            Message result = builder.build();
            appContext.post(result);
        } catch (Exception e) {
            next.onError(msg, e);
        }
    }

}
