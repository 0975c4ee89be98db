/*
 * Collects terminal tag values into a TagStore through fluent setters and turns them into a TagSet
 * in build. Each setter ignores a null value and otherwise stores the bytes under a fixed tag or
 * the tag it is given. build assembles a RuleGroup tree and applies it to the collected tags. The
 * tree holds a group with MandatoryTagRule entries for tags 40706 and 156, a group of ProfileValue
 * rules from three CardSession values, and a CompletenessRule. build then returns the same store.
 */
package com.s.gu;

import com.sdk.api.TagBuilder;
import com.sdk.api.TagSet;
import com.sdk.codec.TransactionTypeCodec;
import com.gardatia.kernel.CardSession;
import com.sdk.model.TransactionType2;
import com.sdk.rules.CompletenessRule;
import com.sdk.rules.MandatoryTagRule;
import com.sdk.rules.ProfileValue;
import com.sdk.rules.RuleGroup;

public final class TerminalTagBuilder implements TagBuilder {

    /**
     * Created once per builder and returned directly by build, so setters called after build act
     * on the returned set.
     */
    private TagStore tags;
    private CardSession session;

    public TerminalTagBuilder(CardSession cardSession) {
        this.tags = new TagStore();
        this.session = cardSession;
    }

    @Override
    public final TagBuilder setTransactionType(TransactionType2 transactionType2) {
        // A null type leaves any earlier value in place rather than clearing it.
        if (transactionType2 != null) {
            // 156 = 0x9C
            tags.put(
                    156,
                    new byte[]{TransactionTypeCodec.toByte(transactionType2)}
            );
        }
        return this;
    }

    @Override
    public final TagBuilder setAmountAuthorised(byte[] profileValue) {
        if (profileValue != null) {
            // 40706 = 0x9F02
            tags.put(40706, profileValue);
        }
        return this;
    }

    @Override
    public final TagBuilder setExtendedData(byte[] profileValue) {
        if (profileValue != null) {
            // -16777207 = 0xFF000009
            tags.put(-16777207, profileValue);
        }
        return this;
    }

    @Override
    public final TagBuilder setTag(int profileTag, byte[] profileValue) {
        // The tag is passed through unchecked; only a null value is filtered out.
        if (profileValue != null) {
            tags.put(profileTag, profileValue);
        }
        return this;
    }

    @Override
    public final TagSet build() {
        RuleGroup root = new RuleGroup();
        RuleGroup requiredGroup = new RuleGroup();
        // The messages name the settings the caller is expected to supply: the amount through
        // setAmountAuthorised and the type through setTransactionType.
        requiredGroup.rules.add(
                new MandatoryTagRule(40706, "Mobile POS failed to configure Amount Authorised")
        );
        requiredGroup.rules.add(
                new MandatoryTagRule(156, "Mobile POS failed to configure Transaction Type")
        );
        root.rules.add(requiredGroup);
        RuleGroup valueGroup = new RuleGroup();
        // Session values are read each time build runs, not when the builder is created.
        valueGroup.rules.add(
                new ProfileValue(session.getTagValue(24362))
        );
        valueGroup.rules.add(
                new ProfileValue(session.getTagValue(24374))
        );
        valueGroup.rules.add(
                new ProfileValue(session.getTagValue(40787))
        );
        root.rules.add(valueGroup);
        root.rules.add(new CompletenessRule());
        // The rules run against the collected tags, and their effect is visible in the result
        // because the same store is returned.
        root.apply(this.tags);
        return this.tags;
    }
}
