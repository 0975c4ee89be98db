package com.s.kernelresult;

/** The kernel data record that holds a run's result. */
public final class ResultRecord {
    private final TestResult result;

    public ResultRecord(TestResult result) {
        this.result = result;
    }

    public TestResult getResult() {
        return result;
    }
}
