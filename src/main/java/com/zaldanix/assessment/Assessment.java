package com.zaldanix.assessment;

import com.s.assessment.Check;

/** A check whose assessment yields a Boolean. */
public interface Assessment extends Check<Boolean> {
}
