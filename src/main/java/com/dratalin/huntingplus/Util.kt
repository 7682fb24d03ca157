/*
 * Stateless helpers for screens and binding adapters. They launch store, share and email intents,
 * hide the keyboard, read bitmaps from assets, show a message dialog at the bottom of the screen,
 * and test whether today falls inside day-month ranges. The list form of the range test backs the
 * scopeImage adapter, and any malformed entry counts as false. The dialog reports the user's
 * choice through a MessageListener callback and is returned already shown.
 */
package com.dratalin.huntingplus

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import com.example.ecolime.Interface.MessageListener

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Util {
    companion object {

        fun openPlayStore(context: Context, link: String? = null) {
            val appPackageName = context.packageName
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(link ?: "market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = activity.currentFocus
            // With nothing focused, a new View stands in so the call still has a non-null view to
            // take a window token from.
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        fun isInRange(times: List<String>):Boolean{
            if (times.isEmpty()) return false
            var isInRange = false
            // The result turns true once any entry covers today, but the labelled return only ends
            // the current lambda call, so the remaining entries are still parsed.
            times.onEach {
                if (isInRange(it)){
                    isInRange = true
                    return@onEach
                }
            }
            return isInRange
        }

        // Checks whether today lies within a "dd/MM - dd/MM" range; ranges may wrap past the year end.
        fun isInRange(range: String): Boolean {
            try {
                // Spaces are stripped first, so "01/05 - 15/10" becomes "01/05-15/10"; only the
                // first two dash-separated parts are used, and a string without a dash throws at
                // index 1 and returns false from the catch.
                val fixedTime = range.replace(" ","")
                val datePart1 = fixedTime.split("-")[0]
                val datePart2 = fixedTime.split("-")[1]
                val dateFormat: DateFormat = SimpleDateFormat("dd/MM", Locale.ENGLISH)
                val startDate: Date = dateFormat.parse(datePart1)!!
                val endDate: Date = dateFormat.parse(datePart2)!!
                // The pattern has no year, so all three dates get the same default year and
                // compare by day and month only; today is formatted and re-parsed for that reason.
                val currentDate = dateFormat.parse(dateFormat.format(Date()))!!
                // A wrapping range such as "16/10 - 31/01" has its end before its start and covers
                // today when today is on or after 16/10 or on or before 31/01, so 10/01 is in
                // range.
                return if (endDate.before(startDate) && (currentDate.before(endDate) || currentDate.after(startDate) || currentDate == endDate || currentDate == startDate)) {
                    true
                } else if (startDate.before(endDate) && (currentDate.before(endDate) && currentDate.after(startDate) || currentDate == endDate || currentDate == startDate)) {
                    true
                } else {
                    // Reached for a single-day range, where today must match that day, and
                    // whenever the branches above rejected today, in which case this comparison is
                    // also false.
                    currentDate == startDate
                }
            } catch (ex: Exception) {
                return false
            }
        }


        fun shareApp(context: Context) {
            // Any failure to build or launch the chooser is swallowed, so the call then has no
            // visible effect.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message))
                context.startActivity(Intent.createChooser(shareIntent, "Share Via"))
            } catch (keyException: Exception) {

            }
        }

        fun getBitmapFromAssets(context: Context, folderName: String, fileName: String?): Bitmap? {
            return try {
                val assetManager = context.assets
                // A null fileName throws here and, like a missing asset, is caught and returned as
                // null; decodeStream also gives null for data it cannot decode.
                val inputStream = assetManager.open(folderName + "/" + fileName!!)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                bitmap
            } catch (e: Exception) {
                null
            }
        }

        fun showMessageDialog(
            context: Context,
            title: String = "",
            message: String,
            positiveButtonMsg: String = "Yes",
            negativeButtonMsg: String = "No",
            @ColorRes positiveButtonColor: Int = R.color.green,
            @ColorRes negativeButtonColor: Int = R.color.red,
            showPositiveButton: Boolean = true,
            showNegativeButton: Boolean = true,
            isCancelable: Boolean = true,
            messageListener: MessageListener
        ): Dialog {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.lyt_dialog_message)
            dialog.setCancelable(isCancelable)
            val window = dialog.window
            // The window is placed at the bottom, spans the full width and gets a transparent
            // background.
            window!!.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
            val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
            val btnOK = dialog.findViewById<Button>(R.id.btnPositive)
            val btnExit = dialog.findViewById<Button>(R.id.btnNegative)
            btnOK.visibility = if (showPositiveButton) View.VISIBLE else View.GONE
            btnExit.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
            txtTitle.text = title
            txtMessage.text = message
            btnOK.backgroundTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    positiveButtonColor
                )
            )
            btnExit.backgroundTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    negativeButtonColor
                )
            )
            btnOK.text = positiveButtonMsg
            btnExit.text = negativeButtonMsg
            // Each button dismisses the dialog before it notifies the listener, with true for
            // positive and false for negative; closing by back or by an outside touch while
            // cancelable calls no listener.
            btnOK.setOnClickListener {
                dialog.dismiss()
                messageListener.onSelected(true)
            }
            btnExit.setOnClickListener {
                dialog.dismiss()
                messageListener.onSelected(false)
            }
            dialog.show()
            return dialog
        }

        fun openEmail(context: Context, email: String, subject: String, body: String) {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, while the
            // recipient, subject and body travel as extras.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            context.startActivity(intent)
        }

    }
}
