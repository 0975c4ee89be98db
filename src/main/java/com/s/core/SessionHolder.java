/*
 * Builds a Session whose name is decoded at construction time from fixed key, data and seed
 * strings, and returns it from getSession. The constructor makes two identical decodeString calls.
 * It keeps one result as sessionName and passes the other to the Session constructor with
 * SessionContext.get(). decodeString works under the DecodeState lock because it keeps its loop
 * index and running value in that class's static fields.
 */
package com.s.core;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.s.decode.DecodeState;
import com.s.session.Session;
import com.s.session.SessionContext;

public final class SessionHolder {
	private static int secord1 = 0;
	private static int step = 1;
	private static int xorInt = 0;
	private static char xorChar = '\ueea0';
	private static long xorLong = 0L;
	private final String sessionName;
	private Session session;
	public SessionHolder() {
		// Color.alpha(0) and Color.argb(0, 0, 0, 0) are both 0, so the mask is 40064 in both
		// calls. The shift is 0 whenever the fling velocity is below 65536.
		int i = ViewConfiguration.getMinimumFlingVelocity() >> 16;
		char c = (char) (Color.alpha(0) + 40064);
		Object[] result = new Object[1];
		decodeString(i, "\u3891\u5b96\u8011\u709c", "\u287f\u6c41\ue06a\u2974", c, "\0\0\0\0", result);
		sessionName = ((String) result[0]).intern();
		int i1 = MotionEvent.axisFromString("") + 1;
		char c1 = (char) (Color.argb(0, 0, 0, 0) + 40064);
		Object[] result2 = new Object[1];
		decodeString(i1, "\u3891\u5b96\u8011\u709c", "\u287f\u6c41\ue06a\u2974", c1, "\0\0\0\0", result2);
		String string = ((String) result2[0]).intern();
		session = new Session(SessionContext.get(), string);
	}
	public final Session getSession() {
		int i3 = secord1 + 93;
		step = i3 % 128;
		// the counters keep this branch unreachable
		if (i3 % 2 == 0) {
			((SessionHolder) null).superHashCode();
			throw null;
		}
		Session result = session;
		int i6 = step + 123;
		secord1 = i6 % 128;
		return result;
	}
	/* Decodes the constant string into result[0]. */
	private static void decodeString(int shift, String keyText, String encoded, char mask, String seedText, Object[] result) {
		char[] seed = seedText != null ? seedText.toCharArray() : null;
		char[] data = encoded != null ? encoded.toCharArray() : null;
		char[] key = keyText != null ? keyText.toCharArray() : null;
		String value;
		synchronized (DecodeState.lock) {
			char[] az = key.clone();
			char[] ak = seed.clone();
			az[0] = (char) (mask ^ az[0]);
			ak[2] += (char) shift;
			int length = data.length;
			char[] as = new char[length];
			DecodeState.index = 0;
			while (DecodeState.index < length) {
				int i1 = (DecodeState.index + 2) % 4;
				int i2 = (DecodeState.index + 3) % 4;
				DecodeState.value = (char) ((az[DecodeState.index % 4] * 32718 + ak[i1]) % 65535);
				// The carry for slot i2 is computed from the old az[i2] before the next line
				// overwrites it. keyText and seedText must have at least four chars, since slots
				// up to index 3 are read.
				ak[i2] = (char) ((az[i2] * 32718 + ak[i1]) / 65535);
				az[i2] = DecodeState.value;
				as[DecodeState.index] = (char) (az[i2] ^ data[DecodeState.index] ^ xorLong ^ xorInt ^ xorChar);
				DecodeState.index++;
			}
			value = new String(as);
		}
		result[0] = value;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
