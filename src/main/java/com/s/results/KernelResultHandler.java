/*
 * Maps the kernel's test result to one outcome, checking in priority order a kernel error, then a
 * communication error, then the status. Each listed kernel error has its own outcome, and any
 * other kernel error maps to PROCESSING_ERROR. Transmission and timeout errors both become
 * CARD_COMMUNICATION_ERROR. A STOP status calls stop instead of report, and any unlisted status
 * reports nothing.
 */
package com.s.results;

import com.s.error.Status;
import com.s.kernelresult.ResultRecord;
import com.s.kernelresult.TestResult;
import com.s.reader.OutcomeReporter;

public final class KernelResultHandler extends BaseResultHandler {
    public KernelResultHandler(final com.s.kernel.AppContext appContext) {
        super(appContext);
    }

    @Override
    protected final void processResult(final com.s.message.Message event, final com.s.event.ResultContext kernel) {
        final OutcomeReporter contract = kernel.outcomeReporter;
        // The record is looked up by a fixed key in the step's KernelData records, and the casts
        // assume the step is KernelData and that key holds a ResultRecord.
        final ResultRecord record = (ResultRecord) ((com.s.data.KernelData) event.step()).records.find(16744710);
        final TestResult testResult = record.getResult();

        // A kernel error wins even when a communication error or a status is also set, because the
        // later branches are reached only when it is null.
        if (testResult.getKernelError() != null) {

            com.s.outcome.Outcome outcome;
            if (testResult.getKernelError() == com.s.error.KernelError.STATUS_BYTES) {
                outcome = com.s.outcome.Outcome.FAILED_STATUS_WORD;

            } else if (testResult.getKernelError() == com.s.error.KernelError.PARSING_ERROR) {
                outcome = com.s.outcome.Outcome.DATA_PARSING_ERROR;

            } else if (testResult.getKernelError() == com.s.error.KernelError.EMPTY_CANDIDATE_LIST) {
                outcome = com.s.outcome.Outcome.EMPTY_CANDIDATE_LIST;

            } else if (testResult.getKernelError() == com.s.error.KernelError.CAM_FAILED) {
                outcome = com.s.outcome.Outcome.CARD_AUTHENTICATION_FAILURE;


            } else if (testResult.getKernelError() == com.s.error.KernelError.CARD_DATA_MISSING) {
                outcome = com.s.outcome.Outcome.CARD_DATA_MISSING;


            } else if (testResult.getKernelError() == com.s.error.KernelError.CARD_DATA_ERROR) {
                outcome = com.s.outcome.Outcome.CARD_DATA_FORMAT_ERROR;


            }
            else if(testResult.getKernelError() == com.s.error.KernelError.MAX_LIMIT_EXCEEDED){

                outcome = com.s.outcome.Outcome.MAX_LIMIT_EXCEEDED;

            }
            else if (testResult.getKernelError() == com.s.error.KernelError.TERMINAL_DATA_ERROR) {

                outcome = com.s.outcome.Outcome.TERMINAL_DATA_FORMAT_ERROR;

            } else {

                // A kernel error kind with no branch of its own still produces an outcome through
                // this fallback.
                outcome = com.s.outcome.Outcome.PROCESSING_ERROR;

            }

            contract.report(outcome);

        }
        else if(testResult.getCommunicationError() != null){



            if(testResult.getCommunicationError() == com.s.error.CommunicationError.TRANSMISSION_ERROR){

                contract.report(com.s.outcome.Outcome.CARD_COMMUNICATION_ERROR);

            }
            else if(testResult.getCommunicationError() == com.s.error.CommunicationError.PROTOCOL_ERROR){

                // A protocol error is reported as a processing failure rather than as a
                // communication error.
                contract.report(com.s.outcome.Outcome.PROCESSING_ERROR);

            }
            else if(testResult.getCommunicationError() == com.s.error.CommunicationError.TIMEOUT_ERROR){

                contract.report(com.s.outcome.Outcome.CARD_COMMUNICATION_ERROR);

            }
            else{

                contract.report(com.s.outcome.Outcome.PROCESSING_ERROR);

            }

        }
        else if(testResult.getStatus() == Status.TIME_OUT){

            // A TIME_OUT status with no error set is reported the same way as a communication
            // timeout.
            contract.report(com.s.outcome.Outcome.CARD_COMMUNICATION_ERROR);

        }
        else if(testResult.getStatus() == Status.AMOUNT_NOT_PRESENT){

            contract.report(com.s.outcome.Outcome.TRANSACTION_DATA_MISSING);

        }
        else if (testResult.getStatus() == Status.STOP){

            contract.stop();
        }
    }
}
