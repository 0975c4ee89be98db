package com.sdk.configuration;

import com.sdk.steps.Step;
import com.sdk.types.CvmMethod;

/** The CVM method a configured tree asks for. */
final class CvmStep implements Step {
    final CvmMethod cvmMethod;

    CvmStep(CvmMethod cvmMethod) {
        this.cvmMethod = cvmMethod;
    }
}
