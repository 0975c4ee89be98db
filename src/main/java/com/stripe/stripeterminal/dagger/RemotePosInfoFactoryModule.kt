/*
 * Supplies a RemotePosInfoFactory to the Dagger graph by building the default implementation from
 * the injected logger factory and UUID generator.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.terminal.api.DefaultRemotePosInfoFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides

/**
 * Provides a [RemotePosInfoFactory].
 */
@Module
internal class RemotePosInfoFactoryModule {

  /**
   * The logger is tagged with the RemotePosInfoFactory interface, not the default class, and with
   * no scope Dagger builds a new factory for each request.
   */
  @Provides
  fun provideRemotePosInfoFactory(
    loggerFactory: LoggerFactory,
    uuidGenerator: UuidGenerator,
  ): RemotePosInfoFactory =
    DefaultRemotePosInfoFactory(
      logger = loggerFactory.create(RemotePosInfoFactory::class),
      uuidGenerator = uuidGenerator
    )
}
