/*
 * Tests the entry handlers. MagstripeHandler accepts data by a four-byte prefix. Applied with a
 * client for a test SDK, it submits one message whose success flag and entries depend on the
 * reader support byte: an error entry under DF8115 for 80, or the 82 and DF811B entries for 20. A
 * last test shows the contactless handler, once applied with kernel configuration 40, does not
 * match the same prefix.
 */
package com.s.gn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvevo.core.AppContext;
import com.elvevo.data.ReaderSupport;
import com.elvevo.data.RecordData;
import com.elvevo.device.ClientContext;
import com.elvevo.store.StoreSet;
import com.gardatia.kernel.CardSession;
import com.reader.kernel.KernelState;
import com.s.fy.SdkHandler;
import com.s.gj.ContactlessHandler;
import com.s.ids.Identifier;
import com.s.ids.IdentifierSpace;
import com.s.state.State;
import com.sdk.bytes.ByteArray;
import com.support.util.HexUtils;
import com.zaldanix.message.Message;
import com.zaldanix.model.MessageType;
import com.zaldanix.registry.BuilderRegistry;
import com.zaldanix.tags.KernelConfiguration;
import org.junit.Test;

/** The entry handlers: which card data they take, and the message they send the SDK. */
public class MagstripeHandlerTest {
    /**
     * Serves as the client's sdkId and parameters and as the builder's registry key.
     */
    private static final Identifier SDK = new Identifier(IdentifierSpace.defaultSpace(), "magstripe-sdk");
    private final StoreSet stores = new StoreSet();
    private final AppContext context = new AppContext(stores, new KernelState());
    private final ClientContext client = new ClientContext() {
        public Identifier sdkId() {
            return SDK;
        }

        public Identifier kernelId() {
            return new Identifier(IdentifierSpace.defaultSpace(), "kernel-2");
        }

        public Identifier parameters() {
            return SDK;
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

    /**
     * Registers the builder, stores record data 0080 and the given support byte, applies the
     * handler with no message and no completion, and returns the first submitted message.
     */
    private Message handle(String kernelConfiguration) {
        BuilderRegistry.BUILDERS.put(new MessageType(SDK), new SdkHandler());
        stores.terminalStore().put(new RecordData(HexUtils.hexToBytes("0080")));
        stores.readerStore().put(new ReaderSupport(HexUtils.hexToBytes(kernelConfiguration)));
        new MagstripeHandler(context).apply(null, new MagstripeTerminal(client, null, null, null), null);
        return context.submitted.get(0);
    }

    @Test
    public void onlyDataStartingWith08010100IsTaken() {
        MagstripeHandler handler = new MagstripeHandler(context);
        // Data must begin 08 01 01 00 and may go on; three bytes are too short, and 02 as the
        // third byte is refused.
        assertTrue(handler.accepts(ByteArray.wrap(HexUtils.hexToBytes("0801010099"))));
        assertFalse(handler.accepts(ByteArray.wrap(HexUtils.hexToBytes("080101"))));
        assertFalse(handler.accepts(ByteArray.wrap(HexUtils.hexToBytes("08010200"))));
    }

    @Test
    public void aKernelWithoutMagstripeSendsTheMagstripeNotSupportedError() {
        // Support byte 80: the message fails, and DF8115 holds 00 07 followed by four zero bytes.
        Message message = handle("80");

        assertFalse(message.success);
        assertArrayEquals(HexUtils.hexToBytes("000700000000"),
                message.session.entries.get(0xDF8115).getValue().toByteArray());
    }

    @Test
    public void aKernelWithMagstripeSendsTheCardProfileAndConfiguration() {
        // Support byte 20: a successful message with exactly two entries, 82 and DF811B.
        Message message = handle("20");

        CardSession session = message.session;
        assertTrue(message.success);
        assertEquals(2, session.entries.size());
        assertTrue(session.entries.containsKey(0x82));
        assertTrue(session.entries.containsKey(0xDF811B));
    }

    @Test
    public void theContactlessHandlerTakesThePrefixOnlyInEmvMode() {
        // Fully qualified names because StoreSet, AppContext and ClientContext's package types are
        // imported from another package under the same simple names.
        com.zaldanix.store.StoreSet kernelStores = new com.zaldanix.store.StoreSet();
        kernelStores.terminalStore().put(new KernelConfiguration(HexUtils.hexToBytes("40")));
        ContactlessHandler handler = new ContactlessHandler(new com.zaldanix.context.AppContext(kernelStores, new KernelState()));
        handler.apply(null, new com.zaldanix.connection.ContactlessState(client, null), new com.zaldanix.completion.Completion());

        // After apply with configuration 40, the prefix MagstripeHandler takes is not matched.
        assertFalse(handler.matches(ByteArray.wrap(HexUtils.hexToBytes("08010100"))));
    }
}
