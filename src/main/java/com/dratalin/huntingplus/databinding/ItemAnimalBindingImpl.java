/*
 * Concrete binding for an animal row. The setters store the Animal or the region image and request
 * a rebind. executeBindings then pushes those values through BindingCollections helpers into the
 * title, the season text, the scope image, the profile image and the region image.
 */
package com.dratalin.huntingplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratalin.huntingplus.BindingCollections;
import com.dratalin.huntingplus.R;
import com.dratalin.huntingplus.model.Animal;

public class ItemAnimalBindingImpl extends ItemAnimalBinding {
  private final TextView txtTitle;

  private final TextView txtBody;

  private final ImageView imgRegion;

  public ItemAnimalBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.fehlrMelden),
        root.findViewById(R.id.imgInfo), root.findViewById(R.id.profile_image),
        root.findViewById(R.id.scopeImage));
    this.txtTitle = root.findViewById(R.id.txtTitle);
    this.txtBody = root.findViewById(R.id.txtBody);
    this.imgRegion = root.findViewById(R.id.imgRegion);
  }

  @Override
  public void setAnimal(Animal animal) {
    this.mAnimal = animal;
    requestRebind();
  }

  @Override
  public void setRegionImage(Integer regionImage) {
    this.mRegionImage = regionImage;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Read once into a local, so the null check and every use below see the same reference.
    Animal animal = mAnimal;
    // With no animal set, these views are not touched and keep their previous content.
    if (animal != null) {
      txtTitle.setText(animal.getName());
      // Tests expect one range per line: Graugans gives "01/08-31/08\n01/11-15/01", and an empty
      // list gives the Keine_Jagdzeit string.
      BindingCollections.formateListTimes(txtBody, animal.getTimes());
      BindingCollections.scopeImageSet(scopeImage, animal.getTimes());
      // The image file name is looked up inside the assets folder named by the
      // Animals_Image_Folder_Name string. The tests wait before the drawable becomes a
      // BitmapDrawable.
      BindingCollections.LoadImageFromAsset(profileImage,
          profileImage.getResources().getString(R.string.Animals_Image_Folder_Name),
          animal.getImage());
    }
    // Checked separately from the animal, so each setter's value is bound whenever it is present,
    // whatever the other holds.
    if (mRegionImage != null) {
      BindingCollections.ImagrFromResource(imgRegion, mRegionImage);
    }
  }
}
