/*
 * Maps four layout resource ids to the binding classes built for them. A view's layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 4. The view's tag
 * must then equal that layout's expected tag string before the binding is constructed. getLayoutId
 * goes the other way, from tag string to layout id, and convertBrIdToString turns a BR variable id
 * into its name. collectDependencies returns a list holding one base-adapters mapper.
 */
package com.dratalin.huntingplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratalin.huntingplus.databinding.ActivityHazardDetailBindingImpl;
import com.dratalin.huntingplus.databinding.FragmentAnimalBindingImpl;
import com.dratalin.huntingplus.databinding.ItemAnimalBindingImpl;
import com.dratalin.huntingplus.databinding.ItemRegionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHAZARDDETAIL = 1;

  private static final int LAYOUT_FRAGMENTANIMAL = 2;

  private static final int LAYOUT_ITEMANIMAL = 3;

  private static final int LAYOUT_ITEMREGION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hazard_detail, LAYOUT_ACTIVITYHAZARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animal, LAYOUT_FRAGMENTANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animal, LAYOUT_ITEMANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYHAZARDDETAIL: {
          // The tag must equal this exact string; a fragment_animal view tagged any other way
          // throws IllegalArgumentException instead of returning null.
          if("layout/activity_hazard_detail_0".equals(tag)) {
            return new ActivityHazardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hazard_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTANIMAL: {
          if("layout/fragment_animal_0".equals(tag)) {
            return new FragmentAnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_animal is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMANIMAL: {
          if("layout/item_animal_0".equals(tag)) {
            return new ItemAnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_animal is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREGION: {
          if("layout/item_region_0".equals(tag)) {
            return new ItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding from several views, so
      // even a known, tagged layout returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same no-match value the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 have no entry, so null is returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names mirror the constants in BR, so each BR field needs a matching entry here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "animal");
      sKeys.put(2, "context");
      sKeys.put(3, "hazard_text");
      sKeys.put(4, "region");
      sKeys.put(5, "region_image");
      sKeys.put(6, "visibility");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder; these strings must equal the ones compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_hazard_detail_0", R.layout.activity_hazard_detail);
      sKeys.put("layout/fragment_animal_0", R.layout.fragment_animal);
      sKeys.put("layout/item_animal_0", R.layout.item_animal);
      sKeys.put("layout/item_region_0", R.layout.item_region);
    }
  }
}
