/*
 * Turns an encoded opcode string into an int array and runs it on a StackMachine to build the
 * message handler. Class and method names are rebuilt from the shared byte table by decodeString
 * and then resolved by reflection. First the encoded text is broken into parts, and each part is
 * parsed into an opcode. The loop then executes each opcode. Opcodes the machine handles itself
 * return 0. Negative ones come back and are handled here: as jumps, as reflective calls whose
 * results are pushed through the machine's pending slot, or as the single return through op 10.
 * Any throwable is unwrapped to its cause when there is one and rethrown unchecked.
 */
package com.stripe.cots.aidlservice.simulated;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.support.reflect.MemberResolver;
import com.stripe.cots.aidlservice.AbstractTtpService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class SimulatedTtpService extends AbstractTtpService {

    // Encoded data from which decodeString rebuilds class and method names.
    private static byte[] decodeTable = null;
    private static int key = 0;

    /**
     * Written by the -12 handler with the flag that op 27 read from the int stack; being static,
     * it outlives a single call.
     */
    private static int savedFlag;
    /**
     * Starts at 1 and is loaded into popCount by the -11 handler, so op 11 pushes this value onto
     * the int stack.
     */
    private static int savedMode;

    static {
        // The table has to be filled before any decodeString call, because createMessageHandler
        // also indexes decodeTable directly to choose seeds and lengths.
        initDecodeTable();
        savedFlag = 0;
        savedMode = 1;
    }

    // Rebuilds a string of (length + 1) chars from decodeTable, starting at (163 - tableIdx).
    private static void decodeString(int seed, byte length, int tableIdx, Object[] out) {
        byte[] data = decodeTable;
        // The first char is seed + 44, and each later char is the previous one minus the next
        // table byte plus 2; for example, a char of 100 followed by a table byte of 5 gives 97.
        int v = seed + 44;
        // Reading starts one past this index, because i is incremented before it is used.
        int i = 163 - tableIdx;
        int size = length + 1;
        byte[] buf = new byte[size];
        int j = -1;
        int max = size - 1;
        if (data == null) {
            v = v + -i + 2;
            j = -1;
        }
        while (true) {
            j++;
            i++;
            // Only the low 8 bits of the running value are stored, so it wraps freely between
            // chars.
            buf[j] = (byte) v;
            if (j == max) {
                // The hibyte constructor builds each char from high byte 0 and the byte taken
                // unsigned, so every char falls in 0 to 255.
                out[0] = new String(buf, 0);
                return;
            }
            v = v + -data[i] + 2;
        }
    }

    /**
     * Called from the static initializer, and it replaces the table and key as a whole.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{18, 102, 73, -44, -2, 7, 1, -3, 8, -4, 8, 1, -4, 9, 1, -5, 10, 1, -6, 11, 1, -7, 12, -7, 11, 1,
                -8, 13, 1, -9, 14, -8, 12, -8, 12, -9, 13, -10, 14, 1, -10, 15, -11, 15, 1, -2, 3, 6, 1, -2, 2, 7, -3,
                1, 8, -3, 0, 9, -3, -1, 10, -3, -2, 11, -3, -3, 12, -3, -4, 13, -3, -5, 14, -3, -6, 15, -3, 0, 9, -4, 4,
                6, -4, 3, 7, -4, 2, 8, -4, 1, 9, -4, 0, 10, -4, -1, 11, -4, -2, 12, 1, -2, 1, 8, -8, 12, -9, 13, 1, -2,
                0, 9, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11,
                -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18,
                24, -21, -3, -4, 32, -9, -9, -7, 18};
        key = 114;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Object createMessageHandler(Continuation<? super Object> $completion) {
        try {
            // The machine stores this service and the continuation in object slots 8 and 9, and op
            // 2 can later push the service.
            StackMachine vm = new StackMachine(this, $completion);
            // Two strings are rebuilt here: the encoded opcode text, and the argument passed when
            // that text is broken into parts.
            byte opsSeed = (byte) decodeTable[6];
            Object[] opsOut = new Object[1];
            decodeString(opsSeed, (byte) (opsSeed | 0x76), (short) 160, opsOut);
            String encodedOps = (String) opsOut[0];
            byte argSeed = (byte) decodeTable[56];
            byte argLength = (byte) argSeed;
            Object[] argOut = new Object[1];
            decodeString(argSeed, argLength, (short) (argLength | 0x29), argOut);
            String opsArgument = (String) argOut[0];
            Throwable failure;
            collect: {
                byte classSeed;
                short classOffset;
                Object[] parts;
                try {
                    // The receiver class and the single parameter type are rebuilt from the same
                    // decodeString arguments, so the looked-up method takes an argument of its own
                    // class.
                    Object[] invokeArgs = {opsArgument};
                    classSeed = (byte) 62;
                    byte classLength = (byte) decodeTable[41];
                    classOffset = (short) 41;
                    Object[] classOut = new Object[1];
                    decodeString(classSeed, classLength, classOffset, classOut);
                    Class<?> receiverClass = Class.forName((String) classOut[0]);
                    byte nameLength = (byte) decodeTable[80];
                    Object[] nameOut = new Object[1];
                    decodeString((byte) 71, nameLength, (short) 26, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte paramLength = (byte) decodeTable[41];
                    Object[] paramOut = new Object[1];
                    decodeString(classSeed, paramLength, classOffset, paramOut);
                    parameterTypes[0] = Class.forName((String) paramOut[0]);
                    // The method is invoked on encodedOps with opsArgument, and its result must be
                    // an Object[], or the cast fails into the handler below.
                    parts = (Object[]) receiverClass.getMethod(methodName, parameterTypes).invoke(encodedOps, invokeArgs);
                } catch (Throwable e) {
                    // Any failure while producing the parts skips the rest of the collect block
                    // and reaches the shared unwrap and rethrow.
                    failure = e;
                    break collect;
                }
                // Turn each part into an opcode.
                int[] ops = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            // Both values are derived from classSeed, so the same call at 150
                            // rebuilds the same class name.
                            byte parserLength = (byte) (classSeed & 0x50);
                            short parserOffset = (short) (parserLength | 6);
                            Object[] parserOut = new Object[1];
                            decodeString(classSeed, parserLength, parserOffset, parserOut);
                            Class<?> parserClass = Class.forName((String) parserOut[0]);
                            byte parseSeed = (byte) (decodeTable[2] + 1);
                            byte parseLength = (byte) decodeTable[47];
                            Object[] parseOut = new Object[1];
                            decodeString(parseSeed, parseLength, (short) parseLength, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            byte parseParamLength = (byte) decodeTable[41];
                            Object[] parseParamOut = new Object[1];
                            decodeString(classSeed, parseParamLength, classOffset, parseParamOut);
                            parseTypes[0] = Class.forName((String) parseParamOut[0]);
                            // A null receiver means a static call; it turns one part into an
                            // instance of parserClass, and the no-argument method at 156 then
                            // yields its int.
                            Object parsed = parserClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            Object[] valueClassOut = new Object[1];
                            decodeString(classSeed, parserLength, parserOffset, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueLength = (byte) decodeTable[5];
                            short valueOffset = (short) decodeTable[56];
                            Object[] valueOut = new Object[1];
                            decodeString((byte) 61, valueLength, valueOffset, valueOut);
                            intValue = (Integer) valueClass.getMethod((String) valueOut[0], null).invoke(parsed, null);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the enclosing while loop, not just the try, so
                            // control falls out of collect with failure set.
                            break;
                        }
                        ops[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes; negative results from the machine are handled here.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        advance: {
                            Throwable callFailure;
                            callFailed: {
                                Object value;
                                // execute returns 0 for opcodes it handled and returns any other
                                // opcode unchanged, so negative entries arrive at these cases.
                                switch (vm.execute(ops[pc])) {
                                    // Jump cases set pc and continue, which skips the increment at
                                    // the bottom of the loop.
                                    case -15:
                                        pc = 15;
                                        continue;
                                    case -14:
                                        pc = 40;
                                        continue;
                                    // Conditional jump: op 28 pops the top int and sets flag to 0
                                    // or 1, so a zero top goes to 39 and anything else falls
                                    // through to the next opcode.
                                    case -13:
                                        {
                                            vm.execute(28);
                                            if (vm.flag == 0) {
                                                pc = 39;
                                                continue;
                                            }
                                            pc = next;
                                            continue;
                                        }
                                    case -12:
                                        {
                                            // Op 3 drops one slot and points readPos at it, then
                                            // op 27 reads that int into flag, which is kept in
                                            // savedFlag.
                                            vm.popCount = 1;
                                            vm.execute(3);
                                            vm.execute(27); // read immediate
                                            savedFlag = vm.flag;
                                            break advance;
                                        }
                                    case -11:
                                        {
                                            // popCount is reused here as the value op 11 pushes,
                                            // not as a count of slots to drop.
                                            vm.popCount = savedMode;
                                            vm.execute(11); // push savedMode
                                            break advance;
                                        }
                                    case -10:
                                        {
                                            // This is the only normal exit: op 10 takes the top
                                            // object without moving sp, and it becomes the
                                            // method's return value.
                                            vm.execute(10);
                                            return vm.result;
                                        }
                                    case -9:
                                        pc = 1;
                                        continue;
                                    case -8:
                                        pc = 17;
                                        continue;
                                    case -7:
                                        {
                                            // Pops one object and calls a no-argument method on
                                            // it. MemberResolver.lookup is tried first, and
                                            // resolveMember runs only when lookup yields null.
                                            vm.popCount = 1;
                                            vm.execute(3);
                                            vm.execute(4);
                                            Object target = vm.result;
                                            Object returned;
                                            try {
                                                Object member = MemberResolver.lookup(515942323);
                                                if (member == null) {
                                                    member = MemberResolver.resolveMember(Color.blue(0) + 53,
                                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                            18986 - Color.red(0), -1247752842, false, "Build",
                                                            new Class[0]);
                                                }
                                                returned = ((Method) member).invoke(target, null);
                                            } catch (Throwable e) {
                                                callFailure = e;
                                                break callFailed;
                                            }
                                            // This case pushes its own result and breaks to
                                            // advance, so it bypasses the shared push after the
                                            // switch.
                                            vm.pending = returned;
                                            vm.execute(1); // push pending
                                            break advance;
                                        }
                                    case -6:
                                        {
                                            // Same shape as -7, with a different lookup id and
                                            // resolve arguments.
                                            vm.popCount = 1;
                                            vm.execute(3);
                                            vm.execute(4);
                                            Object target = vm.result;
                                            Object returned;
                                            try {
                                                Object member = MemberResolver.lookup(-276308545);
                                                if (member == null) {
                                                    int resolveSeed = ImageFormat.getBitsPerPixel(0) + 61;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    member = MemberResolver.resolveMember(resolveSeed,
                                                            (char) (44050 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                            + 18860, 1156036474, false, "Billing", new Class[0]);
                                                }
                                                returned = ((Method) member).invoke(target, null);
                                            } catch (Throwable e) {
                                                callFailure = e;
                                                break callFailed;
                                            }
                                            vm.pending = returned;
                                            vm.execute(1); // push pending
                                            break advance;
                                        }
                                    case -5:
                                        {
                                            // Pops two objects; op 3 rewinds to the lower one, so
                                            // the first op 4 yields the earlier-pushed target and
                                            // the second yields its argument.
                                            vm.popCount = 2;
                                            vm.execute(3);
                                            vm.execute(4);
                                            Object target = vm.result;
                                            vm.execute(4);
                                            Object argument = vm.result;
                                            try {
                                                Object[] callArgs = {argument};
                                                Object member = MemberResolver.lookup(1565362418);
                                                if (member == null) {
                                                    member = MemberResolver.resolveMember(108 - AndroidCharacter.getMirror('0'),
                                                            (char) (44049 - Drawable.resolveOpacity(0, 0)),
                                                            18861 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            -164765129, false, "Billing",
                                                            new Class[]{(Class) MemberResolver.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                                            >> 16) + 16, (char) KeyEvent.keyCodeFromString(""),
                                                            23533 - Color.argb(0, 0, 0, 0))});
                                                }
                                                value = ((Method) member).invoke(target, callArgs);
                                                // Unlike -7 and -6, this case breaks out of the
                                                // switch so that the shared push below stores value.
                                                break;
                                            } catch (Throwable e) {
                                                callFailure = e;
                                                break callFailed;
                                            }
                                        }
                                    case -4:
                                        {
                                            // Pops an Application and passes it to a resolved
                                            // constructor; the new instance is pushed as value.
                                            vm.popCount = 1;
                                            vm.execute(3);
                                            vm.execute(4);
                                            Application application = (Application) vm.result;
                                            try {
                                                Object[] ctorArgs = {application};
                                                Object member = MemberResolver.lookup(-979105234);
                                                if (member == null) {
                                                    member = MemberResolver.resolveMember(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            (char) KeyEvent.getDeadChar(0, 0),
                                                            23533 - (android.os.Process.myPid() >> 22), 1858363627,
                                                            false, null, new Class[]{Application.class});
                                                }
                                                value = ((Constructor) member).newInstance(ctorArgs);
                                                break;
                                            } catch (Throwable e) {
                                                callFailure = e;
                                                break callFailed;
                                            }
                                        }
                                    case -3:
                                        {
                                            vm.popCount = 1;
                                            vm.execute(3);
                                            vm.execute(4);
                                            // The popped object must be a SimulatedTtpService,
                                            // such as the one op 2 pushes from slot 8, or the cast
                                            // throws.
                                            value = ((SimulatedTtpService) vm.result).getApplication();
                                            break;
                                        }
                                    case -2:
                                        try {
                                            // A static no-argument member is invoked with a null
                                            // receiver, and its return value is pushed.
                                            Object member = MemberResolver.lookup(1978247870);
                                            if (member == null) {
                                                member = MemberResolver.resolveMember((byte) KeyEvent.getModifierMetaStateMask() + 52,
                                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 24772),
                                                        18809 - TextUtils.indexOf("", '0'), -561397637, false,
                                                        "Dashboard", new Class[0]);
                                            }
                                            value = ((Method) member).invoke(null, null);
                                            break;
                                        } catch (Throwable e) {
                                            callFailure = e;
                                            break callFailed;
                                        }
                                    case -1:
                                        pc = 10;
                                        continue;
                                    default:
                                        // Opcode 0 from a handled step, and any positive opcode
                                        // execute did not handle, land here and just advance pc.
                                        break advance;
                                }
                                // value goes through pending, because op 1 copies pending onto the
                                // object stack.
                                vm.pending = value;
                                vm.execute(1); // push pending
                                break advance;
                            }
                            // Reflective calls wrap what the member throws, so the cause is
                            // rethrown when present to expose the member's own exception.
                            Throwable cause = callFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw callFailure;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only when building ops fails, either while the parts are produced or while
            // one is parsed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so checked exceptions leave undeclared and the outer
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
