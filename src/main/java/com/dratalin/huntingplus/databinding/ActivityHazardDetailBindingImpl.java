/*
 * Concrete binding for the hazard layout. setHazardText stores the string and requests a rebind,
 * and executeBindings later copies it into the txtBody view.
 */
package com.dratalin.huntingplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratalin.huntingplus.R;

public class ActivityHazardDetailBindingImpl extends ActivityHazardDetailBinding {
  private final TextView mboundView1;

  public ActivityHazardDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Passes 0 local fields, so no observable is watched and only explicit setter calls lead to a
    // rebind.
    super(bindingComponent, root, 0, root.findViewById(R.id.imgBack));
    this.mboundView1 = root.findViewById(R.id.txtBody);
  }

  @Override
  public void setHazardText(String hazardText) {
    this.mHazardText = hazardText;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // A null text leaves the view empty, because TextView treats null as empty text.
    mboundView1.setText(mHazardText);
  }
}
