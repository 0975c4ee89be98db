/*
 * Tests loading of the issuer key certificate from card records, and storing of dynamic signature
 * data. loader() makes a fresh 512-bit RSA CA key pair and puts its public key on the session. It
 * signs certificate() with the private exponent into signed and stores the PAN as tag 5A, so it
 * must run before a test reads signed. The tests then add records 90 and 9F32 to the same cardData
 * and call loadIssuerCertificate. The last test splits a dynamic signature into tags 9F4C and 9F26
 * through AuthenticationDataBuilder.
 */
package com.s.authentication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.gardatia.kernel.ProfileFactory;
import com.s.app.AppContext;
import com.s.crypto.HashEngine;
import com.s.crypto.RsaEngine;
import com.s.data.DataContext;
import com.s.data.TlvStore;
import com.s.dq.ByteConversions;
import com.s.session.CardSession;
import com.s.signature.DynamicSignature;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import org.junit.Test;

/**
 * The issuer key certificate is recovered with the CA key from the card's records (90, 9F32, 5A);
 * a missing exponent or a certificate of another length leaves it unrecovered. The dynamic data
 * of a signature is stored with the card's data.
 */
public class RecordLoaderTest {
    /**
     * CA modulus length in bytes, so the key is 64 * 8 = 512 bits; the recovered certificate is
     * this long too.
     */
    private static final int LENGTH = 64;
    private static final byte[] PAN = ByteConversions.hexToBytes("4761739001010010");
    /**
     * Issuer key exponent, both hashed into the certificate and stored in the card's record 9F32.
     */
    private static final byte[] EXPONENT = {0x03};

    private final TlvStore cardData = new TlvStore();
    private final CardSession session = new CardSession();
    /**
     * Filled only by loader(): the certificate raised to the CA private exponent, padded to LENGTH
     * bytes.
     */
    private byte[] signed;

    private RecordLoader loader() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(LENGTH * 8);
        java.security.KeyPair pair = generator.generateKeyPair();
        RSAPublicKey ca = (RSAPublicKey) pair.getPublic();
        byte[] modulus = fixed(ca.getModulus());
        // The public exponent goes in as toByteArray gives it, with no padding to a fixed length.
        session.caPublicKey = new TerminalCAPublicKey(modulus, ca.getPublicExponent().toByteArray());
        // Raw RSA with no padding: the certificate, read as an unsigned number, is raised to the
        // private exponent mod the modulus. The certificate starts with 6A, below the 80 top byte
        // that a 512-bit modulus always has, so the value is less than the modulus and the public
        // exponent gives back certificate() exactly.
        signed = fixed(new BigInteger(1, certificate()).modPow(((RSAPrivateKey) pair.getPrivate()).getPrivateExponent(), ca.getModulus()));
        // The PAN is stored so the loader can check the certificate's issuer id 476173 against it.
        cardData.put(ProfileFactory.create(0x5A, PAN));
        return new RecordLoader(session, new AppContext(null, new DataContext(new TlvStore(), cardData)), new HashEngine(), new RsaEngine());
    }

    /**
     * toByteArray adds a leading 00 sign byte when the top bit is set, giving 65 bytes; keeping
     * the last LENGTH bytes drops it. The value must take at least LENGTH bytes.
     */
    private static byte[] fixed(BigInteger value) {
        byte[] raw = value.toByteArray();
        return Arrays.copyOfRange(raw, raw.length - LENGTH, raw.length);
    }

    /** Recovered issuer certificate: 6A, format 02, issuer id, expiry, serial, algorithms, key length 1C, key, hash, BC. */
    private static byte[] certificate() {
        byte[] cert = new byte[LENGTH];
        // Header of 15 bytes: 1 + 1 + 4 + 2 + 3 + 2 + 2, so the key starts at index 15; 1C
        // declares a 28-byte key and 01 a one-byte exponent.
        byte[] head = ByteConversions.hexToBytes("6A02" + "476173FF" + "1249" + "000001" + "0101" + "1C01");
        System.arraycopy(head, 0, cert, 0, head.length);
        // Fills indexes 15 to 42, which is 43 - 15 = 28 bytes, exactly the 1C declared, so the key
        // needs no padding and no remainder.
        for (int i = 15; i < LENGTH - 21; i++) cert[i] = (byte) (0xA0 + i);
        cert[LENGTH - 1] = (byte) 0xBC;
        // Hash input is bytes 1 to 42 of the certificate (42 bytes) followed by the exponent, 43
        // bytes in all.
        byte[] hashInput = new byte[LENGTH - 22 + EXPONENT.length];
        System.arraycopy(cert, 1, hashInput, 0, LENGTH - 22);
        System.arraycopy(EXPONENT, 0, hashInput, LENGTH - 22, EXPONENT.length);
        // The 20-byte hash goes at indexes 43 to 62, just before the BC trailer at 63.
        System.arraycopy(new HashEngine().transform(hashInput, hashInput.length), 0, cert, LENGTH - 21, 20);
        return cert;
    }

    @Test
    public void issuerCertificateIsRecoveredWithTheCaKey() throws Exception {
        RecordLoader loader = loader();
        cardData.put(ProfileFactory.create(0x90, signed));
        cardData.put(ProfileFactory.create(0x9F32, EXPONENT));
        loader.loadIssuerCertificate();
        assertNotNull(session.issuerCertificate);
        // The recovered modulus must be the 28 key bytes from index 15 of the plain certificate.
        assertArrayEquals(Arrays.copyOfRange(certificate(), 15, 15 + 0x1C), session.issuerCertificate.getModulus());
    }

    @Test
    public void missingExponentOrWrongLengthRecoversNothing() throws Exception {
        RecordLoader loader = loader();
        cardData.put(ProfileFactory.create(0x90, signed));
        // Only record 90 is present here; without 9F32 nothing is recovered.
        loader.loadIssuerCertificate();
        assertNull(session.issuerCertificate);
        cardData.put(ProfileFactory.create(0x9F32, EXPONENT));
        // The exponent is now present, but the certificate is 63 bytes, one short of the 64-byte
        // CA modulus.
        cardData.put(ProfileFactory.create(0x90, Arrays.copyOf(signed, LENGTH - 1)));
        loader.loadIssuerCertificate();
        assertNull(session.issuerCertificate);
    }

    @Test
    public void dynamicDataIsStoredWithTheCardData() {
        // Uses its own CardSession; only cardData is shared with the assertions.
        AuthenticationDataBuilder builder = new AuthenticationDataBuilder(new CardSession(),
                new AppContext(null, new DataContext(new TlvStore(), cardData)), new HashEngine());
        // ICC dynamic number of 2 bytes, CID, cryptogram
        builder.storeDynamicData(new DynamicSignature(ByteConversions.hexToBytes("0211228001020304050607080000")));
        // The leading 02 gives the number's length, so 1122 is bytes 1 to 2, 80 is byte 3 and the
        // cryptogram is bytes 4 to 11; the trailing 0000 is not checked.
        assertArrayEquals(ByteConversions.hexToBytes("1122"), cardData.get(0x9F4C).getValue().bytes());
        assertArrayEquals(ByteConversions.hexToBytes("0102030405060708"), cardData.get(0x9F26).getValue().bytes());
    }
}
