package com.stripe.stripeterminal.internal.common.resourcerepository

import javax.inject.Inject

/**
 * The resource repository used when the SDK drives the reader itself. Every resource goes online,
 * to the payments API, through [onlineDirectResourceRepository].
 */
internal class DirectResourceRepositoryRouter @Inject constructor(
    onlineDirectResourceRepository: OnlineDirectResourceRepository,
) : ResourceRepository by onlineDirectResourceRepository
