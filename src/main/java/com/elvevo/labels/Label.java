package com.elvevo.labels;

/** A named text of the reader, with the source it is shown in. */
public final class Label {
    public final LabelSource source;
    public final String text;

    public Label(LabelSource source, String text) {
        this.source = source;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
