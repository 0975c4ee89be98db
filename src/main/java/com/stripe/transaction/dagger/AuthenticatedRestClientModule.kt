package com.stripe.transaction.dagger

import com.stripe.jvmcore.dagger.Files
import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.transaction.TransactionRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
object AuthenticatedRestClientModule {
    @Provides
    fun provideAuthenticatedRestClient(
        baseRestClient: Lazy<RestClient>,
        userAgentProvider: UserAgentProvider,
        transactionRepository: TransactionRepository,
        @Files baseFilesRestClient: Lazy<RestClient>,
    ): AuthenticatedRestClient = AuthenticatedRestClient(
        lazy { baseRestClient.get() },
        userAgentProvider,
        transactionRepository,
        lazy { baseFilesRestClient.get() },
    )
}
