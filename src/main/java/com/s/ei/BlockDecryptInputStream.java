/*
 * Decrypts a stream that arrives in fixed-size blocks and serves plain bytes through read, skip
 * and available, which all go through fillBuffer. fillBuffer loads one block at a time and keeps
 * one byte of lookahead, so it knows when the block just loaded is the last one and can trim its
 * padding. Each decrypted block is XORed with a 64-bit word from primaryKeys, which
 * KeySchedule.mixKeys advances before every block together with secondaryKeys. switchRound and
 * maxRound decide which blocks in each cycle are decrypted and which pass through unchanged.
 */
package com.s.ei;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockDecryptInputStream extends FilterInputStream {

	private short keyIndex;
	private int round = 1;
	
	private long[] primaryKeys;
	private long[] secondaryKeys;
	
	private final int switchRound;
	private final int maxRound;
	private final int blockSize;
	
	private byte[] buffer;
	private int bufferPos;
	private int bufferLimit;
	
	/**
	 * Integer.MAX_VALUE marks that no lookahead byte has been read yet; in.read() only returns -1
	 * to 255, so the two cannot collide.
	 */
	private int nextByte = Integer.MAX_VALUE;
	
	public BlockDecryptInputStream(final InputStream input, final int key1, final int key2, final short key3,
			final int key4, final int key5) throws IOException {
		this(input, key1, key2, key3, key4, key5, 100, 100);
	}
	
	public BlockDecryptInputStream(final InputStream input, final int key1, final int key2, final short blockSize, 
			final int key4, final int key5, final int switchRound, final int maxRound) throws IOException {
		super(new BufferedInputStream(input, 4096));
		// Clamped to 4..8 so each byte index maps into one 64-bit key word; 2 becomes 4 and 12
		// becomes 8.
		this.blockSize = Math.min(Math.max(blockSize, 4), 8);
		this.buffer = new byte[this.blockSize];

		this.primaryKeys = new long[4];
		this.secondaryKeys = new long[4];
		
		this.bufferPos = this.blockSize;
		this.bufferLimit = this.blockSize;

		this.primaryKeys = KeySchedule.expandKeys(key1 ^ key5, this.blockSize ^ key5);
		this.secondaryKeys = KeySchedule.expandKeys(key2 ^ key5, key4 ^ key5);
		this.switchRound = switchRound;
		this.maxRound = maxRound;
	}

	@Override
	public int read() throws IOException {
		this.fillBuffer();
		if (this.bufferPos >= this.bufferLimit) {
			return -1;
		}
		return (this.buffer[this.bufferPos++]) & 0xFF;
	}
	
	@Override
	public int read(final byte[] b, final int off, final int len) throws IOException {
		final int stopPos = off + len;
		for (int i = off; i < stopPos; i++) {
			this.fillBuffer();
			if (this.bufferPos >= this.bufferLimit) {
				// Returns the count already copied: with off 0, len 10 and the end hit at i 3, len
				// - (stopPos - i) is 3.
				return i == off ? - 1 : len - (stopPos - i);
			}
			b[i] = this.buffer[this.bufferPos++];
		}
		return len;
	}
	
	@Override
	public long skip(final long n) throws IOException {
		long count = 0;
		while (count < n) {
			if (this.read() == -1) {
				break;
			}
			count++;
		}
		return count;
	}
	
	@Override
	public int available() throws IOException {
		this.fillBuffer();
		return this.bufferLimit - this.bufferPos;
	}
	
	@Override
	public boolean markSupported() {
		return false;
	}

	private void decryptBlock() {
		KeySchedule.mixKeys(this.primaryKeys, this.secondaryKeys, this.keyIndex);
		for (int i = 0; i < this.blockSize; i++) {
			this.buffer[i] ^= (this.primaryKeys[this.keyIndex] >> (i * 8) & 0xFF);
		}
		this.keyIndex = (short) ((this.keyIndex + 1) % 4); 
	}

	private int fillBuffer() throws IOException {
		if (this.nextByte == Integer.MAX_VALUE) {
			this.nextByte = this.in.read();
		}
		
		if (this.bufferPos == this.blockSize) {
			this.buffer[0] = (byte) this.nextByte;
			if (this.nextByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			
			/* Read bytes into buffer generally until we hit the desired block size. */
			int currentCount = 1;
			while (true) {
				int readCount = this.in.read(this.buffer, currentCount, this.blockSize - currentCount);
				if (readCount <= 0) {
					break;
				}
				currentCount += readCount;
				if (currentCount >= this.blockSize) {
					break;
				}
			}
			if (currentCount < this.blockSize) {
				/* There is not enough data to satisfy the block size. */
				throw new IllegalStateException("unexpected block size");			
			}
			
			// Example with switchRound 2 and maxRound 5: blocks in rounds 1 and 2 are decrypted,
			// rounds 3 to 5 pass through, then the round wraps to 1.
			if (this.switchRound == this.maxRound) {
				/* Decrypt all blocks. */
				this.decryptBlock();
			} else {
				/* Decrypt rounds up until the switch round. */
				if (this.round <= this.switchRound) {
					this.decryptBlock();
				}
				this.advanceRound();
			}
			
			this.nextByte = this.in.read();
			this.bufferPos = 0;
			// On the final block the last decrypted byte is the padding length: blockSize 8 with a
			// last byte of 3 leaves 5 readable bytes.
			this.bufferLimit = this.nextByte < 0 ? this.blockSize - (this.buffer[this.blockSize - 1] & 0xFF) : this.blockSize;			
		}
		return this.bufferLimit;
	}

	private void advanceRound() {
		if (this.round < this.maxRound) {
			this.round++;
		} else {
			this.round = 1;
		}
	}
}
