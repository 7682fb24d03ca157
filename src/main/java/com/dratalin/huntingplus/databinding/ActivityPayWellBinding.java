/*
 * View binding for the purchase screen: the header image, the price text and the buy button, found
 * by id after inflating.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityPayWellBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  /**
   * Tests expect the plus_paket_price string filled with the store's price, for example 2,99 €.
   */
  public final TextView txtPrice;

  /**
   * Enabled while Plus is not bought; a click starts the purchase flow.
   */
  public final Button btnBuy;

  private ActivityPayWellBinding(View rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.imageView);
    this.txtPrice = rootView.findViewById(R.id.txtPrice);
    this.btnBuy = rootView.findViewById(R.id.btnBuy);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityPayWellBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return new ActivityPayWellBinding(inflater.inflate(R.layout.activity_pay_well, null, false));
  }
}
