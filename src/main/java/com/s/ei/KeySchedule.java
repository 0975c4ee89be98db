/*
 * Derives and advances the key words used by BlockDecryptInputStream. expandKeys packs i into the
 * high half and j into the low half of slot 0, then derives slots 1 to 3 from it. mixKeys rewrites
 * slot (n + 3) % 4 of both arrays.
 */
package com.s.ei;

public class KeySchedule {
	static long[] expandKeys(final int i, final int j) {
		final long[] eg = new long[4];
		eg[0] = j & 0xFFFFFFFFL | (i & 0xFFFFFFFFL) << 32;
		for (int k = 1; k < 4; k++) {
			eg[k] = nextSeed(eg[(k - 1)], k);
		}
		return eg;
	}
	private static long nextSeed(final long l, final int j) {
		return lcgStep(l, 1812433253L, 30, j);
	}
	private static long lcgStep(final long l, final long n, final int r, final int d) {
		return n * (l ^ l >> r) + d;
	}
	static void mixKeys(final long[] egKey, final long[] egSeed, final int n) {
		final long l = egKey[(n % 4)] * 2147483085L + egSeed[((n + 2) % 4)];
		final long l2 = egKey[((n + 3) % 4)] * 2147483085L + egSeed[((n + 2) % 4)];
		egSeed[((n + 3) % 4)] = l2 / 2147483647L;
		egKey[((n + 3) % 4)] = l % 2147483647L;
	}
}
