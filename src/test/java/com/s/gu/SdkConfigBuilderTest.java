/*
 * Builds the SDK through SdkConfigBuilder with a terminal context, SDK context, UI, reader and
 * card profiles, then inspects the engine it created. A second test shows that build throws
 * IllegalArgumentException when the reader is unset or the profile list is empty.
 */
package com.s.gu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gardatia.kernel.CardSession;
import com.sdk.api.CardProfile;
import com.sdk.api.TerminalContext;
import com.sdk.core.DefaultEngine;
import java.util.List;
import org.junit.Test;

/** Build needs every part; the engine starts with the terminal and its card profiles. */
public class SdkConfigBuilderTest {
    /**
     * Each class is both a CardSession and the API interface, so one object serves as session and
     * context.
     */
    static final class Terminal extends CardSession implements TerminalContext { }

    static final class Profile extends CardSession implements CardProfile { }

    @Test
    public void buildStartsTheEngineWithTheProfiles() throws Exception {
        Terminal terminal = new Terminal();
        Profile profile = new Profile();
        // The casts expect build to return a DefaultReaderSdk whose engine is a DefaultEngine.
        DefaultReaderSdk sdk = (DefaultReaderSdk) new SdkConfigBuilder().setTerminalContext(terminal)
                .setSdkContext(new com.sdk.api.SdkContext() { }).setUi(new com.sdk.api.ReaderUi() { })
                .setReader(new com.sdk.api.CardReader() { }).setProfiles(List.of(profile)).build();
        DefaultEngine engine = (DefaultEngine) sdk.engine;
        // The engine is started with the same terminal object and an equal profile list, and the
        // terminal also becomes the session in SessionHolder's static instance.
        assertTrue(engine.state.started);
        assertSame(terminal, engine.state.terminal);
        assertEquals(List.of(profile), engine.state.profiles);
        assertSame(terminal, SessionHolder.INSTANCE.session);
    }

    @Test
    public void missingReaderOrProfilesIsRefused() {
        SdkConfigBuilder builder = new SdkConfigBuilder();
        builder.setTerminalContext(new Terminal()).setSdkContext(new com.sdk.api.SdkContext() { })
                .setUi(new com.sdk.api.ReaderUi() { }).setProfiles(List.of(new Profile()));
        // The reader was never set, so build refuses.
        assertThrows(IllegalArgumentException.class, builder::build);
        // The same builder now has a reader but an empty profile list, and build still refuses.
        builder.setReader(new com.sdk.api.CardReader() { }).setProfiles(List.of());
        assertThrows(IllegalArgumentException.class, builder::build);
    }
}
