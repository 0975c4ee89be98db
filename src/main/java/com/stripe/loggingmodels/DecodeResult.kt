package com.stripe.loggingmodels

import java.io.IOException

/**
 * A sealed interface that represents the result of a decode operation.
 *
 * It is used to represent the result of a decode operation, and is used to determine if the
 * decode operation was successful or not.
 */
sealed interface DecodeResult<out T> {
    /**
     * Nothing plus the out variance lets one Failure stand for any DecodeResult<T>.
     */
    data class Failure(val ioException: IOException): DecodeResult<Nothing>
    /**
     * Holds the decoded value of type T.
     */
    data class Success<T>(val bytes: T): DecodeResult<T>
}
