// Generated-form view binding for layout option_item.xml.
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import com.stripe.cots.R;

/**
 * Keeps the option_item root and its button, so callers reach optionButton without repeated
 * lookups; instances come only from inflate or bind, since the constructor is private.
 */
public final class OptionItemBinding {
  private final FrameLayout rootView;

  public final Button optionButton;

  private OptionItemBinding(FrameLayout rootView, Button optionButton) {
    this.rootView = rootView;
    this.optionButton = optionButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind gets the
    // layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OptionItemBinding bind(View rootView) {
    Button optionButton = rootView.findViewById(R.id.optionButton);
    if (optionButton == null) {
      throw new NullPointerException("Missing required view with ID: optionButton");
    }
    // The cast requires the layout's root to be a FrameLayout; any other root class throws
    // ClassCastException here.
    return new OptionItemBinding((FrameLayout) rootView, optionButton);
  }
}
