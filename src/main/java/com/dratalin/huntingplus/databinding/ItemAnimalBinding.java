/*
 * Data-binding base for one animal row. It exposes the report text, info image, profile image and
 * scope image, and holds the row's Animal and region image id, which the generated subclass binds
 * into the remaining views. The setters are abstract, and the getters return what was last set, or
 * null before that.
 */
package com.dratalin.huntingplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratalin.huntingplus.R;
import com.dratalin.huntingplus.model.Animal;

public abstract class ItemAnimalBinding extends ViewDataBinding {
  public final TextView fehlrMelden;

  public final ImageView imgInfo;

  public final ImageView profileImage;

  /**
   * Its drawable follows whether the animal is in season: the tests expect scope_img_green or
   * scope_img_red.
   */
  public final ImageView scopeImage;

  protected Animal mAnimal;

  /**
   * A drawable resource id. It is boxed so that null means none was set, and then the region image
   * is left as it was.
   */
  protected Integer mRegionImage;

  protected ItemAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fehlrMelden, ImageView imgInfo, ImageView profileImage, ImageView scopeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fehlrMelden = fehlrMelden;
    this.imgInfo = imgInfo;
    this.profileImage = profileImage;
    this.scopeImage = scopeImage;
  }

  public abstract void setAnimal(Animal animal);

  public Animal getAnimal() {
    return mAnimal;
  }

  public abstract void setRegionImage(Integer regionImage);

  public Integer getRegionImage() {
    return mRegionImage;
  }

  public static ItemAnimalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater, as a RecyclerView adapter needs when it
    // inflates into its parent without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.item_animal, root, attachToRoot);
  }
}
