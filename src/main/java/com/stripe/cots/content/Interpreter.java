package com.stripe.cots.content;

/**
 * Stack machine that executes one opcode at a time over typed register stacks.
 */
public class Interpreter {
    /**
     * All five arrays share stackTop, so an int push also moves the next object or long slot. More
     * than 13 live entries throws ArrayIndexOutOfBoundsException.
     */
    private final int[] intRegisters = new int[13];
    private final long[] longRegisters = new long[13];
    private final float[] floatRegisters = new float[13];
    private final double[] doubleRegisters = new double[13];
    /**
     * Slots 5 to 10 hold constructor arguments but also lie in the stack range. The sixth push
     * onto an empty stack overwrites slot 5.
     */
    private final Object[] objectRegisters = new Object[13];
    public Object inputValue;
    public Object outputValue;
    public int intResult;
    public int operand;
    public float floatResult;
    public float floatOperand;
    public long longResult;
    public double doubleResult;
    public double limit;
    public long startTime;
    private int stackTop;
    private int readIndex;

    /**
     * Returns 0 when the opcode is handled and the opcode itself when it is unknown, so callers
     * can tell the two apart.
     */
    public int execute(int opcode) {
        int i1, i2;
        switch (opcode) {
            case 0x01:
                objectRegisters[stackTop++] = inputValue;
                return 0;
            case 0x02:
                // Drops operand entries and points readIndex at the lowest dropped slot. The read
                // opcodes then walk upward through those entries.
                stackTop -= operand;
                readIndex = stackTop;
                return 0;
            case 0x03:
                // readIndex starts at -1, so reading before opcode 0x02 throws. The slot is
                // cleared after the read so the stack no longer holds the object.
                outputValue = objectRegisters[readIndex];
                objectRegisters[readIndex++] = null;
                return 0;
            case 0x04:
                longRegisters[stackTop++] = startTime;
                return 0;
            case 0x05:
                // Slot 9 is used as scratch. Afterwards it holds the top object instead of any
                // fifth constructor argument.
                objectRegisters[9] = objectRegisters[--stackTop];
                objectRegisters[stackTop] = null;
                objectRegisters[stackTop++] = objectRegisters[9];
                return 0;
            case 0x06:
                // Long slots 11 and 6 act as save and restore cells. They are separate from the
                // object slots with the same index.
                longRegisters[11] = longRegisters[--stackTop];
                return 0;
            case 0x07:
                objectRegisters[stackTop++] = objectRegisters[5];
                return 0;
            case 0x08:
                objectRegisters[--stackTop] = null;
                return 0;
            case 0x09:
                longResult = longRegisters[readIndex++];
                return 0;
            case 0x0a:
                longRegisters[stackTop++] = longRegisters[11];
                return 0;
            case 0x0b:
                longRegisters[6] = longRegisters[--stackTop];
                return 0;
            case 0x0c:
                intRegisters[stackTop++] = 0;
                return 0;
            case 0x0d:
                intResult = intRegisters[readIndex++];
                return 0;
            case 0x0e:
                intRegisters[stackTop++] = operand;
                return 0;
            case 0x0f:
                longRegisters[stackTop++] = longRegisters[6];
                return 0;
            case 0x10:
                intRegisters[stackTop++] = 1;
                return 0;
            case 0x11:
                // Net effect is a single 0 pushed, because 2 % 2 == 0.
                intRegisters[stackTop++] = 2;
                intRegisters[stackTop++] = 2;
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 % i2;
                return 0;
            case 0x12:
                // Peeks at the top without popping it.
                intResult = intRegisters[stackTop - 1];
                return 0;
            case 0x13:
                // No-op, but it still counts as handled by returning 0.
                return 0;
            case 0x14:
                // push 101 onto the stack
                intRegisters[stackTop++] = 101;
                // add the last 2 values on the stack together and push the result onto the stack
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 + i2;
                return 0;
            case 0x15:
                // The left index is evaluated first, so stackTop is already incremented when
                // stackTop - 2 is read. That makes this a copy of the old top.
                intRegisters[stackTop++] = intRegisters[stackTop - 2];
                return 0;
            case 0x16:
                // push 128 onto the stack
                intRegisters[stackTop++] = 128;
                // pop the last 2 values on the stack and take the modulus of them dividing the second to last by the last
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 % i2;
                return 0;
            case 0x17:
                // pop the last value from the stack
                i1 = intRegisters[--stackTop];
                // invert the boolean represented by the value (0 is false, non-zero is true) and store it as the int result
                intResult = i1 == 0 ? 1 : 0;
                return 0;
            case 0x18:
                // push a 2 onto the stack
                intRegisters[stackTop++] = 2;
                // take the last 2 values on the stack, pop them, take the modulus, and push the result
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 % i2;
                return 0;
            case 0x19:
                // push 1 onto the stack
                intRegisters[stackTop++] = 1;
                // pop the last 2 values on the stack and add them, then put the result back onto the stack
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 + i2;
                // duplicate the top value on the stack
                intRegisters[stackTop++] = intRegisters[stackTop - 2];
                return 0;
            case 0x1a:
                // push a 2 onto the stack
                intRegisters[stackTop++] = 2;
                return 0;
            case 0x1b:
                // pop the last 2 values from the stack and take the first modulo the second. push the result on the stack.
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 % i2;
                return 0;
            case 0x1c:
                // pop the last value from the stack
                i1 = intRegisters[--stackTop];
                // convert the value to a boolean (0 is false, non-zero is true) and store it as the int result
                intResult = i1 == 0 ? 0 : 1;
                return 0;
            case 0x1d:
                // move the top object into the output and clear its slot without popping it
                outputValue = objectRegisters[stackTop - 1];
                objectRegisters[stackTop - 1] = null;
                return 0;
            case 0x1e:
                // Leaves two 2s on the stack, unlike opcode 0x11.
                intRegisters[stackTop++] = 2;
                intRegisters[stackTop++] = 2;
                return 0;
            case 0x1f:
                // stackTop drops by two overall. The remainder is written, then that same index is
                // popped and cleared as an object slot.
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 % i2;
                objectRegisters[--stackTop] = null;
                return 0;
            case 0x20:
                intRegisters[stackTop++] = 31;
                return 0;
            case 0x21:
                intRegisters[stackTop++] = 8;
                // shift the value below right by 8, then add it to the value beneath it
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                // The shift is arithmetic: 0x1234 >> 8 is 0x12, and -256 >> 8 is -1.
                intRegisters[stackTop - 1] = i1 >> i2;
                i2 = intRegisters[--stackTop];
                i1 = intRegisters[stackTop - 1];
                intRegisters[stackTop - 1] = i1 + i2;
                return 0;
            default:
                return opcode;
        }
    }

