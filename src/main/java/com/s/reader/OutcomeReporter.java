package com.s.reader;

import com.s.outcome.Outcome;

/** Takes the outcome a kernel run ends with, or its stop. */
public interface OutcomeReporter {
    void report(Outcome outcome);

    void stop();
}
