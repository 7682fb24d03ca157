/*
 * Concrete binding for an animal list page. setVisibility stores the flag and requests a rebind,
 * and executeBindings then shows exactly one of the two views: the list or the empty message.
 */
package com.dratalin.huntingplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratalin.huntingplus.R;

public class FragmentAnimalBindingImpl extends FragmentAnimalBinding {
  public FragmentAnimalBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.txtEmpty));
  }

  @Override
  public void setVisibility(Boolean visibility) {
    this.mVisibility = visibility;
    requestRebind();
  }

  /**
   * visibility true shows the list, false the empty message instead.
   */
  @Override
  protected void executeBindings() {
    // Boolean.TRUE.equals maps null to false. Before the first setVisibility call, the empty
    // message therefore shows and the list is gone.
    boolean visibility = Boolean.TRUE.equals(mVisibility);
    recyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    txtEmpty.setVisibility(visibility ? View.GONE : View.VISIBLE);
  }
}
