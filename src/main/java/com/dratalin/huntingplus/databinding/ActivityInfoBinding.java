/*
 * View binding for the info screen, holding the back image, the Plus package button and two list
 * views, all found by id once after inflating. In the tests, listView1 holds six action rows (a
 * store page, a share, two e-mails, two web pages) and listView2 holds the three text pages.
 * btnPlusPaket is hidden once Plus is owned.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.dratalin.huntingplus.R;

public final class ActivityInfoBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgBack;

  public final Button btnPlusPaket;

  public final ListView listView1;

  public final ListView listView2;

  private ActivityInfoBinding(View rootView) {
    this.rootView = rootView;
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.btnPlusPaket = rootView.findViewById(R.id.btnPlusPaket);
    this.listView1 = rootView.findViewById(R.id.listView1);
    this.listView2 = rootView.findViewById(R.id.listView2);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityInfoBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root.
    return new ActivityInfoBinding(inflater.inflate(R.layout.activity_info, null, false));
  }
}
