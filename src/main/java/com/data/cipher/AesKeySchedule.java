/*
 * Builds the AES tables once, at class load: S-box, inverse S-box, four byte-rotated InvMixColumn
 * tables and the round constants. expandKey turns a 16-byte key into 4*(nRounds+1) round-key
 * words. buildDecKeySchedule takes that expansion and reverses the round order, running the inner
 * rounds through InvMixColumn. splitIntoPairs is a separate helper that does not touch the tables.
 */
package com.data.cipher;

public class AesKeySchedule {
  static final byte[] sBox = new byte[256];
  static final byte[] invSBox = new byte[256];
  static final int[] invMixTable0 = new int[256];
  static final int[] invMixTable1 = new int[256];
  static final int[] invMixTable2 = new int[256];
  static final int[] invMixTable3 = new int[256];
  private static int[] rcon = new int[10];

  static {
    // 3 generates every nonzero element of GF(2^8), so the loop visits all 255 of them and stops
    // when xt comes back to 1.
    byte xt = 1;
    byte sx = 1;

    byte i2;
    do {
      // xt walks the powers of 3 in GF(2^8), sx the matching inverses
      xt = (byte) (xt ^ (xt << 1) ^ (((xt & 128) != 0) ? 27 : 0));
      sx = (byte) (sx ^ (sx << 1));
      sx = (byte) (sx ^ (sx << 2));
      sx = (byte) (sx ^ (sx << 4));
      sx = (byte) (sx ^ (((sx & 128) != 0) ? 9 : 0));
      // Affine step: the inverse is XORed with its rotations by 1 to 4 bits, then with 0x63 (99).
      i2 = sx;
      int k1 = sx & 255;
      i2 = (byte) (i2 ^ ((k1 << 1) | (k1 >> 7)));
      i2 = (byte) (i2 ^ ((k1 << 2) | (k1 >> 6)));
      i2 = (byte) (i2 ^ ((k1 << 3) | (k1 >> 5)));
      i2 = (byte) (i2 ^ ((k1 >> 4) | (k1 << 4)));
      sBox[xt & 255] = (byte) (i2 ^ (99));
    } while ((xt & 255) != 1);

    // Zero has no inverse, so it maps straight to the affine constant.
    sBox[0] = (byte) 99;

    for (int i = 0; i < 256; i++) {
      int k = sBox[i] & 255;
      invSBox[k] = (byte) i;
      // Multiply by 2 in GF(2^8). An overflow is reduced by 283 (0x11B), the AES polynomial.
      int times2 = i << 1;
      if (times2 >= 256) {
        times2 ^= 283;
      }

      int times4 = times2 << 1;
      if (times4 >= 256) {
        times4 ^= 283;
      }

      int times8 = times4 << 1;
      if (times8 >= 256) {
        times8 ^= 283;
      }

      // InvMixColumn coefficients 0E, 09, 0D, 0B applied to i
      int times9 = times8 ^ i;
      int col = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
      // The table is indexed by sBox[i] but holds InvMixColumn of i. So invMixTable0[sBox[b]]
      // gives the column for byte b.
      invMixTable0[k] = col;
      // Each table is the same column rotated one more byte, one per byte position in the word.
      invMixTable1[k] = col >>> 8 | col << 24;
      invMixTable2[k] = col >>> 16 | col << 16;
      invMixTable3[k] = col << 8 | col >>> 24;

      rcon[0] = 1 << 24;
    }

    // rcon[i] is 2^i in GF(2^8) in the top byte. After 1, 2 … 128, the next doubling gives 256 ^
    // 283 = 27 (0x1B).
    int k5 = 1;
    int i1 = 1;

    while (i1 < 10) {
      k5 <<= 1;
      if (k5 >= 256) {
        k5 ^= 283;
      }

      rcon[i1] = k5 << 24;
      ++i1;
    }
  }

