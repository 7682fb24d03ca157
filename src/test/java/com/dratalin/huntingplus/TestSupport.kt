package com.dratalin.huntingplus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratalin.huntingplus.Activities.MainActivity
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.adapters.AnimalAdapter
import com.dratalin.huntingplus.databinding.ItemAnimalBinding
import com.dratalin.huntingplus.fragments.AnimalFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

val prefs get() = SharedPref(app)

/** Runs what is due on the main thread, layout frames included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles until the condition holds; the adapters' search filter works on a thread of its own. */
fun waitUntil(condition: () -> Boolean) {
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

/** The manifest's launcher intent. */
fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

/** Starts the app as the launcher does. */
fun startApp(termsAccepted: Boolean = true): MainActivity {
    if (termsAccepted) prefs.saveBool(SharedPref.KEY_TERMS_ACCEPTED, true)
    return open(launcher())
}

/** Starts the activity an intent names, as Android does with a started intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent)
        .setup().also { idle() }

fun <T : Activity> open(intent: Intent): T = launch<T>(intent).get()

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** The drawable resource an image view in view shows. */
fun image(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

fun Dialog.click(buttonId: Int) {
    findViewById<Button>(buttonId).performClick()
    idle()
}

/** The rows of one tab's list, each bound by the adapter as the RecyclerView binds it. */
fun rows(main: MainActivity, filter: FilterType): List<ItemAnimalBinding> {
    main.findViewById<ViewPager>(R.id.viewPager).currentItem = filter.ordinal
    idle()
    val fragment = main.supportFragmentManager.fragments.first {
        it.arguments?.getString(AnimalFragment.ARGUMENT_FILTER_TYPE) == filter.name
    }
    val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    val adapter = list.adapter as AnimalAdapter
    return (0 until adapter.itemCount).map { i ->
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.binding
            .also { it.executePendingBindings() }
    }
}

/** The names the rows of one tab show. */
fun names(main: MainActivity, filter: FilterType) =
    rows(main, filter).map { it.root.findViewById<TextView>(R.id.txtTitle).text.toString() }
