package com.sdk.state;

/** A message payload: what card processing ended with, and whether it asks for a demand message. */
public final class ProcessingResult {
    public final boolean demandRequested;

    public ProcessingResult(boolean demandRequested) {
        this.demandRequested = demandRequested;
    }
}
