package com.s.session;

import com.gardatia.kernel.TerminalProfile2;
import com.s.fi.CertificateData;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;

import java.util.ArrayList;
import java.util.List;

/** A card authentication in progress: the CA key, the certificates recovered so far, and the signed data objects. */
public class CardSession {
    public TerminalCAPublicKey caPublicKey;
    public CertificateData issuerCertificate;
    public CertificateData iccCertificate;
    public final List<TerminalProfile2> dataObjects = new ArrayList<>();
}
