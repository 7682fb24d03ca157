/*
 * View binding for the region selection screen: the back image and the recycler view of region
 * rows, found by id once after inflating. getRoot returns the inflated tree.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityRegionSelectionBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgBack;

  /**
   * Rows follow the order of Data.regions. In the tests, a locked row shows a lock icon instead of
   * its region image until Plus is owned.
   */
  public final RecyclerView recyclerView;

  private ActivityRegionSelectionBinding(View rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater) {
    return new ActivityRegionSelectionBinding(inflater.inflate(R.layout.activity_region_selection, null, false));
  }
}
