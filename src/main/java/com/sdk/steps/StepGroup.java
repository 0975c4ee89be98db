package com.sdk.steps;

import java.util.ArrayList;
import java.util.List;

/** Steps kept in the order they are added. */
public final class StepGroup implements Step {
    public final List<Step> steps = new ArrayList<>();
}
