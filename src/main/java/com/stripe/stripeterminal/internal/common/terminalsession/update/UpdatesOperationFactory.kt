package com.stripe.stripeterminal.internal.common.terminalsession.update

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate

/**
 * Builds the operation that installs a software update on the connected reader.
 */
internal interface UpdatesOperationFactory {
    fun installUpdateOperation(update: ReaderSoftwareUpdate?, callback: Callback): InstallUpdateOperation
}
