/*
 * Shows one full-size image loaded from the assets folder named by the Animals_Image_Folder_Name
 * string, with a title above it. The image file name and the title both come from intent extras.
 * The back arrow and the system back action both simply finish the screen.
 */
package com.dratalin.huntingplus.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.databinding.ActivityLargeImageBinding

class LargeImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLargeImageBinding
    private lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLargeImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the intent has no extras at all, while missing keys give empty strings.
        val imageName = intent.extras!!.getString(EXTRA_IMAGE, "")
        val animalName = intent.extras!!.getString(EXTRA_TITLE, "")
        imageView = binding.image

        binding.txtTitle.text = animalName



        // If no bitmap is returned, the image view keeps whatever the layout gives it.
        Util.getBitmapFromAssets(this, getString(R.string.Animals_Image_Folder_Name), imageName)?.let {
            binding.image.setImageBitmap(it)
        }

        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Finishes without calling super, so back handling here only closes this activity.
        finish()
    }

    companion object{
        val EXTRA_IMAGE = "image"
        val EXTRA_TITLE = "title"
    }
}
