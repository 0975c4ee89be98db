/*
 * Re-exports four kernel errors as constants, so code that reports parse and input failures refers
 * to the same enum values that the kernel's exceptions carry.
 */
package com.unionpay.kernel.common;

import com.unionpay.kernel.error.KernelError;

/** The kernel's errors under the names the TLV codec uses. */
public final class ErrorCode {
    public static final KernelError PARSE_RESPONSE_ERROR = KernelError.PARSE_RESPONSE_ERROR;
    public static final KernelError PARSE_UNSUPPORTED_TAG = KernelError.PARSE_UNSUPPORTED_TAG;
    public static final KernelError MANDATORY_TAG_MISSING = KernelError.MANDATORY_TAG_MISSING;
    public static final KernelError INPUT_NUMERIC_FORMAT_ERROR = KernelError.INPUT_NUMERIC_FORMAT_ERROR;

    private ErrorCode() {
    }
}
