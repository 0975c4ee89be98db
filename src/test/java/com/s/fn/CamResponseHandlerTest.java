/*
 * Builds a full RSA key chain in memory and runs CamResponseHandler over it. A CA key signs the
 * issuer certificate, the issuer key signs the ICC certificate, and the ICC key signs the dynamic
 * data, all placed in the card store. The run() helper gives the CA key to EncDecManager together
 * with the shared revocation set. It then counts completions in calls[0] and hand-ons to the next
 * handler in calls[1]. One case expects the chain to verify and hand on; the other revokes the
 * issuer key first and expects a CAM_FAILED message and cleared keys.
 */
package com.s.fn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.reader.kernel.KernelState;
import com.s.crypto.HashEngine;
import com.s.fy.SdkHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.message.ProcessMessage;
import com.sdk.bytes.ByteArray;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.zaldanix.builders.MessageBuilders;
import com.zaldanix.crypto.EncDecManager;
import com.zaldanix.kernels.KernelId;
import com.zaldanix.session.AppContext;
import com.zaldanix.state.FiState;
import com.zaldanix.state.KernelSession;
import com.zaldanix.storage.StoreSet;
import com.zaldanix.storage.TagStore;
import com.zaldanix.tags.Tag95;
import com.zaldanix.tags.Tag9F27;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Combined data authentication over made keys: CA key, issuer and ICC key certificates, signed
 * dynamic data; a good chain hands on, a revoked issuer key ends the run with CAM_FAILED.
 */
public class CamResponseHandlerTest {
    private static final KernelId KERNEL = new KernelId(IdentifierSpace.defaultSpace(), "kernel-2");
    private static final byte[] PAN = hex("4761739001010010FFFF");
    private static final byte[] UNPREDICTABLE = hex("11223344");
    private static final byte[] TRANSACTION = hex("9F02060000000010009F2701800102");
    private static final byte[] STATIC_DATA = hex("5A0847617390010100105F24031249");

    private final StoreSet stores = new StoreSet();
    private final AppContext context = new AppContext(stores, new KernelState());
    private final FiState state = new FiState(new KernelSession(KERNEL, new Identifier(IdentifierSpace.defaultSpace(), "txn")));
    private final Set<String> revocations = new HashSet<>();
    /**
     * Index 0 counts completion callbacks; index 1 counts calls that reach the next handler.
     */
    private final int[] calls = new int[2];

