/*
 * Content provider that gives its base class a factory for its delegate. Given the application
 * context, the factory derives the payment method specs URI from the app's package name, obtains a
 * constructor taking Context and Uri through ClassResolver, invokes it with those two values and
 * returns the result as a ProviderDelegate. Static counters are advanced on each
 * getDelegateFactory() call and on each delegate creation.
 */
package com.stripe.cots.lpmuiplatform;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.support.classes.ClassResolver;
import com.support.provider.DelegateFactory;
import com.support.provider.DelegatingContentProvider;
import com.support.provider.ProviderDelegate;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsConstantsKt;

import java.lang.reflect.Constructor;

/**
 * Content provider whose delegate is created reflectively with the app context
 * and the payment method specs URI for the app's package.
 */
public final class PaymentMethodSpecsContentProvider extends DelegatingContentProvider {
    // Control-flow counters; they do not affect the returned values.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private final DelegateFactory delegateFactory = applicationContext ->
    {
        try {
            int unused = 2 % 2;
            Uri ttpPaymentMethodSpecsUri = PaymentMethodSpecsConstantsKt
                    .getTtpPaymentMethodSpecsUri(applicationContext.getPackageName());
            Object created;
            try {
                // The slots must match the constructor's parameter order, Context at index 0 and
                // Uri at index 1, whatever order they are filled in.
                Object[] args = new Object[2];
                args[1] = ttpPaymentMethodSpecsUri;
                args[0] = applicationContext;
                // A cached constructor is reused when present; otherwise ClassResolver.resolve is
                // asked for one whose parameter types are Context and Uri.
                Object cached = ClassResolver.getCached(1614137668);
                created = ((Constructor) (cached == null
                        ? ClassResolver.resolve(42 - KeyEvent.keyCodeFromString(""),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30482),
                        49780 - TextUtils.getTrimmedLength(""), -883580031, false, null,
                        new Class[]{Context.class, Uri.class}) : cached)).newInstance(args);
            } catch (Throwable e) {
                // Constructor.newInstance wraps anything the constructor throws in
                // InvocationTargetException, so the cause is rethrown when present and the
                // original throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Throws ClassCastException if the constructed object is not a ProviderDelegate.
            ProviderDelegate providerDelegate = (ProviderDelegate) created;
            int seed = PaymentMethodSpecsContentProvider.branchSeed;
            int masked = seed & 0x2f;
            // Works out to seed + 47: with seed 1, next is 48 and branchCounter becomes 48.
            int next = masked - ~-(-(seed ^ 0x2f | masked)) - 1;
            PaymentMethodSpecsContentProvider.branchCounter = next % 128;
            int parity = next % 2;
            return providerDelegate;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    };

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave the lambda without being
     * declared or wrapped. The method never returns; its RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public DelegateFactory getDelegateFactory() {
        int unused = 2 % 2;
        int counter = branchCounter;
        // Works out to counter + 57: counter 48 gives 105, so branchSeed becomes 105, and the
        // later step adds 3 to give a branchCounter of 108.
        int next = (counter & ~0x39 | ~counter & 0x39) - ~-(-((counter & 0x39) << 1)) - 1;
        branchSeed = next % 128;
        int parity = next % 2;
        DelegateFactory delegateFactory = this.delegateFactory;
        int seed = branchSeed;
        int mixed = (seed & 3) + (seed | 3);
        branchCounter = mixed % 128;
        int mixedParity = mixed % 2;
        return delegateFactory;
    }

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
