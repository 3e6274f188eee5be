/*
 * Posted by ExchangeController on the caller's bus when an exchange request ends, carrying success
 * or failure.
 */
package com.hf.xbz.event;

/**
 * The outcome of an exchange request.
 */
public class RequestStateEvent {

    public enum State {
        Success, Failure
    }

    private final State state;

    public RequestStateEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
