/*
 * Gives payment collection one name for the logger typed on application traces and their results.
 */
package com.stripe.paymentcollection.log

import com.stripe.logging.terminal.contracts.Logger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

typealias PaymentCollectionLogger = Logger<ApplicationTrace, ApplicationTraceResult>
