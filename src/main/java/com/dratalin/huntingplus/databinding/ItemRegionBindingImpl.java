/*
 * Concrete binding for a region row. setContext and setRegion store their value and request a
 * rebind. executeBindings then copies the region's name, image resource and checked state into the
 * row's three views.
 */
package com.dratalin.huntingplus.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratalin.huntingplus.R;
import com.dratalin.huntingplus.model.Region;

public class ItemRegionBindingImpl extends ItemRegionBinding {
  private final ImageView imgRegion;

  private final TextView txtRegionName;

  private final ImageView imgChecked;

  public ItemRegionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.imgRegion = root.findViewById(R.id.imgRegion);
    this.txtRegionName = root.findViewById(R.id.txtRegionName);
    this.imgChecked = root.findViewById(R.id.imgChecked);
  }

  @Override
  public void setContext(Context context) {
    this.mContext = context;
    requestRebind();
  }

  @Override
  public void setRegion(Region region) {
    this.mRegion = region;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    Region region = mRegion;
    // Without a region nothing is written, so the views keep their earlier content.
    if (region != null) {
      txtRegionName.setText(region.getName());
      // The resource id comes straight from the Region, as listed in Data.regions.
      imgRegion.setImageResource(region.getImage());
      // INVISIBLE rather than GONE keeps the check mark's space, so the row layout doesn't shift
      // when the mark toggles.
      imgChecked.setVisibility(region.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
