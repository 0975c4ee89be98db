package com.stripe.cots.aidlservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.shield.core.ConstructorCache;
import com.stripe.core.aidlrpc.AidlRpc;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Deferred;

/**
 * Base service that serves an AIDL RPC stub. Its lifecycle callbacks run encoded instruction programs through an
 * {@link InterpreterFrame}; extenders provide the message handler through createMessageHandler.
 */
public abstract class AbstractTtpService extends Service {
    /**
     * Byte source for decryptString and for many small length and key values read at fixed indexes
     * across the class. It stays null until initStringTable copies 1837 bytes into it during class
     * initialization, and every fixed index used anywhere in the class, the largest being 1444,
     * plus every index decryptString reads, must stay below 1837 or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static byte[] stringTable = null;
    /**
     * Zeroed and then set to 60 by initStringTable during class initialization. Two methods OR it
     * with a constant to form decryptString arguments: 60 | 0x42 gives the program length 126 in
     * access$getAidlRpcRawMessageHandler, and 60 | 0xC0 gives the offset 252 in onStartCommand. A
     * different value would change which table bytes those two programs are read from.
     */
    private static int terminalSeed;
    /**
     * Static counter shared by every instance and every program. In each program one of the two
     * counters is overwritten with the int read from the frame by step(18) and the other is pushed
     * with step(14); attachBaseContext also derives stripeSeed from this one.
     */
    private static int connectSeed;
    /**
     * Second shared counter, starting at 1. attachBaseContext replaces it with (connectSeed + 85)
     * % 128, and the programs of access$getDeferredHandler$p, onUnbind, onBind,
     * getAidlRpcRawMessageHandler$annotations and aidlRpcRawMessageHandler overwrite it from the
     * frame while the others push it.
     */
    private static int stripeSeed;
    private static int[] opcodes;
    /**
     * Assigned in exactly one place, the -10 case of the onCreate program, which stores the second
     * object read from the frame into the service read first. It is read by
     * access$getDeferredHandler$p, by onDestroy and by aidlRpcRawMessageHandler, which push null
     * when their program reaches the read before the onCreate program has stored a value.
     */
    private Deferred<Object> deferredHandler;
    /**
     * Simple name of the runtime class obtained through Kotlin reflection, computed per instance
     * from getClass() so each subclass sees its own name; Kotlin yields null here for anonymous
     * classes. The onStartCommand, onUnbind, onDestroy, onCreate and onBind programs each have a
     * case that pushes it onto the frame.
     */
    private final String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
    /**
     * Stub created once in the constructor with this service as its only constructor argument. It
     * is final, and the only read in the class is the onBind block that pushes it onto the frame,
     * from which the bind program can return it as the IBinder.
     */
    private final AidlRpc.Stub aidlRpcStub;

    static {
        // terminalSeed is zeroed before initStringTable runs because that method overwrites it
        // with 60; reversing these two statements would leave it at 0 and change the length and
        // offset two programs derive from it.
        terminalSeed = 0;
        // Filling the table in the static initializer puts it in place before any callback or
        // static accessor can call decryptString. A throwable raised here leaves the class
        // unusable, because the JVM reports a failed static initializer as an initialization error
        // on first use.
        initStringTable();
        connectSeed = 0;
        // attachBaseContext overwrites this starting value, and Android attaches the base context
        // before calling onCreate, so the lifecycle programs normally see the value derived from
        // connectSeed rather than 1.
        stripeSeed = 1;
        opcodes = new int[]{};
    }

