/*
 * Decrypts a stream read in fixed-size blocks. fillBlock reads a full block from a buffered source
 * and XORs it with bytes of key words from KeyStream. It keeps one byte of lookahead to spot the
 * last block, which loses its padding. read, skip and available all go through fillBlock. readPos
 * and readLimit mark the unread part of the current block.
 */
package com.data.cipher;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
  private final int blockSize;
  /**
   * One byte of lookahead from the source. Integer.MAX_VALUE means it has not been read yet, and a
   * negative value means the source has ended.
   */
  private int nextByte;
  private int readPos;
  private int readLimit;
  private byte[] block;
  private short keyIndex;
  private long[] keyWordsA;
  private long[] keyWordsB;
  private final int periodA;
  private final int periodB;
  /**
   * Runs 1..periodB and decides whether the current block is decrypted.
   */
  private int blockCounter;

  public DecryptingInputStream(InputStream in, int a1, int a2, short blockSize, int b, int seed,
                         int periodA, int periodB)
      throws IOException {
    super(new BufferedInputStream(in, 4096));
    blockCounter = 1;
    nextByte = Integer.MAX_VALUE;
    // Clamped to 4..8, so 2 becomes 4 and 16 becomes 8. A block never outgrows the 8 bytes of one
    // long key word.
    this.blockSize = Math.min(Math.max(blockSize, 4), 8);
    block = new byte[this.blockSize];
    keyWordsA = new long[4];
    keyWordsB = new long[4];
    // Marking the block as used up makes the first read load a block.
    readPos = this.blockSize;
    readLimit = this.blockSize;
    // This uses the clamped block size, not the value passed in.
    this.keyWordsA = KeyStream.deriveKeys(a1 ^ seed, this.blockSize ^ seed);
    this.keyWordsB = KeyStream.deriveKeys(a2 ^ seed, b ^ seed);
    this.periodA = periodA;
    this.periodB = periodB;
  }

  public DecryptingInputStream(InputStream in, int a1, int a2, short blockSize, int b, int seed)
      throws IOException {
    // Equal periods mean every block is decrypted.
    this(in, a1, a2, blockSize, b, seed, 100, 100);
  }

  @Override
  public int read() throws IOException {
    this.fillBlock();
    // Returns 0..255 for data, or -1 once the last block's unpadded bytes are used up.
    return this.readPos >= this.readLimit ? -1 : this.block[this.readPos++] & 255;
  }

  @Override
  public int read(byte[] buffer, int position, int length) throws IOException {
    int end = position + length;

    for (int i = position; i < end; ++i) {
      this.fillBlock();
      if (this.readPos >= this.readLimit) {
        // Returns the count copied so far (i - position), or -1 only if nothing was copied.
        return i == position ? -1 : length - (end - i);
      }

      buffer[i] = this.block[this.readPos++];
    }

    return length;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long i = 0L;

    // Skipping still reads and decrypts each byte, one at a time.
    while (i < byteCount && this.read() != -1) {
      ++i;
    }

    return i;
  }

  @Override
  public int available() throws IOException {
    this.fillBlock();
    // Counts only what is left in the current decrypted block, not the buffered source.
    return this.readLimit - this.readPos;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  // XORs the block with the bytes of the current key word, then moves to the next key word
  private void mixBlock() {
    KeyStream.nextKeys(this.keyWordsA, this.keyWordsB, this.keyIndex);

    for (int i = 0; i < this.blockSize; ++i) {
      // Byte i is XORed with bits 8i to 8i+7 of the key word, low byte first.
      this.block[i] = (byte) (this.block[i] ^ this.keyWordsA[this.keyIndex] >> (i << 3) & 255L);
    }

    // The key word index cycles 0,1,2,3.
    this.keyIndex = (short) ((this.keyIndex + 1) % 4);
  }

  private int fillBlock() throws IOException {
    if (this.nextByte == Integer.MAX_VALUE) {
      this.nextByte = this.in.read();
    }

    // A new block is read only once the current one is fully used up.
    if (this.readPos == this.blockSize) {
      int filled = 1;
      this.block[0] = (byte) this.nextByte;
      // Throws if a new block is needed but the source has no byte left.
      if (this.nextByte < 0) {
        throw new IllegalStateException("unexpected block size");
      }

      // A single read may return less than asked, so it loops until the block is full or the
      // source ends.
      while (filled < this.blockSize) {
        int read = this.in.read(this.block, filled, this.blockSize - filled);
        if (read <= 0) {
          break;
        }

        filled += read;
      }

      if (filled < this.blockSize) {
        throw new IllegalStateException("unexpected block size");
      }

      // Otherwise only the first periodA blocks of each periodB-long cycle are decrypted. With
      // periodA 2 and periodB 5, blocks 1 and 2 are XORed, blocks 3 to 5 pass through, and then it
      // repeats.
      if (this.periodA == this.periodB) {
        this.mixBlock();
      } else {
        if (this.blockCounter <= this.periodA) {
          this.mixBlock();
        }

        if (this.blockCounter < this.periodB) {
          ++this.blockCounter;
        } else {
          this.blockCounter = 1;
        }
      }

      // A negative lookahead marks this block as the last one. With blockSize 8 and a final byte
      // of 3, readLimit becomes 5.
      this.nextByte = this.in.read();
      this.readPos = 0;
      // the last block of the stream carries its padding length in its final byte
      this.readLimit = this.nextByte < 0 ? this.blockSize - (this.block[this.blockSize - 1] & 255) : this.blockSize;
    }

    return this.readLimit;
  }
}
