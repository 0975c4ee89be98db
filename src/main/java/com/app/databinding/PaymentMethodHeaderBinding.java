// Generated-form view binding for layout payment_method_header.xml.
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.stripe.cots.R;

/**
 * Caches the header layout's root FrameLayout and its single TextView, which HeaderViewHolder
 * fills; build it through inflate or bind.
 */
public final class PaymentMethodHeaderBinding {
  private final FrameLayout rootView;

  public final TextView paymentMethodHeaderText;

  private PaymentMethodHeaderBinding(FrameLayout rootView, TextView paymentMethodHeaderText) {
    this.rootView = rootView;
    this.paymentMethodHeaderText = paymentMethodHeaderText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static PaymentMethodHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater give the root layout params
    // from parent without attaching it; addView runs only when the caller asks.
    View root = inflater.inflate(R.layout.payment_method_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentMethodHeaderBinding bind(View rootView) {
    // findViewById searches the whole subtree, so the text view need not be a direct child; a
    // missing id throws at once instead of surfacing later as a null field.
    TextView paymentMethodHeaderText = rootView.findViewById(R.id.paymentMethodHeaderText);
    if (paymentMethodHeaderText == null) {
      throw new NullPointerException("Missing required view with ID: paymentMethodHeaderText");
    }
    return new PaymentMethodHeaderBinding((FrameLayout) rootView, paymentMethodHeaderText);
  }
}
