/*
 * Data-binding base for one animal list page. It exposes the recycler view and the empty message
 * text, and holds a visibility flag that the generated subclass turns into the choice of which of
 * the two is shown. inflate resolves that subclass through DataBindingUtil from the layout id.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalin.huntingplus.R;

public abstract class FragmentAnimalBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView txtEmpty;

  /**
   * Boxed, so it is null until set; the subclass treats null like false.
   */
  protected Boolean mVisibility;

  protected FragmentAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setVisibility(Boolean visibility);

  public static FragmentAnimalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed straight through to the inflater.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_animal, root, attachToRoot);
  }
}
