/*
 * Composes rules into one: apply runs each in list order, and a rule that throws stops the rest.
 */
package com.sdk.rules;

import com.sdk.api.TagSet;

import java.util.ArrayList;
import java.util.List;

/** Rules applied in order. */
public final class RuleGroup implements Rule {
    public final List<Rule> rules = new ArrayList<>();

    @Override
    public void apply(TagSet tags) {
        for (Rule rule : rules) {
            rule.apply(tags);
        }
    }
}
