/*
 * Tries five session rules first, and if they yield a CardSession, submits the message built for
 * the SDK type and finishes. Otherwise it does risk work on the stores: when the session flag is
 * set, it marks the verification results for a missing required card tag or a failed key check and
 * refreshes the derived tag from the interchange profile. It then sets a capability byte by
 * comparing the amount with one limit and marks the floor limit exceeded when the amount beats
 * another. Sessionless runs end by continuing on the next route.
 */
package com.s.gj;

import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.assessment.OptionalChain;
import com.zaldanix.bytes.ByteOps;
import com.zaldanix.bytes.ByteString;
import com.zaldanix.completion.Completion;
import com.zaldanix.connection.ContactlessState;
import com.zaldanix.context.AppContext;
import com.zaldanix.context.FlowState;
import com.s.fy.SdkHandler;
import com.zaldanix.keys.KeyVerifier;
import com.zaldanix.logging.Tracer;
import com.zaldanix.message.Message;
import com.zaldanix.model.MessageType;
import com.zaldanix.pipeline.Step;
import com.zaldanix.registry.BuilderRegistry;
import com.zaldanix.runtime.Tokens;
import com.zaldanix.sessions.FinalSessionRule;
import com.zaldanix.sessions.PrimarySessionRule;
import com.zaldanix.sessions.QuaternarySessionRule;
import com.zaldanix.sessions.SecondarySessionRule;
import com.zaldanix.sessions.TertiarySessionRule;
import com.zaldanix.store.StoreFlags;
import com.zaldanix.store.StoreSet;
import com.zaldanix.store.TagStore;
import com.gardatia.kernel.CardSession;
import com.zaldanix.tags.CvmCapability;
import com.zaldanix.tags.DerivedTag;
import com.gardatia.kernel.FlagSession;
import com.gardatia.kernel.InPersonSession;
import com.zaldanix.tags.InterchangeProfile;
import com.zaldanix.tags.TerminalCapabilities;
import com.gardatia.kernel.TerminalProfile2;
import com.zaldanix.tags.VerificationResults;

import java.util.Objects;
import java.util.Optional;

public final class RiskCheckStep implements Step {
    private Tracer trace;
    private AppContext appContext;
    private KeyVerifier verifier;
    /**
     * Transaction store despite the name: it holds the session flag, capabilities, results and
     * derived tag.
     */
    private TagStore dataSource;
    /**
     * Terminal store: the amount, both limits and the two capability sources are read from it.
     */
    private TagStore cardData;
    /**
     * Card store: the required tags, the interchange profile and the two tags dataMatches
     * verifies.
     */
    private TagStore flagStore;
    private StoreFlags sdkHolder;
    private AssessmentChain<Optional<CardSession>> sessionChain;

    public RiskCheckStep(AppContext appContext2, KeyVerifier keyVerifier) {
        this.trace = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.appContext = appContext2;
        this.verifier = keyVerifier;
        StoreSet stores = (StoreSet) appContext2.stores();
        this.dataSource = stores.transactionStore();
        this.cardData = stores.terminalStore();
        this.flagStore = stores.cardStore();
        this.sdkHolder = stores.flags;
        this.sessionChain = new OptionalChain();
        this.sessionChain.add(new PrimarySessionRule(appContext2));
        this.sessionChain.add(new SecondarySessionRule(appContext2));
        this.sessionChain.add(new TertiarySessionRule(appContext2));
        this.sessionChain.add(new QuaternarySessionRule(appContext2));
        // Rules are added in this order; the OptionalChain's Optional result decides whether apply
        // submits a message or does risk work.
        this.sessionChain.add(new FinalSessionRule(appContext2));
    }

