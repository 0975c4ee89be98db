/*
 * Creates typed AsyncJob instances by id and can be stopped.
 */
package com.payment.jobs;

public interface JobFactory {
    <R> AsyncJob<R> createJob(long id);

    void stop();

    public final class Defaults {
        public static AsyncJob getJob(JobFactory factory, long id, int mask, Object extra) {
            if (extra != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJob");
            }
            // Bit 1 of the mask means the id was left out, so it defaults to 0. Mask 0 keeps the
            // given id.
            if ((mask & 1) != 0) {
                id = 0;
            }
            return factory.createJob(id);
        }
    }
}
