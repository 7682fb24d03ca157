/*
 * Abstract data-binding base for the hazard detail screen. It exposes the back image and holds the
 * hazard text, which a generated subclass writes into the body view. inflate goes through
 * DataBindingUtil, which chooses that subclass from the layout id.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratalin.huntingplus.R;

public abstract class ActivityHazardDetailBinding extends ViewDataBinding {
  public final ImageView imgBack;

  protected String mHazardText;

  protected ActivityHazardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  /**
   * Implementations store the text and schedule a rebind, so the view changes only on the next
   * binding pass.
   */
  public abstract void setHazardText(String hazardText);

  public static ActivityHazardDetailBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_hazard_detail, null, false);
  }
}
