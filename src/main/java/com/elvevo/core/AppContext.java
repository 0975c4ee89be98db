package com.elvevo.core;

import com.elvevo.errors.ErrorCode;
import com.gardatia.kernel.TerminalProfile2;
import com.reader.kernel.KernelState;
import com.sdk.bytes.ByteArray;

/** The reader's context: its stores and kernel state. */
public class AppContext extends com.zaldanix.context.AppContext {
    public AppContext(Object stores, KernelState kernelState) {
        super(stores, kernelState);
    }

    /** The error indication (DF8115) for a level 2 error: six bytes, the error's code in byte 2. */
    public TerminalProfile2 errorFor(ErrorCode error) {
        return new TerminalProfile2(0xDF8115, ByteArray.wrap(new byte[]{0, (byte) error.code, 0, 0, 0, 0}), null);
    }
}
