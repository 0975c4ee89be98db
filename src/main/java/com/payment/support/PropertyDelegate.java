/*
 * A read-only property delegate that recomputes the value on each read by applying the stored
 * function to the owning object. The property argument is ignored.
 */
package com.payment.support;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PropertyDelegate<E, K> {
    private final Function1<E, K> transform;

    public PropertyDelegate(Function1<? super E, ? extends K> function1) {
        super();
        this.transform = (Function1<E, K>) function1;
    }

    public final K getValue(E e, KProperty<?> kProperty) {
        return transform.invoke(e);
    }
}