    private static byte[] hex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    private static KeyPair keys(int length) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The length is given in bytes, so keys(160) makes a 1280-bit modulus.
        generator.initialize(length * 8);
        return generator.generateKeyPair();
    }

    /**
     * Keeps the low-order bytes of the big-endian value and left-pads with zeros. For example, a
     * 161-byte toByteArray result with a leading sign byte becomes exactly 160 bytes.
     */
    private static byte[] fixed(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int n = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - n, out, length - n, n);
        return out;
    }

    private static byte[] modulus(KeyPair pair, int length) {
        return fixed(((RSAPublicKey) pair.getPublic()).getModulus(), length);
    }

    private static byte[] exponent(KeyPair pair) {
        return ((RSAPublicKey) pair.getPublic()).getPublicExponent().toByteArray();
    }

    /**
     * Raw RSA with no padding, over the data read as an unsigned number. Every call passes data
     * that starts with 0x6A, below the set top byte of a full-length modulus, so the result fits
     * back into data.length bytes.
     */
    private static byte[] sign(byte[] data, KeyPair pair) {
        RSAPrivateKey key = (RSAPrivateKey) pair.getPrivate();
        return fixed(new BigInteger(1, data).modPow(key.getPrivateExponent(), key.getModulus()), data.length);
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** Header, body, BB padding, SHA-1 of body after the header plus the tail, and BC. */
    private static byte[] recoverable(int length, byte[] body, byte[] hashed) {
        byte[] data = new byte[length];
        Arrays.fill(data, (byte) 0xBB);
        System.arraycopy(body, 0, data, 0, body.length);
        data[length - 1] = (byte) 0xBC;
        // The hash covers the bytes after the header up to the hash slot, then the tail. For
        // length 64 that is bytes 1 to 42, and the 20-byte hash lands in bytes 43 to 62, just
        // before the BC trailer. The body must fit in length minus 21 bytes.
        byte[] input = concat(Arrays.copyOfRange(data, 1, length - 21), hashed);
        System.arraycopy(new HashEngine().transform(input, input.length), 0, data, length - 21, 20);
        return data;
    }

    private void put(TagStore store, int tag, byte[] value) {
        store.put(ProfileFactory.create(tag, value));
    }

    private void run() throws Exception {
        // Sizes are in bytes: the CA key signs 160-byte data, the issuer key 112 and the ICC key
        // 64, each matching the length passed to recoverable below.
        KeyPair ca = keys(160), issuer = keys(112), icc = keys(64);
        TagStore card = stores.getObjectStore();
        put(card, 0x84, hex("A0000000041010"));
        put(card, 0x8F, hex("05"));
        put(card, 0x5A, PAN);
        byte[] issuerExponent = exponent(issuer), iccExponent = exponent(icc);
        // The issuer certificate body is 14 header bytes, the exponent length and the whole
        // 112-byte issuer modulus. That is 127 bytes within the 139 that recoverable(160) leaves.
        // The issuer exponent is the hashed tail.
        put(card, 0x90, sign(recoverable(160, concat(hex("6A02476173FF1249000001010170"),
                new byte[]{(byte) issuerExponent.length}, modulus(issuer, 112)), issuerExponent), ca));
        put(card, 0x9F32, issuerExponent);
        // STATIC_DATA joins the ICC exponent in the hashed tail here and is also stored under
        // 0xFF000015 below, so both places carry the same bytes.
        put(card, 0x9F46, sign(recoverable(112, concat(hex("6A04"), PAN, hex("1249000002010140"),
                new byte[]{(byte) iccExponent.length}, modulus(icc, 64)), concat(iccExponent, STATIC_DATA)), issuer));
        put(card, 0x9F47, iccExponent);
        // The signed dynamic data embeds the hash of TRANSACTION, so the record added here and
        // that hash come from the same bytes.
        state.authRecords.add(TRANSACTION);
        byte[] transactionHash = new HashEngine().transform(TRANSACTION, TRANSACTION.length);
        // ICC dynamic number 2 bytes, CID, cryptogram, transaction data hash
        byte[] dynamicData = concat(hex("02ABCD80"), hex("0102030405060708"), transactionHash);
        // The unpredictable number is the hashed tail of the signed dynamic data and is also
        // stored as 9F37 in the card data store.
        put(card, 0x9F4B, sign(recoverable(64, concat(hex("6A0501"), new byte[]{(byte) dynamicData.length}, dynamicData),
                UNPREDICTABLE), icc));
        card.put(new Tag9F27(hex("80")));
        stores.getCardDataStore().put(new Tag95(hex("0000000000")));
        put(stores.getCardDataStore(), 0x9F37, UNPREDICTABLE);
        stores.getCardDataStore().put(new TerminalProfile2(0xFF000015, ByteArray.wrap(STATIC_DATA), null));
        stores.getTerminalStore().put(new TerminalProfile2(0xDF812D, ByteArray.wrap(hex("000013")), null));
        MessageBuilders.registry.put(KERNEL, new SdkHandler());
        // The only CA key is filed under A00000000405: the first five bytes of the 84 value
        // followed by the 05 of tag 8F.
        EncDecManager keyManager = new EncDecManager(
                Collections.singletonMap("A00000000405", new TerminalCAPublicKey(modulus(ca, 160), exponent(ca))), revocations);
        ChainedHandler next = new ChainedHandler((message, session, listener) -> calls[1]++);
        new CamResponseHandler(context, state, keyManager, new HashEngine(), next).apply(null, state, () -> calls[0]++);
    }

    @Test
    public void aSignedDynamicDataVerifiedThroughTheKeyChainHandsOn() throws Exception {
        run();
        assertNotNull(state.iccPublicKey);
        assertEquals(0, context.sent.size());
        assertEquals(1, calls[1]);
    }

    @Test
    public void aRevokedIssuerKeyEndsWithCamFailedAndClearsTheKeys() throws Exception {
        // The entry is A00000000405 followed by the 000001 that the issuer certificate header
        // carries.
        revocations.add("A00000000405000001");
        run();
        assertArrayEquals(hex("000200000000"),
                ((ProcessMessage) context.sent.get(0)).session.entries.get(0xDF8115).getValue().toByteArray());
        assertNull(state.caPublicKey);
        assertNull(state.issuerPublicKey);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
