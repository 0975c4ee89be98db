package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.OlaPublicKey;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

/**
 * JNI bridge of the native kernel's CA public key store, bound by the native 'agnos' library,
 * which the project does not have.
 */
public final class PublicKeyStore {
    private PublicKeyStore() {
    }

    public static native void flush();

    public static native int add(PublicKeyData key, byte[] checksum, Holders.SingleObjectHolder<Boolean> wasMaxReached);

    public static native int find(OlaPublicKey soughtKey, byte[] checksum);

    public static native int getNextId(boolean fromStart, Holders.SingleObjectHolder<Byte> index, Holders.SingleObjectHolder<Byte> rid);

    public static native int commit();
}
