package com.s.app;

/** The app as a kernel module sees it: the kernel's side (flow, dispatched messages) and the app's data. */
public class AppContext extends com.s.kernel.AppContext {
    private final Object data;

    public AppContext(Object flow, Object data) {
        super(flow);
        this.data = data;
    }

    /** The app's data, such as its tag repository. */
    public Object dataSource() {
        return data;
    }

    /** The app's data, as the authentication steps name it. */
    public Object getData() {
        return data;
    }

    /** Hands a handler's answer to the kernel, as dispatch does. */
    public void post(com.s.message.Message message) {
        dispatch(message);
    }
}
