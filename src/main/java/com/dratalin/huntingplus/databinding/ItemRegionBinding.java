/*
 * Data-binding base for one region row, holding a Context and a Region for the generated subclass.
 * It exposes no views of its own, and the getters return the last values set.
 */
package com.dratalin.huntingplus.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratalin.huntingplus.R;
import com.dratalin.huntingplus.model.Region;

public abstract class ItemRegionBinding extends ViewDataBinding {
  protected Context mContext;

  /**
   * The row's name, image and checked mark all come from this Region.
   */
  protected Region mRegion;

  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(Context context);

  public Context getContext() {
    return mContext;
  }

  public abstract void setRegion(Region region);

  public Region getRegion() {
    return mRegion;
  }

  public static ItemRegionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_region, root, attachToRoot);
  }
}
