/*
 * View binding for the large image screen. After inflating, it looks up the back image, a title
 * and the main image by id and keeps them as final fields; getRoot gives the inflated tree for
 * setContentView.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityLargeImageBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgBack;

  public final TextView txtTitle;

  public final ImageView image;

  private ActivityLargeImageBinding(View rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.txtTitle = rootView.findViewById(R.id.txtTitle);
    this.image = rootView.findViewById(R.id.image);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityLargeImageBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root stays unattached until the caller sets it as content.
    return new ActivityLargeImageBinding(inflater.inflate(R.layout.activity_large_image, null, false));
  }
}
