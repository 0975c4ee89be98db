/*
 * Describes a clearable TLV data element that reports its length and Tlv, binds to a TlvBuilder or
 * BindTarget, and reports readiness alone or against a TlvContext.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.binding.BindTarget;
import com.sdk.serialization.Clearable;

public interface TlvDatum extends Clearable {
    int getLength();

    Tlv getTlv();

    void bind(TlvBuilder builder);

    void bind(BindTarget target);

    BindTarget getTarget();

    boolean isReady();

    boolean isReady(TlvContext context);
}
