package com.sdk.logging;

/** Makes the SDK's loggers; the host may hand its own. */
public interface LoggerFactory {
}
