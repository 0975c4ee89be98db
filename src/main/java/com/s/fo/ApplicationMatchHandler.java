/*
 * Pairs each card response in the reader session with each kernel profile, queues the pairs that
 * pass matches, and then passes the message to the next handler. matches first requires the card
 * value to fit one profile entry and the two application identifiers to agree, exactly or by
 * prefix. It then picks an expected value from the first byte of the kernel id and compares it
 * with a second profile entry. decodeString builds the expected strings from keyTable and seedKey
 * through methods fetched from MethodCache. The static counters are shared by every instance, and
 * their parity picks which of two code paths runs.
 */
package com.s.fo;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.callbacks.ResultCallback;
import com.sdk.core.Session;
import com.sdk.data.HexData;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.TerminalProfile;
import com.gardatia.kernel.TerminalProfile2;
import com.sdk.logging.Logger;
import com.sdk.messages.Message;
import com.sdk.pipeline.Handler;
import com.sdk.ppse.Nonce;
import com.sdk.reflect.MethodCache;
import com.sdk.session.ReaderSession;
import com.sdk.util.Cursor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

public final class ApplicationMatchHandler implements Handler {
   /**
    * Counter pair stepped only by decodeString: each update adds a constant to one counter and
    * stores the sum mod 128 in the other, and the parity of that sum chooses the branch.
    */
   private static int indexA = 0;
   private static int indexB = 1;
   /**
    * Counter pair stepped by handle and matches in the same add-then-mod-128 way, starting from 0
    * and 1.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * Source characters that decodeString reads from its charshift argument onward; seedKey goes
    * along with each one into the decoding call.
    */
   private static char[] keyTable = {'\uaf25', '\u127f', '\uc546', '\u781e', '\u8991', '\u34c1'};
   private static long seedKey = -8552047530627598290L;
   private final Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
   /**
    * Receives the message after every response has been checked against every profile.
    */
   private final NextHandler next;

   public ApplicationMatchHandler(NextHandler next) {
      this.next = next;
   }

   /**
    * Each matching response/profile pair is added to session.queue before next.process runs, so
    * the next handler sees the complete queue.
    */
   @Override
   public final void handle(Message message, Session state, ResultCallback callback) {
      int zero = 2 % 2;
      int entryStep = stateA + 9;
      stateB = entryStep % 128;
      int entryParity = entryStep % 2;
      // The Session must be a ReaderSession; any other type fails here with a ClassCastException.
      ReaderSession session = (ReaderSession) state;
      // Raw list; the lambdas below cast each element to CardSession.
      List profiles = session.profiles;
      // Queues every response/profile pair that matches.
      session.responses.forEach(response -> {
         int outerZero = 2 % 2;
         // With the starting values stateA 0 and stateB 1, a first call sets stateB to 9, and the
         // first response then gives 0 + 117 = 117. That is odd, so the default branch runs.
         int outerStep = stateA + 117;
         stateB = outerStep % 128;
         switch (outerStep % 2 == 0 ? 84 : 94) {
            case 84:
               profiles.forEach((Consumer<CardSession>) profile -> {
                  int innerZero = 2 % 2;
                  // Continuing the trace, the first profile gives 117 + 7 = 124, which is even, so
                  // the match check runs. finalStep then becomes 124 + 43 = 167, which is odd, so
                  // the lambda returns normally.
                  int innerStep = stateB + 7;
                  stateA = innerStep % 128;
                  if (innerStep % 2 == 0) {
                     // matches compares the session's card value with this response and profile. A
                     // true result takes the default arm and queues the pair; false takes case 10
                     // and skips it.
                     switch (matches(session.cardData.value(), response, profile) ? 73 : 10) {
                        case 10:
                           break;
                        default:
                           {
                              // A response that matches several profiles is queued once per
                              // profile, in profile order.
                              session.queue.add(response, profile);
                              int queuedStep = stateB + 7;
                              stateA = queuedStep % 128;
                              int queuedParity = queuedStep % 2;
                              break;
                           }
                     }
                     // The parity of this step decides whether the lambda returns normally for
                     // this profile.
                     int finalStep = stateA + 43;
                     stateB = finalStep % 128;
                     switch (finalStep % 2 == 0 ? 1 : 0) {
                        case 1:
                           throw null;
                        default:
                           return;
                     }
                  }
                  matches(session.cardData.value(), response, profile);
                  throw null;
               });
               throw null;
            default:
               // Runs the same per-profile check as the case-84 branch.
               profiles.forEach((Consumer<CardSession>) profile -> {
                  int innerZero = 2 % 2;
                  int innerStep = stateB + 7;
                  stateA = innerStep % 128;
                  if (innerStep % 2 == 0) {
                     switch (matches(session.cardData.value(), response, profile) ? 73 : 10) {
                        case 10:
                           break;
                        default:
                           {
                              session.queue.add(response, profile);
                              int queuedStep = stateB + 7;
                              stateA = queuedStep % 128;
                              int queuedParity = queuedStep % 2;
                              break;
                           }
                     }
                     int finalStep = stateA + 43;
                     stateB = finalStep % 128;
                     switch (finalStep % 2 == 0 ? 1 : 0) {
                        case 1:
                           throw null;
                        default:
                           return;
                     }
                  }
                  matches(session.cardData.value(), response, profile);
                  throw null;
               });
               return;
         }
      });
      int exitStep = stateB + 123;
      stateA = exitStep % 128;
      int exitParity = exitStep % 2;
      // Both selector values land on the default arm, so once the loop completes the message goes
      // on to next.
      switch (exitParity != 0 ? 63 : 61) {
         default:
            this.next.process(message, state, callback);
            return;
      }
   }

