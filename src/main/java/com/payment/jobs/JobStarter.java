/*
 * Starts typed AsyncJob instances by id and can be stopped.
 */
package com.payment.jobs;

public interface JobStarter {
    void stop();

    <R> AsyncJob<R> startAsync(long id);
}
