// Generated-form view binding for layout button.xml.
package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

/**
 * Holds the button found in the inflated button layout together with the view it was found under.
 */
public final class ButtonBinding {
  private final ViewGroup rootView;

  public final MaterialButton button;

  private ButtonBinding(ViewGroup rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  public ViewGroup getRoot() {
    return rootView;
  }

  public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout to it, so the binding's root is parent
    // itself and bind finds the button under it.
    inflater.inflate(R.layout.button, parent);
    return bind(parent);
  }

  public static ButtonBinding bind(View rootView) {
    MaterialButton button = rootView.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: button");
    }
    // The cast requires rootView to be a ViewGroup.
    return new ButtonBinding((ViewGroup) rootView, button);
  }
}