    /**
     * Builds aidlRpcStub reflectively: a constructor taking one AbstractTtpService is fetched from
     * ConstructorCache by its id, loaded with ConstructorCache.load only when the lookup returns
     * null, and invoked with this. Because this is handed over while the constructor is still
     * running, the stub receives a service whose subclass constructor body has not yet run, so the
     * stub's own constructor must not depend on subclass state.
     */
    public AbstractTtpService() {
        try {
            AidlRpc.Stub stub;
            try {
                Object[] constructorArgs = {this};
                // A non-null cache result is used directly; it is cast to Constructor, so anything
                // else held under this id would fail with ClassCastException and end construction.
                Object cached = ConstructorCache.lookup(175390362);
                // The load arguments come from platform calls with fixed results:
                // Drawable.resolveOpacity returns its first opacity when both are equal, so it is
                // 0 and the index is 55; View.combineMeasuredStates(0, 0) ORs two zeros to give
                // character 0; and any fling velocity below 65536 shifts right by 16 to 0, giving
                // 16451.
                stub = (AidlRpc.Stub) ((Constructor) (cached == null
                        ? ConstructorCache.load(55 - Drawable.resolveOpacity(0, 0), (char) View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16451, -1592503201, false, null,
                        new Class[]{AbstractTtpService.class}) : cached)).newInstance(constructorArgs);
            } catch (Throwable e) {
                // Constructor.newInstance wraps an exception thrown by the stub's constructor in
                // InvocationTargetException, so the cause is rethrown to surface the stub's own
                // failure; errors raised before the constructor runs, such as a failed cast, carry
                // no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The final field is assigned only after newInstance has returned, so if anything
            // above throws, construction fails and no service object holds a missing stub.
            aidlRpcStub = stub;
        } catch (Throwable thrown) {
            // The unwrapping above can throw checked throwables that this constructor does not
            // declare; sneakyThrow lets them propagate unchanged to whatever is instantiating the
            // service.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes length + 1 bytes of the string table, read after the given offset, into out[0].
    private static void decryptString(int length, short seed, int offset, Object[] out) {
        // The first output byte is 118 minus the seed, narrowed to a byte when stored; with seed
        // 18 it is 100. Each later byte is the previous running value plus the next table byte, so
        // a single changed table byte alters every character after it.
        int value = 118 - seed;
        // The result always has one more character than the length argument: length 0 gives one
        // character, length 126 gives 127.
        int size = length + 1;
        byte[] table = stringTable;
        // position starts one before the first byte read, because it is incremented before every
        // read; offset 1507 gives a start of 203, so reads begin at index 204, and offset 1707
        // makes them begin at index 4.
        int position = 1710 - offset;
        byte[] chars = new byte[size];
        int last = size - 1;
        int written;
        // Without a table only the start value differs, raised by last; a zero length still
        // returns its single character without reading the table, because the loop exits before
        // the first read.
        if (table == null) {
            written = 0;
            value = last + value;
        } else {
            written = 0;
        }
        while (true) {
            // Each running value is stored as a byte, so sums wrap modulo 256; for example a
            // running value of 100 plus a table byte of -110 gives -10, stored as 0xF6. A length
            // below 0 makes the allocation above or this first store throw.
            chars[written] = (byte) value;
            // The loop exits once index last has been written, so exactly size bytes are produced
            // and the table is read size - 1 times.
            if (written == last) {
                // The deprecated String(byte[], int) constructor builds each char from the given
                // high byte 0 and the low eight bits of the byte, so every character lies in the
                // range 0 to 255 and no charset is involved; 0xF6 becomes the char with code 246.
                out[0] = new String(chars, 0);
                return;
            }
            written++;
            position++;
            // With position starting at 1710 - offset, the last read is at index 1710 - offset +
            // length; for length 200 and offset 1707 that is index 203, and for every call the
            // result must stay below the table's 1837 bytes.
            value = table[position] + value;
        }
    }

    /**
     * Fills stringTable with 1837 bytes taken from a string's ISO-8859-1 encoding, which maps each
     * char from 0 to 255 to exactly one byte, and then sets terminalSeed. The source must encode
     * to at least 1837 bytes or System.arraycopy throws IndexOutOfBoundsException, which leaves
     * the class uninitialized.
     */
    static void initStringTable() {
        try {
            byte[] table = new byte[1837];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, table, 0, 1837);
            // The table is published only after the copy completes, so decryptString never sees a
            // partly filled array through this field.
            stringTable = table;
            // terminalSeed changes only after the table is in place, so if the copy throws it
            // keeps the 0 set by the static initializer.
            terminalSeed = 60;
        } catch (Throwable thrown) {
            // getBytes declares UnsupportedEncodingException; sneakyThrow lets it and any copy
            // failure leave without a throws clause, and from the static initializer the JVM
            // reports it as a class initialization error.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        int unused = 2 % 2;
        // First counter update, run before delegating to Service: with connectSeed 0 the counter
        // is 81 and stripeSeed briefly becomes 81.
        int counter = connectSeed + 81;
        stripeSeed = counter % 128;
        int parity = counter % 2;
        // Delegating keeps the normal ContextWrapper wiring; without this call the service would
        // have no base context to forward context calls to.
        super.attachBaseContext(context);
        // The second update overwrites the first, so the net effect of attachBaseContext on
        // stripeSeed is (connectSeed + 85) % 128: 85 when connectSeed is 0 and 5 when it is 48. A
        // connectSeed near Integer.MAX_VALUE overflows to a negative sum, and Java's remainder
        // then keeps the negative sign.
        int counterAfter = connectSeed + 85;
        stripeSeed = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Static entry that runs a program with $this as the frame's input and returns the object its
     * -5 case reads with step(8). The program's -2 case calls the private aidlRpcRawMessageHandler
     * on the service it reads from the frame and pushes that result, so this accessor is the path
     * by which code holding only a service reference reaches that method's result.
     */
    public static final Object access$getAidlRpcRawMessageHandler$2a33ae8b(AbstractTtpService $this) {
        try {
            // The frame receives only the service; every value the program reads with step(2) or
            // step(18) comes from the frame, not from this method's locals.
            InterpreterFrame frame = new InterpreterFrame($this);
            // The program length is terminalSeed | 0x42, which is 126 once initStringTable has set
            // terminalSeed to 60, so decryptString returns 127 characters; before initialization
            // completes it would be 66.
            short programLength = (short) (terminalSeed | 0x42);
            // Key and offset are themselves table bytes at fixed indexes 791 and 46, so the
            // decoded program depends on those two bytes as well as on the range it is read from.
            byte programKey = (byte) stringTable[791];
            short programOffset = (short) stringTable[46];
            Object[] programOut = new Object[1];
            // decryptString hands its result back in programOut[0]; the one-element array is its
            // only output channel.
            decryptString(programLength, programKey, programOffset, programOut);
            // Execution starts at instruction 0; pc is declared before decoding here but is not
            // touched until the run loop.
            int pc = 0;
            String programText = (String) programOut[0];
            // The same length index 46, negated key index 258 and offset 1507 decode the argument
            // in every program-running method, so all nine stay in step only while these table
            // bytes are unchanged.
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Any failure while producing the parts leaves this block with failure set, skips
            // execution entirely and reaches the cause-unwrapping rethrow at the end of the
            // method.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    // Class and method are named by decoded strings and resolved at run time, so
                    // if the named class or method is missing, Class.forName or getMethod throws,
                    // which is caught and reported through failure like any other decoding error.
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    // The lookup names exactly one parameter type, itself decoded by name with the
                    // same length, key and offset as the class, so the target must have that
                    // single-parameter signature.
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The method is invoked on the program text with the decoded argument, and its
                    // result is cast to Object[]; a result of another type ends decoding with
                    // ClassCastException, and a null result fails when its length is read.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // One int per part. A program with no parts yields an empty array, and the first
                // fetch at pc 0 then throws ArrayIndexOutOfBoundsException; next is 1, outside the
                // handled range, so it is rethrown and leaves through sneakyThrow.
                int[] instructions = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        // Each part goes through two reflective calls: a static one-argument
                        // method turns the part into an object, and a no-argument method on that
                        // object returns the Integer stored as the instruction.
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // The offset is the key byte ORed with 0x5C0 (1472), so it depends on
                            // the table byte at index 46 rather than being a fixed number.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            // invoke receives null as its target, so the resolved method must be
                            // static; an instance method would make invoke throw
                            // NullPointerException, which is then caught as failure.
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // The Integer result is unboxed, so a null return throws
                            // NullPointerException and is caught and recorded like any reflective
                            // failure.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            // A single conversion failure abandons the whole program: the partly
                            // filled instruction array is discarded and no instruction runs.
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    while (true) {
                        // next defaults to the following instruction. Cases that reassign next
                        // change only where a later plain break lands, while cases that assign pc
                        // and continue jump directly.
                        int next = pc + 1;
                        try {
                            // step interprets one instruction and returns an opcode; every
                            // non-negative result, like any value without a case, takes the
                            // default and advances by one, and only the negative values listed
                            // here trigger actions in this method.
                            switch (frame.step(instructions[pc])) {
                                case -16:
                                    pc = 35;
                                    continue;
                                case -15:
                                    {
                                        // -15 fixes next at 20 before testing the selector from
                                        // step(27): selector 19 jumps to 7, and any other value
                                        // leaves the switch and continues at 20 instead of the
                                        // following instruction.
                                        frame.step(27);
                                        int selector = frame.intResult;
                                        next = 20;
                                        switch (selector) {
                                            case 19:
                                                pc = 7;
                                                continue;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                case -14:
                                    pc = 1;
                                    continue;
                                case -13:
                                    pc = 34;
                                    continue;
                                case -12:
                                    {
                                        // -12 tests the value from step(50): zero jumps to 33, and
                                        // anything else breaks out and moves on to the following
                                        // instruction.
                                        frame.step(50);
                                        if (frame.intResult == 0) {
                                            pc = 33;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        // -11 throws the object read with step(8). The throw is
                                        // inside the try, so when next lies in 21 to 24 the
                                        // throwable is handed back to the program instead of
                                        // leaving the method.
                                        frame.step(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -10:
                                    pc = 36;
                                    continue;
                                case -9:
                                    pc = 38;
                                    continue;
                                case -8:
                                    {
                                        frame.step(50);
                                        if (frame.intResult == 0) {
                                            pc = 18;
                                            continue;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // -7 sets intOperand to 1 before step(1) and then reads
                                        // one int with step(18); the count set before step(1)
                                        // matches the number of reads that follow in every such
                                        // case of the class. The int read here replaces
                                        // connectSeed.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(18);
                                        connectSeed = frame.intResult;
                                        pc = next;
                                        continue;
                                    }
                                case -6:
                                    {
                                        // -6 pushes stripeSeed with step(14), the counterpart of
                                        // the store into connectSeed made by -7.
                                        frame.intOperand = stripeSeed;
                                        frame.step(14);
                                        pc = next;
                                        continue;
                                    }
                                case -5:
                                    {
                                        // -5 is the normal exit: the object read with step(8)
                                        // becomes the method's return value without any cast.
                                        frame.step(8);
                                        return frame.objectResult;
                                    }
                                case -4:
                                    pc = 24;
                                    continue;
                                case -3:
                                    pc = 9;
                                    continue;
                                case -2:
                                    {
                                        // -2 reads one object, casts it to AbstractTtpService,
                                        // calls its private aidlRpcRawMessageHandler and pushes
                                        // that result with step(3); a frame object of another
                                        // class fails the cast inside the try.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult)
                                                .aidlRpcRawMessageHandler();
                                        frame.step(3);
                                        pc = next;
                                        continue;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    pc = next;
                                    continue;
                            }
                            pc = next;
                        } catch (Throwable caught) {
                            // Only failures whose next lies in 21 to 24, meaning instructions 20
                            // to 23, are recoverable. For example a throw at pc 22 gives next 23,
                            // so the throwable goes to the frame through step(34) and execution
                            // resumes at 19; a throw at pc 25 gives next 26 and leaves the method.
                            if (next < 21 || next > 24) {
                                throw caught;
                            }
                            frame.objectOperand = caught;
                            frame.step(34);
                            pc = 19;
                        }
                    }
                }
            }
            // Reached only after a decoding or conversion failure. Reflective calls wrap the
            // target's exception in InvocationTargetException, so the cause is rethrown when
            // present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged; the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static entry that runs a program with $this as input and returns the Deferred read by its -5
     * case. The program's -2 case pushes the service's deferredHandler field, so the value is null
     * until the onCreate program has stored a handler in it.
     */
    public static final Deferred access$getDeferredHandler$p(AbstractTtpService $this) {
        try {
            // As in the other accessor, the frame receives only the service and every later read
            // comes from it.
            InterpreterFrame frame = new InterpreterFrame($this);
            // 97 serves as both the length and the offset, so 98 characters are decoded from table
            // indexes 1614 to 1710.
            short programLength = (short) 97;
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            decryptString(programLength, programKey, programLength, programOut);
            int pc = 0;
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A failure while producing the parts skips execution and goes straight to the
            // unwrapping rethrow at the end of the method.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    // The method-name decode uses length index 4, key index 80 and offset 1492,
                    // the same triple as in every other program method, so all of them resolve the
                    // same method.
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The cast to Object[] assumes the resolved method returns an object array;
                    // anything else fails here and is recorded as failure.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty part list leaves nothing to fetch at pc 0; the index error that follows
                // has next 1, outside 23 to 27, and is rethrown.
                int[] instructions = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // As elsewhere, the offset is the key at index 46 ORed with 0x5C0, so
                            // this decode depends on that single byte twice.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // A part that converts to null, or to an object whose no-argument
                            // method returns null, ends the program through failure before any
                            // instruction runs.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    while (true) {
                        // next starts as the following instruction; only -13 changes it, to 21.
                        int next = pc + 1;
                        try {
                            // Instruction fetch and step run inside the try, so an exception from
                            // step itself is also subject to the handled range.
                            switch (frame.step(instructions[pc])) {
                                case -14:
                                    pc = 27;
                                    continue;
                                case -13:
                                    {
                                        // -13 fixes next at 21 and asks step(27) for a selector:
                                        // 24 jumps to 1, any other value leaves the switch and
                                        // continues at 21.
                                        frame.step(27);
                                        int selector = frame.intResult;
                                        next = 21;
                                        switch (selector) {
                                            case 24:
                                                pc = 1;
                                                continue;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        // -12 reads one object and pushes its hashCode() as an int
                                        // with step(14); a null object throws NullPointerException
                                        // here, which is recovered only when next is between 23
                                        // and 27.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.intOperand = frame.objectResult.hashCode();
                                        frame.step(14);
                                        pc = next;
                                        continue;
                                    }
                                case -11:
                                    {
                                        // -11 throws the frame's object; inside the try, so it can
                                        // reach the program's handler.
                                        frame.step(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -10:
                                    pc = 28;
                                    continue;
                                case -9:
                                    pc = 30;
                                    continue;
                                case -8:
                                    {
                                        // -8 sets pc to 19 before calling step(19): a zero result
                                        // continues at 19, while any other result breaks out and
                                        // pc is overwritten with next.
                                        pc = 19;
                                        frame.step(19);
                                        if (frame.intResult == 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // -7 reads one int and stores it into stripeSeed, the
                                        // reverse pairing of access$getAidlRpcRawMessageHandler,
                                        // whose program stores into connectSeed.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(18);
                                        stripeSeed = frame.intResult;
                                        pc = next;
                                        continue;
                                    }
                                case -6:
                                    {
                                        // -6 pushes connectSeed with step(14).
                                        frame.intOperand = connectSeed;
                                        frame.step(14);
                                        pc = next;
                                        continue;
                                    }
                                case -5:
                                    {
                                        // -5 is the normal exit. The cast to Deferred happens
                                        // inside the try, so an object of another type throws
                                        // ClassCastException, which is recovered only within the
                                        // handled range.
                                        frame.step(8);
                                        return (Deferred) frame.objectResult;
                                    }
                                case -4:
                                    pc = 9;
                                    continue;
                                case -3:
                                    pc = 7;
                                    continue;
                                case -2:
                                    {
                                        // -2 reads the service from the frame and pushes its
                                        // deferredHandler, which is null until the onCreate
                                        // program has assigned it.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                        frame.step(3);
                                        pc = next;
                                        continue;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    pc = next;
                                    continue;
                            }
                            pc = next;
                        } catch (Throwable caught) {
                            // The recoverable range is next 23 to 27, meaning instructions 22 to
                            // 26, resuming at 20: a failure at pc 24 gives next 25 and is handed
                            // to the program through step(34), while one at pc 5 leaves the
                            // method.
                            if (next < 23 || next > 27) {
                                throw caught;
                            }
                            frame.objectOperand = caught;
                            frame.step(34);
                            pc = 20;
                        }
                    }
                }
            }
            // Only decoding or conversion failures reach this point, because the run loop itself
            // exits only by return or throw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the start program with the service, intent, flags and startId as frame inputs and
     * returns the int read with step(58) by its -7 case; Android treats that value as the
     * service's start mode. A decoding failure throws instead of returning, and exceptions from
     * step leave the method directly, since this loop has no in-program handler.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Four inputs go into the frame, in the order Android passed them to this callback.
            InterpreterFrame frame = new InterpreterFrame(this, intent, flags, startId);
            byte programKey = (byte) stringTable[791];
            // The offset is terminalSeed | 0xC0, which is 252 after initialization, so 120
            // characters are decoded from index 1459 onward; before initStringTable sets the seed
            // it would be 192.
            short programOffset = (short) (terminalSeed | 0xc0);
            Object[] programOut = new Object[1];
            decryptString((short) 119, programKey, programOffset, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A failure while producing the parts ends this callback with the unwrapped exception
            // instead of a start mode.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The same reflective call as in every program method turns the program text
                    // into the parts array; its result must be an Object[].
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // With no parts, the first fetch at pc 0 throws ArrayIndexOutOfBoundsException,
                // which leaves through sneakyThrow because nothing in this loop catches it.
                int[] instructions = new int[parts.length];
                int index = 0;
                run: while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // Method-name offset again derives from the key byte at index 46 ORed
                            // with 0x5C0.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // The instruction is the unboxed Integer from the second call; a null
                            // result ends the program before it runs.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    int pc = 0;
                    while (true) {
                        // next is where every break out of advance or skipPush lands; only -13
                        // changes it, to 26.
                        int next = pc + 1;
                        // Three exits share the tail: breaking skipPush advances without a push,
                        // leaving the switch itself pushes the int held in pushed with step(14)
                        // and then advances, and breaking advance simply advances.
                        advance: {
                            skipPush: {
                                String text;
                                int pushed;
                                switch (frame.step(instructions[pc])) {
                                    case -14:
                                        pc = 34;
                                        continue;
                                    case -13:
                                        {
                                            // -13 fixes next at 26 and asks step(27) for a
                                            // selector: selector 3 jumps to 1, and any other value
                                            // breaks advance and continues at 26.
                                            frame.step(27);
                                            int selector = frame.intResult;
                                            next = 26;
                                            switch (selector) {
                                                case 3:
                                                    pc = 1;
                                                    continue;
                                                default:
                                                    break advance;
                                            }
                                        }
                                    case -12:
                                        pc = 35;
                                        continue;
                                    case -11:
                                        pc = 37;
                                        continue;
                                    case -10:
                                        {
                                            // -10 tests the value from step(50): zero jumps to 25,
                                            // anything else advances.
                                            frame.step(50);
                                            if (frame.intResult == 0) {
                                                pc = 25;
                                                continue;
                                            }
                                            break advance;
                                        }
                                    case -9:
                                        {
                                            // -9 reads one int and stores it into connectSeed,
                                            // then skips the int push.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(18);
                                            connectSeed = frame.intResult;
                                            break skipPush;
                                        }
                                    case -8:
                                        // -8 leaves the switch with stripeSeed in pushed, so the
                                        // shared push after the switch sends it to the frame.
                                        pushed = stripeSeed;
                                        break;
                                    case -7:
                                        {
                                            // -7 is the normal exit: the int from step(58) is
                                            // returned unchanged as the start result.
                                            frame.step(58);
                                            return frame.intResult;
                                        }
                                    case -6:
                                        pc = 16;
                                        continue;
                                    case -5:
                                        pc = 14;
                                        continue;
                                    case -4:
                                        {
                                            // -4 reads one object and passes it to a static
                                            // one-argument method resolved from decoded names; the
                                            // Integer it returns is unboxed into pushed and sent
                                            // to the frame by the shared push.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            Object source = frame.objectResult;
                                            try {
                                                Object[] invokeArgs = {source};
                                                short classLength = (short) stringTable[570];
                                                byte classKey = (byte) stringTable[205];
                                                Object[] classOut = new Object[1];
                                                decryptString(classLength, classKey, (short) 133, classOut);
                                                Class<?> type = Class.forName((String) classOut[0]);
                                                short methodLength = (short) stringTable[898];
                                                byte methodKey = (byte) stringTable[22];
                                                Object[] methodOut = new Object[1];
                                                decryptString(methodLength, methodKey, (short) 113, methodOut);
                                                String methodName = (String) methodOut[0];
                                                Class[] parameterTypes = new Class[1];
                                                short parameterLength = (short) stringTable[279];
                                                byte parameterKey = (byte) stringTable[34];
                                                Object[] parameterOut = new Object[1];
                                                decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                                                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                                // A null Integer result throws NullPointerException
                                                // during unboxing and is treated like any other
                                                // reflective failure.
                                                pushed = (Integer) type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                                                break;
                                            } catch (Throwable caught) {
                                                // A reflective failure here leaves the run loop and
                                                // ends at the cause-unwrapping rethrow, so the
                                                // callback throws instead of returning a start mode.
                                                failure = caught;
                                                break run;
                                            }
                                        }
                                    case -3:
                                        {
                                            // -3 pushes an empty string object with step(3) and
                                            // skips the int push.
                                            text = "";
                                            frame.objectOperand = text;
                                            frame.step(3);
                                            break skipPush;
                                        }
                                    case -2:
                                        {
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            // -2 reads the service from the frame and pushes its
                                            // simpleName, which may be null.
                                            text = ((AbstractTtpService) frame.objectResult).simpleName;
                                            frame.objectOperand = text;
                                            frame.step(3);
                                            break skipPush;
                                        }
                                    case -1:
                                        pc = 9;
                                        continue;
                                    default:
                                        break skipPush;
                                }
                                // Only -8 and -4 reach this push; every other case jumps, returns
                                // or breaks past it.
                                frame.intOperand = pushed;
                                frame.step(14);
                            }
                            pc = next;
                            continue;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only after a decoding, conversion or -4 failure; the cause is rethrown when
            // a reflective call wrapped it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the unbind program with the service and intent and turns the int from step(58) in its
     * -7 case into the boolean result: 0 gives false and any other value true, and Android reads
     * true as a request to call onRebind on a later bind. The program can also stop the service
     * through its -4 case.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        try {
            // The frame receives the service and the unbinding intent.
            InterpreterFrame frame = new InterpreterFrame(this, intent);
            byte programKey = (byte) stringTable[791];
            boolean truth = true;
            Object[] programOut = new Object[1];
            // Fixed length 110 and offset 409 decode 111 characters from table index 1302 onward.
            decryptString((short) 110, programKey, (short) 409, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A failure while producing the parts makes onUnbind throw instead of returning a
            // boolean.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Result must be an Object[] of parts, as in the other program methods.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty program throws at the first fetch; nothing in this loop catches it, so
                // it leaves through sneakyThrow.
                int[] instructions = new int[parts.length];
                int index = 0;
                run: while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // Method-name offset again depends on the key byte from index 46.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // Each part must convert to a non-null Integer, or the program ends
                            // before any instruction runs.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    int pc = 0;
                    while (true) {
                        // next is the landing point for breaks out of advance and skipPush; no
                        // case in this method changes it.
                        int next = pc + 1;
                        // The labels work as in onStartCommand: breaking skipPush advances with no
                        // push, leaving the switch pushes pushed with step(14), and breaking
                        // advance advances.
                        advance: {
                            skipPush: {
                                int pushed;
                                switch (frame.step(instructions[pc])) {
                                    case -15:
                                        // -15 jumps to instruction 1.
                                        pc = 1;
                                        continue;
                                    case -14:
                                        pc = 34;
                                        continue;
                                    case -13:
                                        {
                                            // -13 tests step(19): zero jumps to 33, anything else
                                            // advances.
                                            frame.step(19);
                                            if (frame.intResult == 0) {
                                                pc = 33;
                                                continue;
                                            }
                                            break advance;
                                        }
                                    case -12:
                                        pc = 13;
                                        continue;
                                    case -11:
                                        pc = 23;
                                        continue;
                                    case -10:
                                        {
                                            // -10 tests step(19) in the same way but jumps to 22
                                            // on zero.
                                            frame.step(19);
                                            if (frame.intResult == 0) {
                                                pc = 22;
                                                continue;
                                            }
                                            break advance;
                                        }
                                    case -9:
                                        {
                                            // -9 reads one int from the frame and stores it into
                                            // stripeSeed.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(18);
                                            stripeSeed = frame.intResult;
                                            break skipPush;
                                        }
                                    case -8:
                                        // -8 selects connectSeed for the shared int push.
                                        pushed = connectSeed;
                                        break;
                                    case -7:
                                        {
                                            frame.step(58);
                                            // truth is always true, so the result is simply
                                            // intResult != 0; for example 2 gives true and 0 gives
                                            // false.
                                            return frame.intResult == 0 ? false : truth;
                                        }
                                    case -6:
                                        pc = 24;
                                        continue;
                                    case -5:
                                        pc = 15;
                                        continue;
                                    case -4:
                                        {
                                            // -4 reads the service from the frame and calls
                                            // stopSelf on it, asking Android to stop that service;
                                            // nothing is pushed and execution advances.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            ((AbstractTtpService) frame.objectResult).stopSelf();
                                            break skipPush;
                                        }
                                    case -3:
                                        // -3 calls a static no-argument method resolved from
                                        // decoded names and pushes its Integer result; a failure
                                        // exits the run loop to the final rethrow.
                                        try {
                                            short classLength = (short) stringTable[809];
                                            byte classKey = (byte) stringTable[205];
                                            Object[] classOut = new Object[1];
                                            decryptString(classLength, classKey, (short) 299, classOut);
                                            Class<?> type = Class.forName((String) classOut[0]);
                                            short methodLength = (short) stringTable[528];
                                            byte methodKey = (byte) stringTable[279];
                                            Object[] methodOut = new Object[1];
                                            decryptString(methodLength, methodKey, (short) 270, methodOut);
                                            // invoke is given null for both target and arguments,
                                            // so the method must be static and take no parameters.
                                            pushed = (Integer) type.getMethod((String) methodOut[0], null).invoke(null, null);
                                            break;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break run;
                                        }
                                    case -2:
                                        {
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            // -2 pushes the service's simpleName.
                                            frame.objectOperand = ((AbstractTtpService) frame.objectResult).simpleName;
                                            frame.step(3);
                                            break skipPush;
                                        }
                                    case -1:
                                        pc = 9;
                                        continue;
                                    default:
                                        break skipPush;
                                }
                                // Reached only by -8 and -3, which leave their value in pushed.
                                frame.intOperand = pushed;
                                frame.step(14);
                            }
                            pc = next;
                            continue;
                        }
                        pc = next;
                    }
                }
            }
            // Only decoding, conversion and -3 failures reach here; exceptions from step leave
            // through the outer catch directly.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the teardown program with only the service as input and returns when its -13 case is
     * reached. The program can call a static four-argument method, a static four-int method, push
     * deferredHandler or simpleName, and update the shared counters; a reflective failure stops
     * the program at once and is rethrown from this callback.
     */
    @Override
    public void onDestroy() {
        try {
            InterpreterFrame frame = new InterpreterFrame(this);
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            // Length 176 and offset 718 decode 177 characters from table index 993 onward.
            decryptString((short) 176, programKey, (short) 718, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Any decoding failure skips the whole teardown program and is rethrown from
            // onDestroy.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The parts come from the same reflective call on the program text as
                    // elsewhere; a non-array result fails here.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty program throws at the first fetch, which this loop does not catch.
                int[] instructions = new int[parts.length];
                int index = 0;
                run: while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // Method-name offset depends on the key byte from index 46, ORed with
                            // 0x5C0.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // A null or non-Integer conversion result stops decoding before
                            // teardown begins.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // The opcode is taken before pc is overwritten with 16, so a case that
                        // only continues without setting pc (-8) jumps to 16, while cases that
                        // break land on next and cases that set pc jump there.
                        int opcode = frame.step(instructions[pc]);
                        pc = 16;
                        Object loaded;
                        switch (opcode) {
                            case -23:
                                pc = 49;
                                continue;
                            case -22:
                                {
                                    // -22 presets the jump to 25 and changes it to 16 only for
                                    // selector 59 from step(27); both paths continue directly, so
                                    // next plays no part.
                                    frame.step(27);
                                    int selector = frame.intResult;
                                    pc = 25;
                                    switch (selector) {
                                        case 59:
                                            pc = 16;
                                            break;
                                        default:
                                            break;
                                    }
                                    continue;
                                }
                            case -21:
                                pc = 23;
                                continue;
                            case -20:
                                pc = 48;
                                continue;
                            case -19:
                                {
                                    // -19 picks 47 when step(50) gives 0 and the following
                                    // instruction otherwise.
                                    frame.step(50);
                                    pc = frame.intResult == 0 ? 47 : next;
                                    continue;
                                }
                            case -18:
                                pc = 14;
                                continue;
                            case -17:
                                pc = 37;
                                continue;
                            case -16:
                                {
                                    // -16 redirects next to 36 on a zero from step(50), then
                                    // breaks to the common pc = next.
                                    frame.step(50);
                                    if (frame.intResult == 0) {
                                        next = 36;
                                    }
                                    break;
                                }
                            case -15:
                                {
                                    // -15 reads one int from the frame and stores it into
                                    // connectSeed.
                                    frame.intOperand = 1;
                                    frame.step(1);
                                    frame.step(18);
                                    connectSeed = frame.intResult;
                                    break;
                                }
                            case -14:
                                {
                                    // -14 pushes stripeSeed with step(14).
                                    frame.intOperand = stripeSeed;
                                    frame.step(14);
                                    break;
                                }
                            case -13:
                                // -13 is the normal exit; onDestroy has no result to return.
                                return;
                            case -12:
                                pc = 1;
                                continue;
                            case -11:
                                pc = 38;
                                continue;
                            case -10:
                                {
                                    // -10 reads four values in order, two objects, an int and
                                    // another object, and passes them to a static method looked up
                                    // with a matching four-type signature; whatever it returns is
                                    // discarded.
                                    frame.intOperand = 4;
                                    frame.step(1);
                                    frame.step(2);
                                    Object firstArgument = frame.objectResult;
                                    frame.step(2);
                                    Object secondArgument = frame.objectResult;
                                    frame.step(18);
                                    int intArgument = frame.intResult;
                                    frame.step(2);
                                    Object lastArgument = frame.objectResult;
                                    try {
                                        // Arguments are filled from last to first, but each lands
                                        // at the index of its parameter type, so only the order of
                                        // the frame reads fixes which value goes where.
                                        Object[] invokeArgs = new Object[4];
                                        invokeArgs[3] = lastArgument;
                                        invokeArgs[2] = intArgument;
                                        invokeArgs[1] = secondArgument;
                                        invokeArgs[0] = firstArgument;
                                        short classLength = (short) -stringTable[624];
                                        byte classKey = (byte) stringTable[22];
                                        Object[] classOut = new Object[1];
                                        decryptString(classLength, classKey, (short) 518, classOut);
                                        Class<?> type = Class.forName((String) classOut[0]);
                                        short methodLength = (short) stringTable[36];
                                        byte methodKey = (byte) stringTable[531];
                                        Object[] methodOut = new Object[1];
                                        decryptString(methodLength, methodKey, (short) 484, methodOut);
                                        String methodName = (String) methodOut[0];
                                        Class[] parameterTypes = new Class[4];
                                        short firstTypeLength = (short) stringTable[205];
                                        byte firstTypeKey = (byte) stringTable[22];
                                        Object[] firstTypeOut = new Object[1];
                                        decryptString(firstTypeLength, firstTypeKey, (short) 471, firstTypeOut);
                                        parameterTypes[0] = Class.forName((String) firstTypeOut[0]);
                                        short secondTypeLength = (short) stringTable[579];
                                        byte secondTypeKey = (byte) stringTable[34];
                                        Object[] secondTypeOut = new Object[1];
                                        decryptString(secondTypeLength, secondTypeKey, (short) 450, secondTypeOut);
                                        parameterTypes[1] = Class.forName((String) secondTypeOut[0]);
                                        // The third parameter is the primitive int, so invoke
                                        // unboxes the Integer placed in the argument array; a
                                        // value of another type fails with
                                        // IllegalArgumentException.
                                        parameterTypes[2] = int.class;
                                        short lastTypeLength = (short) stringTable[279];
                                        byte lastTypeKey = (byte) stringTable[34];
                                        Object[] lastTypeOut = new Object[1];
                                        decryptString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                        parameterTypes[3] = Class.forName((String) lastTypeOut[0]);
                                        type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                                        break;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        // A failure here leaves the run loop and ends teardown at
                                        // the cause-unwrapping rethrow; instructions after this
                                        // one do not run.
                                        break run;
                                    }
                                }
                            case -9:
                                {
                                    frame.intOperand = 1;
                                    frame.step(1);
                                    frame.step(2);
                                    // -9 reads one object and pushes it back unchanged with
                                    // step(3).
                                    loaded = frame.objectResult;
                                    frame.objectOperand = loaded;
                                    frame.step(3);
                                    break;
                                }
                            case -8:
                                // -8 relies on pc having been set to 16 just after the step, so it
                                // acts as a jump to 16.
                                continue;
                            case -7:
                                pc = 50;
                                continue;
                            case -6:
                                pc = 52;
                                continue;
                            case -5:
                                {
                                    // -5 tests step(5): zero jumps to 13, anything else advances.
                                    frame.step(5);
                                    if (frame.intResult == 0) {
                                        pc = 13;
                                        continue;
                                    }
                                    pc = next;
                                    continue;
                                }
                            case -4:
                                {
                                    frame.intOperand = 1;
                                    frame.step(1);
                                    frame.step(2);
                                    // -4 pushes the service's deferredHandler, null if the
                                    // onCreate program never stored one.
                                    loaded = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                    frame.objectOperand = loaded;
                                    frame.step(3);
                                    break;
                                }
                            case -3:
                                {
                                    // -3 reads four ints and passes them to a static method taking
                                    // four ints, then pushes its Integer result with step(14).
                                    frame.intOperand = 4;
                                    frame.step(1);
                                    frame.step(18);
                                    int first = frame.intResult;
                                    frame.step(18);
                                    int second = frame.intResult;
                                    frame.step(18);
                                    int third = frame.intResult;
                                    frame.step(18);
                                    int fourth = frame.intResult;
                                    int result;
                                    try {
                                        Object[] invokeArgs = new Object[4];
                                        invokeArgs[3] = fourth;
                                        invokeArgs[2] = third;
                                        invokeArgs[1] = second;
                                        invokeArgs[0] = first;
                                        short classLength = (short) stringTable[205];
                                        Object[] classOut = new Object[1];
                                        // The class key is the length byte from index 205 narrowed
                                        // from short to byte, so one table byte sets both.
                                        decryptString(classLength, (byte) classLength, (short) 542, classOut);
                                        Class<?> type = Class.forName((String) classOut[0]);
                                        short methodLength = (short) stringTable[80];
                                        byte methodKey = (byte) stringTable[205];
                                        Object[] methodOut = new Object[1];
                                        decryptString(methodLength, methodKey, (short) 521, methodOut);
                                        // Unboxing the result requires the method to return a
                                        // non-null Integer; a failure is recorded and ends the run
                                        // loop.
                                        result = (Integer) type.getMethod((String) methodOut[0], int.class, int.class,
                                                int.class, int.class).invoke(null, invokeArgs);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break run;
                                    }
                                    frame.intOperand = result;
                                    frame.step(14);
                                    break;
                                }
                            case -2:
                                {
                                    frame.intOperand = 1;
                                    frame.step(1);
                                    frame.step(2);
                                    // -2 pushes the service's simpleName with step(3).
                                    loaded = ((AbstractTtpService) frame.objectResult).simpleName;
                                    frame.objectOperand = loaded;
                                    frame.step(3);
                                    break;
                                }
                            case -1:
                                pc = 20;
                                continue;
                            default:
                                break;
                        }
                        // Every case that breaks from the switch, including the default, continues
                        // at next.
                        pc = next;
                    }
                }
            }
            // The cause is rethrown when a reflective call wrapped it, otherwise the failure
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the creation program with the service as input and returns when its -13 case is
     * reached. Its cases include storing a Deferred into a service's deferredHandler, the only
     * assignment to that field, and constructing an object from the service and a Continuation
     * through ConstructorCache; other cases call static methods resolved from decoded names and
     * push their results.
     */
    @Override
    public void onCreate() {
        try {
            InterpreterFrame frame = new InterpreterFrame(this);
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            // Length 109 and offset 1036 decode 110 characters from table index 675 onward.
            decryptString((short) 109, programKey, (short) 1036, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A decoding failure makes onCreate throw, so deferredHandler stays unassigned and
            // later readers see null.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The program text is turned into parts by the same reflective call as in the
                    // other methods.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // With no parts, the first fetch throws and leaves onCreate through sneakyThrow.
                int[] instructions = new int[parts.length];
                int index = 0;
                run: while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // As in every conversion loop, this offset derives from the key byte
                            // at index 46.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // The Integer returned by the second call becomes the instruction
                            // value; null ends the program before it starts.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    int pc = 0;
                    while (true) {
                        // next is the following instruction unless -17 or -16 replaces it.
                        int next = pc + 1;
                        // Cases end in one of three ways: breaking advance moves to next with
                        // nothing pushed, breaking pushProduced pushes produced, and leaving the
                        // switch itself pushes loaded; each push uses step(3) before execution
                        // moves on.
                        advance: {
                            Object produced;
                            pushProduced: {
                                Object loaded;
                                switch (frame.step(instructions[pc])) {
                                    case -18:
                                        pc = 22;
                                        continue;
                                    case -17:
                                        // -17 moves to 33 by rewriting next, which has the same
                                        // effect as a jump.
                                        next = 33;
                                        break advance;
                                    case -16:
                                        {
                                            // -16 moves to 32 when step(50) returns 0 and to the
                                            // following instruction otherwise.
                                            frame.step(50);
                                            if (frame.intResult == 0) {
                                                next = 32;
                                            }
                                            break advance;
                                        }
                                    case -15:
                                        {
                                            // -15 reads one int from the frame and stores it into
                                            // connectSeed.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(18);
                                            connectSeed = frame.intResult;
                                            break advance;
                                        }
                                    case -14:
                                        {
                                            // -14 pushes stripeSeed with step(14).
                                            frame.intOperand = stripeSeed;
                                            frame.step(14);
                                            break advance;
                                        }
                                    case -13:
                                        // -13 is the normal exit from onCreate.
                                        return;
                                    case -12:
                                        pc = 1;
                                        continue;
                                    case -11:
                                        pc = 24;
                                        continue;
                                    case -10:
                                        {
                                            // -10 reads two objects: the first must be an
                                            // AbstractTtpService and the second a Deferred, and
                                            // the second becomes that service's deferredHandler.
                                            // The service is whichever one the frame supplies, not
                                            // necessarily this one; a wrong type throws
                                            // ClassCastException and ends onCreate.
                                            frame.intOperand = 2;
                                            frame.step(1);
                                            frame.step(2);
                                            AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                            frame.step(2);
                                            service.deferredHandler = (Deferred) frame.objectResult;
                                            break advance;
                                        }
                                    case -9:
                                        {
                                            // -9 reads four objects, an int and a final object,
                                            // calls a six-parameter static method resolved from
                                            // decoded names with them in read order, and pushes
                                            // its result with step(3).
                                            frame.intOperand = 6;
                                            frame.step(1);
                                            frame.step(2);
                                            Object firstArgument = frame.objectResult;
                                            frame.step(2);
                                            Object secondArgument = frame.objectResult;
                                            frame.step(2);
                                            Object thirdArgument = frame.objectResult;
                                            frame.step(2);
                                            Object fourthArgument = frame.objectResult;
                                            frame.step(18);
                                            int intArgument = frame.intResult;
                                            frame.step(2);
                                            Object lastArgument = frame.objectResult;
                                            Object result;
                                            try {
                                                // The array is filled from the end, but each value
                                                // sits at the index of its parameter type, so the
                                                // frame read order decides the mapping.
                                                Object[] invokeArgs = new Object[6];
                                                invokeArgs[5] = lastArgument;
                                                invokeArgs[4] = intArgument;
                                                invokeArgs[3] = fourthArgument;
                                                invokeArgs[2] = thirdArgument;
                                                invokeArgs[1] = secondArgument;
                                                invokeArgs[0] = firstArgument;
                                                short classLength = (short) stringTable[1211];
                                                byte classKey = (byte) stringTable[22];
                                                Object[] classOut = new Object[1];
                                                decryptString(classLength, classKey, (short) 1159, classOut);
                                                Class<?> type = Class.forName((String) classOut[0]);
                                                short methodLength = (short) stringTable[34];
                                                byte methodKey = (byte) stringTable[205];
                                                Object[] methodOut = new Object[1];
                                                decryptString(methodLength, methodKey, (short) 794, methodOut);
                                                String methodName = (String) methodOut[0];
                                                Class[] parameterTypes = new Class[6];
                                                short firstTypeLength = (short) stringTable[1215];
                                                byte firstTypeKey = (byte) stringTable[22];
                                                Object[] firstTypeOut = new Object[1];
                                                decryptString(firstTypeLength, firstTypeKey, (short) 782, firstTypeOut);
                                                parameterTypes[0] = Class.forName((String) firstTypeOut[0]);
                                                short secondTypeLength = (short) stringTable[214];
                                                byte secondTypeKey = (byte) stringTable[22];
                                                Object[] secondTypeOut = new Object[1];
                                                decryptString(secondTypeLength, secondTypeKey, (short) 1113, secondTypeOut);
                                                parameterTypes[1] = Class.forName((String) secondTypeOut[0]);
                                                short thirdTypeLength = (short) stringTable[1215];
                                                byte thirdTypeKey = (byte) stringTable[22];
                                                Object[] thirdTypeOut = new Object[1];
                                                decryptString(thirdTypeLength, thirdTypeKey, (short) 750, thirdTypeOut);
                                                parameterTypes[2] = Class.forName((String) thirdTypeOut[0]);
                                                short fourthTypeLength = (short) stringTable[809];
                                                byte fourthTypeKey = (byte) stringTable[22];
                                                Object[] fourthTypeOut = new Object[1];
                                                decryptString(fourthTypeLength, fourthTypeKey, (short) 1080, fourthTypeOut);
                                                parameterTypes[3] = Class.forName((String) fourthTypeOut[0]);
                                                // The fifth parameter is the primitive int; invoke
                                                // unboxes the Integer read by step(18).
                                                parameterTypes[4] = int.class;
                                                short lastTypeLength = (short) stringTable[279];
                                                byte lastTypeKey = (byte) stringTable[34];
                                                Object[] lastTypeOut = new Object[1];
                                                decryptString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                                parameterTypes[5] = Class.forName((String) lastTypeOut[0]);
                                                result = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                                            } catch (Throwable caught) {
                                                // A failure anywhere in resolving or invoking this
                                                // method ends the creation program through the final
                                                // rethrow.
                                                failure = caught;
                                                break run;
                                            }
                                            frame.objectOperand = result;
                                            frame.step(3);
                                            break advance;
                                        }
                                    case -8:
                                        {
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            produced = frame.objectResult;
                                            break pushProduced;
                                        }
                                    case -7:
                                        {
                                            // -7 reads a service and a Continuation and builds an
                                            // object from a two-argument constructor, fetched from
                                            // ConstructorCache by id and loaded only when the
                                            // lookup returns null; the new instance is pushed
                                            // through pushProduced.
                                            frame.intOperand = 2;
                                            frame.step(1);
                                            frame.step(2);
                                            AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                            frame.step(2);
                                            Continuation continuation = (Continuation) frame.objectResult;
                                            try {
                                                Object[] constructorArgs = new Object[2];
                                                constructorArgs[1] = continuation;
                                                constructorArgs[0] = service;
                                                Object cached = ConstructorCache.lookup(-238844202);
                                                if (cached == null) {
                                                    // The load arguments come from platform calls with
                                                    // fixed results: KeyEvent.normalizeMetaState(0) is
                                                    // 0, giving index 60; Linux thread priorities run
                                                    // from -20 to 19, so priority plus 20 is below 64
                                                    // and shifts to 0, giving character 58042; and
                                                    // PointF.length(0, 0) is 0, so the sign term is 0
                                                    // and the third argument is 16913.
                                                    int cacheIndex = 60 - KeyEvent.normalizeMetaState(0);
                                                    char cacheKey = (char) (58042
                                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    cached = ConstructorCache.load(cacheIndex, cacheKey,
                                                            16913 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                            1520692243, false, null,
                                                            new Class[]{AbstractTtpService.class, Continuation.class});
                                                }
                                                // The constructor receives the service first and the
                                                // Continuation second, matching the parameter types
                                                // given to load.
                                                produced = ((Constructor) cached).newInstance(constructorArgs);
                                                break pushProduced;
                                            } catch (Throwable caught) {
                                                // Unlike the other reflective cases, a failure here
                                                // bypasses failure and the run loop: the unwrapped
                                                // cause is thrown directly and leaves through the
                                                // outer sneakyThrow.
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            }
                                        }
                                    case -6:
                                        {
                                            // -6 reads one object, passes it to a static
                                            // one-argument method and pushes whatever it returns,
                                            // including null.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            Object source = frame.objectResult;
                                            try {
                                                Object[] invokeArgs = {source};
                                                short classLength = (short) -stringTable[624];
                                                byte classKey = (byte) stringTable[22];
                                                Object[] classOut = new Object[1];
                                                decryptString(classLength, classKey, (short) 841, classOut);
                                                Class<?> type = Class.forName((String) classOut[0]);
                                                short methodLength = (short) stringTable[36];
                                                byte methodKey = (byte) stringTable[571];
                                                Object[] methodOut = new Object[1];
                                                decryptString(methodLength, methodKey, (short) 807, methodOut);
                                                String methodName = (String) methodOut[0];
                                                Class[] parameterTypes = new Class[1];
                                                short parameterLength = (short) stringTable[214];
                                                byte parameterKey = (byte) stringTable[22];
                                                Object[] parameterOut = new Object[1];
                                                decryptString(parameterLength, parameterKey, (short) 1113, parameterOut);
                                                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                                // The parameter type is decoded with the same
                                                // length, key and offset as the second parameter
                                                // type of the six-argument call in -9, so both
                                                // lookups name the same class.
                                                produced = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                                                break pushProduced;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break run;
                                            }
                                        }
                                    case -5:
                                        {
                                            // -5 reads one object and pushes it back unchanged
                                            // through the shared loaded push.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            loaded = frame.objectResult;
                                            break;
                                        }
                                    case -4:
                                        // -4 calls a static no-argument method and pushes its
                                        // result through loaded.
                                        try {
                                            short classLength = (short) stringTable[809];
                                            byte classKey = (byte) stringTable[22];
                                            Object[] classOut = new Object[1];
                                            decryptString(classLength, classKey, (short) 874, classOut);
                                            Class<?> type = Class.forName((String) classOut[0]);
                                            short methodLength = (short) stringTable[4];
                                            byte methodKey = (byte) stringTable[279];
                                            Object[] methodOut = new Object[1];
                                            decryptString(methodLength, methodKey, (short) 845, methodOut);
                                            loaded = type.getMethod((String) methodOut[0], null).invoke(null, null);
                                            break;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break run;
                                        }
                                    case -3:
                                        {
                                            // -3 reads a long with step(44), passes it to a static
                                            // method taking one long and pushes the int it returns
                                            // with step(14); invoke unboxes the Long placed in the
                                            // argument array.
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(44);
                                            long longArgument = frame.longResult;
                                            int result;
                                            try {
                                                Object[] invokeArgs = {longArgument};
                                                short classLength = (short) stringTable[1215];
                                                byte classKey = (byte) stringTable[205];
                                                Object[] classOut = new Object[1];
                                                // The class offset is the key ORed with 0x38A (906),
                                                // and the method offset below is its key ORed with
                                                // 0x370 (880), so both depend on table bytes.
                                                decryptString(classLength, classKey, (short) (classKey | 0x38a), classOut);
                                                Class<?> type = Class.forName((String) classOut[0]);
                                                short methodLength = (short) stringTable[205];
                                                byte methodKey = (byte) stringTable[279];
                                                Object[] methodOut = new Object[1];
                                                decryptString(methodLength, methodKey, (short) (methodKey | 0x370), methodOut);
                                                result = (Integer) type.getMethod((String) methodOut[0], long.class)
                                                        .invoke(null, invokeArgs);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break run;
                                            }
                                            frame.intOperand = result;
                                            frame.step(14);
                                            break advance;
                                        }
                                    case -2:
                                        {
                                            frame.intOperand = 1;
                                            frame.step(1);
                                            frame.step(2);
                                            // -2 pushes the service's simpleName through loaded.
                                            loaded = ((AbstractTtpService) frame.objectResult).simpleName;
                                            break;
                                        }
                                    case -1:
                                        pc = 17;
                                        continue;
                                    default:
                                        break advance;
                                }
                                // Reached by the plain breaks of -5, -4 and -2, which leave their
                                // value in loaded.
                                frame.objectOperand = loaded;
                                frame.step(3);
                                break advance;
                            }
                            // Reached by -8, -7 and -6 through pushProduced.
                            frame.objectOperand = produced;
                            frame.step(3);
                        }
                        pc = next;
                    }
                }
            }
            // Reached only after decoding, conversion or reflective failures recorded in failure;
            // the -7 constructor path throws on its own.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the bind program with the service and intent and returns the object read with step(8)
     * by its -11 block, cast to IBinder. The program can push aidlRpcStub, build objects through
     * ConstructorCache or static reflective calls, and update the shared counters. Failures at
     * instructions 34 to 38 are handed back to the program, and any other failure leaves onBind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        try {
            // The frame receives the service and the binding intent.
            InterpreterFrame frame = new InterpreterFrame(this, intent);
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            // Length 140 and offset 1333 decode 141 characters from table index 378 onward.
            decryptString((short) 140, programKey, (short) 1333, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A decoding failure makes onBind throw rather than return a binder.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The parts array comes from the same reflective call on the program text as
                    // in the other methods.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty program throws at the first fetch with next 1, outside the handled
                // range, so it is rethrown.
                int[] instructions = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // As elsewhere, this offset depends on the key byte at index 46.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // Each part must yield a non-null Integer, or no instruction runs.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame; failures of some steps are handed
                    // back to the program.
                    int pc = 0;
                    while (true) {
                        // next is the following instruction; no case in this method changes it.
                        int next = pc + 1;
                        // The nested labels give each opcode a block after the switch: leaving a
                        // label runs the code that follows that label's block, and each such block
                        // ends by pushing, jumping, returning or moving to next. Failures from the
                        // switch or from any block are gathered in stepFailure and reach the range
                        // check at the end of the loop body.
                        advance: {
                            Throwable stepFailure;
                            handleFailure: {
                                dispatchFailed: {
                                    actionFailed: {
                                        pushServiceCounter: {
                                            returnBinder: {
                                                jumpToStart: {
                                                    jumpForward: {
                                                        pushObject: {
                                                            loadArgument: {
                                                                loadStub: {
                                                                    createBinder: {
                                                                        try {
                                                                            Throwable invokeFailure;
                                                                            Throwable cause;
                                                                            // Exceptions thrown anywhere in this switch,
                                                                            // including from step itself and the deliberate
                                                                            // throw of -17, are caught, recorded as stepFailure
                                                                            // and sent to the range check.
                                                                            switch (frame.step(instructions[pc])) {
                                                                                case -19:
                                                                                    pc = 39;
                                                                                    continue;
                                                                                case -18:
                                                                                    {
                                                                                        // -18 asks step(27) for a selector: 0 jumps to 34
                                                                                        // and any other value to 22.
                                                                                        frame.step(27);
                                                                                        switch (frame.intResult) {
                                                                                            case 0:
                                                                                                pc = 34;
                                                                                                continue;
                                                                                            default:
                                                                                                pc = 22;
                                                                                                continue;
                                                                                        }
                                                                                    }
                                                                                case -17:
                                                                                    {
                                                                                        // -17 throws the frame's object, so the program can
                                                                                        // raise its own failure and, within the handled
                                                                                        // range, catch it again.
                                                                                        frame.step(8);
                                                                                        throw (Throwable) frame.objectResult;
                                                                                    }
                                                                                case -16:
                                                                                    // -16 and -15 are plain jumps, to 40 and 42.
                                                                                    pc = 40;
                                                                                    continue;
                                                                                case -15:
                                                                                    pc = 42;
                                                                                    continue;
                                                                                case -14:
                                                                                    {
                                                                                        // -14 tests step(19): zero jumps to 32, anything
                                                                                        // else advances.
                                                                                        frame.step(19);
                                                                                        if (frame.intResult == 0) {
                                                                                            pc = 32;
                                                                                            continue;
                                                                                        }
                                                                                        pc = next;
                                                                                        continue;
                                                                                    }
                                                                                case -13:
                                                                                    {
                                                                                        // -13 reads one int from the frame and stores it
                                                                                        // into stripeSeed.
                                                                                        frame.intOperand = 1;
                                                                                        frame.step(1);
                                                                                        frame.step(18);
                                                                                        stripeSeed = frame.intResult;
                                                                                        break advance;
                                                                                    }
                                                                                case -12:
                                                                                    // -12 through -6 do no work inside the switch; each
                                                                                    // leaves the label that selects its block below, so
                                                                                    // the nesting order of the labels decides which
                                                                                    // action runs.
                                                                                    break pushServiceCounter;
                                                                                case -11:
                                                                                    break returnBinder;
                                                                                case -10:
                                                                                    break jumpToStart;
                                                                                case -9:
                                                                                    break jumpForward;
                                                                                case -8:
                                                                                    break loadArgument;
                                                                                case -7:
                                                                                    break loadStub;
                                                                                case -6:
                                                                                    break createBinder;
                                                                                case -5:
                                                                                    {
                                                                                        // -5 reads one object and pushes it back unchanged.
                                                                                        frame.intOperand = 1;
                                                                                        frame.step(1);
                                                                                        frame.step(2);
                                                                                        frame.objectOperand = frame.objectResult;
                                                                                        frame.step(3);
                                                                                        break advance;
                                                                                    }
                                                                                case -4:
                                                                                    {
                                                                                        // -4 reads a service and a Continuation and builds
                                                                                        // an object from a two-argument constructor fetched
                                                                                        // from ConstructorCache under its own id, loading it
                                                                                        // only when the lookup returns null; the instance is
                                                                                        // pushed with step(3).
                                                                                        frame.intOperand = 2;
                                                                                        frame.step(1);
                                                                                        frame.step(2);
                                                                                        AbstractTtpService service = (AbstractTtpService) frame.objectResult;
                                                                                        frame.step(2);
                                                                                        Continuation continuation = (Continuation) frame.objectResult;
                                                                                        Object created;
                                                                                        try {
                                                                                            Object[] constructorArgs = new Object[2];
                                                                                            constructorArgs[1] = continuation;
                                                                                            constructorArgs[0] = service;
                                                                                            Object cached = ConstructorCache.lookup(-1743449821);
                                                                                            if (cached == null) {
                                                                                                // Color.argb(0, 0, 0, 0) packs four zero channels
                                                                                                // into 0, so the index is 62; the character is 1
                                                                                                // minus the sign of the global-action key timeout.
                                                                                                int cacheIndex = 62 - Color.argb(0, 0, 0, 0);
                                                                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                                                cached = ConstructorCache.load(cacheIndex,
                                                                                                        (char) (1 - (globalActionKeyTimeout < 0L
                                                                                                        ? -1
                                                                                                        : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                                                                        16850 - TextUtils.indexOf("", '0', 0, 0),
                                                                                                        863337446, false, null,
                                                                                                        new Class[]{AbstractTtpService.class,
                                                                                                        Continuation.class});
                                                                                            }
                                                                                            created = ((Constructor) cached).newInstance(constructorArgs);
                                                                                        } catch (Throwable caught) {
                                                                                            // A failure with no cause is thrown at once; one
                                                                                            // with a cause breaks out of the switch and the
                                                                                            // throw after it rethrows the cause. Both are caught
                                                                                            // below and become stepFailure.
                                                                                            invokeFailure = caught;
                                                                                            cause = invokeFailure.getCause();
                                                                                            if (cause == null) {
                                                                                                throw invokeFailure;
                                                                                            }
                                                                                            break;
                                                                                        }
                                                                                        frame.objectOperand = created;
                                                                                        frame.step(3);
                                                                                        break advance;
                                                                                    }
                                                                                case -3:
                                                                                    {
                                                                                        // -3 reads three ints and pushes the Integer
                                                                                        // returned by a static method taking three ints,
                                                                                        // using step(14).
                                                                                        frame.intOperand = 3;
                                                                                        frame.step(1);
                                                                                        frame.step(18);
                                                                                        int first = frame.intResult;
                                                                                        frame.step(18);
                                                                                        int second = frame.intResult;
                                                                                        frame.step(18);
                                                                                        int third = frame.intResult;
                                                                                        int result;
                                                                                        try {
                                                                                            Object[] invokeArgs = new Object[3];
                                                                                            invokeArgs[2] = third;
                                                                                            invokeArgs[1] = second;
                                                                                            invokeArgs[0] = first;
                                                                                            short classLength = (short) stringTable[898];
                                                                                            byte classKey = (byte) stringTable[205];
                                                                                            Object[] classOut = new Object[1];
                                                                                            decryptString(classLength, classKey, (short) 1193, classOut);
                                                                                            Class<?> type = Class.forName((String) classOut[0]);
                                                                                            short methodLength = (short) stringTable[528];
                                                                                            byte methodKey = (byte) stringTable[4];
                                                                                            Object[] methodOut = new Object[1];
                                                                                            decryptString(methodLength, methodKey, (short) 1177, methodOut);
                                                                                            result = (Integer) type.getMethod((String) methodOut[0],
                                                                                                    int.class, int.class, int.class)
                                                                                                    .invoke(null, invokeArgs);
                                                                                        } catch (Throwable caught) {
                                                                                            // Same handling as in -4: a wrapped cause is
                                                                                            // rethrown after the switch, any other failure at
                                                                                            // once.
                                                                                            invokeFailure = caught;
                                                                                            cause = invokeFailure.getCause();
                                                                                            if (cause == null) {
                                                                                                throw invokeFailure;
                                                                                            }
                                                                                            break;
                                                                                        }
                                                                                        frame.intOperand = result;
                                                                                        frame.step(14);
                                                                                        break advance;
                                                                                    }
                                                                                case -2:
                                                                                    {
                                                                                        frame.intOperand = 1;
                                                                                        frame.step(1);
                                                                                        frame.step(2);
                                                                                        // -2 pushes the service's simpleName.
                                                                                        frame.objectOperand = ((AbstractTtpService) frame.objectResult).simpleName;
                                                                                        frame.step(3);
                                                                                        break advance;
                                                                                    }
                                                                                case -1:
                                                                                    // -1 jumps to 18.
                                                                                    pc = 18;
                                                                                    continue;
                                                                                default:
                                                                                    break advance;
                                                                            }
                                                                            // Reached only when -4 or -3 broke out after a
                                                                            // failure that had a cause; every other case
                                                                            // continues, returns or leaves a label first.
                                                                            throw cause;
                                                                        } catch (Throwable caught) {
                                                                            stepFailure = caught;
                                                                            break dispatchFailed;
                                                                        }
                                                                    }
                                                                    // Block for -6: reads two objects, an int and
                                                                    // another object, calls a four-parameter static
                                                                    // method resolved from decoded names, and pushes the
                                                                    // result through pushObject.
                                                                    Object firstArgument;
                                                                    Object secondArgument;
                                                                    int intArgument;
                                                                    Object lastArgument;
                                                                    try {
                                                                        frame.intOperand = 4;
                                                                        frame.step(1);
                                                                        frame.step(2);
                                                                        firstArgument = frame.objectResult;
                                                                        frame.step(2);
                                                                        secondArgument = frame.objectResult;
                                                                        frame.step(18);
                                                                        intArgument = frame.intResult;
                                                                        frame.step(2);
                                                                        lastArgument = frame.objectResult;
                                                                    } catch (Throwable caught) {
                                                                        stepFailure = caught;
                                                                        // A failure while reading the arguments skips the
                                                                        // reflective call and goes to the range check.
                                                                        break handleFailure;
                                                                    }
                                                                    Object created;
                                                                    try {
                                                                        Object[] invokeArgs = new Object[4];
                                                                        invokeArgs[3] = lastArgument;
                                                                        invokeArgs[2] = intArgument;
                                                                        invokeArgs[1] = secondArgument;
                                                                        invokeArgs[0] = firstArgument;
                                                                        short classLength = (short) stringTable[1211];
                                                                        byte classKey = (byte) stringTable[22];
                                                                        Object[] classOut = new Object[1];
                                                                        decryptString(classLength, classKey, (short) 1159, classOut);
                                                                        Class<?> type = Class.forName((String) classOut[0]);
                                                                        short methodLength = (short) stringTable[528];
                                                                        byte methodKey = (byte) stringTable[4];
                                                                        Object[] methodOut = new Object[1];
                                                                        decryptString(methodLength, methodKey, (short) 1131, methodOut);
                                                                        String methodName = (String) methodOut[0];
                                                                        Class[] parameterTypes = new Class[4];
                                                                        short firstTypeLength = (short) stringTable[214];
                                                                        byte firstTypeKey = (byte) stringTable[22];
                                                                        Object[] firstTypeOut = new Object[1];
                                                                        decryptString(firstTypeLength, firstTypeKey, (short) 1113, firstTypeOut);
                                                                        parameterTypes[0] = Class.forName((String) firstTypeOut[0]);
                                                                        short secondTypeLength = (short) stringTable[809];
                                                                        byte secondTypeKey = (byte) stringTable[22];
                                                                        Object[] secondTypeOut = new Object[1];
                                                                        decryptString(secondTypeLength, secondTypeKey, (short) 1080, secondTypeOut);
                                                                        parameterTypes[1] = Class.forName((String) secondTypeOut[0]);
                                                                        // The third parameter is the primitive int, so
                                                                        // invoke unboxes the Integer read by step(18).
                                                                        parameterTypes[2] = int.class;
                                                                        short lastTypeLength = (short) stringTable[279];
                                                                        byte lastTypeKey = (byte) stringTable[34];
                                                                        Object[] lastTypeOut = new Object[1];
                                                                        decryptString(lastTypeLength, lastTypeKey, (short) 1051, lastTypeOut);
                                                                        parameterTypes[3] = Class.forName((String) lastTypeOut[0]);
                                                                        created = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                                                                    } catch (Throwable caught) {
                                                                        // The wrapped cause, or the failure itself, is
                                                                        // thrown and immediately caught so it travels the
                                                                        // same path as every other block failure.
                                                                        try {
                                                                            Throwable cause = caught.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw caught;
                                                                        } catch (Throwable rethrown) {
                                                                            stepFailure = rethrown;
                                                                            break actionFailed;
                                                                        }
                                                                    }
                                                                    try {
                                                                        frame.objectOperand = created;
                                                                        // Breaking pushObject runs the shared step(3) that
                                                                        // pushes objectOperand.
                                                                        break pushObject;
                                                                    } catch (Throwable caught) {
                                                                        stepFailure = caught;
                                                                        break actionFailed;
                                                                    }
                                                                }
                                                                // Block for -7: reads the service from the frame and
                                                                // pushes its aidlRpcStub, the only read of that
                                                                // field.
                                                                try {
                                                                    frame.intOperand = 1;
                                                                    frame.step(1);
                                                                    frame.step(2);
                                                                    frame.objectOperand = ((AbstractTtpService) frame.objectResult).aidlRpcStub;
                                                                    break pushObject;
                                                                } catch (Throwable caught) {
                                                                    stepFailure = caught;
                                                                    break actionFailed;
                                                                }
                                                            }
                                                            // Block for -8: reads one object and places it back
                                                            // in objectOperand, then falls straight into the
                                                            // shared push.
                                                            try {
                                                                frame.intOperand = 1;
                                                                frame.step(1);
                                                                frame.step(2);
                                                                frame.objectOperand = frame.objectResult;
                                                            } catch (Throwable caught) {
                                                                stepFailure = caught;
                                                                break actionFailed;
                                                            }
                                                        }
                                                        // Shared push for the -6, -7 and -8 blocks, followed
                                                        // by a move to next.
                                                        try {
                                                            frame.step(3);
                                                            break advance;
                                                        } catch (Throwable caught) {
                                                            stepFailure = caught;
                                                            break actionFailed;
                                                        }
                                                    }
                                                    // Block for -9: jump to 24.
                                                    try {
                                                        pc = 24;
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        stepFailure = caught;
                                                        break actionFailed;
                                                    }
                                                }
                                                // Block for -10: jump to 1.
                                                try {
                                                    pc = 1;
                                                    continue;
                                                } catch (Throwable caught) {
                                                    stepFailure = caught;
                                                    break actionFailed;
                                                }
                                            }
                                            // Block for -11, the normal exit: the object read with
                                            // step(8) is returned as the binder; an object of
                                            // another type throws ClassCastException, which the
                                            // range check then hands to the program or rethrows.
                                            try {
                                                frame.step(8);
                                                return (IBinder) frame.objectResult;
                                            } catch (Throwable caught) {
                                                stepFailure = caught;
                                                break actionFailed;
                                            }
                                        }
                                        // Block for -12: pushes connectSeed with step(14) and
                                        // advances.
                                        try {
                                            frame.intOperand = connectSeed;
                                        } catch (Throwable caught) {
                                            stepFailure = caught;
                                            break actionFailed;
                                        }
                                        try {
                                            frame.step(14);
                                            break advance;
                                        } catch (Throwable caught) {
                                            stepFailure = caught;
                                        }
                                    }
                                }
                            }
                            // Only failures with next in 35 to 39, meaning instructions 34 to 38,
                            // are handed to the program through step(34), and execution resumes at
                            // 33. For example a failure at pc 36 gives next 37 and is handled,
                            // while one at pc 10 gives next 11 and leaves onBind.
                            if (next < 35 || next > 39) {
                                throw stepFailure;
                            }
                            frame.objectOperand = stepFailure;
                            frame.step(34);
                            pc = 33;
                            continue;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only after a decoding or conversion failure; the run loop itself leaves only
            // by return or throw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a program with an empty frame and returns when its -4 case is reached. In this class
     * its effects are limited to the shared counters and to whatever the frame holds: it can push
     * connectSeed, store into stripeSeed and push the hashCode of an object read from the frame.
     * Failures at instructions 19 to 23 are handed back to the program.
     */
    private static void getAidlRpcRawMessageHandler$annotations() {
        try {
            // The frame is created without inputs, so every value the program reads comes from the
            // frame's own state.
            InterpreterFrame frame = new InterpreterFrame();
            byte[] table = stringTable;
            int pc = 0;
            // The program length is the first table byte plus one, so it follows the table's
            // contents rather than a constant.
            short programLength = (short) (table[0] + 1);
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            // The offset 1422 sets the first table byte read to index 289.
            decryptString(programLength, programKey, (short) 1422, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A decoding failure skips the program and is rethrown from this method.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Result must be an Object[] of parts, as in the other program methods.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty program throws at the first fetch with next 1, outside the handled
                // range.
                int[] instructions = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // The offset depends on the key byte from index 46, as in every
                            // conversion loop.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // Each part must yield a non-null Integer for the program to run.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame.
                    while (true) {
                        // next is the following instruction; no case here changes it.
                        int next = pc + 1;
                        try {
                            int opcode = frame.step(instructions[pc]);
                            // pc is set to 2 only after step returns, so -1, which just continues,
                            // acts as a jump to 2; if step throws, pc keeps its previous value
                            // while the handler replaces it.
                            pc = 2;
                            switch (opcode) {
                                case -13:
                                    pc = 24;
                                    continue;
                                case -12:
                                    {
                                        // -12 asks step(27) for a selector: 0 jumps to 6, anything
                                        // else to 19.
                                        frame.step(27);
                                        switch (frame.intResult) {
                                            case 0:
                                                pc = 6;
                                                continue;
                                            default:
                                                pc = 19;
                                                continue;
                                        }
                                    }
                                case -11:
                                    {
                                        // -11 reads one object and pushes its hashCode() as an
                                        // int; a null object throws NullPointerException,
                                        // recovered only within the handled range.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.intOperand = frame.objectResult.hashCode();
                                        frame.step(14);
                                        break;
                                    }
                                case -10:
                                    {
                                        // -10 throws the frame's object so the program can raise a
                                        // failure of its own.
                                        frame.step(8);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -9:
                                    pc = 25;
                                    continue;
                                case -8:
                                    pc = 27;
                                    continue;
                                case -7:
                                    {
                                        // -7 tests step(19): zero jumps to 17, anything else
                                        // advances.
                                        frame.step(19);
                                        if (frame.intResult == 0) {
                                            pc = 17;
                                            continue;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                case -6:
                                    {
                                        // -6 reads one int from the frame and stores it into
                                        // stripeSeed.
                                        frame.intOperand = 1;
                                        frame.step(1);
                                        frame.step(18);
                                        stripeSeed = frame.intResult;
                                        break;
                                    }
                                case -5:
                                    {
                                        // -5 pushes connectSeed with step(14).
                                        frame.intOperand = connectSeed;
                                        frame.step(14);
                                        break;
                                    }
                                case -4:
                                    // -4 is the normal exit; the method returns nothing.
                                    return;
                                case -3:
                                    pc = 1;
                                    continue;
                                case -2:
                                    pc = 8;
                                    continue;
                                case -1:
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable caught) {
                            // The recoverable range is next 20 to 24, meaning instructions 19 to
                            // 23, resuming at 18: a failure at pc 21 gives next 22 and is handled,
                            // while one at pc 3 leaves the method.
                            if (next < 20 || next > 24) {
                                throw caught;
                            }
                            frame.objectOperand = caught;
                            frame.step(34);
                            pc = 18;
                        }
                    }
                }
            }
            // The cause is rethrown when a reflective call wrapped it, otherwise the failure
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the message-handler program with the service as input and returns the object read with
     * step(8) by its -9 case; access$getAidlRpcRawMessageHandler pushes this result for its own
     * program. The program can push deferredHandler, update the counters and call a no-argument
     * method reflectively on an object from the frame. Failures at instructions 43 to 45 are
     * handed back to the program.
     */
    private final Object aidlRpcRawMessageHandler() {
        try {
            // The frame receives only this service.
            InterpreterFrame frame = new InterpreterFrame(this);
            byte programKey = (byte) stringTable[791];
            Object[] programOut = new Object[1];
            // Length 200 and offset 1707 decode 201 characters from table indexes 4 to 203, the
            // longest program decoded in the class.
            decryptString((short) 200, programKey, (short) 1707, programOut);
            String programText = (String) programOut[0];
            short argumentLength = (short) stringTable[46];
            byte argumentKey = (byte) -stringTable[258];
            short argumentOffset = (short) 1507;
            Object[] argumentOut = new Object[1];
            decryptString(argumentLength, argumentKey, argumentOffset, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // A decoding failure ends this method, and with it the accessor's program, with the
            // unwrapped exception.
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    short classLength = (short) stringTable[279];
                    byte classKey = (byte) stringTable[34];
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classKey, argumentOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) stringTable[4];
                    byte methodKey = (byte) stringTable[80];
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodKey, (short) 1492, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) stringTable[279];
                    byte parameterKey = (byte) stringTable[34];
                    Object[] parameterOut = new Object[1];
                    decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The parts array comes from the same reflective call on the program text as
                    // in the other methods.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // An empty program throws at the first fetch with next 1, outside the handled
                // range.
                int[] instructions = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int value;
                        try {
                            Object[] invokeArgs = {part};
                            short classLength = (short) stringTable[898];
                            byte classKey = (byte) stringTable[34];
                            short classOffset = (short) 1488;
                            Object[] classOut = new Object[1];
                            decryptString(classLength, classKey, classOffset, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            short methodLength = (short) stringTable[14];
                            byte methodKey = (byte) stringTable[46];
                            Object[] methodOut = new Object[1];
                            // As elsewhere, the offset derives from the key byte at index 46.
                            decryptString(methodLength, methodKey, (short) (methodKey | 0x5c0), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) stringTable[279];
                            byte parameterKey = (byte) stringTable[34];
                            Object[] parameterOut = new Object[1];
                            decryptString(parameterLength, parameterKey, argumentOffset, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            short convertedClassLength = (short) stringTable[898];
                            byte convertedClassKey = (byte) stringTable[34];
                            Object[] convertedClassOut = new Object[1];
                            decryptString(convertedClassLength, convertedClassKey, classOffset, convertedClassOut);
                            Class<?> convertedType = Class.forName((String) convertedClassOut[0]);
                            short valueMethodLength = (short) stringTable[17];
                            byte valueMethodKey = (byte) stringTable[36];
                            Object[] valueMethodOut = new Object[1];
                            decryptString(valueMethodLength, valueMethodKey, (short) 1466, valueMethodOut);
                            // A null or non-Integer result stops the program before it runs.
                            value = (Integer) convertedType.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        instructions[index] = value;
                        index++;
                        continue;
                    }
                    // Executes the decoded instructions on the interpreter frame; failures of some steps are handed
                    // back to the program.
                    int pc = 0;
                    while (true) {
                        // next is the following instruction unless -25 or -23 replaces it.
                        int next = pc + 1;
                        Throwable stepFailure;
                        // Labels route cases to blocks after the switch: readValue invokes a
                        // method on target, rethrow throws invokeFailure, pushObject pushes
                        // objectOperand with step(3), advance moves to next, and failed gathers
                        // stepFailure for the range check.
                        failed: {
                            advance: {
                                pushObject: {
                                    Throwable invokeFailure;
                                    rethrow: {
                                        Object target;
                                        readValue: {
                                            try {
                                                switch (frame.step(instructions[pc])) {
                                                    case -26:
                                                        pc = 56;
                                                        continue;
                                                    case -25:
                                                        {
                                                            // -25 fixes next at 7 and asks step(27) for a
                                                            // selector: 0 jumps to 42, and any other value
                                                            // breaks out and continues at 7.
                                                            frame.step(27);
                                                            int selector = frame.intResult;
                                                            next = 7;
                                                            switch (selector) {
                                                                case 0:
                                                                    pc = 42;
                                                                    continue;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        }
                                                    case -24:
                                                        pc = 51;
                                                        continue;
                                                    case -23:
                                                        {
                                                            // -23 fixes next at 28: selector 42 jumps to 15, and
                                                            // any other value continues at 28.
                                                            frame.step(27);
                                                            int selector = frame.intResult;
                                                            next = 28;
                                                            switch (selector) {
                                                                case 42:
                                                                    pc = 15;
                                                                    continue;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                        }
                                                    case -22:
                                                        pc = 46;
                                                        continue;
                                                    case -21:
                                                        {
                                                            frame.step(27);
                                                            // -21 asks step(27) for a selector: 0 jumps to 32
                                                            // and anything else to 9.
                                                            switch (frame.intResult) {
                                                                case 0:
                                                                    pc = 32;
                                                                    continue;
                                                                default:
                                                                    pc = 9;
                                                                    continue;
                                                            }
                                                        }
                                                    case -20:
                                                        {
                                                            // -20 takes the object read with step(8) as a
                                                            // throwable and sends it through rethrow, so it
                                                            // reaches the range check like any other failure; a
                                                            // non-Throwable fails the cast inside the try and
                                                            // goes there too.
                                                            frame.step(8);
                                                            invokeFailure = (Throwable) frame.objectResult;
                                                            break rethrow;
                                                        }
                                                    case -19:
                                                        pc = 57;
                                                        continue;
                                                    case -18:
                                                        pc = 59;
                                                        continue;
                                                    case -17:
                                                        {
                                                            // -17 tests step(19): zero jumps to 40, anything
                                                            // else advances.
                                                            frame.step(19);
                                                            if (frame.intResult == 0) {
                                                                pc = 40;
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                    case -16:
                                                        pc = 52;
                                                        continue;
                                                    case -15:
                                                        pc = 54;
                                                        continue;
                                                    case -14:
                                                        {
                                                            // -14 tests step(19) in the same way but jumps to 27
                                                            // on zero.
                                                            frame.step(19);
                                                            if (frame.intResult == 0) {
                                                                pc = 27;
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                    case -13:
                                                        {
                                                            // -13 reads one int from the frame and stores it
                                                            // into stripeSeed.
                                                            frame.intOperand = 1;
                                                            frame.step(1);
                                                            frame.step(18);
                                                            stripeSeed = frame.intResult;
                                                            break advance;
                                                        }
                                                    case -12:
                                                        {
                                                            // -12 pushes connectSeed with step(14).
                                                            frame.intOperand = connectSeed;
                                                            frame.step(14);
                                                            break advance;
                                                        }
                                                    case -11:
                                                        pc = 9;
                                                        continue;
                                                    case -10:
                                                        pc = 1;
                                                        continue;
                                                    case -9:
                                                        {
                                                            // -9 is the normal exit: the frame's object is
                                                            // returned without a cast.
                                                            frame.step(8);
                                                            return frame.objectResult;
                                                        }
                                                    case -8:
                                                        {
                                                            // -8 reads one object and pushes it back through
                                                            // pushObject.
                                                            frame.intOperand = 1;
                                                            frame.step(1);
                                                            frame.step(2);
                                                            frame.objectOperand = frame.objectResult;
                                                            break pushObject;
                                                        }
                                                    case -7:
                                                        {
                                                            // -7 reads the object on which the readValue block
                                                            // will invoke its method.
                                                            frame.intOperand = 1;
                                                            frame.step(1);
                                                            frame.step(2);
                                                            target = frame.objectResult;
                                                            break readValue;
                                                        }
                                                    case -6:
                                                        pc = 19;
                                                        continue;
                                                    case -5:
                                                        pc = 47;
                                                        continue;
                                                    case -4:
                                                        pc = 49;
                                                        continue;
                                                    case -3:
                                                        {
                                                            // -3 tests step(5): zero jumps to 6, anything else
                                                            // advances.
                                                            frame.step(5);
                                                            if (frame.intResult == 0) {
                                                                pc = 6;
                                                                continue;
                                                            }
                                                            break;
                                                        }
                                                    case -2:
                                                        {
                                                            // -2 pushes the service's deferredHandler, null
                                                            // until the onCreate program has stored one.
                                                            frame.intOperand = 1;
                                                            frame.step(1);
                                                            frame.step(2);
                                                            frame.objectOperand = ((AbstractTtpService) frame.objectResult).deferredHandler;
                                                            frame.step(3);
                                                            break advance;
                                                        }
                                                    case -1:
                                                        pc = 12;
                                                        continue;
                                                    default:
                                                        break advance;
                                                }
                                                // Plain breaks from cases with selectors or tests
                                                // land here and move to next, which -25 and -23 may
                                                // have changed.
                                                pc = next;
                                                continue;
                                            } catch (Throwable caught) {
                                                stepFailure = caught;
                                                break failed;
                                            }
                                        }
                                        // Block for -7: a no-argument method named by decoded
                                        // strings is invoked on target and its result pushed. A
                                        // target of another class makes invoke throw
                                        // IllegalArgumentException, and a null target
                                        // NullPointerException; both are handled below.
                                        Object value;
                                        try {
                                            short classLength = (short) stringTable[1444];
                                            byte classKey = (byte) stringTable[22];
                                            Object[] classOut = new Object[1];
                                            decryptString(classLength, classKey, (short) 1459, classOut);
                                            Class<?> type = Class.forName((String) classOut[0]);
                                            short methodLength = (short) stringTable[22];
                                            byte methodKey = (byte) stringTable[279];
                                            Object[] methodOut = new Object[1];
                                            decryptString(methodLength, methodKey, (short) 1433, methodOut);
                                            value = type.getMethod((String) methodOut[0], null).invoke(target, null);
                                        } catch (Throwable caught) {
                                            invokeFailure = caught;
                                            try {
                                                // A wrapped cause is rethrown straight into failed,
                                                // while a failure with no cause goes through
                                                // rethrow, which throws it into failed; either way
                                                // it reaches the range check.
                                                Throwable cause = invokeFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                break rethrow;
                                            } catch (Throwable rethrown) {
                                                stepFailure = rethrown;
                                                break failed;
                                            }
                                        }
                                        try {
                                            frame.objectOperand = value;
                                            break pushObject;
                                        } catch (Throwable caught) {
                                            stepFailure = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // Rethrows the failure chosen by -20 or by the readValue
                                        // block so that it is caught and recorded as stepFailure.
                                        throw invokeFailure;
                                    } catch (Throwable caught) {
                                        stepFailure = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // Shared push for -8 and the readValue block.
                                    frame.step(3);
                                } catch (Throwable caught) {
                                    stepFailure = caught;
                                    break failed;
                                }
                            }
                            try {
                                pc = next;
                                continue;
                            } catch (Throwable caught) {
                                stepFailure = caught;
                            }
                        }
                        // Failures with next in 44 to 46, meaning instructions 43 to 45, go back
                        // to the program through step(34), and execution resumes at 41; for
                        // example a failure at pc 44 gives next 45 and is handled, while one at pc
                        // 20 leaves the method.
                        if (next < 44 || next > 46) {
                            throw stepFailure;
                        }
                        frame.objectOperand = stepFailure;
                        frame.step(34);
                        pc = 41;
                    }
                }
            }
            // Reached only after a decoding or conversion failure; the cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Supplied by each subclass. A Continuation parameter with an Object result is the shape
     * Kotlin gives a suspend function when called from Java, so an implementation returns either
     * its value or Kotlin's coroutine-suspended marker.
     */
    public abstract Object createMessageHandler(Continuation<? super Object> continuation);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable,
        // checked or not, propagates unchanged. The method never returns normally; its
        // RuntimeException return type lets callers write throw sneakyThrow(thrown) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
