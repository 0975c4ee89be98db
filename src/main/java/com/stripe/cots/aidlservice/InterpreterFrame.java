package com.stripe.cots.aidlservice;

/**
 * Registers that {@link AbstractTtpService}'s encoded instruction programs read and write. The
 * programs come from its hidden string table and are not run: {@link #step} refuses.
 */
final class InterpreterFrame {
    Object objectOperand;
    Object objectResult;
    int intOperand;
    int intResult;
    long longResult;
    private final Object[] arguments;

    InterpreterFrame(Object... arguments) {
        this.arguments = arguments;
    }

    int step(int opcode) {
        throw new UnsupportedOperationException("Encoded programs are not run");
    }
}
