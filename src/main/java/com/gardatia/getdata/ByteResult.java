/*
 * Keeps the given array itself rather than a copy, and passes that same array to ByteUtils.wipe on
 * clear.
 */
package com.gardatia.getdata;

import com.s.dt.ByteUtils;
import com.gardatia.common.Clearable;

public final class ByteResult implements Clearable {
    public final byte[] bytes;

    public ByteResult(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final void clear() {
        ByteUtils.wipe(this.bytes);
    }
}
