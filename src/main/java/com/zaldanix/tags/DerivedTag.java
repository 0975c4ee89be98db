package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.zaldanix.bytes.ByteString;

/** A kernel data object whose value is taken from another one's (such as the static data authentication input of the AIP). */
public class DerivedTag extends TerminalProfile2 {
    private ByteArray current;

    public DerivedTag(int tag) {
        super(tag, ByteArray.wrap(new byte[0]), null);
        this.current = super.value();
    }

    @Override
    public ByteArray value() {
        return current;
    }

    @Override
    public ByteArray getValue() {
        return current;
    }

    /** Takes a copy of the source's bytes as the value, then runs the callback. */
    public void update(ByteString source, Runnable done) {
        current = ByteArray.wrap(source.toBytes());
        done.run();
    }
}
