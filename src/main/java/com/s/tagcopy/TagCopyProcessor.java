/*
 * Copies values from the session's TLV data into the handler state, one tag mapping at a time in
 * list order, then passes control on. A mapping is copied only when the state already holds the
 * tag, the mapping accepts that entry's spec length, and the session has content for the tag. The
 * first mapping that fails any of these terminates the session and ends the loop, so proceed runs
 * only when every mapping was copied. A static helper returns a CPU-time figure cached in shared
 * counters.
 */
package com.s.tagcopy;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.tagmap.TagMapping;
import com.s.tagmap.TagMappings;
import com.s.tagmap.TagState;
import com.s.tlv.TagSpec;
import com.s.eb.TaggedValue;
import com.sdk.chain.Chain;

import java.util.List;

public final class TagCopyProcessor implements Processor {
    public static int saved;
    public static int nth;
    private final List<TagMapping> mappings;


    @Override
    public final void process(Chain chain, Object t) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) t);
    }

    /**
     * Copies each mapped tag's value from the session into the handler state; aborts on the first tag that cannot be copied.
     */
    @Override
    public final void execute(final SdkSession session) {
        // The session state must be a TagState; anything else throws ClassCastException.
        TagState handlerState = (TagState) session.getState();

        for (TagMapping mappedData : this.mappings) {
            TaggedValue tlv = handlerState.values.find(mappedData.tag);
            Tlv sessionTlv = session.getData().findTlv(mappedData.tag);
            byte[] sessionTlvValue = sessionTlv != null ? sessionTlv.getContent() : null;

            if (tlv != null && mappedData.acceptsLength(tlv.spec.length) && sessionTlvValue != null) {
                Object[] copied = {mappedData.name, mappedData.tag};
                tlv.value = sessionTlvValue;
            }
            else {
                // With no state entry or no spec, length stays 0, so the logged result is
                // acceptsLength(0).
                int length = 0;
                Boolean present = tlv != null;
                if (tlv != null) {
                    TagSpec spec = tlv.spec;
                    if (spec != null) {
                        length = spec.length;
                    }
                }
                Object[] rejected = {mappedData.name, mappedData.tag, present, mappedData.acceptsLength(length)};
                // Values copied by earlier mappings stay in place, and proceed is not reached.
                session.terminate();
                return;
            }
        }

        // Reached only when every mapping was copied, which includes an empty mapping list.
        session.proceed();

    }

    // Refreshes the cached CPU time value only once every 8694203 calls.
    public static int getCurrentProcessPriority() {
        // nth starts at 0, so the first call reads the CPU time; the int cast keeps the low 32
        // bits of the millisecond count.
        int k = nth % 8694203;
        nth += 1;
        switch (k) {
            case 0:
                saved = (int) android.os.Process.getElapsedCpuTime();
        }
        return saved;
    }



    private TagCopyProcessor(List<TagMapping> data) {
        this.mappings = data;
    }


    public TagCopyProcessor() {
        // The no-argument form uses TagMappings.DEFAULT; the list is kept by reference, not
        // copied.
        this(TagMappings.DEFAULT);
    }
}
