/*
 * Runs contactless card transactions through VACThinClient behind a lazily created singleton.
 * getInstance(Context) must come first, since the constructor stores the context and initializes
 * the thin client. performTransaction then reads terminal data and CA keys from
 * ContactlessConfiguration and fills a Transaction. The thin client drives the card through the
 * CardReader adapter, which logs each command and reply into the shared static result. Afterwards
 * the transaction's status and CVM strings are translated through two static tables. Exceptions go
 * to a Throwable method whose name is decoded at run time.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.ViewConfiguration;

import com.shield.cache.MethodCache;
import com.shield.decoder.DecodeState;
import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Facade class for having a standard interface towards the reader library
 * The access is singleton. Obtain a reference by getInstance method
 */
public class ContactlessKernel {

	/**
	 * Read by decodeString; the static block below assigns it at class load, before any decode can
	 * run.
	 */
	private static long cipherKey;

	static {
		initCipherKey();
	}

	private static final String LOG_TAG = ContactlessKernel.class.getSimpleName();
	/**
	 * Static, but assigned through the instance in the constructor; it is later handed to
	 * startTransaction.
	 */
	private static Context context = null;
	private static ContactlessKernel contactlessKernel = null;
	/**
	 * Only created after VACThinClient.init succeeds, so if init throws, getKernelData returns
	 * null.
	 */
	private static HashMap<String, byte[]> kernelInfoData;
	/**
	 * One ContactlessResult shared by performTransaction and CardReader.sendAndReceive, which
	 * records every command and reply into it.
	 */
	private static ContactlessResult result = null;

	private NfcTransceiver nfcTransceiver;

	/**
	 * Both PROCESSED and APPROVED give APPROVED; a status not listed here makes get return null,
	 * so the final outcome is null.
	 */
	private static HashMap<String, TtpOutcome> responseMap = new HashMap<String, TtpOutcome>() {
		{
			this.put(Constants.Response.TERMINATE, TtpOutcome.ABORTED);
			this.put(Constants.Response.DECLINED, TtpOutcome.DECLINED);
			this.put(Constants.Response.PROCESSED, TtpOutcome.APPROVED);
			this.put(Constants.Response.APPROVED, TtpOutcome.APPROVED);
			this.put(Constants.Response.ONLINE_REQUEST, TtpOutcome.ONLINE_REQUEST);
			this.put(Constants.Response.TRY_ANOTHER_CARD, TtpOutcome.TRY_ANOTHER_CARD);
			this.put(Constants.Response.NO_MATCHING_ACCEPTANCE_AID, TtpOutcome.NO_MATCHING_AID);
		}
	};