  /**
   * Throws unless the key is exactly 16 bytes. With nRounds 10 it returns 44 words, four per round
   * key.
   */
  static int[] expandKey(byte[] key, int nRounds) throws IllegalArgumentException {
    if (key.length != 16) {
      throw new IllegalArgumentException();
    } else {
      int[] W = new int[4 * (nRounds + 1)];
      int idx = 0;
      int i = 0;

      while (i < 4) {
        // Big-endian: key[0] lands in the top byte. The sign bits of key[idx] are shifted out.
        W[i] = key[idx] << 24 | (key[idx + 1] & 255) << 16 | (key[idx + 2] & 255) << 8 | key[idx + 3] & 255;
        ++i;
        idx += 4;
      }

      i = 4;
      int p = 0;
      int rconIndex = 0;

      int t;
      for (int W_length = W.length; i < W_length; ++i) {
        t = W[i - 1];
        // p counts down from 4, so the rotate-substitute-rcon step runs at words 4, 8, 12 and so
        // on.
        if (p == 0) {
          // Takes bytes 2,1,0,3 of the previous word: a one-byte left rotation, with each byte run
          // through the S-box.
          t = sBox[t >>> 16 & 255] << 24 | (sBox[t >>> 8 & 255] & 255) << 16 | (sBox[t & 255] & 255) << 8 | sBox[t >>> 24] & 255;
          t ^= rcon[rconIndex++];
          p = 4;
        }

        W[i] = W[i - 4] ^ t;
        --p;
      }

      return W;
    }
  }

  static int[] buildDecKeySchedule(byte[] key, int nRounds) throws IllegalArgumentException {
    int[] temp = expandKey(key, nRounds);
    if (key.length != 16) {
      throw new IllegalArgumentException();
    } else {
      int[] W = new int[4 * (nRounds + 1)];
      int idx = 4;
      // The last round key goes first. After reading it, bidx is 4*nRounds+3, and minus 7 gives
      // the start of round nRounds-1. With nRounds 10 that is 40, then 36.
      int bidx = 4 * nRounds;
      W[0] = temp[bidx++];
      W[1] = temp[bidx++];
      W[2] = temp[bidx++];
      W[3] = temp[bidx];
      bidx -= 7;

      for (int round = 1; round < nRounds; ++round) {
        // InvMixColumn
        int temp1 = temp[bidx++];
        // Running each byte through the S-box first gives InvMixColumn of the original word,
        // because of how the tables are indexed.
        W[idx++] = (invMixTable0[sBox[temp1 >>> 24] & 255] ^ invMixTable1[sBox[temp1 >>> 16 & 255] & 255] ^ invMixTable2[sBox[temp1 >>> 8 & 255] & 255] ^ invMixTable3[sBox[temp1 & 255] & 255]);
        int temp2 = temp[bidx++];
        W[idx++] = (invMixTable0[sBox[temp2 >>> 24] & 255] ^ invMixTable1[sBox[temp2 >>> 16 & 255] & 255] ^ invMixTable2[sBox[temp2 >>> 8 & 255] & 255] ^ invMixTable3[sBox[temp2 & 255] & 255]);
        int temp3 = temp[bidx++];
        W[idx++] = (invMixTable0[sBox[temp3 >>> 24] & 255] ^ invMixTable1[sBox[temp3 >>> 16 & 255] & 255] ^ invMixTable2[sBox[temp3 >>> 8 & 255] & 255] ^ invMixTable3[sBox[temp3 & 255] & 255]);
        int temp4 = temp[bidx++];
        W[idx++] = (invMixTable0[sBox[temp4 >>> 24] & 255] ^ invMixTable1[sBox[temp4 >>> 16 & 255] & 255] ^ invMixTable2[sBox[temp4 >>> 8 & 255] & 255] ^ invMixTable3[sBox[temp4 & 255] & 255]);
        // Reading 4 words moved bidx forward by 4, so going back 8 steps back one round key. It
        // ends at 0, which is the key words copied last.
        bidx -= 8;
      }

      W[idx++] = temp[bidx++];
      W[idx++] = temp[bidx++];
      W[idx++] = temp[bidx++];
      W[idx++] = temp[bidx];
      return W;
    }
  }

  /**
   * Splits each byte, lowest byte first, into four 2-bit fields, low bits first. 0xE4 in the low
   * byte gives listPairs[0] = {0,1,2,3}.
   */
  public static byte[][] splitIntoPairs(int value) {
    byte[][] listPairs = new byte[4][];

    for (int i = 0; i < 4; i++) {
      int shiftedValue = value >>> (i * 8);
      listPairs[i] = new byte[4];
      listPairs[i][0] = (byte) (shiftedValue & 0x03);      // Extract the first 2 bits (rightmost)
      listPairs[i][1] = (byte) ((shiftedValue >> 2) & 0x03); // Extract the next 2 bits
      listPairs[i][2] = (byte) ((shiftedValue >> 4) & 0x03); // Extract the next 2 bits
      listPairs[i][3] = (byte) ((shiftedValue >> 6) & 0x03);
    }

    return listPairs;
  }

}