   // Decodes `seed` characters of keyTable starting at `charshift` into result[0].
   private static void decodeString(char key, int seed, int charshift, Object[] result) {
      // Works in two passes. The first pass fills values with one decoded long per output
      // character. The second pass narrows each long to a char and stores the resulting String in
      // result[0]. Any failure, including a bad index into keyTable, reaches the outer catch and
      // is rethrown unchanged.
      try {
         int zero = 2 % 2;
         Cursor cursor = new Cursor();
         // One slot per output character; seed is therefore also the length of the result.
         long[] values = new long[seed];
         cursor.index = 0;
         while (true) {
            Throwable error;
            failure: {
               // Once the cursor has covered all seed positions, the second pass begins with the
               // cursor reset to 0.
               if (cursor.index >= seed) {
                  char[] chars = new char[seed];
                  cursor.index = 0;
                  while (true) {
                     switch (cursor.index < seed ? 1 : 0) {
                        case 0:
                           result[0] = new String(chars);
                           return;
                        default:
                           {
                              int step = indexA + 117;
                              indexB = step % 128;
                              switch (step % 2 == 0 ? 41 : 12) {
                                 case 12:
                                    // The cast to char keeps only the low 16 bits of the decoded
                                    // long.
                                    chars[cursor.index] = (char) (int) values[cursor.index];
                                    try {
                                       Object[] args = new Object[2];
                                       args[1] = cursor;
                                       args[0] = cursor;
                                       // The method is looked up by id in MethodCache and loaded
                                       // only on a miss, so later iterations reuse the cached
                                       // Method.
                                       Object method = MethodCache.get(-1647053979);
                                       if (method == null) {
                                          method = MethodCache.load((ViewConfiguration.getTapTimeout() >> 16)
                                                  + 50, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                  18086 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                  917739936, false, "u",
                                                  new Class[]{Object.class, Object.class});
                                       }
                                       ((Method) method).invoke(null, args);
                                       // Nothing else in this pass changes cursor.index, so this
                                       // pass relies on the call above to move the cursor toward
                                       // seed.
                                       continue;
                                    } catch (Throwable e) {
                                       error = e;
                                       break;
                                    }
                                 default:
                                    chars[cursor.index] = (char) (int) values[cursor.index];
                                    try {
                                       Object[] args = new Object[2];
                                       args[1] = cursor;
                                       args[0] = cursor;
                                       Object method = MethodCache.get(-1647053979);
                                       if (method == null) {
                                          method = MethodCache.load(Color.red(0) + 50,
                                                  (char) (MotionEvent.axisFromString("") + 1),
                                                  18086 - (android.os.Process.myTid() >> 22), 917739936,
                                                  false, "u", new Class[]{Object.class, Object.class});
                                       }
                                       ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                       error = e;
                                       break;
                                    }
                                    try {
                                       int quotient = 21 / 0;
                                       continue;
                                    } catch (Throwable e) {
                                       throw e;
                                    }
                              }
                              break;
                           }
                     }
                     break;
                  }
               } else {
                  // The parity of this step chooses between two ways of indexing keyTable for the
                  // current position.
                  int step = indexB + 77;
                  indexA = step % 128;
                  if (step % 2 != 0) {
                     int position = cursor.index;
                     char encoded = keyTable[charshift / position];
                     long mixed;
                     try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(-1107033964);
                        if (method == null) {
                           int length = TextUtils.indexOf("", "", 0) + 23;
                           long uptimeMillis = SystemClock.uptimeMillis();
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           method = MethodCache.load(length,
                                   (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47212),
                                   (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36013,
                                   358902353, false, "s", new Class[]{int.class});
                        }
                        // The first cached method turns the source character into a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     long index = position;
                     long seedValue = seedKey;
                     long decoded;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = MethodCache.get(1984817597);
                        if (method == null) {
                           method = MethodCache.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17,
                                   (char) Color.red(0),
                                   77678 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -584219784,
                                   false, "p", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The second cached method combines that long with the position, seedKey
                        // and the caller's key, giving the value for this position.
                        decoded = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     values[position] = decoded;
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.get(-1647053979);
                        if (method == null) {
                           float complexToFloat = TypedValue.complexToFloat(0);
                           method = MethodCache.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                   + 50, (char) TextUtils.getOffsetBefore("", 0),
                                   (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18086, 917739936, false,
                                   "u", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing else changes cursor.index, so this call must advance it for the
                        // first pass to finish.
                        continue;
                     } catch (Throwable e) {
                        error = e;
                     }
                  } else {
                     int position = cursor.index;
                     // Reads keyTable[charshift + position]; charshift + seed must not exceed
                     // keyTable's six entries.
                     char encoded = keyTable[charshift + position];
                     long mixed;
                     try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(-1107033964);
                        if (method == null) {
                           int length = View.MeasureSpec.getMode(0) + 23;
                           char methodKey = (char) (47213 - TextUtils.indexOf("", ""));
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           method = MethodCache.load(length, methodKey,
                                   36014
                                   - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                   358902353, false, "s", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     long index = position;
                     long seedValue = seedKey;
                     long decoded;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = MethodCache.get(1984817597);
                        if (method == null) {
                           method = MethodCache.load(16 - ExpandableListView.getPackedPositionChild(0L),
                                   (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                   MotionEvent.axisFromString("") + 77679, -584219784, false, "p",
                                   new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     values[position] = decoded;
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.get(-1647053979);
                        if (method == null) {
                           method = MethodCache.load(50 - View.getDefaultSize(0, 0),
                                   (char) TextUtils.indexOf("", "", 0),
                                   (ViewConfiguration.getScrollBarSize() >> 8) + 18086, 917739936, false, "u",
                                   new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                     } catch (Throwable e) {
                        error = e;
                     }
                  }
               }
            }
            // Method.invoke wraps failures of the called method in an InvocationTargetException,
            // so the underlying cause is rethrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable thrown) {
         // The original Throwable propagates unchanged, even when it is a checked exception.
         throw sneakyThrow(thrown);
      }
   }

   // Checks whether the profile's entry fits the terminal profile's application and kernel.
   private boolean matches(HexData cardValue, TerminalProfile terminalProfile, CardSession cardSession) {
      // Returns true only if three things hold: the card value fits the profile entry, the
      // identifiers agree, and the kernel-dependent expected value equals the profile entry stored
      // under key 14647564, ignoring case. A missing entry or a failed check returns false. Other
      // errors are rethrown unchanged.
      try {
         int zero = 2 % 2;
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27234);
         int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
         int offset = Color.green(0);
         Object[] decoded = new Object[1];
         // Decodes the default expected value before any check runs; the kernel rules below may
         // replace it.
         decodeString(key, length, offset, decoded);
         String expected = ((String) decoded[0]).intern();
         Throwable error;
         failure: {
            noMatch: {
               try {
                  HexData aid = terminalProfile.aid();
                  HexData sessionAid = cardSession.get(-16777215).value();
                  aid.hex();
                  sessionAid.hex();
                  cardSession.get(156).value().hex();
                  cardValue.hex();
                  cardSession.get(14647564);
                  int matched;
                  resolved: {
                     rejected: {
                        // First gate: the profile's entry under key 156 must match the card value.
                        // Otherwise matched stays 0 and the method returns false.
                        if (cardSession.get(156).value().matches(cardValue)) {
                           // Identifiers with the same hex, ignoring case, match at once. For
                           // example, "a1b2" and "A1B2" match.
                           aidMatch: switch (!sessionAid.hex().equalsIgnoreCase(aid.hex()) ? 0 : 1) {
                              case 0:
                                 // A prefix match is tried only when aid is strictly longer than
                                 // sessionAid. For example, aid A1B2C3 with sessionAid A1B2
                                 // passes, but equal-length identifiers with different hex are
                                 // rejected.
                                 switch (aid.length() > sessionAid.length() ? 67 : 20) {
                                    case 20:
                                       break;
                                    default:
                                       // Unlike the equality test above, startsWith is
                                       // case-sensitive.
                                       if (aid.hex().startsWith(sessionAid.hex())) {
                                          break aidMatch;
                                       }
                                       break;
                                 }
                                 break rejected;
                              default:
                                 break;
                           }
                           matched = 1;
                           break resolved;
                        }
                     }
                     matched = 0;
                  }
                  switch (matched != 0 ? 79 : 38) {
                     case 79:
                        break;
                     default:
                        break noMatch;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
               int entryStep = stateB + 109;
               stateA = entryStep % 128;
               int entryParity = entryStep % 2;
               try {
                  // A profile without an entry under key 14647564 cannot be compared, so it does
                  // not match.
                  switch (cardSession.get(14647564) != null ? 28 : 37) {
                     case 28:
                        break;
                     default:
                        break noMatch;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
               int entryFoundStep = stateB + 21;
               stateA = entryFoundStep % 128;
               int entryFoundParity = entryFoundStep % 2;
               TerminalProfile2 entry;
               byte[] kernelBytes;
               compare: {
                  sameName: {
                     otherKernel: {
                        defaultKernel: {
                           try {
                              entry = cardSession.get(14647564);
                              kernelBytes = terminalProfile.kernelId().bytes();
                              // With no kernel id bytes, the entry must equal either the default
                              // string or a second decoded string.
                              if (kernelBytes == null || kernelBytes.length == 0) {
                                 // If the entry equals the default string, expected stays
                                 // unchanged and the final comparison returns true.
                                 if (entry.value().hex().equals(expected)) {
                                    break sameName;
                                 }
                                 char altKey = (char) TextUtils.indexOf("", "", 0);
                                 int altLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
                                 int altOffset = 2 - (android.os.Process.myTid() >> 22);
                                 Object[] altDecoded = new Object[1];
                                 // Otherwise the second decoded string becomes the expected value
                                 // for the final comparison.
                                 decodeString(altKey, altLength, altOffset, altDecoded);
                                 expected = ((String) altDecoded[0]).intern();
                                 break compare;
                              }
                              // First bytes 0 and 64 share the path that first tries the default
                              // string.
                              if (kernelBytes[0] == 0) {
                                 break defaultKernel;
                              }
                           } catch (Throwable e) {
                              error = e;
                              break failure;
                           }
                           int checkStep = stateA + 53;
                           stateB = checkStep % 128;
                           int checkParity = checkStep % 2;
                           try {
                              if (kernelBytes[0] != 64) {
                                 break otherKernel;
                              }
                           } catch (Throwable e) {
                              error = e;
                              break failure;
                           }
                        }
                        try {
                           // If the entry already equals the default string, the method goes
                           // straight to the final comparison. Otherwise it falls through to the
                           // byte rules below, which for 0 or 64 end with the hex of that byte.
                           switch (entry.value().hex().equals(expected) ? 57 : 10) {
                              case 57:
                                 break compare;
                              default:
                                 break;
                           }
                        } catch (Throwable e) {
                           error = e;
                           break failure;
                        }
                     }
                     try {
                        // A first byte of 2, like 66 below, keeps the default string as the
                        // expected value.
                        switch (kernelBytes[0] != 2 ? 0 : 1) {
                           case 0:
                              break;
                           default:
                              break compare;
                        }
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     int kernelStep = stateB + 23;
                     stateA = kernelStep % 128;
                     int kernelParity = kernelStep % 2;
                     try {
                        if (kernelBytes[0] == 66) {
                           break compare;
                        }
                        // First bytes 8 and 72 use a third decoded string.
                        if (kernelBytes[0] == 8 || kernelBytes[0] == 72) {
                           char altKey = (char) (View.combineMeasuredStates(0, 0) + 19671);
                           int altLength = (ViewConfiguration.getTouchSlop() >> 8) + 2;
                           int altOffset = -16777212 - Color.rgb(0, 0, 0);
                           Object[] altDecoded = new Object[1];
                           decodeString(altKey, altLength, altOffset, altDecoded);
                           expected = ((String) altDecoded[0]).intern();
                           break compare;
                        }
                        // Any other first byte is compared as the hex of that single byte. For
                        // example, a first byte of 5 requires the entry to equal
                        // HexData.ofByte(5).hex(), ignoring case.
                        expected = HexData.ofByte(kernelBytes[0]).hex();
                     } catch (Throwable e) {
                        error = e;
                        break failure;
                     }
                     int resolvedStep = stateB + 75;
                     stateA = resolvedStep % 128;
                     int resolvedParity = resolvedStep % 2;
                     break compare;
                  }
                  int sameStep = stateB + 83;
                  stateA = sameStep % 128;
                  if (sameStep % 2 != 0) {}
               }
               try {
                  HexData.of(kernelBytes).hex();
                  Object[] args = {entry.value()};
                  int first = Nonce.next();
                  int second = Nonce.next();
                  ((HexData) HexData.dispatch(args, 1873025765, first, Nonce.next(),
                          -1873025762, Nonce.next(), second)).hex();
                  // All paths that reach this point compare the same entry with whichever expected
                  // value was chosen, ignoring case.
                  return entry.value().hex().equalsIgnoreCase(expected);
               } catch (Throwable e) {
                  error = e;
                  break failure;
               }
            }
            // Reached from every noMatch exit: a failed first gate, a failed identifier check or a
            // missing entry.
            return false;
         }
         throw error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
