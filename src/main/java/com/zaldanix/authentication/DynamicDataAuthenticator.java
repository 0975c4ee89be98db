package com.zaldanix.authentication;

import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.session.AppContext;
import com.zaldanix.signeddata.SignedData;
import com.zaldanix.state.FiState;
import com.zaldanix.storage.StoreSet;
import com.zaldanix.storage.TagStore;

import java.io.ByteArrayOutputStream;

/**
 * What the signed dynamic data is checked against: the kernel's data (fiState, its card data
 * store) and the card's response objects (recordExponent), the hash, and the transaction data the
 * run's hash covers.
 */
public final class DynamicDataAuthenticator {
    public final TagStore fiState;
    public final TagStore recordExponent;
    public final IcpkManager icpkManager;
    private final FiState session;
    private SignedData signedData;

    public DynamicDataAuthenticator(FiState session, AppContext appContext, IcpkManager icpkManager) {
        this.session = session;
        this.fiState = ((StoreSet) appContext.getStores()).getCardDataStore();
        this.recordExponent = ((StoreSet) appContext.getStores()).getObjectStore();
        this.icpkManager = icpkManager;
    }

    public void setSignedData(SignedData signedData) {
        this.signedData = signedData;
    }

    /** The run's authentication records, joined in order: the input of the transaction data hash. */
    public byte[] getHashInput() {
        ByteArrayOutputStream input = new ByteArrayOutputStream();
        for (byte[] record : session.authRecords) {
            input.write(record, 0, record.length);
        }
        return input.toByteArray();
    }
}
