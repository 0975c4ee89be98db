package com.stripe.cots.aidlservice;

/**
 * Registers of {@link TtpService}'s encoded createMessageHandler program. The program is built
 * from hidden data and is not run: {@link #execute} refuses.
 */
final class CreateMessageHandlerContinuation {
    Object input;
    Object objectResult;
    int operand;
    int intResult;
    private final Object service;
    private final Object completion;

    CreateMessageHandlerContinuation(Object service, Object completion) {
        this.service = service;
        this.completion = completion;
    }

    int execute(int opcode) {
        throw new UnsupportedOperationException("Encoded programs are not run");
    }
}
