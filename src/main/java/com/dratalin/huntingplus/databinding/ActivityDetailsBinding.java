/*
 * View binding for the details screen. It inflates the layout once, then looks up by id the back
 * image, title and body texts, the bottom options row and its two buttons, so callers reach them
 * as fields. In the tests the same screen shows plain text pages with the bottom options hidden.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityDetailsBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgBack;

  public final TextView txtTitle;

  public final TextView txtBody;

  public final LinearLayout lytBottomOptions;

  public final Button btnPositive;

  public final Button btnNegative;

  private ActivityDetailsBinding(View rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.txtTitle = rootView.findViewById(R.id.txtTitle);
    this.txtBody = rootView.findViewById(R.id.txtBody);
    this.lytBottomOptions = rootView.findViewById(R.id.lyt_bottom_options);
    this.btnPositive = rootView.findViewById(R.id.btnPositive);
    this.btnNegative = rootView.findViewById(R.id.btnNegative);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached. The
    // caller must attach getRoot() itself, for example through setContentView.
    return new ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false));
  }
}
