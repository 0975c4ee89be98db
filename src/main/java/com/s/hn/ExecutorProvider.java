/*
 * Holds one shared BackgroundExecutor and lets callers swap its delegate after dropping queued
 * work.
 */
package com.s.hn;

public class ExecutorProvider {

    private static BackgroundExecutor executor = new BackgroundExecutor();

    public static JobExecutor get() {
        return executor;
    }

    public static void replaceDelegate(JobExecutor newExecutionPolicy) {
        executor.queue.clear();
        executor.delegate = newExecutionPolicy;
    }

}
