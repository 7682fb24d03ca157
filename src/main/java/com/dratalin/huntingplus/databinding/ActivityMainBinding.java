/*
 * View binding for the main screen, with every view found by id once after inflating. It holds the
 * search field, the info image, the region text, the tab strip, an indicator text and the view
 * pager that hosts the animal list pages.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dratalin.huntingplus.R;

public final class ActivityMainBinding implements ViewBinding {
  private final View rootView;

  /**
   * The tests type queries here, and a submitted query must hide the soft keyboard.
   */
  public final SearchView searchView;

  public final ImageView imgInfo;

  /**
   * In the tests, clicking this starts the region selection screen.
   */
  public final TextView txtRegion;

  public final TabLayout tab;

  /**
   * While the open-season tab is selected, the tests read "Frei" here.
   */
  public final TextView indicator;

  public final ViewPager viewPager;

  private ActivityMainBinding(View rootView) {
    this.rootView = rootView;
    this.searchView = rootView.findViewById(R.id.searchView);
    this.imgInfo = rootView.findViewById(R.id.imgInfo);
    this.txtRegion = rootView.findViewById(R.id.txtRegion);
    this.tab = rootView.findViewById(R.id.tab);
    this.indicator = rootView.findViewById(R.id.indicator);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the root.
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }
}
