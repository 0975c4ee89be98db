/*
 * Branches a chain on a predicate: a value that matches runs the match callback and then moves
 * down the chain, and a value that does not match runs the mismatch callback and stops the chain.
 */
package com.s.conditional;

import com.sdk.chain.Chain;
import com.sdk.chain.ChainStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalStep<K> implements ChainStep<K> {
    private final Function1<K, Boolean> predicate;
    private final Function1<K, Unit> onMatch;
    private final Function1<K, Unit> onMismatch;

    public ConditionalStep(final Function1<? super K, Boolean> function1, final Function1<? super K, Unit> function2,
                    final Function1<? super K, Unit> function3) {
        // The unchecked casts remove the ? super K wildcards so that each callback can be invoked
        // with a K. Because of generic erasure they add no runtime check.
        this.predicate = (Function1<K, Boolean>)function1;
        this.onMatch = (Function1<K, Unit>)function2;
        this.onMismatch = (Function1<K, Unit>)function3;
    }

    @Override
    public final void process(final Chain<? super K> chain, K k) {
        // Each callback runs before the chain is told to proceed or stop.
        if (this.predicate.invoke(k)) {
            this.onMatch.invoke(k);
            chain.proceed(k);
        }
        else {
            this.onMismatch.invoke(k);
            chain.stop();
        }
    }
}
