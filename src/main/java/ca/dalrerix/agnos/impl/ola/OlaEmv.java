/*
 * Static wrappers that pass EMV tag reads and writes and CVM result queries to d, mapping each int
 * result to an OlaError.
 */
package ca.dalrerix.agnos.impl.ola;

import androidx.annotation.NonNull;

import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaEmv {
    public static final OlaEmv INSTANCE = new OlaEmv();

    private OlaEmv() {}

    public static @NonNull
    OlaError setTag(final int constructTagId, final byte[] data)
    {
        return OlaError.Companion.FromInt(d.a1(constructTagId, data));
    }

    public static @NonNull
    OlaError getTag(int tagId, final @NonNull Holders.SingleObjectHolder<byte[]> result)
    {
        return OlaError.Companion.FromInt(d.a2(tagId, result));
    }

    public static @NonNull
    OlaError getCVMResults(final @NonNull Holders.SingleObjectHolder<OlaCvmEmv> cvm)
    {
        final Holders.SingleObjectHolder<Integer> cvmCode = new Holders.SingleObjectHolder<>();
        // The raw CVM code is requested into a local Integer holder first, so the caller's holder
        // receives an OlaCvmEmv only on OLA_OK and is left as it was on any other result.
        final OlaError res = OlaError.Companion.FromInt(d.a3(cvmCode));
        if(OlaError.OLA_OK == res)
        {
            cvm.set(OlaCvmEmv.Companion.FromInt(cvmCode.get()));
        }
        return res;
    }
}
