/*
 * Works out the kernel identifier for a selected application and passes it down the chain. It
 * reads the kernel identifier bytes from the card's directory entry and takes the result from one
 * of three sources: the configured hex kernel ID when the card has none, a value looked up from an
 * application identifier when the card bytes have a rejected length or first byte, or the card
 * bytes themselves. A non-empty result is stored as hex in selectedApplication.kernelId before the
 * chain proceeds, and an empty one stops the chain.
 */
package com.s.ar;

import com.s.selection.SelectedApplication;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainStep;
import com.s.dq.ByteArrayUtils;
import com.sdk.util.HexConverter;

import kotlin.collections.ArraysKt;

public final class ContentBytesStep implements ChainStep {
    /**
     * Mask 0x80, which is -128 as a byte. isHighBitSet casts the masked value back to byte before
     * comparing, so a negative first byte still matches.
     */
    private final byte highBit;
    private byte expectedFirstByte;
    /**
     * 0x7F: compares the first byte with expectedFirstByte while ignoring its top bit.
     */
    private final byte notHighBit;
    /**
     * Card identifiers longer than 8 bytes go to the application identifier lookup.
     */
    private final int maxShortLength;
    /**
     * A high-bit identifier shorter than 3 bytes yields an empty result, which stops the chain.
     */
    private final int minLength;
    /**
     * An identifier of exactly 2 bytes is also sent to the application identifier lookup.
     */
    private final int shortLength;

    @Override
    public final void process(Chain chain, Object item) {
        SelectedApplication selectedApplication = (SelectedApplication)item;
        byte[] content = selectedApplication.directoryEntry.kernelIdentifier.getContent();
        // A null card value becomes empty, so the length tests below work and b falls back to 0.
        content = content != null ? content : new byte[0];
        Byte firstByte = ArraysKt.firstOrNull(content);
        byte b = firstByte != null ? firstByte : 0;

        byte[] byteResult;
        Object[] args;
        // This tests the raw getContent() again, so a card value that is present but zero-length
        // never takes this branch, even when a kernel ID is configured.
        if (selectedApplication.directoryEntry.kernelIdentifier.getContent() == null && selectedApplication.configuration.getKernelId().length() > 0) {
            // No kernel identifier on the card: use the configured one
            String kernelId = selectedApplication.configuration.getKernelId();
            String applicationIdentifier = selectedApplication.configuration.getApplicationIdentifier();
            byteResult = HexConverter.toByteArray(kernelId);
            args = new Object[]{byteResult, applicationIdentifier};
        } else if (!(content.length != 0 && content.length != this.shortLength && content.length <= this.maxShortLength) || ArraysKt.first(content) == this.expectedFirstByte) {
            // Missing or malformed kernel identifier: derive it from the application identifier
            String applicationIdentifier = selectedApplication.configuration.getApplicationIdentifier();
            byteResult = KernelIdMapping.Companion.forAid(applicationIdentifier).kernelIdBytes;
            args = new Object[]{byteResult, applicationIdentifier, content};
        } else if (!this.isHighBitSet(b)) {
            String aid = selectedApplication.getAid();
            args = new Object[]{content};
            byteResult = content;
            if ((byte)(ArraysKt.first(content) & this.notHighBit) == this.expectedFirstByte) {
                byteResult = KernelIdMapping.Companion.forAid(aid).kernelIdBytes;
            }
        } else if (this.isHighBitSet(b)) {
            byte[] candidate = content;
            if ((byte)(ArraysKt.first(content) & this.notHighBit) == this.expectedFirstByte) {
                candidate = new byte[0];
            }
            args = new Object[]{candidate};
            if (content.length >= this.minLength) {
                byteResult = candidate;
            } else {
                args = new Object[]{content};
                byteResult = new byte[0];
            }
        } else {
            byteResult = new byte[0];
        }

        args = new Object[]{byteResult};
        // An empty result stops the chain, so later steps never run without a kernel ID.
        if (byteResult.length == 0) {
            chain.stop();
        } else {
            selectedApplication.kernelId = ByteArrayUtils.toHexString(byteResult);
            chain.proceed(selectedApplication);
        }
    }

    private final boolean isHighBitSet(byte b) {
        byte result = (byte)(b & this.highBit);
        return result == this.highBit;
    }

    public ContentBytesStep() {
        this.maxShortLength = 8;
        this.highBit = -128;
        this.notHighBit = (byte)(~highBit);
        this.minLength = 3;
        this.shortLength = 2;
    }
}
