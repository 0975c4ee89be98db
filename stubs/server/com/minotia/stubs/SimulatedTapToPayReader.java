// Stand-in for the simulated Tap to Pay reader device (the service bound as
// com.stripe.cots.aidlservice.simulated.SimulatedTtpService); see the class comment.
package com.minotia.stubs;

import com.squareup.wire.Message;
import com.stripe.core.aidlrpc.AidlRpc;
import com.stripe.core.aidlrpc.AidlRpcListener;
import com.stripe.cots.aidlservice.TtpActivateReaderRequest;
import com.stripe.cots.aidlservice.TtpActivateReaderResponse;
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest;
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse;
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest;
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse;
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse;
import com.stripe.cots.aidlservice.TtpDisconnectReaderRequest;
import com.stripe.cots.aidlservice.TtpDisconnectReaderResponse;
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest;
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse;
import com.stripe.cots.aidlservice.TtpError;
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorRequest;
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorResponse;
import com.stripe.cots.aidlservice.TtpReader;
import com.stripe.cots.aidlservice.TtpSimulateCollectPaymentMethodRequest;
import com.stripe.cots.aidlservice.TtpUpdateReaderRequest;
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse;
import com.stripe.cots.aidlservice.TtpUpdateReaderStatus;
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest;
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse;
import com.stripe.proto.net.rpc.base.RpcResponse;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the simulated Tap to Pay reader device, the service that a debuggable build binds
 * as {@code com.stripe.cots.aidlservice.simulated.SimulatedTtpService} (whose first-commit class
 * hides its strings and can't run here). It answers the reader service's requests as the device
 * would: it reports itself as one simulated reader, takes the session tokens that activation hands
 * it, and a simulated collection reads the card whose EMV data the request carries, once the card
 * has been held to the device for the given time. A cancel or a disconnect ends the collection
 * that waits. Requests it doesn't serve get an RPC error.
 */
public final class SimulatedTapToPayReader extends AidlRpc.Stub {
    private final String serial;
    private final long cardTapMillis;
    private final ScheduledExecutorService card = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "simulated-tap-to-pay-card");
        thread.setDaemon(true);
        return thread;
    });
    private String sessionToken;
    private AidlRpcListener collecting;
    private ScheduledFuture<?> tap;

    /** A device that answers as {@code serial}, where a card is read {@code cardTapMillis} after it is asked for. */
    public SimulatedTapToPayReader(String serial, long cardTapMillis) {
        this.serial = serial;
        this.cardTapMillis = cardTapMillis;
    }

    @Override
    public synchronized void makeRequest(String service, String method, byte[] requestBytes,
            byte[] requestContextBytes, AidlRpcListener listener) {
        try {
            switch (method) {
                case "DISCOVER_READER":
                    TtpDiscoverReaderRequest.ADAPTER.decode(requestBytes);
                    answer(listener, new TtpDiscoverReaderResponse.Builder().ttpReader(reader()).build());
                    break;
                case "ACTIVATE_READER":
                    activate(TtpActivateReaderRequest.ADAPTER.decode(requestBytes), listener);
                    break;
                case "UPDATE_SESSION_TOKENS":
                    TtpUpdateSessionTokensRequest tokens = TtpUpdateSessionTokensRequest.ADAPTER.decode(requestBytes);
                    if (sessionToken != null) sessionToken = session(tokens.sessionToken, tokens.sdkRpcSessionToken);
                    answer(listener, new TtpUpdateSessionTokensResponse.Builder().build());
                    break;
                case "UPDATE_READER":
                    TtpUpdateReaderRequest.ADAPTER.decode(requestBytes);
                    answer(listener, new TtpUpdateReaderResponse.Builder().status(TtpUpdateReaderStatus.SUCCESS).build());
                    break;
                case "SIMULATE_COLLECT_PAYMENT_METHOD":
                    collect(TtpSimulateCollectPaymentMethodRequest.ADAPTER.decode(requestBytes), listener);
                    break;
                case "CANCEL_COLLECT_PAYMENT_METHOD":
                    TtpCancelCollectPaymentMethodRequest.ADAPTER.decode(requestBytes);
                    endCollection();
                    answer(listener, new TtpCancelCollectPaymentMethodResponse.Builder().build());
                    break;
                case "DISCONNECT_READER":
                    TtpDisconnectReaderRequest.ADAPTER.decode(requestBytes);
                    endCollection();
                    sessionToken = null;
                    answer(listener, new TtpDisconnectReaderResponse.Builder().build());
                    break;
                case "ON_CHARGE_ATTEMPT_CHANGED":
                    TtpChargeAttemptChangedRequest.ADAPTER.decode(requestBytes);
                    answer(listener, new TtpChargeAttemptChangedResponse.Builder().build());
                    break;
                case "ON_COLLECT_PAYMENT_METHOD_API_ERROR":
                    TtpOnCollectPaymentMethodApiErrorRequest.ADAPTER.decode(requestBytes);
                    answer(listener, new TtpOnCollectPaymentMethodApiErrorResponse.Builder().build());
                    break;
                default:
                    fail(listener, "The simulated reader does not serve " + service + "." + method);
            }
        } catch (IOException e) {
            fail(listener, "Malformed " + method + " request: " + e.getMessage());
        }
    }

    private TtpReader reader() {
        return new TtpReader.Builder().serial(serial).isSimulated(true).build();
    }

    /** A session needs a token from the API; without one the device stays inactive. */
    private void activate(TtpActivateReaderRequest request, AidlRpcListener listener) {
        String session = session(request.sessionToken, request.sdkRpcSessionToken);
        TtpActivateReaderResponse.Builder response = new TtpActivateReaderResponse.Builder();
        if (session == null) {
            response.ttpError(new TtpError.Builder().code(TtpError.Code.READER_SESSION_EXPIRED).build());
        } else {
            sessionToken = session;
            response.ttpReader(reader());
        }
        answer(listener, response.build());
    }

    private static String session(String sessionToken, String sdkRpcSessionToken) {
        if (!sessionToken.isEmpty()) return sessionToken;
        return sdkRpcSessionToken.isEmpty() ? null : sdkRpcSessionToken;
    }

    private void collect(TtpSimulateCollectPaymentMethodRequest request, AidlRpcListener listener) {
        if (sessionToken == null) {
            answer(listener, outcome(TtpCollectPaymentMethodResponse.Outcome.READER_NOT_ACTIVE).build());
            return;
        }
        endCollection();
        collecting = listener;
        tap = card.schedule(() -> read(listener, request.getSimulatedEmvBlob()), cardTapMillis, TimeUnit.MILLISECONDS);
    }

    private synchronized void read(AidlRpcListener listener, String emvBlob) {
        if (collecting != listener) return;
        collecting = null;
        tap = null;
        answer(listener, outcome(TtpCollectPaymentMethodResponse.Outcome.PROCEED_ONLINE).emvBlob(emvBlob).build());
    }

    /** The collection that waits for a card, if any, ends as canceled. */
    private void endCollection() {
        if (collecting == null) return;
        tap.cancel(false);
        AidlRpcListener listener = collecting;
        collecting = null;
        tap = null;
        answer(listener, outcome(TtpCollectPaymentMethodResponse.Outcome.CANCELED).build());
    }

    private static TtpCollectPaymentMethodResponse.Builder outcome(TtpCollectPaymentMethodResponse.Outcome outcome) {
        return new TtpCollectPaymentMethodResponse.Builder().outcome(outcome);
    }

    private static void answer(AidlRpcListener listener, Message<?, ?> response) {
        complete(listener, new RpcResponse.Builder().response_payload(response.encodeByteString()).build());
    }

    private static void fail(AidlRpcListener listener, String message) {
        complete(listener, new RpcResponse.Builder().rpc_error_message(message).build());
    }

    private static void complete(AidlRpcListener listener, RpcResponse response) {
        try {
            listener.onComplete(response.encode());
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
