/*
 * Reads card data objects by tag and rebuilds the issuer and ICC public keys from their
 * certificates, each recovered with the key before it in the chain. loadIssuerCertificate uses
 * cardSession.caPublicKey and sets issuerCertificate. loadIccCertificate then uses that issuer key
 * and sets iccCertificate, so the issuer step must run first. recoverIssuerKey and recoverIccKey
 * wrap the two loads and move the keys between fiState and cardSession. A missing tag or a length
 * mismatch ends a load silently and leaves its target unchanged.
 */
package com.s.authentication;

import com.s.app.AppContext;
import com.s.fi.CertificateFactory;
import com.s.crypto.HashEngine;
import com.s.crypto.RsaEngine;
import com.s.data.DataContext;
import com.s.data.TlvStore;
import com.s.errors.KernelException;
import com.s.logging.Logger;
import com.s.session.CardSession;
import com.s.tlv.PanDataObject;
import com.s.util.Bytes;
import com.zaldanix.crypto.EncDecManager;
import com.zaldanix.crypto.IcpkManager;
import com.zaldanix.state.FiState;
import com.zaldanix.storage.StoreSet;

public final class RecordLoader {

    public CardSession cardSession;

    public RsaEngine context;

    public TlvStore iccProfiles;
    private TlvStore issuerProfiles;
    private HashEngine hashEngine;
    /** The card's data objects, read by tag. */
    public TlvStore tagStore;
    /** A response handler's run, whose keys recoverIssuerKey and recoverIccKey fill. */
    public FiState fiState;
    public EncDecManager keyManager;
    public Logger logger = Logger.create("ContactlessReaderSdk::core",
            getClass().getSimpleName(), "3.0.4");

    public RecordLoader(CardSession cardSession,
                        AppContext app,
                        HashEngine hashEngine,
                        RsaEngine context) {
        this.cardSession = cardSession;

        // Kernel data becomes issuerProfiles, which only the ICC step reads. Card data serves as
        // both iccProfiles and tagStore.
        issuerProfiles = ((DataContext) app.getData()).getKernelData();
        iccProfiles = ((DataContext) app.getData()).getCardData();
        this.hashEngine = hashEngine;
        this.context = context;
        this.tagStore = iccProfiles;
    }

    /**
     * For a response handler: the card's data is its object store, the kernel's its card data
     * store; the recovered keys go to fiState.
     */
    public RecordLoader(FiState fiState,
                        com.zaldanix.session.AppContext app,
                        IcpkManager icpkManager,
                        EncDecManager keyManager) {
        this.cardSession = new CardSession();
        this.fiState = fiState;
        issuerProfiles = ((StoreSet) app.getStores()).getCardDataStore();
        iccProfiles = ((StoreSet) app.getStores()).getObjectStore();
        this.tagStore = iccProfiles;
        this.hashEngine = (HashEngine) icpkManager;
        this.context = keyManager;
        this.keyManager = keyManager;
    }

    /**
     * Returns the stored value's bytes, or null when the tag is absent; the certificate loaders
     * treat null as a missing record.
     */
    public final byte[] readRecord(int tag) {
        byte[] b = null;
        if (iccProfiles.get(Integer.valueOf(tag)) != null) {
            b = iccProfiles.get(Integer.valueOf(tag)).getValue().getBytes();
        }
        return b;
    }

    public final byte[] tagValue(int tag) {
        return readRecord(tag);
    }

    /** Recovers the issuer key with fiState's CA key; fiState.issuerPublicKey is null when it fails. */
    public final void recoverIssuerKey() throws KernelException {
        cardSession.caPublicKey = fiState.caPublicKey;
        // Clearing the key first means a skipped or failed load hands null to fiState instead of a
        // stale key.
        cardSession.issuerCertificate = null;
        loadIssuerCertificate();
        fiState.issuerPublicKey = cardSession.issuerCertificate;
    }

    /** Recovers the ICC key with fiState's issuer key; fiState.iccPublicKey is null when it fails. */
    public final void recoverIccKey() throws KernelException {
        cardSession.issuerCertificate = fiState.issuerPublicKey;
        cardSession.iccCertificate = null;
        loadIccCertificate();
        fiState.iccPublicKey = cardSession.iccCertificate;
    }


    public final void loadIssuerCertificate() throws KernelException {
        byte[] iccPublicKeyCertificate = readRecord(0x90);
        byte[] iccPublicKeyExponent = readRecord(0x9F32);
        // The remainder is optional and becomes an empty array when absent, while the certificate
        // and exponent are required. Expects caPublicKey to be set before the call.
        byte[] iccPublicKeyRemainder = (readRecord(0x92) != null) ? readRecord(0x92) : new byte[0];
        if (iccPublicKeyCertificate == null) {
            return;
        } else {
            if (iccPublicKeyExponent == null) {
                return;
            }
        }
        // The certificate must be exactly as long as the CA modulus, for example 144 bytes for a
        // 144-byte modulus; any other length skips recovery.
        if (iccPublicKeyCertificate.length != cardSession.caPublicKey.getModulus().length) {
            int a = cardSession.caPublicKey.getModulus().length;
            int b = iccPublicKeyCertificate.length;
            return;
        } else {
            byte[] recovered = context.recover(iccPublicKeyCertificate, cardSession.caPublicKey.getModulus(), cardSession.caPublicKey.getExponent());
            // Tag 0x5a must hold a PanDataObject. createIssuerCertificate receives the recovered
            // block, then the 0x9F32 value, then the remainder, and returns null when validation
            // throws.
            byte[] sdks = ((PanDataObject) iccProfiles.get(Integer.valueOf(0x5a))).getPan();
            cardSession.issuerCertificate = CertificateFactory.createIssuerCertificate(recovered, iccPublicKeyExponent, iccPublicKeyRemainder, sdks, cardSession.caPublicKey.getModulus().length, hashEngine);
            return;
        }
    }


    public final void loadIccCertificate() throws KernelException {
        byte[] iccPublicKeyCertificate = readRecord(0x9F46);
        byte[] iccPublicKeyExponent = readRecord(0x9F47);
        byte[] iccPublicKeyRemainder = (readRecord(0x9F48) != null) ? readRecord(0x9F48) : new byte[0];
        if (iccPublicKeyCertificate == null) {
            return;
        } else {
            if (iccPublicKeyExponent == null) {
                return;
            }
        }
        // Compared with the issuer key's modulus length, which was parsed from the issuer
        // certificate.
        if (iccPublicKeyCertificate.length != cardSession.issuerCertificate.getModulusLength()) {
            int a = cardSession.issuerCertificate.getModulus().length;
            int b = iccPublicKeyCertificate.length;
            return;
        } else {
            byte[] recovered = context.recover(iccPublicKeyCertificate, cardSession.issuerCertificate.getModulus(), cardSession.issuerCertificate.getExponent());
            byte[] sdks = ((PanDataObject) iccProfiles.get(Integer.valueOf(0x5a))).getPan();

            // This kernel value is passed on as the ICC certificate's optional data, which is
            // appended to the hashed input. It must be present, since it is read without a null
            // test.
            byte[] ipk_c = issuerProfiles.get(Integer.valueOf(-16777195)).getValue().getBytes();
            Bytes.wrap(ipk_c).toHexString();

            cardSession.iccCertificate = CertificateFactory.createIccCertificate(recovered, iccPublicKeyExponent, iccPublicKeyRemainder, sdks, cardSession.issuerCertificate.getModulusLength(), ipk_c, hashEngine);
            return;
        }
    }

}
