package com.stripe.core.readerupdate

import com.stripe.core.updater.Applicator
import com.stripe.core.updater.Ingester
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** The updates that the reader's software needs, as the API lists them. */
class UpdateSummary

/** One update, ready to be installed on the reader. */
class UpdatePackage

/** How far an install has gone. */
class ProgressStatus

/** Keeps track of the reader's updates. */
class UpdateManager

/** Installs the reader's updates. */
interface UpdateInstaller

/**
 * Installs on [dispatcher]: [armadaIngester] makes the packages of an update summary, and
 * [bbposApplicator] applies each to the reader, reporting its progress.
 */
class UpdateInstallerImpl(
    val dispatcher: CoroutineDispatcher,
    val bbposApplicator: Applicator<UpdatePackage, Flow<ProgressStatus>>,
    val armadaIngester: Ingester<UpdateSummary, UpdatePackage>,
    val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : UpdateInstaller
