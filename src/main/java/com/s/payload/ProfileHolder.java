/*
 * Wraps one terminal profile so it can travel as a logged TLV; logging renders only the profile's
 * tag as an integer.
 */
package com.s.payload;

import com.gardatia.kernel.TerminalProfile2;
import com.s.tlv.LoggedTlv;
import com.s.util.LogValue;

/** Carries a data object a handler made. */
public final class ProfileHolder extends LoggedTlv {
    public final TerminalProfile2 profile;

    public ProfileHolder(TerminalProfile2 profile) {
        this.profile = profile;
    }

    @Override
    public void log() {
        // A null profile logs nothing, so logging does not fail on it.
        if (profile != null)
            LogValue.ofInt(profile.tag()).render();
    }
}
