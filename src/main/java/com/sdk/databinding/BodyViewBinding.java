// Generated-form view binding for layout body_view.xml.
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.stripe.cots.R;

/**
 * Gives typed access to the body_view layout through its root group and its bodyText view.
 */
public final class BodyViewBinding {
  private final ViewGroup rootView;

  public final TextView bodyText;

  private BodyViewBinding(ViewGroup rootView, TextView bodyText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
  }

  public ViewGroup getRoot() {
    return rootView;
  }

  public static BodyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is refused because the layout is attached to it and then bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.body_view, parent);
    return bind(parent);
  }

  public static BodyViewBinding bind(View rootView) {
    // findViewById searches rootView and its descendants. A missing bodyText throws, and a
    // rootView that is not a ViewGroup fails the cast below.
    TextView bodyText = rootView.findViewById(R.id.bodyText);
    if (bodyText == null) {
      throw new NullPointerException("Missing required view with ID: bodyText");
    }
    return new BodyViewBinding((ViewGroup) rootView, bodyText);
  }
}