    @Override
    public final void apply(Message message, FlowState terminal, Completion phone) {
        ContactlessState connection = (ContactlessState) terminal;
        Optional<CardSession> session = this.sessionChain.performAssessment();
        // Starts true; only a floor comparison result other than 1 clears it.
        boolean overFloorLimit = true;
        if (session.isPresent()) {
            CardSession cardSession = session.get();
            MessageType type = connection.sdk.type();
            if (BuilderRegistry.BUILDERS.containsKey(type)) {
                Message outgoing = ((SdkHandler) BuilderRegistry.BUILDERS.get(type)).createMessage(connection.sdk.payload(), cardSession, false);
                this.appContext.submit(outgoing);
                phone.finish();
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        FlagSession flagSession = (FlagSession) this.dataSource.get(-16777197);
        // Read before the branch because both capability paths below write into it.
        TerminalCapabilities capabilities = (TerminalCapabilities) this.dataSource.get(40755);
        if (flagSession.isSet()) {
            // Six card-store keys; the loop bound of 6 below must match this array's length.
            int[] requiredTags = {143, 144, 40754, 40774, 40775, 40778};
            VerificationResults results = (VerificationResults) this.dataSource.get(149);
            int i = 0;
            // flag the first required tag that is missing
            while (true) {
                if (i >= 6) {
                    break;
                } else if (this.flagStore.get(Integer.valueOf(requiredTags[i])) == null) {
                    // Both marks are set once, at the first gap; e.g. if 40754 is missing, the
                    // loop stops at i = 2 and later gaps are not examined.
                    results.markAuthenticationFailed();
                    results.markDataMissing();
                    break;
                } else {
                    i++;
                }
            }
            // Runs even after a missing tag was flagged, so markAuthenticationFailed may be called
            // twice.
            if (!dataMatches()) {
                results.markAuthenticationFailed();
            }
            DerivedTag derivedTag = (DerivedTag) this.dataSource.get(-16777195);
            InterchangeProfile profile = (InterchangeProfile) this.flagStore.get(130);
            // The derived tag is updated from the interchange profile's value with an empty
            // callback, then put back into the transaction store.
            derivedTag.update(profile.value(), () -> {});
            profile.value().toHex();
            derivedTag.value().toHex();
            this.dataSource.put(derivedTag);
        }
        byte[] amount = this.cardData.get(40706).value().toBytes();
        ByteString.wrap(amount).toHex();
        byte[] cvmLimit = this.cardData.get(14647590).value().toBytes();
        ByteString.wrap(cvmLimit).toHex();
        // Compares amount.length bytes of both arrays, so the limit must be at least that long. A
        // result of exactly 1 sets the CVM flag and takes the first byte of the CvmCapability tag,
        // and any other result takes the first byte of the InPersonSession tag.
        if (ByteOps.compare(amount, 0, cvmLimit, 0, amount.length) == 1) {
            this.sdkHolder.cvmFlag.set(true);
            CvmCapability capability = (CvmCapability) this.cardData.get(14647576);
            capabilities.set(capability.value().byteAt(0));
        } else {
            InPersonSession inPersonSession = (InPersonSession) this.cardData.get(14647577);
            capabilities.set(inPersonSession.value().byteAt(0));
        }
        // The amount is read again under the same key for the floor comparison against key
        // 14647587.
        byte[] floorAmount = this.cardData.get(40706).value().toBytes();
        ByteString.wrap(floorAmount).toHex();
        byte[] floorLimit = this.cardData.get(14647587).value().toBytes();
        ByteString.wrap(floorLimit).toHex();
        // Any result other than 1 clears overFloorLimit and skips the floor-limit mark.
        if (ByteOps.compare(floorAmount, 0, floorLimit, 0, floorAmount.length) != 1) {
            overFloorLimit = false;
        }
        if (overFloorLimit) {
            ((VerificationResults) this.dataSource.get(149)).markFloorLimitExceeded();
        }
        // Sessionless runs end here, whether or not the session flag was set.
        phone.continueWith(connection.routes.next());
    }

    /**
     * Returns false when card tag 132 or 143 is absent or anything throws; otherwise returns the
     * result of verifier.verify over both values' bytes.
     */
    private boolean dataMatches() {
        TerminalProfile2 applicationTag = this.flagStore.get(Integer.valueOf(132));
        TerminalProfile2 keyIndexTag = this.flagStore.get(Integer.valueOf(143));
        Objects.isNull(applicationTag);
        if (applicationTag != null) {
            Objects.isNull(keyIndexTag);
            if (keyIndexTag != null) {
                try {
                    ByteString applicationValue = applicationTag.value();
                    Objects.nonNull(applicationValue);
                    if (applicationValue != null) {
                        ByteString keyIndexValue = keyIndexTag.value();
                        Objects.nonNull(keyIndexValue);
                        if (keyIndexValue != null) {
                            ByteString.fromHex(applicationTag.value().toHex());
                            Object[] args = {keyIndexTag.value()};
                            int first = Tokens.next();
                            int second = Tokens.next();
                            ((ByteString) ByteString.dispatch(args, 1873025765, first, Tokens.next(),
                                    -1873025762, Tokens.next(), second)).toHex();
                        }
                    }
                    // Runs even when a value() is null; toBytes then throws NullPointerException,
                    // which the catch turns into false.
                    return this.verifier.verify(applicationTag.value().toBytes(), keyIndexTag.value().toBytes());
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }
}
