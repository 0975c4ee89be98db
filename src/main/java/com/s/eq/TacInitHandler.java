/*
 * Passes the first and second fields of a PairTlv payload to the CryptoProvider's initTac, wraps
 * the result in a TacDataHolder, and posts it as a reply with the request's source, target and
 * primary. Exceptions go to next.onError. nextSequence is a separate static helper using the
 * shared ordinal and ordinal2 counters, which hold the call count and the last cached CPU time.
 */
package com.s.eq;

import com.s.app.AppContext;
import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.crypto.CryptoProvider;
import com.s.crypto.TacData;
import com.s.message.Message;
import com.gardatia.message.MessageBuilder;
import com.s.payload.PairTlv;
import com.s.payload.TacDataHolder;
import com.s.pipeline.MessageHandler;
import com.s.registration.Registrar;
import com.s.registry.Registration;
import com.s.state.TerminalState;

public final class TacInitHandler implements MessageHandler {

    public static int ordinal2;
    public static int ordinal;

    private AppContext appContext;
    private Registration registration;

    public TacInitHandler(AppContext appContext) {
        this.registration = Registrar.register(this);
        this.appContext = appContext;
    }

    @Override
    public void apply(Message msg, AppState appState, ErrorCallback next) {
        CryptoProvider cryptoProvider = ((TerminalState) appState).providers.getCryptoProvider();
        try {
            TacData initTacData = cryptoProvider.initTac(((PairTlv) msg.getPayload()).first, ((PairTlv) msg.getPayload()).second);

            MessageBuilder builder = new MessageBuilder();
            builder.source = msg.getSource();
            builder.target = msg.getTarget();
            builder.primary = msg.primary();
            builder.payload = new TacDataHolder(initTacData);

            Message result = builder.build();
            appContext.post(result);
        } catch (Exception e) {
            next.onError(msg, e);
        }
    }

    // refreshes the cached CPU time once every 8800499 calls
    public static int nextSequence() {
        // Example: the first call sees ordinal 0 and refreshes; the next 8800498 calls return the
        // cached value, and the call that sees ordinal 8800499 refreshes again.
        int tmo = ordinal % 8800499;
        ordinal++;
        if (tmo != 0) {
            return ordinal2;
        }
        ordinal2 = (int) android.os.Process.getElapsedCpuTime();
        return ordinal2;
    }

}
