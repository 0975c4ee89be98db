package com.s.cardauth;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;

/**
 * What the card authentication checks work on: the card's CA public key index, the issuer public
 * key certificate, exponent and remainder, the signed data, and the terminal's CA public key for
 * the application's RID and that index (null when the terminal has none).
 */
public final class CardAuthState {
    public final String rid;
    public final Tlv keyIndexTlv;
    public final Tlv certificateTlv;
    public final Tlv exponentTlv;
    public final Tlv remainderTlv;
    public final Tlv signedDataTlv;
    public final TerminalCAPublicKey caPublicKey;

    /** The reference data the card id check compares, when the run has any. */
    public byte[] referenceData;

    public CardAuthState(String rid, Tlv keyIndexTlv, Tlv certificateTlv, Tlv exponentTlv, Tlv remainderTlv,
            Tlv signedDataTlv, TerminalCAPublicKey caPublicKey) {
        this.rid = rid;
        this.keyIndexTlv = keyIndexTlv;
        this.certificateTlv = certificateTlv;
        this.exponentTlv = exponentTlv;
        this.remainderTlv = remainderTlv;
        this.signedDataTlv = signedDataTlv;
        this.caPublicKey = caPublicKey;
    }
}
