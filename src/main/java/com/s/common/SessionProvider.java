/*
 * Builds a Session whose name is recovered from the static cipherChars table, and returns it from
 * getSession. The constructor runs decodeString twice with the same descriptor. It keeps the first
 * result as sessionName and hands the second, with SessionContext.get(), to the Session
 * constructor. decodeString holds the ShiftDecodeState lock for its whole transform because it
 * uses that class's static index as its loop counter, which other users of the lock would
 * otherwise overwrite mid-loop.
 */
package com.s.common;

import com.s.decode.ShiftDecodeState;
import com.s.session.Session;
import com.s.session.SessionContext;

public final class SessionProvider {
	private static int secord1 = 0;
	private static int step = 1;
	private static char[] cipherChars = new char[] { 95, 87, 92, 88 };
	private final String sessionName;
	private Session session;
	public SessionProvider() {
		// decodeString reads these as offset, length, delta and rotation, so this selects all four
		// chars of cipherChars.
		int[] n = new int[] { 0, 4, 19, 3 };
		Object[] result = new Object[1];
		decodeString(true, null, n, result);
		sessionName = ((String) result[0]).intern();
		int[] n5 = new int[] { 0, 4, 19, 3 };
		Object[] result2 = new Object[1];
		decodeString(true, null, n5, result2);
		String string = ((String) result2[0]).intern();
		session = new Session(SessionContext.get(), string);
	}
	public final Session getSession() {
		int i3 = step + 53;
		secord1 = i3 % 128;
		// step never changes, so this branch is unreachable
		if (i3 % 2 != 0) {
			((SessionProvider) null).superHashCode();
			throw null;
		}
		return session;
	}
	/* Decodes a slice of cipherChars described by ja into goa[0]. */
	private static void decodeString(boolean b, String s1, int[] ja, Object[] goa) {
		// The steps run in a fixed order: copy the slice, optionally rebuild it from the bits of
		// s1, rotate, reverse when b is true, then subtract delta from each char. Any exception,
		// such as an offset plus length past the end of cipherChars, is rethrown unchanged.
		try {
			byte[] value;
			if (s1 != null) {
				value = s1.getBytes("ISO-8859-1");
			} else {
				value = null;
			}
			String decoded;
			synchronized (ShiftDecodeState.lock) {
				int offset =         ja[0];
				int length =         ja[1];
				int delta =          ja[2];
				int rotation =       ja[3];
				char[] begin =        cipherChars;
				char[] end =          new char[length];
				System.arraycopy(begin, offset, end, 0, length);
				if (value != null) {
					char[] b4 = new char[length];
					ShiftDecodeState.index = 0;
					char last = 0;
					while (ShiftDecodeState.index < length) {
						if (value[ShiftDecodeState.index] == 1) {
							b4[ShiftDecodeState.index] = (char) ((end[ShiftDecodeState.index] << 1) + 1 - last);
						} else {
							b4[ShiftDecodeState.index] = (char) ((end[ShiftDecodeState.index] << 1) - last);
						}
						last = b4[ShiftDecodeState.index];
						ShiftDecodeState.index++;
					}
					end = b4;
				}
				if (rotation > 0) {
					char[] current = end;
					char[] c1 = new char[length];
					System.arraycopy(current, 0, c1, 0, length);
					// Example with length 4 and rotation 3: t is 1, so the chars a,b,c,d become
					// d,a,b,c.
					int t = length - rotation;
					System.arraycopy(c1, 0, end, t, rotation);
					System.arraycopy(c1, rotation, end, 0, t);
				}
				if (b) {
					char[] current = end;
					char[] c2 = new char[length];
					ShiftDecodeState.index = 0;
					while (ShiftDecodeState.index < length) {
						c2[ShiftDecodeState.index] = current[length - ShiftDecodeState.index - 1];
						ShiftDecodeState.index++;
					}
					end = c2;
				}
				if (delta > 0) {
					ShiftDecodeState.index = 0;
					while (ShiftDecodeState.index < length) {
						char ch = end[ShiftDecodeState.index];
						end[ShiftDecodeState.index] = (char) (ch - ja[2]);
						ShiftDecodeState.index++;
					}
				}
				decoded = new String(end);
			}
			goa[0] = decoded;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/* Rethrows a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
