/*
 * Computes the result of createMessageHandler by building a small program of int opcodes and
 * running it one step at a time through a CreateMessageHandlerContinuation. decodeString turns
 * slices of the static byte table into strings, and those strings name the classes and methods
 * that are reached by reflection to turn a decoded program text into tokens and each token into an
 * opcode. The interpreter loop passes each opcode to the continuation and reads back a code, which
 * selects the next position, a jump, a branch or a reflective call. Billing must fill the table
 * before any decoding happens. The two static registers carry values between steps and between
 * calls.
 */
package com.stripe.cots.aidlservice;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.secure.core.MemberResolver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class TtpService extends AbstractTtpService {
   /**
    * Billing fills this from the static initializer. decodeString reads it, and so does
    * createMessageHandler when it derives offsets, lengths and seeds from fixed indices.
    */
   private static byte[] encodedData = null;
   private static int dataMarker = 0;
   /**
    * Both registers are static, so every TtpService instance and every createMessageHandler call
    * share them. The interpreter writes them in steps -17 and -11 and reads them back in steps -10
    * and -16.
    */
   private static int primaryRegister;
   private static int secondaryRegister;

   static {
      // This runs before the registers are set, so encodedData is ready before any instance method
      // can call decodeString.
      Billing();
      primaryRegister = 0;
      secondaryRegister = 1;
   }

   // Decodes a string from the encoded data table into out[0].
   private static void decodeString(int offset, int length, short seed, Object[] out) {
      byte[] data = encodedData;
      // position starts at 283 - offset and is incremented before each read, so the added bytes
      // come from index 284 - offset onward. Callers must choose offset and length so these reads
      // stay inside the table.
      int position = 283 - offset;
      // size is length + 1, so length counts the characters after the first one.
      int size = length + 1;
      // The first output byte is 118 - seed. Each later byte is the previous value plus the next
      // table byte plus 2. Only the stored byte is truncated; current keeps growing as an int,
      // which has the same low 8 bits. With length 1, for example, the result holds two chars:
      // (byte)(118 - seed), then that value plus data[284 - offset] + 2, cast to a byte.
      int current = 118 - seed;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
         index = 0;
         current = position + last + 2;
      } else {
         index = 0;
      }
      while (true) {
         position++;
         decoded[index] = (byte) current;
         if (index == last) {
            // The String(byte[], int) constructor with high byte 0 maps each byte to one char in
            // the range 0 to 255, so the result has exactly size chars.
            out[0] = new String(decoded, 0);
            return;
         }
         index++;
         current = current + data[position] + 2;
      }
   }

   static void Billing() {
      // Must run before any decodeString call; the static initializer calls it first.
      // createMessageHandler also reads indices 6, 12, 18, 21, 22, 25, 39, 54, 271 and 283
      // directly, so those entries must stay valid if the table changes.
      encodedData = new byte[]{51, -107, 109, -75, 2, -7, 3, -7, -1, 3, -8, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7, -12, -1,
            8, -13, 7, -11, 7, -11, 8, -12, -1, 9, -14, 10, -14, -1, 10, -15, -1, 2, -3, -6, 3, -3, -6, 3, -2, -7,
            3, -1, -8, 3, 0, -9, 3, 1, -10, 3, 2, -11, 3, 3, -12, 3, 4, -13, 3, 5, -14, 3, 6, -15, 4, -4, -6, 3, 4,
            -13, 4, -3, -7, 4, -2, -8, 4, -1, -9, 4, 1, -11, -1, 2, -2, -7, 7, -11, 4, 1, -11, -1, 2, -1, -8, -1, 2,
            0, -9, -1, 2, 1, -10, -1, 2, 2, -11, 10, -14, 4, 3, -13, 4, 4, -14, -1, 10, -15, -1, 2, 3, -12, 4, 5,
            -15, 5, -5, -6, 5, -4, -7, 5, -3, -8, 5, -2, -9, 5, -1, -10, 5, 0, -11, 5, 1, -12, 5, 2, -13, 5, 3, -14,
            3, 3, -12, 3, 4, -13, 3, -2, -7, 5, 4, -15, 6, -6, -6, 6, -5, -7, 3, -2, -7, 4, -3, -7, 6, -6, -6, 6,
            -4, -8, 6, -3, -9, 5, -5, -6, 6, -2, -10, -1, 2, 4, -13, 7, -11, 4, 1, -11, -1, 2, 5, -14, -1, 2, 6,
            -15, -1, 3, -4, -6, -1, 3, -4, -6, -1, 3, -3, -7, 6, 1, -13, -1, 3, -2, -8, 3, 1, -10, -1, 3, -2, -11,
            19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13,
            11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18};
      dataMarker = 145;
   }

   @Override
   public void onCreate() {
      super.onCreate();
   }

   @Override
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
   }

   /**
    * Builds the opcode program, then interprets it until step -9 returns a value. The completion
    * argument is used only to build the CreateMessageHandlerContinuation, together with this
    * service.
    */
   @Override
   public Object createMessageHandler(Continuation<? super Object> completion) {
      try {
         // The continuation holds all interpreter state used below: operand and input carry values
         // into execute, and intResult and objectResult carry values out.
         CreateMessageHandlerContinuation continuation = new CreateMessageHandlerContinuation(this, completion);
         short programLength = (short) 239;
         Object[] decodedProgram = new Object[1];
         // The decoded program text becomes the receiver of the reflective call at the end of the
         // try block below, and that call yields the token array.
         decodeString((short) 280, programLength, (byte) (programLength & 0x159), decodedProgram);
         String programText = (String) decodedProgram[0];
         short sharedOffset = (short) 41;
         // The argument length comes from the table rather than from a constant, so changing
         // encodedData[54] changes this string and also the value-method offset and the
         // parse-method seed used later.
         short argumentLength = (short) encodedData[54];
         Object[] decodedArgument = new Object[1];
         decodeString(sharedOffset, argumentLength, (byte) (argumentLength | 0x4a), decodedArgument);
         String callArgument = (String) decodedArgument[0];
         Throwable failure;
         // Any throwable raised while building or converting the tokens leaves this block with
         // failure set. It skips the interpreter entirely and is rethrown after the block, as its
         // cause when it has one.
         decoding: {
            Object[] tokens;
            try {
               Object[] callArguments = {callArgument};
               short classLength = (short) -encodedData[39];
               byte classSeed = (byte) -encodedData[22];
               Object[] decodedClass = new Object[1];
               decodeString(sharedOffset, classLength, classSeed, decodedClass);
               // The same decoded name (offset 41, with length and seed taken from indices 39 and
               // 22) serves as the receiver class here and as the single parameter type of both
               // reflective lookups below.
               Class<?> receiverClass = Class.forName((String) decodedClass[0]);
               short methodOffset = (short) (encodedData[271] + 1);
               short methodLength = (short) encodedData[12];
               byte methodSeed = (byte) encodedData[6];
               Object[] decodedMethod = new Object[1];
               decodeString(methodOffset, methodLength, methodSeed, decodedMethod);
               String methodName = (String) decodedMethod[0];
               Class[] parameterTypes = new Class[1];
               short parameterLength = (short) -encodedData[39];
               byte parameterSeed = (byte) -encodedData[22];
               Object[] decodedParameter = new Object[1];
               decodeString(sharedOffset, parameterLength, parameterSeed, decodedParameter);
               parameterTypes[0] = Class.forName((String) decodedParameter[0]);
               // The invoked method must return an Object[]. Any other result fails the cast, and
               // that ClassCastException is caught as a failure like any other error in this
               // block.
               tokens = (Object[]) receiverClass.getMethod(methodName, parameterTypes).invoke(programText, callArguments);
            } catch (Throwable thrown) {
               failure = thrown;
               break decoding;
            }
            // There is one opcode per token, in token order, and the interpreter indexes this
            // array by position.
            int[] opcodes = new int[tokens.length];
            int index = 0;
            while (true) {
               if (index < tokens.length) {
                  Object token = tokens[index];
                  int intValue;
                  try {
                     Object[] parseArguments = {token};
                     short parserOffset = (short) (encodedData[283] + 1);
                     byte parserSeed = (byte) -encodedData[22];
                     Object[] decodedParser = new Object[1];
                     // The length passed is parserOffset & 0x78, so a single table byte fixes both
                     // where the class name starts and how long it is.
                     decodeString(parserOffset, (short) (parserOffset & 0x78), parserSeed, decodedParser);
                     Class<?> parserClass = Class.forName((String) decodedParser[0]);
                     short parseMethodKey = (short) encodedData[18];
                     byte parseMethodSeed = (byte) encodedData[54];
                     Object[] decodedParseMethod = new Object[1];
                     decodeString(parseMethodKey, (short) parseMethodKey, parseMethodSeed, decodedParseMethod);
                     String parseMethodName = (String) decodedParseMethod[0];
                     Class[] parseParameterTypes = new Class[1];
                     short parseParameterLength = (short) -encodedData[39];
                     byte parseParameterSeed = (byte) -encodedData[22];
                     Object[] decodedParseParameter = new Object[1];
                     decodeString(sharedOffset, parseParameterLength, parseParameterSeed, decodedParseParameter);
                     parseParameterTypes[0] = Class.forName((String) decodedParseParameter[0]);
                     // The receiver is null, so the resolved method must be static; it receives
                     // the token as its only argument.
                     Object parsed = parserClass.getMethod(parseMethodName, parseParameterTypes).invoke(null, parseArguments);
                     short valueClassOffset = (short) (encodedData[283] + 1);
                     byte valueClassSeed = (byte) -encodedData[22];
                     Object[] decodedValueClass = new Object[1];
                     // This uses the same offset, length and seed as the parser class, so the int
                     // is read through a method of that same class.
                     decodeString(valueClassOffset, (short) (valueClassOffset & 0x78), valueClassSeed, decodedValueClass);
                     Class<?> valueClass = Class.forName((String) decodedValueClass[0]);
                     short valueMethodOffset = (short) encodedData[54];
                     short valueMethodLength = (short) encodedData[21];
                     byte valueMethodSeed = (byte) -encodedData[25];
                     Object[] decodedValueMethod = new Object[1];
                     decodeString(valueMethodOffset, valueMethodLength, valueMethodSeed, decodedValueMethod);
                     // The no-argument method must return an Integer; a null fails the unboxing.
                     // Like any failure in this block, that stops the conversion and goes to the
                     // rethrow after the decoding block.
                     intValue = (Integer) valueClass.getMethod((String) decodedValueMethod[0], null).invoke(parsed, null);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
                  opcodes[index] = intValue;
                  index++;
                  continue;
               }
               // Runs the decoded opcode program; each step may redirect the program position.
               int position = 0;
               while (true) {
                  int next = position + 1;
                  advance: {
                     Throwable error;
                     onError: {
                        onCaught: {
                           Throwable pending;
                           onPending: {
                              onFailure: {
                                 secondaryCall: {
                                    try {
                                       // The returned code decides what happens next: the listed
                                       // negative codes jump, branch or run a fixed action, and
                                       // any other code just advances. For example, at position 5
                                       // a result of -1 moves to position 8, and a result of 3
                                       // moves to position 6.
                                       int result = continuation.execute(opcodes[position]);
                                       switch (result) {
                                          case -22:
                                             position = 73;
                                             continue;
                                          // This is a conditional jump: the continuation evaluates
                                          // step 46, and its intResult picks the target, 38 for 1
                                          // and 12 for any other value.
                                          case -21:
                                             {
                                                continuation.execute(46);
                                                switch (continuation.intResult) {
                                                   case 1:
                                                      position = 38;
                                                      continue;
                                                   default:
                                                      position = 12;
                                                      continue;
                                                }
                                             }
                                          case -20:
                                             position = 1;
                                             continue;
                                          case -19:
                                             position = 72;
                                             continue;
                                          // Jumps to 71 when step 45 leaves intResult at 0;
                                          // otherwise it advances to next.
                                          case -18:
                                             {
                                                continuation.execute(45);
                                                if (continuation.intResult == 0) {
                                                   position = 71;
                                                   continue;
                                                }
                                                position = next;
                                                continue;
                                             }
                                          // Stores a value fetched through steps 2 and 24 with
                                          // operand 1 into primaryRegister. A later -10 step hands
                                          // that value back through operand and step 9, and
                                          // because the field is static the value survives into
                                          // later calls.
                                          case -17:
                                             {
                                                continuation.operand = 1;
                                                continuation.execute(2);
                                                continuation.execute(24);
                                                primaryRegister = continuation.intResult;
                                                break advance;
                                             }
                                          // This is the counterpart of -11: it passes
                                          // secondaryRegister into step 9 as the operand.
                                          case -16:
                                             {
                                                continuation.operand = secondaryRegister;
                                                continuation.execute(9);
                                                break advance;
                                             }
                                          // The continuation supplies a Throwable through
                                          // objectResult, which is rethrown via the onPending path
                                          // and then handled like any other step error. If
                                          // objectResult is not a Throwable, the cast fails and
                                          // that ClassCastException is handled the same way.
                                          case -15:
                                             {
                                                continuation.execute(7);
                                                pending = (Throwable) continuation.objectResult;
                                                break onPending;
                                             }
                                          case -14:
                                             position = 74;
                                             continue;
                                          case -13:
                                             position = 76;
                                             continue;
                                          // Branches to 36 when step 26 leaves intResult at 0;
                                          // otherwise it falls through to next.
                                          case -12:
                                             {
                                                continuation.execute(26);
                                                if (continuation.intResult == 0) {
                                                   position = 36;
                                                   continue;
                                                }
                                                position = next;
                                                continue;
                                             }
                                          case -11:
                                             {
                                                continuation.operand = 1;
                                                continuation.execute(2);
                                                continuation.execute(24);
                                                secondaryRegister = continuation.intResult;
                                                break advance;
                                             }
                                          case -10:
                                             {
                                                continuation.operand = primaryRegister;
                                                continuation.execute(9);
                                                break advance;
                                             }
                                          // This is the only normal return from the method: after
                                          // step 7, the continuation's objectResult becomes the
                                          // method's result.
                                          case -9:
                                             {
                                                continuation.execute(7);
                                                return continuation.objectResult;
                                             }
                                          case -8:
                                             position = 42;
                                             continue;
                                          case -7:
                                             position = 14;
                                             continue;
                                          // -6 leaves the switch for the second reflective call
                                          // further down, and -5 falls out of the switch into the
                                          // first one. Both paths fetch their receiver through
                                          // steps 2 and 3 with operand 1 and store the call's
                                          // result back through input and step 4.
                                          case -6:
                                             break secondaryCall;
                                          case -5:
                                             break;
                                          // The member comes from MemberResolver.cached, with
                                          // resolve as the fallback when that returns null. It is
                                          // read as a static field with Field.get(null), and the
                                          // value goes to the continuation through input and step
                                          // 4. A member that is not a Field fails the cast and
                                          // becomes a step error.
                                          case -4:
                                             {
                                                Object member = MemberResolver.cached(1441190912);
                                                if (member == null) {
                                                   int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 25;
                                                   char keyChar = (char) TextUtils.indexOf("", "", 0);
                                                   long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                   member = MemberResolver.resolve(keyLength, keyChar,
                                                         (globalActionKeyTimeout < 0L ? -1
                                                         : globalActionKeyTimeout == 0L ? 0 : 1)
                                                         + 44500, -24723771, false, "Dashboard",
                                                         null);
                                                }
                                                continuation.input = ((Field) member).get(null);
                                                continuation.execute(4);
                                                break advance;
                                             }
                                          // Fetches a Context with steps 2 and 3 and passes it to
                                          // a static method resolved with a single Context
                                          // parameter. An exception thrown by that method is
                                          // unwrapped to its cause before it reaches the error
                                          // handling below.
                                          case -3:
                                             {
                                                continuation.operand = 1;
                                                continuation.execute(2);
                                                continuation.execute(3);
                                                Context context = (Context) continuation.objectResult;
                                                try {
                                                   Object[] contextArguments = {context};
                                                   Object member = MemberResolver.cached(68288034);
                                                   if (member == null) {
                                                      member = MemberResolver.resolve(Gravity.getAbsoluteGravity(0, 0)
                                                            + 15,
                                                            (char) (android.os.Process.myPid() >> 22),
                                                            23772 - View.getDefaultSize(0, 0),
                                                            -1351510809, false, "As",
                                                            new Class[]{Context.class});
                                                   }
                                                   ((Method) member).invoke(null, contextArguments);
                                                   break advance;
                                                } catch (Throwable invocationError) {
                                                   Throwable cause = invocationError.getCause();
                                                   if (cause != null) {
                                                      throw cause;
                                                   }
                                                   throw invocationError;
                                                }
                                             }
                                          // Takes the object from steps 2 and 3 as a TtpService
                                          // and stores its application context in the continuation
                                          // through step 4.
                                          case -2:
                                             {
                                                continuation.operand = 1;
                                                continuation.execute(2);
                                                continuation.execute(3);
                                                continuation.input = ((TtpService) continuation.objectResult)
                                                      .getApplicationContext();
                                                continuation.execute(4);
                                                break advance;
                                             }
                                          case -1:
                                             position = 8;
                                             continue;
                                          // Any code not listed, including every non-negative one,
                                          // simply advances to next.
                                          default:
                                             break advance;
                                       }
                                    } catch (Throwable thrown) {
                                       error = thrown;
                                       break onCaught;
                                    }
                                    Object target;
                                    try {
                                       continuation.operand = 1;
                                       continuation.execute(2);
                                       continuation.execute(3);
                                       target = continuation.objectResult;
                                    } catch (Throwable thrown) {
                                       error = thrown;
                                       break onError;
                                    }
                                    Object returned;
                                    try {
                                       Object member = MemberResolver.cached(-28195966);
                                       if (member == null) {
                                          int keyLength = 25
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                          char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
                                          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                          member = MemberResolver.resolve(keyLength, keyChar,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 44500,
                                                1429317959, false, "Billing", new Class[0]);
                                       }
                                       // The null argument list invokes a no-argument method on
                                       // target. An InvocationTargetException is replaced by its
                                       // cause, so the error handled below is the one the callee
                                       // threw.
                                       returned = ((Method) member).invoke(target, null);
                                    } catch (Throwable invocationError) {
                                       try {
                                          Throwable cause = invocationError.getCause();
                                          if (cause != null) {
                                             throw cause;
                                          }
                                          throw invocationError;
                                       } catch (Throwable rethrown) {
                                          error = rethrown;
                                          break onFailure;
                                       }
                                    }
                                    try {
                                       continuation.input = returned;
                                       continuation.execute(4);
                                       break advance;
                                    } catch (Throwable thrown) {
                                       error = thrown;
                                       break onFailure;
                                    }
                                 }
                                 Object target;
                                 try {
                                    continuation.operand = 1;
                                    continuation.execute(2);
                                    continuation.execute(3);
                                    target = continuation.objectResult;
                                 } catch (Throwable thrown) {
                                    error = thrown;
                                    break onFailure;
                                 }
                                 Object returned;
                                 try {
                                    Object member = MemberResolver.cached(-836209479);
                                    if (member == null) {
                                       float scrollFriction = ViewConfiguration.getScrollFriction();
                                       member = MemberResolver.resolve((scrollFriction > 0.0F ? 1
                                             : scrollFriction == 0.0F ? 0 : -1) + 17,
                                             (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                             44442 - (android.os.Process.myPid() >> 22), 1699225212,
                                             false, "can", new Class[0]);
                                    }
                                    // This call has the same shape as the first one. The
                                    // difference is that a wrapped error with no cause is routed
                                    // through onPending, which still ends with the wrapper itself
                                    // as the error.
                                    returned = ((Method) member).invoke(target, null);
                                 } catch (Throwable invocationError) {
                                    pending = invocationError;
                                    try {
                                       Throwable cause = pending.getCause();
                                       if (cause != null) {
                                          throw cause;
                                       }
                                       break onPending;
                                    } catch (Throwable rethrown) {
                                       error = rethrown;
                                       break onCaught;
                                    }
                                 }
                                 try {
                                    continuation.input = returned;
                                    continuation.execute(4);
                                    break advance;
                                 } catch (Throwable thrown) {
                                    error = thrown;
                                 }
                              }
                              // Any failure in the second call path arrives here and is sent on to
                              // the check below.
                              break onError;
                           }
                           try {
                              // Rethrowing pending and catching it again leaves it in error, so a
                              // throwable from step -15 or from the second call path is handled
                              // like any other step error.
                              throw pending;
                           } catch (Throwable thrown) {
                              error = thrown;
                           }
                        }
                     }
                     // Only steps 39 to 42 hand the error back to the program; any other error propagates.
                     if (next < 39 || next > 42) {
                        throw error;
                     }
                     // To hand an error back, it goes into input, step 48 takes it, and the
                     // program resumes at 37. For example, a failure at position 40 gives next 41
                     // and resumes at 37, while a failure at position 10 gives next 11 and is
                     // thrown out of the method.
                     continuation.input = error;
                     continuation.execute(48);
                     position = 37;
                     continue;
                  }
                  // This is the normal advance for every step that leaves through the advance
                  // block.
                  position = next;
               }
            }
         }
         // Reached only when building or converting the tokens failed. Unwrapping the cause
         // surfaces the exception thrown inside a reflectively called method instead of its
         // wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared$) {
         // Lets any throwable, checked ones included, leave this method unchanged even though it
         // declares none.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The cast to T is erased at run time, so the original throwable is thrown as it is. The
    * RuntimeException return type exists only so callers can write throw rethrow$(...), letting
    * the compiler treat that path as ending; the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
