/*
 * Dagger module that supplies the reader-update singletons: a plain UpdateManager, and an
 * UpdateInstaller built from the update dispatcher, an applicator that turns an UpdatePackage into
 * a Flow of ProgressStatus, an ingester that turns an UpdateSummary into an UpdatePackage, and a
 * logger.
 */
package com.stripe.core.readerupdate.dagger

import com.stripe.core.readerupdate.ProgressStatus
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateInstallerImpl
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.readerupdate.UpdatePackage
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.updater.Applicator
import com.stripe.core.updater.Ingester
import com.stripe.jvmcore.dagger.Updates
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Module
internal object CoreUpdateModule {
    @Provides
    @Singleton
    fun provideUpdateManager(): UpdateManager {
        return UpdateManager()
    }

    @Provides
    @Singleton
    fun provideUpdateInstaller(
            @Updates dispatcher: CoroutineDispatcher,
            bbposApplicator: Applicator<UpdatePackage, Flow<ProgressStatus>>,
            armadaIngester: Ingester<UpdateSummary, UpdatePackage>,
            loggerFactory: LoggerFactory
    ): UpdateInstaller {
        // Arguments are passed by position, so their order must match the UpdateInstallerImpl
        // constructor; the logger is keyed to the UpdateInstaller interface class, not the
        // implementation.
        return UpdateInstallerImpl(
                dispatcher,
                bbposApplicator,
                armadaIngester,
                loggerFactory.create(UpdateInstaller::class)
        )
    }
}
