package com.zaldanix.state;

import com.s.fi.CertificateData;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.zaldanix.session.SessionState;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a kernel run's card responses: the kernel session it belongs to, and the keys its
 * combined data authentication recovers (CA key, issuer and ICC public keys, whether the issuer
 * key is revoked) with the data its transaction data hash covers.
 */
public class FiState implements SessionState {
    public final KernelSession kernelSession;

    public TerminalCAPublicKey caPublicKey;
    public CertificateData issuerPublicKey;
    public CertificateData iccPublicKey;
    public boolean revoked;
    /** The data the signed dynamic data's transaction data hash covers, in order. */
    public final List<byte[]> authRecords = new ArrayList<>();

    public FiState(KernelSession kernelSession) {
        this.kernelSession = kernelSession;
    }
}
