/*
 * Static data-binding adapters that layouts reach through custom attributes. They colour a scope
 * icon by whether any hunting time range covers today, load an image from the assets or from a
 * resource id, and join time ranges into one text. Both scopeImage and times expect entries in the
 * "dd/MM - dd/MM" form, and the range check itself is done by Util.isInRange.
 */
package com.dratalin.huntingplus

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

class BindingCollections {
    companion object {
        @JvmStatic
        @BindingAdapter("scopeImage")
        fun scopeImageSet(imageView: ImageView, times: List<String>) {
            if (Util.isInRange(times))
                imageView.setImageResource(R.drawable.scope_img_green)
            else
                imageView.setImageResource(R.drawable.scope_img_red)
        }

        @JvmStatic
        @BindingAdapter(value = ["folderName", "fileName"])
        fun LoadImageFromAsset(imageView: ImageView, folderName: String, fileName: String) {
            val fileUrl = String.format("file:///android_asset/%s/%s", folderName, fileName)
            Glide.with(App.context).load(fileUrl).into(imageView)
        }

        @JvmStatic
        @BindingAdapter(value = ["ImagrFromResource"])
        fun ImagrFromResource(imageView: ImageView, id: Int) {
            imageView.setImageResource(id)
        }
        @JvmStatic
        @BindingAdapter(value = ["times"])
        fun formateListTimes(textView: TextView, times: List<String>) {
            if (times.isEmpty()) {
                textView.text = App.context.getString(R.string.Keine_Jagdzeit)
            } else {
                val builder = StringBuilder()
                times.onEach {
                    // If the first entry is an empty string the builder stays empty, so the next
                    // entry is appended with no line break before it.
                    if (builder.isEmpty())
                        builder.append(it)
                    else {
                        builder.append("\n${it}")
                    }
                }
                textView.text = builder.toString()

            }
        }
    }
}
