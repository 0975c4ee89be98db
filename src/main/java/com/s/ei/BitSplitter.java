package com.s.ei;

public class BitSplitter {
	/* Moves up to four chars whose bit in l equals n to the front, the rest after them. */
	public static char[] splitByBit(long l, char[] c, int n) {
		char[] ca = new char[c.length];
		int i = 0;
		int j = 4;
		int k = 0;
		while (k < c.length) {
			if (((l >>> k) & 0x01) == n && i < 4) {
				ca[i] = c[k];
				i++;
			} else if (j < ca.length) {
				ca[j] = c[k];
				j++;
			} else {
				ca[i] = c[k];
				i++;
			}
			k++;
		}
		return ca;
	}
	public int partA;
	public int partB;
}
