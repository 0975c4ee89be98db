/*
 * Gathers four package-private holders of static native methods, one beside each of Ola,
 * OlaContact, OlaContactless and OlaEmv, and the loaded native library supplies every body. The
 * classes keep no Java state. Arguments go in as arrays, AID, BCD, primitives and plain Objects.
 * Results come back as return values or through SingleObjectHolder arguments that the callee sets.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/*
 * JNI bridges of the OLA API; like ca.dalrerix.agnos.impl.a they are bound by the native
 * 'agnos' library, which the project does not have, so each call fails with UnsatisfiedLinkError.
 */

/** Bridge of {@link Ola}. */
final class a {
    /**
     * The private constructor leaves the class usable only through its static methods; b, c and d
     * follow the same pattern.
     */
    private a() {
    }

    static native String a1();

    static native String a2();

    static native byte[] a3();

    static native int a4(byte[] emvParameters);

    static native void a5(Object context, String path);
}

/** Bridge of {@link OlaContact}. */
final class b {
    private b() {
    }

    static native void a1();

    static native int a2();

    static native int a3(byte[] aid, int partial);

    /**
     * Pass fresh holders and read get() only after the call returns; a holder that the native side
     * leaves unset still yields null.
     */
    static native int a4(Holders.SingleObjectHolder<Integer> candidates, Holders.SingleObjectHolder<Boolean> pseUsed);

    static native int a5(int candidate, int tag, Holders.SingleObjectHolder<byte[]> result);

    static native int a6(int candidate);

    static native int a7(int mode);

    static native int a8(byte[] authorisationCode, byte[] issuerAuthenticationData);

    static native void a9();
}

/** Bridge of {@link OlaContactless}. */
final class c {
    private c() {
    }

    static native void a1();

    static native int a2(AID aid, boolean partial, byte kernelId, byte[] tlv);

    static native int a3(byte[] programId, BCD transactionLimit, BCD floorLimit, BCD cvmLimit,
            boolean doCheckStatus, boolean isZeroAllowed, int kernelId);

    static native void a4();

    static native int a5(Holders.SingleObjectHolder<Integer> candidates);

    static native int a6(int candidate, int tag, Holders.SingleObjectHolder<byte[]> result);

    static native int a7(int candidate, Holders.SingleObjectHolder<Byte> kernel);

    static native int a8(Holders.SingleObjectHolder<char[]> language);

    static native int a9();

    static native int a10();

    static native void a11();

    /**
     * a12 through a15 take plain Object, so the compiler accepts any argument, and matching the
     * class the native side expects rests with the caller.
     */
    static native int a12(Object outcome);

    static native int a13(Object request);

    static native int a14(Object request);

    static native int a15(Object errorIndicator);
}

/** Bridge of {@link OlaEmv}. */
final class d {
    private d() {
    }

    static native int a1(int tag, byte[] data);

    static native int a2(int tag, Holders.SingleObjectHolder<byte[]> result);

    static native int a3(Holders.SingleObjectHolder<Integer> cvm);
}
