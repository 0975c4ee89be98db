/*
 * Builds a byte string for card authentication from kernel and card TLV data, and writes a card's
 * dynamic signature values back to the card store. build reads two kernel values, then passes gpo
 * to Bytes.invoke together with either one card value or, in turn, each session data object. It
 * finally combines the kernel values with gpo through further invoke calls. Both methods use the
 * kernel and card stores taken once from the AppContext.
 */
package com.s.authentication;

import com.s.app.AppContext;
import com.s.crypto.HashEngine;
import com.s.data.DataContext;
import com.s.data.TlvStore;
import com.s.logging.Logger;
import com.s.session.CardSession;
import com.s.signature.DynamicSignature;
import com.s.support.Opaque;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.s.util.Bytes;

import java.util.List;

public class AuthenticationDataBuilder {

    private Logger logger = Logger.create("ContactlessReaderSdk::core",
            AuthenticationDataBuilder.class.getSimpleName(), "3.0.4");
    private CardSession cardSession;
    public TlvStore recordContext;
    public TlvStore recordExponent;
    public HashEngine hashEngine;

    public AuthenticationDataBuilder(CardSession cardSession, AppContext apps, HashEngine hashEngine) {
        this.cardSession = cardSession;
        // Both stores come from the same DataContext: kernel data becomes recordContext and card
        // data becomes recordExponent. The cast assumes getData returns a DataContext.
        this.recordContext = ((DataContext) apps.getData()).getKernelData();
        this.recordExponent = ((DataContext) apps.getData()).getCardData();
        this.hashEngine = hashEngine;
    }

    public final byte[] build() {
        // Both kernel entries are expected to exist, since their values are dereferenced without a
        // null test; whether the 0xDF8111 value is empty decides the final step.
        Bytes gpo_idb = recordContext.get(Integer.valueOf(0xDF8111)).getValue();
        Bytes gpo_capase = recordContext.get(Integer.valueOf(0xDF8107)).getValue();
        gpo_idb.toHexString();
        gpo_capase.toHexString();
        Bytes gpo = Bytes.allocate(0);
        List<TerminalProfile2> aids = cardSession.dataObjects;
        TerminalProfile2 AIP = recordExponent.get(Integer.valueOf(-16777179));
        // When the card store holds a non-empty value under this key, only that value goes to
        // invoke with gpo, and the session's data objects are not read.
        if (AIP != null && AIP.getValue() != null && !AIP.getValue().isEmpty()) {
            AIP.getValue().toHexString();
            Object[] operands = {gpo, AIP.getValue()};
            int lead = Opaque.next();
            int tail = Opaque.next();
            Bytes gpo_pipase = (Bytes) Bytes.invoke(operands, -62334434, lead,
                    Opaque.next(), 62334434, Opaque.next(), tail);
        } else {
            for (TerminalProfile2 aid : aids) {
                // Otherwise each session data object except tag 0x9F4B is handed over in three
                // invoke calls, in order: its tag via Bytes.fromInt, the length of its value, then
                // the value itself. Each call draws fresh Opaque.next arguments.
                if (aid.getTag() != 0x9F4B) {
                    Object[] tagOperands = {gpo, Bytes.fromInt(aid.getTag())};
                    int leadTag = Opaque.next();
                    int tailTag = Opaque.next();
                    Bytes gpo_tag = (Bytes) Bytes.invoke(tagOperands, -62334434, leadTag,
                            Opaque.next(), 62334434, Opaque.next(), tailTag);
                    Object[] lengthOperands = {gpo, Bytes.fromInt(aid.getValue().length())};
                    int leadLength = Opaque.next();
                    int tailLength = Opaque.next();
                    Bytes gpo_length = (Bytes) Bytes.invoke(lengthOperands, -62334434, leadLength,
                            Opaque.next(), 62334434, Opaque.next(), tailLength);
                    Object[] valueOperands = {gpo, aid.getValue()};
                    int leadValue = Opaque.next();
                    int tailValue = Opaque.next();
                    Bytes gpo_value = (Bytes) Bytes.invoke(valueOperands, -62334434, leadValue,
                            Opaque.next(), 62334434, Opaque.next(), tailValue);
                }
            }

        }
        gpo.toHexString();
        byte[] gpo_DO;
        // With an empty 0xDF8111 value, invoke gets the 0xDF8107 value followed by gpo. Otherwise
        // the 0xDF8111 and 0xDF8107 values are first passed together, and that result goes ahead
        // of gpo. Either way, the bytes of the last result are returned.
        if (gpo_idb.isEmpty()) {
            Object[] operands = {gpo_capase, gpo};
            int lead = Opaque.next();
            int tail = Opaque.next();
            gpo_DO = ((Bytes) Bytes.invoke(operands, -62334434, lead, Opaque.next(), 62334434,
                    Opaque.next(), tail)).getBytes();
        } else {
            Object[] operands = new Object[2];
            Object[] joinOperands = {gpo_idb, gpo_capase};
            int joinLead = Opaque.next();
            int joinTail = Opaque.next();
            operands[0] = (Bytes) Bytes.invoke(joinOperands, -62334434, joinLead, Opaque.next(), 62334434,
                    Opaque.next(), joinTail);
            operands[1] = gpo;
            int lead = Opaque.next();
            int tail = Opaque.next();
            gpo_DO = ((Bytes) Bytes.invoke(operands, -62334434, lead, Opaque.next(), 62334434,
                    Opaque.next(), tail)).getBytes();
        }
        Bytes.wrap(gpo_DO).toHexString();
        return gpo_DO;
    }


    public final void storeDynamicData(DynamicSignature pse) {

        // Adds or replaces the card's 0x9F26 and 0x9F4C entries with the signature's application
        // cryptogram and ICC dynamic number; each entry is built by ProfileFactory.create with a
        // null third argument.
        recordExponent.put(ProfileFactory.create(0x9F26, pse.getIccDynamicData().getApplicationCryptogram(), null));
        recordExponent.put(ProfileFactory.create(0x9F4C, pse.getIccDynamicData().getIccDynamicNumber(), null));
    }
}