	/**
	 * A CVM string missing from this table makes get return null, and the getValue call in
	 * performTransaction then throws, ending as ABORTED.
	 */
	private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
		{
			this.put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
			this.put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
			this.put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
			this.put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
		}
	};

	/**
	 * Decodes an encoded string and stores the result in out[0].
	 */
	private static void decodeString(int key, String encoded, Object[] out) {
		try {
			char[] chars = encoded != null ? encoded.toCharArray() : null;
			DecodeState state = new DecodeState();
			// The first four decoded characters act as a header: each later character is combined
			// with header character index % 4, and the loop starts after them.
			char[] decoded = DecodeState.init(cipherKey ^ 0x701633da71ff53bL, chars, key);
			state.index = 4;
			while (state.index < decoded.length) {
				state.offset = state.index - 4;
				int position = state.index;
				try {
					Object[] args = new Object[]{(long) (decoded[state.index] ^ decoded[state.index % 4]), (long) state.offset, cipherKey};
					// Methods are cached by id, so resolve runs only when the cache has no entry
					// yet.
					Object decodeChar = MethodCache.lookup(1582984891);
					if (decodeChar == null) {
						decodeChar = MethodCache.resolve(Color.green(0) + 30, (char) (ViewConfiguration.getTapTimeout() >> 16),
								36969 - (ViewConfiguration.getLongPressTimeout() >> 16), -180747138, false, "",
								new Class[]{long.class, long.class, long.class});
					}
					// Writes back at the index captured before the advance call, because that call
					// may move state.index.
					decoded[position] = (Character) ((Method) decodeChar).invoke(null, args);

					// The loop relies on this call moving state.index forward to terminate.
					Object advance = MethodCache.lookup(1518076940);
					if (advance == null) {
						float minVolume = AudioTrack.getMinVolume();
						advance = MethodCache.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60,
								(char) (Drawable.resolveOpacity(0, 0) + 58042),
								16912 - TextUtils.lastIndexOf("", '0'), -249794871, false, "",
								new Class[]{Object.class, Object.class});
					}
					((Method) advance).invoke(null, new Object[]{state, state});
				} catch (Throwable e) {
					// Reflective invoke wraps failures, so the underlying cause is rethrown when
					// present.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// The four header characters are dropped from the returned string.
			out[0] = new String(decoded, 4, decoded.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Default private Constructor
	 *
	 * @param context The Activity Context
	 */
	private ContactlessKernel(Context context) {
      
		// Later getInstance(Context) calls never reach here, so only the first context is kept.
		this.context = context;
		try {
			VACThinClient.getInstance().init(context, "", "", null);
			kernelInfoData =  new HashMap<String, byte[]>();
			kernelInfoData.put(Utils.shortToString((short) -8446), Version.getVersion());
		} catch (Exception e) {
			// report the exception through a method of Throwable looked up by its decoded name
			try {
				// One-element array used as the out parameter for decodeString.
				Object[] methodName = new Object[1];
				decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 1, "", methodName);
				// Calls a no-argument Throwable method on e; any failure of that call is rethrown
				// unchecked, unwrapped when possible.
				Throwable.class.getMethod((String) methodName[0]).invoke(e);
			} catch (Throwable invokeError) {
				Throwable cause = invokeError.getCause();
				throw sneakyThrow(cause != null ? cause : invokeError);
			}
		}
	}

	/**
	 * Returns the singleton instance of this <code>ContactlessKernel</code>.
	 *
	 * @param context The Activity Context
	 * @return the singleton instance of this <code>ContactlessKernel</code> .
	 */
	public static ContactlessKernel getInstance(Context context) {
		if (contactlessKernel == null) {
			contactlessKernel = new ContactlessKernel(context);
		}
		return contactlessKernel;
	}

	/**
	 * Returns the singleton instance of this <code>ContactlessKernel</code>.
	 *
	 * @return the singleton instance of this <code>ContactlessKernel</code> .
	 */
	public static ContactlessKernel getInstance() {
		// Null until getInstance(Context) has run once.
		return contactlessKernel;
	}

	/**
	 * This method initiates a contactless transaction
	 * @param nfcTransceiver Interface used to exchange APDUs with the card
	 * @param contactlessConfiguration Reference to the initialized configuration data
	 * @return the result of the transaction
	 */
    public ContactlessResult performTransaction(NfcTransceiver nfcTransceiver, ContactlessConfiguration contactlessConfiguration) {
		// Internal data is cleared before and after each transaction so no state carries over
		// between calls.
		VACThinClient.getInstance().clearInternalData();
		this.nfcTransceiver = nfcTransceiver;
		VACThinClient.TransactionCallback callback = new TransactionCallbackHandler();
		HashMap <String,byte[]> terminalData = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData();
		List caKeyList = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getCAKeys();
		Transaction transaction = null;
        // The same result object is reused and cleared, so results from a previous call are
        // overwritten.
        result = ContactlessResult.getInstance();
        result.clear();
        try {
			transaction = new Transaction();
			transaction.amount = Utils.getHexString(terminalData.get(Utils.shortToString((short) -24830)));
			transaction.transactionType = getTransactionType(terminalData);
			String amt = transaction.amount;
			String type = transaction.transactionType;
			// When this entry is absent, six 0xFF bytes are stored in the shared terminal data;
			// the same value is copied into the result below.
			if (terminalData.get(Utils.shortToString((short) -8447)) == null) {
				terminalData.put(Utils.shortToString((short) -8447), new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
			}
			transaction.emvReader = new CardReader();
			// transaction.cvm, resultTlv and finalStatus are read right after this returns, so the
			// code relies on the call finishing the card exchange first.
			VACThinClient.getInstance().startTransaction(context, transaction, callback, convertToArrayMap(terminalData), caKeyList);
			byte[] cvmResult = null;
			if (transaction.cvm != null) {
				// The CVM string becomes one byte from its table value, wrapped as a TLV.
				cvmResult = Utils.toTlv(Utils.shortToString((short) -8445), new byte[]{cvmResultMap.get(transaction.cvm).getValue()});
			}
			// Stored even when null, so the key is always present in the result data.
			transaction.resultTlv.put(Utils.shortToString((short) -8445), cvmResult);
			transaction.resultTlv.put(Utils.shortToString((short) -8447), com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData().get(Utils.shortToString((short) -8447)));
			result.setData(transaction.resultTlv);
			result.setFinalOutcome(responseMap.get(transaction.finalStatus));
		} catch (Exception exception) {
			// Any failure, including an unknown CVM string, sets ABORTED; data already set on the
			// shared result is left as it was.
			result = ContactlessResult.getInstance();
			result.setFinalOutcome(TtpOutcome.ABORTED);
			// report the exception through a method of Throwable looked up by its decoded name
			try {
				Object[] methodName = new Object[1];
				decodeString(-android.os.Process.getGidForName(""), "", methodName);
				Throwable.class.getMethod((String) methodName[0]).invoke(exception);
			} catch (Throwable invokeError) {
				Throwable cause = invokeError.getCause();
				throw sneakyThrow(cause != null ? cause : invokeError);
			}
		}
		VACThinClient.getInstance().clearInternalData();
        return result;
	}

	/**
	 * Keeps the current result data and only changes the outcome to ABORTED.
	 */
	private ContactlessResult setTerminate() {
	
				ContactlessResult res = ContactlessResult.getInstance();
		HashMap<String,byte[]> rdata = res.getData();

		 res.setFinalOutcome(TtpOutcome.ABORTED);
		 res.setData(rdata);
		return res;
	}

	/**
	 * Find TransactionType (refund or payment) from terminal configuration
	 * @param terminalConfig Contains the terminal configuration data
	 * @return "Payment", "Refund", or null if the type is missing or unknown
	 */
	private String getTransactionType(HashMap<String, byte[]> terminalConfig) {
		// Looks the tag up in its full form first, then without leading zeros.
		byte [ ] transDat = terminalConfig.get(Utils.shortToString((short) 156));
		if (transDat == null) {
			// fall back to the tag without leading zeros
			transDat = terminalConfig.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
		}
		if (transDat != null && transDat.length > 0) {
			// Only the first byte counts: a value of 32 (0x20) gives "Refund", 0 gives "Payment",
			// anything else null.
			switch (transDat[0]) {
				case 0:
					return "Payment";
				case 32:
					return "Refund";
				default:
			}
		}
		return null;
	}

	public HashMap<String, byte[]> getKernelData() {
		return kernelInfoData;
	}

	/**
	 * Every callback is empty; outcomes are read from the Transaction fields after
	 * startTransaction returns instead.
	 */
	public final class TransactionCallbackHandler implements VACThinClient.TransactionCallback {

		@Override
		public final void onComplete(int statusCode, Transaction transaction) {
		}

		@Override
		public final void onProgress(int statusCode, Transaction transaction) {
		}

		@Override
		public final void onFailure(int status, Transaction transaction) {
		}

		@Override
		public final void onCVM(int status, Transaction transaction) {

		}
	}

	/**
	 * Adapts the supplied NfcTransceiver to the EmvReader interface the thin client expects; it
	 * uses the nfcTransceiver set by performTransaction.
	 */
	final class CardReader extends EmvReader {

		@Override
		public final boolean start() {
			// Nothing needs starting, since the transceiver is owned by the caller.
			return true;
		}

		@Override
		public final void stop() {
		}

		@Override
		public final boolean isCardPresent() {

			return nfcTransceiver.isCardPresent();
		}

		@Override
		public final int getActiveInterface() {
			// Fixed interface value; getInterfaceType returns the same constant.
			return 1;
		}

		@Override
		public final void updateActivity(Activity activity) {
		}

		@Override
		public final int getInterfaceType() {
			return 1;
		}

		@Override
		public final byte[] sendAndReceive(byte[] capdu) throws Exception {

			byte[] mCapdu = capdu;

			byte[] rapdu;

			// send the C-APDU to the card
			result.setLastCommand(mCapdu);
			// The command is recorded before sending, so it is still logged if transceive throws;
			// the whole reply is then stored as the last status word.
			rapdu = nfcTransceiver.transceive(mCapdu);
			result.setLastSW(rapdu);
			return rapdu;
		}

		@Override
		public final void sendCancel() {
		}
	}

	/**
	 * Shallow copy: the byte arrays are the same references as in terminalConfig.
	 */
	private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> terminalConfig) {
		ArrayMap<Object, Object> mapped = new ArrayMap<Object, Object>();
		for (Map.Entry<String, byte[]> entry : terminalConfig.entrySet()) {
			mapped.put(entry.getKey(), entry.getValue());
		}
		return mapped;
	}

	static void initCipherKey() {
		// Fixed key shared by every decodeString call.
		cipherKey = -4967115182686800176L;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
