package com.elvevo.labels;

import java.util.Locale;

/** Where a label's text is shown: the locale it is read in. */
public final class LabelSource {
    public final Locale locale;

    private LabelSource(Locale locale) {
        this.locale = locale;
    }

    /** The default locale's source. */
    public static LabelSource current() {
        return new LabelSource(Locale.getDefault());
    }
}
