/*
 * Declares a cancellable job that runs a piece of work and reports its result or failure to
 * callbacks.
 */
package com.payment.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AsyncJob<R> {
    void cancel();

    void execute(Function0<? extends R> work, Function1<? super R, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    public final class Defaults {
        /**
         * Fills in default arguments from a bit mask: bit 2 drops onSuccess, bit 4 drops onError,
         * and work is passed on as given. For example, mask 6 calls execute(work, null, null). A
         * non-null extra throws.
         */
        public static void execute(AsyncJob job, Function0 work, Function1 onSuccess, Function1 onError, int mask, Object extra) {
            if (extra != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            if ((mask & 2) != 0) {
                onSuccess = null;
            }
            if ((mask & 4) != 0) {
                onError = null;
            }
            job.execute(work, onSuccess, onError);
        }
    }
}
