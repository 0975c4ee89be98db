/*
 * Executes single opcodes for SimulatedTtpService over five parallel typed arrays that share one
 * stack pointer, so an int push also moves the object stack. execute returns 0 for each opcode it
 * handles and returns any other opcode unchanged for the caller to act on. The caller passes
 * values in through pending and popCount, and reads them back through result and flag.
 */
package com.stripe.cots.aidlservice.simulated;

public class StackMachine {

    public float ratio; public long billingTime; public int popCount; public long connectTime; public int flag;
    public float weight; public double saasRate; public Object pending; public double scale; public Object result;
    /**
     * Each array has eleven slots. In the object array, slots 8 and 9 hold the constructor
     * arguments and slot 10 is scratch for op 5, so pushes past slot 7 land on them.
     */
    private final int[] ints = new int[11];
    private final long[] longs = new long[11];
    private final float[] floats = new float[11];
    private final double[] doubles = new double[11];
    /**
     * readPos starts at -1 and is set by op 3; ops 4 and 27 then read upward from it.
     */
    private final Object[] objects = new Object[11]; private int sp; private int readPos;

    public int execute(int op) {
        switch (op) {
            case 1: objects[sp++] = pending; return 0;
            case 2: objects[sp++] = objects[8]; return 0;
            // Drops popCount slots and points readPos at the lowest one; for example, sp 3 with
            // popCount 2 gives sp 1, and op 4 then reads slot 1, then slot 2.
            case 3: readPos = sp -= popCount; return 0;
            // The slot is cleared after it is read, so the object array does not keep the
            // reference.
            case 4: { final Object r = objects[readPos++]; objects[readPos - 1] = null; result = r; return 0; }
            case 5: sp--; objects[10] = objects[sp]; objects[sp] = null; objects[sp++] = objects[10]; return 0;
            case 6: ints[sp++] = 2; return 0;
            case 7: sp--; ints[sp - 1] = ints[sp - 1] % ints[sp]; return 0;
            case 8: sp--; objects[sp] = null; return 0;
            case 9: return 0;
            // Takes the top object without moving sp.
            case 10: { final Object r = objects[sp - 1]; objects[sp - 1] = null; result = r; return 0; }
            case 11: ints[sp++] = popCount; return 0;
            case 12: { ints[sp++] = 79; sp += 2; ints[sp - 1] = ints[sp - 3]; ints[sp - 2] = ints[sp - 4]; return 0; }
            case 13: { sp += 2; ints[sp - 1] = ints[sp - 3]; ints[sp - 2] = ints[sp - 4]; return 0; }
            case 14: ints[sp++] = -1; return 0;
            case 15: sp--; ints[sp - 1] = ints[sp - 1] ^ ints[sp]; sp--; ints[sp - 1] = ints[sp - 1] ^ ints[sp]; sp--; objects[sp] = null; return 0;
            case 16: { sp--; ints[sp - 1] = ints[sp - 1] & ints[sp]; int top = (ints[sp++] = ints[sp - 2]); ints[sp - 2] = ints[sp - 3]; ints[sp - 3] = ints[sp - 4]; ints[sp - 4] = top; return 0; }
            case 17: { sp--; objects[sp] = null; sp += 2; ints[sp - 1] = ints[sp - 3]; ints[sp - 2] = ints[sp - 4]; sp--; ints[sp - 1] = ints[sp - 1] ^ ints[sp]; return 0; }
            case 18: { int top = (ints[sp++] = ints[sp - 2]); ints[sp - 2] = ints[sp - 3]; ints[sp - 3] = ints[sp - 4]; ints[sp - 4] = top; sp--; objects[sp] = null; return 0; }
            case 19: sp--; ints[sp - 1] = ints[sp - 1] & ints[sp]; sp--; ints[sp - 1] = ints[sp - 1] | ints[sp]; ints[sp - 1] = -ints[sp - 1]; return 0;
            case 20: ints[sp - 1] = -ints[sp - 1]; sp--; ints[sp - 1] = ints[sp - 1] | ints[sp]; ints[sp++] = 1; return 0;
            case 21: sp--; ints[sp - 1] = ints[sp - 1] << ints[sp]; return 0;
            case 22: { int top = (ints[sp++] = ints[sp - 2]); ints[sp - 2] = ints[sp - 3]; ints[sp - 3] = ints[sp - 4]; ints[sp - 4] = top; return 0; }
            case 23: sp--; objects[sp] = null; ints[sp - 1] = -ints[sp - 1]; return 0;
            case 24: sp--; ints[sp - 1] = ints[sp - 1] ^ ints[sp]; return 0;
            case 25: sp--; ints[sp - 1] = ints[sp - 1] - ints[sp]; return 0;
            // Pushes a copy of the top int and reduces that copy modulo 128, leaving the original
            // below it.
            case 26: ints[sp++] = ints[sp - 2]; ints[sp++] = 128; sp--; ints[sp - 1] = ints[sp - 1] % ints[sp]; return 0;
            case 27: flag = ints[readPos++]; return 0;
            // Pops an int and sets flag to 1 when it is nonzero and 0 otherwise; the caller's -13
            // branch tests this flag.
            case 28: sp--; flag = (ints[sp] == 0) ? 0 : 1; return 0;
        }
        // Unhandled opcodes, including every negative one, are returned so the caller's switch can
        // act on them.
        return op;
    }

    /**
     * sp starts at 0 while slots 8 and 9 are filled directly, so op 2 can push thisObj.
     */
    public StackMachine(Object thisObj, Object param) { objects[8] = thisObj; objects[9] = param; sp = 0; readPos = -1; }

}
