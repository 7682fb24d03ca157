/*
 * Runs the main screen: a three-page pager of animal lists, each filtered differently, with a text
 * indicator that slides under the tabs as the pages scroll. Search text and region changes go to
 * MainActivityViewModel, which the pages are expected to observe. On create, the activity checks
 * for an app update and connects to Play Billing, acknowledging any purchased but unacknowledged
 * in-app items, whether newly bought or found by a query. Each resume shows a welcome dialog until
 * the terms-accepted flag is saved in SharedPref.
 */
package com.dratalin.huntingplus.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.example.ecolime.Interface.MessageListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.dratalin.huntingplus.Enums.FilterType
import com.dratalin.huntingplus.R
import com.dratalin.huntingplus.SharedPref
import com.dratalin.huntingplus.Util
import com.dratalin.huntingplus.ViewModels.MainActivityViewModel
import com.dratalin.huntingplus.databinding.ActivityMainBinding
import com.dratalin.huntingplus.fragments.AnimalFragment

/**
 * Implements View.OnClickListener so that one onClick handles both the info icon and the region
 * label registered in onCreate.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainActivityViewModel
    /**
     * Pixel width of one tab. It stays 0 until the runnable posted in onCreate runs, so any scroll
     * offset computed before then gives a margin of 0.
     */
    private var indicatorWidth: Int = 0

    private var product: ProductDetails?=null

    /**
     * Assigned only in initBilling; queryPurchases and handlePurchase must not run before that.
     */
    private lateinit var billingClient:BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]

        // Created before the page listener so the listener's closure can read page titles from it.
        val adapter: ScreenSlidePagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        //setup indicator
        binding.tab.post(Runnable {
            // Posted so it runs after onCreate returns and layout has happened: the width is
            // measured by then, and setupWithViewPager has already created the three tabs.
            val tabLayoutWidth = binding.tab.getWidth()
            // Integer division; for example, a width of 1000 px over 3 tabs gives 333, and the
            // remainder is dropped.
            indicatorWidth = tabLayoutWidth / binding.tab.getTabCount()

            val indicatorParams =
                binding.indicator.getLayoutParams() as FrameLayout.LayoutParams
            indicatorParams.width = indicatorWidth
            binding.indicator.setLayoutParams(indicatorParams)
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val params =
                    binding.indicator.getLayoutParams() as FrameLayout.LayoutParams
                // The margin follows the drag continuously; for example, with indicatorWidth 300,
                // position 1 and offset 0.5 give 450, halfway between the second and third tabs.
                params.leftMargin = ((indicatorWidth * (position + positionOffset))).toInt()
                binding.indicator.setLayoutParams(params)
            }

            override fun onPageSelected(position: Int) {
                // The label changes only when a page is selected, not during the drag.
                binding.indicator.text = adapter.getPageTitle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.viewPager.adapter = adapter

        val tabLayout: TabLayout = binding.tab
        // Builds the tabs from the adapter's count and page titles, so the adapter must already be
        // set.
        tabLayout.setupWithViewPager(binding.viewPager)

        // Sets the first label directly, because onPageSelected is not called for the initial
        // page.
        binding.indicator.text = adapter.getPageTitle(0)

        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only hides the keyboard; filtering already happened in
                // onQueryTextChange.
                Util.hideKeyboard(this@MainActivity)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Every edit is forwarded, including the empty string when the box is cleared.
                viewModel.setSearchQuery(query)
                return true
            }
        })

        binding.imgInfo.setOnClickListener(this)
        binding.txtRegion.setOnClickListener(this)

        checkForUpdate()

        initBilling()
    }

    private fun initBilling(){
        // The purchases listener is attached at build time; it is ready here because property
        // initializers run at construction, before onCreate.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build()

        val params = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Owned purchases are queried only after a successful setup, which is when isReady
                // holds.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        }

        billingClient.startConnection(params)
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }
        }


    /**
     * Picks up existing in-app purchases that did not arrive through the update listener; it
     * returns quietly if the client is not connected.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            return
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()

        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!purchases.isEmpty()) {
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    fun handlePurchase(purchase: Purchase) {
        Log.d("HUNTINGPLUS","handlePurchase()")
        // Pending and other states are skipped; only PURCHASED items are considered for
        // acknowledgement.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.d("HUNTINGPLUS","handlePurchase -> PURCHASED")

            Log.d("HUNTINGPLUS","handlePurchase "+purchase.isAcknowledged)

            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                // Asynchronous; nothing is done with the result in the callback.
                billingClient.acknowledgePurchase(params.build()) { acknowledgeBillingResult: BillingResult ->
                }
            }
        }
    }

    private fun checkForUpdate(){
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()

        // Only a success listener is attached, so a failed lookup shows no dialog.
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                showUpdateDialog()
            }
        })
    }

    private fun showUpdateDialog(){
        // Choosing yes opens the Play Store; choosing no just closes the dialog.
        Util.showMessageDialog(this,"", getString(R.string.update_msg),
            getString(R.string.yes),getString(R.string.no),R.color.green,R.color.red,
            true,true,false, object :
                MessageListener{
                override fun onSelected(isYesSelected: Boolean) {
                    if(isYesSelected){
                        Util.openPlayStore(this@MainActivity)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        val prefs = SharedPref(this)
        // Checked on every resume, so returning from the terms screen without accepting shows the
        // dialog again.
        val termsAccepted = prefs.getBool(SharedPref.KEY_TERMS_ACCEPTED)
        if(!termsAccepted){
            showDialog()
        }
    }

    fun showDialog(){
        Util.showMessageDialog(this,getString(R.string.welcome_title), getString(R.string.welcome_text),
            getString(R.string.zustimmen), getString(R.string.nutzungsbedingungen_title),R.color.green, R.color.back_color,
            true,true,false, object : MessageListener{
                override fun onSelected(isYesSelected: Boolean) {
                    // The second button opens the terms text, and the flag stays unsaved; the
                    // first button saves acceptance permanently.
                    if(!isYesSelected){
                        openDetailActivity(getString(R.string.nutzungsbedingungen_title), getString(R.string.nutzungsbedingungen),
                            Gravity.START)
                    }else{
                        val prefs = SharedPref(this@MainActivity)
                        prefs.saveBool(SharedPref.KEY_TERMS_ACCEPTED, true)
                    }
                }
            })
    }

    private fun openDetailActivity(title: String, body: String, gravity: Int){
        val intent = Intent(this, DetailsActivity::class.java)
        intent.putExtra(DetailsActivity.EXTRA_TITLE, title)
        intent.putExtra(DetailsActivity.EXTRA_BODY, body)
        intent.putExtra(DetailsActivity.EXTRA_GRAVITY, gravity)
        // The gravity and this flag are passed to DetailsActivity as they are; their effect is
        // decided there.
        intent.putExtra(DetailsActivity.EXTRA_TERMS_BOTTOM, true)
        startActivity(intent)
    }

    override fun onClick(view: View?) {
        // Compares view references; the two checks are independent, and any other view does
        // nothing.
        if(view==binding.imgInfo){
            startActivity(Intent(this, InfoActivity::class.java))
        }
        if(view==binding.txtRegion){
            startForRegionChangeResult.launch(Intent(this, RegionSelectionActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer because an activity-result launcher must be registered
     * before the activity is started.
     */
    private val startForRegionChangeResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateData()
            // After the region's data is reloaded, a non-empty search is applied again so the
            // lists stay filtered; an empty query is not resent.
            if(binding.searchView.query.toString().length>0){
                viewModel.setSearchQuery(binding.searchView.query.toString())
            }
        }
    }

    class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        /**
         * Title order must match the positions in getFilterType: All, Free, Protected.
         */
        private val tabTitles: MutableList<String> = mutableListOf("Alle", "Frei", "Geschont")

        override fun getItem(position: Int): Fragment {
            // A new fragment is created for each page; its filter is passed as the enum's string
            // form in the arguments bundle.
            val fragment: Fragment = AnimalFragment()
            val args = Bundle()
            args.putString(AnimalFragment.ARGUMENT_FILTER_TYPE, getFilterType(position))
            fragment.setArguments(args)
            return fragment
        }

        override fun getCount(): Int {
            // Fixed at three, matching tabTitles; a larger count would make getPageTitle index out
            // of range.
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        private fun getFilterType(position: Int): String {
            when (position) {
                0 -> return FilterType.ALL.toString()
                1 -> return FilterType.GREENSCOPE.toString()
                2 -> return FilterType.REDSCOPE.toString()
                else -> return FilterType.ALL.toString()
            }
        }
    }
}
