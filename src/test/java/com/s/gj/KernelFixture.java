/*
 * Shared fixture for the step tests: each instance gets its own store set and kernel context,
 * whose submitted list the tests read back. Each instance also registers an SdkHandler under the
 * test SDK's message type in the static builder registry. The static helpers wrap hex as tagged
 * data objects and give a client whose sdkId and parameters return the two constants below.
 */
package com.s.gj;

import com.gardatia.kernel.TerminalProfile2;
import com.reader.kernel.KernelState;
import com.s.client.ClientContext;
import com.s.fy.SdkHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.state.State;
import com.sdk.bytes.ByteArray;
import com.support.util.HexUtils;
import com.zaldanix.context.AppContext;
import com.zaldanix.model.MessageType;
import com.zaldanix.registry.BuilderRegistry;
import com.zaldanix.store.StoreSet;

/** A kernel context over fresh stores, and the client of an SDK whose message builder is registered. */
final class KernelFixture {
    /**
     * The client returns this as its sdkId, and the constructor uses it as the registry key.
     */
    static final Identifier SDK = new Identifier(IdentifierSpace.defaultSpace(), "test-sdk");
    /**
     * Tests compare a submitted request's parameters with this constant by identity.
     */
    static final Identifier PARAMETERS = new Identifier(IdentifierSpace.defaultSpace(), "test-parameters");

    final StoreSet stores = new StoreSet();
    final AppContext context = new AppContext(stores, new KernelState());

    KernelFixture() {
        // BUILDERS is a static field, so this entry outlives the fixture that put it.
        BuilderRegistry.BUILDERS.put(new MessageType(SDK), new SdkHandler());
    }

    /**
     * Builds a data object under the given tag from hex; the third constructor argument is left
     * null.
     */
    static TerminalProfile2 object(int tag, String hex) {
        return new TerminalProfile2(tag, ByteArray.wrap(HexUtils.hexToBytes(hex)), null);
    }

    static byte[] hex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    static ClientContext client() {
        return new ClientContext() {
            public Identifier sdkId() {
                return SDK;
            }

            public Identifier kernelId() {
                return new Identifier(IdentifierSpace.defaultSpace(), "test-kernel");
            }

            public Identifier parameters() {
                return PARAMETERS;
            }

            public State startState() {
                return null;
            }

            public State processingState() {
                return null;
            }

            public State endState() {
                return null;
            }
        };
    }
}
