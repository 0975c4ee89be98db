package com.sdk.gateway;

import com.sdk.outcome.GatewayCommand;
import com.sdk.outcome.OutcomeStatus;

/** The online gateway of a transaction: its outcome, its controller, and the data its authorization carries. */
public final class Gateway {
    public final Outcome outcome = new Outcome();
    public final Controller controller = new Controller();
    public final GatewayMessageBuilder messageBuilder = new GatewayMessageBuilder();
    public Object payload;

    /** The gateway's outcome: its status. */
    public static final class Outcome {
        private OutcomeStatus status;

        public void setStatus(OutcomeStatus status) {
            this.status = status;
        }

        public OutcomeStatus getStatus() {
            return status;
        }
    }

    /** Runs the gateway: keeps the last command performed. */
    public static final class Controller {
        private GatewayCommand command;

        public void perform(GatewayCommand command) {
            this.command = command;
        }

        public GatewayCommand lastCommand() {
            return command;
        }
    }
}
