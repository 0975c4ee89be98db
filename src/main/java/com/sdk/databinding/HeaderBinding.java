// Generated-form view binding for layout header.xml.
package com.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.stripe.cots.R;

/**
 * Gives typed access to the header layout through its root group and its headerText view.
 */
public final class HeaderBinding {
  private final ViewGroup rootView;

  public final TextView headerText;

  private HeaderBinding(ViewGroup rootView, TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  public ViewGroup getRoot() {
    return rootView;
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is refused because the layout is attached to it and then bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header, parent);
    return bind(parent);
  }

  public static HeaderBinding bind(View rootView) {
    // findViewById searches rootView and its descendants. A missing headerText throws, and a
    // rootView that is not a ViewGroup fails the cast below.
    TextView headerText = rootView.findViewById(R.id.headerText);
    if (headerText == null) {
      throw new NullPointerException("Missing required view with ID: headerText");
    }
    return new HeaderBinding((ViewGroup) rootView, headerText);
  }
}
