/*
 * Wires the payment method spec repository to read specs from the constant updater URI.
 * PaymentMethodSpecsRepository is bound to DefaultPaymentMethodSpecsRepository, which depends on
 * the single loader built here. That loader runs in the app scope, uses the IO dispatcher and
 * reads through the ContentResolver.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.UPDATER_PAYMENT_METHOD_SPECS_URI
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class EmbeddedPaymentMethodSpecsModule {
    /**
     * Injecting PaymentMethodSpecsRepository yields the default class. Since
     * SdkPaymentMethodSpecsModule binds the same type, Dagger rejects a component that includes
     * both modules.
     */
    @Binds
    abstract fun bindPaymentMethodSpecsRepository(
        embeddedPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository
    ): PaymentMethodSpecsRepository

    @Module
    companion object {
        @Provides
        @Singleton
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory
        ): PaymentMethodSpecsLoader {
            // The URI is a fixed constant here, not derived from the app as in the SDK module.
            return PaymentMethodSpecsLoader(
                providedUri = UPDATER_PAYMENT_METHOD_SPECS_URI,
                appScope = appScope,
                io = io,
                contentResolver = contentResolver,
                logger = loggerFactory.create(PaymentMethodSpecsLoader::class)
            )
        }
    }
}
