/*
 * Holds a DevGrantable and an optional Context; requestAccess calls onGrant on the grantable
 * straight away whatever displayToast is, and the context is only stored or cleared.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DevGranter {
    private final DevGrantable grantable;
    private Context context;

    public DevGranter(@NonNull final DevGrantable grantable) {
        this.grantable = grantable;
    }

    public void requestAccess(boolean displayToast) {
        this.grantable.onGrant();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void cleanContext() {
        this.context = null;
    }

}
