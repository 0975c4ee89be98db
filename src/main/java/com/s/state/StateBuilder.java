package com.s.state;

import com.s.ids.Identifier;
import com.s.message.ProcessMessage;
import com.s.task.CompletionTask;

/**
 * A kernel's state machine as its kernel builds it and its tasks drive it: a message runs the task
 * the current state has for its event; a task moves the machine on along a declared transition,
 * and completes it.
 */
public interface StateBuilder {
    void setInitialState(State state);

    void addState(State state);

    void addTransition(Identifier from, Identifier to);

    void setCompletionTask(CompletionTask task);

    void moveTo(Identifier state);

    void handle(ProcessMessage message);

    void complete(ProcessMessage message);
}
