/*
 * Records each script passed to evaluateJavascript, in call order, before the normal shadow
 * handling runs, so tests can read what the app sent to the page.
 */
package com.minotia.adminkiosk;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView shadow, keeping every script the app evaluates, in order. */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // Added before the super call, so a script is kept even if the shadow's handling throws.
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }
}
