/*
 * A ResponseParseException subtype, so handlers of either parent type catch it.
 */
package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.KernelError;

public class TlvException extends ResponseParseException {
    public TlvException(KernelError error) {
        super(error);
    }
}
