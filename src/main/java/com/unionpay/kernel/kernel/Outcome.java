package com.unionpay.kernel.kernel;

/** How a contactless transaction ended. */
public enum Outcome {
    ONLINE_REQUEST,
    ABORTED
}
