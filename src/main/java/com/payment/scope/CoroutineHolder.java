/*
 * Holds one DefaultProcessScope created at construction and exposes it in three roles: as the
 * coroutine scope, as the dispatcher provider and as the target of cancel. Since all three are the
 * same object, cancel goes to the very object that getScope returns.
 */
package com.payment.scope;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHolder {
    private final DefaultProcessScope defaults;

    private Cancellable cancellable;

    private final DispatcherProvider dispatcherProvider;

    private final CoroutineScope scope;

    public CoroutineHolder() {
        DefaultProcessScope processScope = new DefaultProcessScope();
        this.defaults = processScope;
        this.scope = processScope;
        this.dispatcherProvider = processScope;
        this.cancellable = processScope;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final DispatcherProvider getDispatcherProvider() {
        return this.dispatcherProvider;
    }

    public final void cancel() {
        this.cancellable.cancel();
    }
}
