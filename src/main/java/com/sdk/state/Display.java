package com.sdk.state;

import com.sdk.display.DisplayRequest;

import java.util.ArrayList;
import java.util.List;

/** The reader's display: the requests shown, in order. */
public final class Display {
    public final List<DisplayRequest> shown = new ArrayList<>();

    public void show(DisplayRequest request) {
        shown.add(request);
    }
}
