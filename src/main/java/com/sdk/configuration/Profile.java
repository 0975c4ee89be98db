/*
 * An immutable step value whose three fields are fixed at construction and read directly by code
 * in this package.
 */
package com.sdk.configuration;

import com.sdk.steps.Step;
import com.sdk.types.CardScheme;
import com.sdk.types.CvmMethod;
import com.sdk.types.TransactionType2;

/** One accepted combination of card scheme, transaction type and CVM method. */
final class Profile implements Step {
    /**
     * The field is named billingType but holds the card scheme.
     */
    final CardScheme billingType;
    final TransactionType2 transactionType;
    final CvmMethod cvmMethod;

    Profile(CardScheme billingType, TransactionType2 transactionType, CvmMethod cvmMethod) {
        this.billingType = billingType;
        this.transactionType = transactionType;
        this.cvmMethod = cvmMethod;
    }
}