    /**
     * Each constructor fills slots from 5 for the arguments given. Other slots stay null or zero,
     * and readIndex starts at -1.
     */
    public Interpreter(Object i1, Object i2, Object i3, Object i4, Object i5, Object i6) {
        objectRegisters[5] = i1;
        objectRegisters[6] = i2;
        objectRegisters[7] = i3;
        objectRegisters[8] = i4;
        objectRegisters[9] = i5;
        objectRegisters[10] = i6;
        stackTop = 0;
        readIndex = -1;
    }

    public Interpreter(Object i1, Object i2, Object i3, Object i4, Object i5) {
        objectRegisters[5] = i1;
        objectRegisters[6] = i2;
        objectRegisters[7] = i3;
        objectRegisters[8] = i4;
        objectRegisters[9] = i5;
        stackTop = 0;
        readIndex = -1;
    }

    public Interpreter(Object i1, Object i2, Object i3, Object i4) {
        objectRegisters[5] = i1;
        objectRegisters[6] = i2;
        objectRegisters[7] = i3;
        objectRegisters[8] = i4;
        stackTop = 0;
        readIndex = -1;
    }

    public Interpreter(Object i1, Object i2, Object i3) {
        objectRegisters[5] = i1;
        objectRegisters[6] = i2;
        objectRegisters[7] = i3;
        stackTop = 0;
        readIndex = -1;
    }

    public Interpreter(Object i1, Object i2) {
        objectRegisters[5] = i1;
        objectRegisters[6] = i2;
        stackTop = 0;
        readIndex = -1;
    }

    public Interpreter(Object i1) {
        objectRegisters[5] = i1;
        stackTop = 0;
        readIndex = -1;
    }
}
