/*
 * Binds SessionTokenRepository for Dagger to an in-memory DefaultSessionTokenRepository.
 */
package com.stripe.terminal.dagger

import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Module
import dagger.Provides

@Module
class SessionTokenRepositoryModule {
    /**
     * Unscoped, so each injection gets a new repository whose token starts as null.
     */
    @Provides
    fun provideSessionTokenRepository(): SessionTokenRepository = DefaultSessionTokenRepository()
}
