/*
 * Holds no state of its own: each method passes its arguments to the matching static
 * PublicKeyStore method and turns the int that comes back into an OlaError.
 */
package ca.dalrerix.agnos.sdk.ola;

import ca.dalrerix.agnos.impl.ola.PublicKeyStore;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaPublicKey {

    public final void flush() {
        PublicKeyStore.flush();
    }

    /**
     * The holder is passed through to the store unchanged.
     */
    public final OlaError add(PublicKeyData key, byte[] checksum, Holders.SingleObjectHolder<Boolean> wasMaxReached_holder) {
        return OlaError.Companion.FromInt(PublicKeyStore.add(key, checksum, wasMaxReached_holder));
    }

    /**
     * soughtKey is another OlaPublicKey, passed to the store as is.
     */
    public final OlaError find(OlaPublicKey soughtKey, byte[] checksum) {
        return OlaError.Companion.FromInt(PublicKeyStore.find(soughtKey, checksum));
    }

    /**
     * fromStart, idx and rid go to PublicKeyStore.getNextId as given; only the int result is
     * mapped to OlaError.
     */
    public final OlaError getNextID(boolean fromStart, Holders.SingleObjectHolder<Byte>idx, Holders.SingleObjectHolder<Byte>rid) {
        return OlaError.Companion.FromInt(PublicKeyStore.getNextId(fromStart, idx, rid));
    }

    public final OlaError commit() {
        return OlaError.Companion.FromInt(PublicKeyStore.commit());
    }
}
