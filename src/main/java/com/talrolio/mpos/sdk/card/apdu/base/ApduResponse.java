package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/**
 * Represents APDU command response, communication between mPOS and the card
 * reader. After execution of {@link ApduCommand} there must be handled anything
 * which was evoked after execution, if at any step execution failed then proper
 * error will be assigned to response error and the proper execution failed flag
 * will be raised.
 *
 * @param <T> data type returned from the card after process is successful.
 * @param <E> error which could be assigned if something went wrong during
 *            execution.
 */
public interface ApduResponse<T, E extends ApduError> {

    /**
     * Setter used during execution.
     *
     * @param content to set.
     */
    void setContent(T content);

    /**
     * Get content.
     *
     * @return data content from card.
     */
    T getContent();

    /**
     * Set error if something went wrong.
     *
     * @param error to set.
     */
    void setError(E error);

    /**
     * Get error.
     *
     * @return assigned error or null if none was set.
     */
    E getError();

    /**
     * If execution was successfully finished.
     *
     * @return true if no error was set.
     */
    boolean isSuccessful();

    /**
     * If execution failed because of some other environment problems, like not
     * set proper port stream or something else.
     *
     * @return true if execution failed during process.
     */
    boolean isExecutionFailed();

    /**
     * Static helpers that ApduResponse implementations can call from their own isSuccessful and
     * related methods.
     */
    final class Defaults {

        public static <T, E extends ApduError> boolean isSuccess(
                ApduResponse<T, E> apduResponse) {
            // Success depends only on the error being null, so a successful response may still
            // hold null content.
            return apduResponse.getError() == null;
        }

        public static <T, E extends ApduError> boolean hasContentMissing(
                ApduResponse<T, E> apduResponse) {
            E error = apduResponse.getError();
            // A response with no error always gives false here, even when its content is null.
            return error != null && error.isContentMissing();
        }
    }

    /** {@link Defaults} under the name that the generated responses call. */
    final class DefaultImpls {
        public static <T, E extends ApduError> boolean isSuccess(ApduResponse<T, E> apduResponse) {
            return Defaults.isSuccess(apduResponse);
        }

        public static <T, E extends ApduError> boolean isExecutionFailed(ApduResponse<T, E> apduResponse) {
            return Defaults.hasContentMissing(apduResponse);
        }
    }

    /** {@link Defaults#hasContentMissing} under the name that the result responses call. */
    final class Dashboard {
        public static <T, E extends ApduError> boolean Build(ApduResponse<T, E> apduResponse) {
            return Defaults.hasContentMissing(apduResponse);
        }
    }
}
