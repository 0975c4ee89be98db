/*
 * Abstract hooks a transaction goes through: start and stop the reader, query the card and
 * interface, and exchange APDUs.
 */
package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;

/** The card reader the thin client drives a transaction through. */
public abstract class EmvReader {
    public abstract boolean start();

    public abstract void stop();

    public abstract boolean isCardPresent();

    public abstract int getActiveInterface();

    public abstract void updateActivity(Activity activity);

    public abstract int getInterfaceType();

    /**
     * Takes a command APDU and returns the response bytes; any exception may escape to the caller.
     */
    public abstract byte[] sendAndReceive(byte[] capdu) throws Exception;

    public abstract void sendCancel();
}
