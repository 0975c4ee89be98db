/*
 * Lets native code deliver device traffic to a Dev: b1 passes event bytes with no reply, b2 passes
 * request bytes and returns the reply, and a1 to a7 are native entry points called from Java.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

import java.io.IOException;

/* JNI bridge to the native device layer; names are bound by the native library */
public final class a {

    /**
     * dev must be a Dev, or the cast throws ClassCastException.
     */
    public static final void  b1(final Object      dev, final byte[] bytes) {
       ((Dev)dev).handleDevEvent(bytes);
   }

    public static final byte[] b2(final Object      dev, final byte[] bytes) throws IOException {
      return ((Dev)dev).handleDevRequest(bytes);
    }

    public static final native int    a1(final Object callback, final Context context);

    public static final native byte[] a2();

    public static final native byte[] a3();

    public static final native byte[] a4();

    public static final native void   a5();

    public static final native int    a6(final int selector);

    public static final native void   a7(final boolean enabled);
}
