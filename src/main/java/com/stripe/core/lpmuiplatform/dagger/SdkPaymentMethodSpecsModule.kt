/*
 * Provides the same repository binding and singleton loader as the embedded module. The difference
 * is that the loader's URI is built by getTtpPaymentMethodSpecsUri from the application package
 * name. The scope, dispatcher, ContentResolver and logger are wired identically, so the repository
 * depends only on which URI the loader was given.
 */
package com.stripe.core.lpmuiplatform.dagger

import android.content.ContentResolver
import android.content.Context
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader
import com.stripe.core.lpmuiplatform.getTtpPaymentMethodSpecsUri
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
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
abstract class SdkPaymentMethodSpecsModule {
    /**
     * The binding matches the one in EmbeddedPaymentMethodSpecsModule, so only one of the two
     * modules may be installed in a component.
     */
    @Binds
    abstract fun bindPaymentMethodSpecsRepository(
        defaultPaymentMethodSpecsRepository: DefaultPaymentMethodSpecsRepository
    ): PaymentMethodSpecsRepository

    @Module
    companion object {
        /**
         * The loader is created once per component and its URI is computed at that moment.
         */
        @Provides
        @Singleton
        internal fun providePaymentMethodSpecsLoader(
            @AppScope appScope: CoroutineScope,
            @IO io: CoroutineDispatcher,
            contentResolver: ContentResolver,
            loggerFactory: LoggerFactory,
            @ForApplication context: Context
        ): PaymentMethodSpecsLoader {
            // context.packageName is read a single time here, so the resulting URI stays fixed for
            // the life of this singleton loader.
            return PaymentMethodSpecsLoader(
                providedUri = getTtpPaymentMethodSpecsUri(context.packageName),
                appScope = appScope,
                io = io,
                contentResolver = contentResolver,
                logger = loggerFactory.create(PaymentMethodSpecsLoader::class)
            )
        }
    }
}
