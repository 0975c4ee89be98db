/*
 * Exposes the coroutine Job that an implementing object holds for others.
 */
package com.payment.scope;

import kotlinx.coroutines.Job;

public interface JobHolder {
    Job getJob();
}
