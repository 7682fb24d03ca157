/*
 * View binding for the scope image details screen. It looks up only the back image, so any other
 * content in the layout is reached through getRoot.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityScopeImageDetailsBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgBack;

  private ActivityScopeImageDetailsBinding(View rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityScopeImageDetailsBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return new ActivityScopeImageDetailsBinding(inflater.inflate(R.layout.activity_scope_image_details, null, false));
  }
}
