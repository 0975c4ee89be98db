package com.sdk.configuration;

import com.sdk.steps.Step;
import com.sdk.types.CvmMethod;

/** The CVM policy a configured tree applies for its CVM method. */
final class CvmPolicyStep implements Step {
    final CvmMethod cvmMethod;

    CvmPolicyStep(CvmMethod cvmMethod) {
        this.cvmMethod = cvmMethod;
    }
}
