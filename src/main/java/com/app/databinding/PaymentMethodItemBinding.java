// Generated-form view binding for layout payment_method_item.xml.
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.stripe.cots.R;

/**
 * Binds payment_method_item, whose root is a LinearLayout holding the icon and label that
 * PaymentMethodViewHolder fills from an IconSource.
 */
public final class PaymentMethodItemBinding {
  private final LinearLayout rootView;

  public final ImageView paymentMethodIcon;

  public final TextView paymentMethodLabel;

  private PaymentMethodItemBinding(LinearLayout rootView, ImageView paymentMethodIcon, TextView paymentMethodLabel) {
    this.rootView = rootView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodLabel = paymentMethodLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks both ids, so a layout lacking either view throws here, after the root may
    // already have been added to parent when attachToParent was true.
    return bind(root);
  }

  public static PaymentMethodItemBinding bind(View rootView) {
    // Views are checked icon first, so when both are absent the exception names only
    // paymentMethodIcon.
    ImageView paymentMethodIcon = rootView.findViewById(R.id.paymentMethodIcon);
    if (paymentMethodIcon == null) {
      throw new NullPointerException("Missing required view with ID: paymentMethodIcon");
    }
    TextView paymentMethodLabel = rootView.findViewById(R.id.paymentMethodLabel);
    if (paymentMethodLabel == null) {
      throw new NullPointerException("Missing required view with ID: paymentMethodLabel");
    }
    // A root of any class other than LinearLayout throws ClassCastException here, even though both
    // child views were found.
    return new PaymentMethodItemBinding((LinearLayout) rootView, paymentMethodIcon, paymentMethodLabel);
  }
}
