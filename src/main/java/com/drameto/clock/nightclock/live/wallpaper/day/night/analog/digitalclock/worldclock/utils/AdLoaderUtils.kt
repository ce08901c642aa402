/*
 * Wraps AppLovin MAX ads in a companion object: SDK setup, a bottom banner, a native ad placed in
 * a container, and one shared interstitial. loadInterstitialAdAppLovin creates the interstitial
 * and starts its first load. showInterstitialAd later swaps in a new listener, so that closing the
 * ad runs the caller's chosen follow-up (a fragment swap, clearing the wallpaper, or opening the
 * country list) and then preloads the next ad. Both listeners share retryAttempt: failed loads
 * back off exponentially, and any successful load resets the counter. showInterstitialAd expects
 * loadInterstitialAdAppLovin to have run first, because it dereferences the interstitial with !!.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AudienceNetworkAds
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.Activities.CountryListActivity
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.R
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class AdLoaderUtils {
    companion object {
        private const val TAG = "AdLoaderUtils"
        /**
         * The native ad now on screen, kept so the next successful native load can destroy it
         * before replacing it.
         */
        private var maxAd: MaxAd? = null
        /**
         * Overwritten with a new loader on every createNativeAd call.
         */
        private var maxNativeAdLoader: MaxNativeAdLoader? = null
        /**
         * The single interstitial shared by loading, readiness checks and showing;
         * showInterstitialAd replaces its listener.
         */
        private var maxInterstitialAd: MaxInterstitialAd? = null
        /**
         * Counts consecutive failed interstitial loads and sets the backoff exponent; any
         * onAdLoaded resets it to 0.
         */
        private var retryAttempt = 0

        fun initAdLoaderWithAppLovin(applicationContext: Context) {
            // AppLovin
            AudienceNetworkAds.initialize(applicationContext)
            // The mediation provider is set on the SDK instance before initializeSdk runs; the
            // completion callback ignores the configuration.
            AppLovinSdk.getInstance(applicationContext).mediationProvider = AppLovinMediationProvider.MAX

            AppLovinSdk.initializeSdk(applicationContext) { configuration: AppLovinSdkConfiguration? -> }
        }

        /**
         * Builds a new MaxAdView on every call and adds it to the container. All listener
         * callbacks are empty, so a failed banner load is neither retried nor reported.
         */
        fun loadBanner(attachToView: ViewGroup, activity: Activity, applicationContext: Context) {
            val adView = MaxAdView("2eddffbb71352e95", activity)
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {

                }

                override fun onAdCollapsed(ad: MaxAd) {

                }

                override fun onAdLoaded(ad: MaxAd) {

                }

                override fun onAdDisplayed(ad: MaxAd) {
                }

                override fun onAdHidden(ad: MaxAd) {

                }

                override fun onAdClicked(ad: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

                }
            })

            // Stretch to the width of the screen for banners to be fully functional
            val resources = applicationContext.resources
            // The height comes from a dimension resource, already converted to pixels; the width
            // fills the parent.
            val height =
                resources.getDimensionPixelSize(R.dimen.banner_height)
            Log.e("TAG", "50dp to px: $height")
            val width = ViewGroup.LayoutParams.MATCH_PARENT

            // Gravity.BOTTOM pins the banner to the bottom of a FrameLayout container.
            val layoutParams =
                FrameLayout.LayoutParams(width, height, Gravity.BOTTOM)
            adView.layoutParams = layoutParams
            adView.setBackgroundColor(Color.WHITE)

            // The view is attached before loading, so the white strip takes up space even if no ad
            // arrives.
            attachToView.addView(adView)
            adView.loadAd()
        }


        /**
         * Each call creates a fresh loader. On success, the previous ad is released and the new ad
         * view becomes the container's only child.
         */
        fun createNativeAd(nativeAdContainer: ViewGroup, activity: Activity) {

            maxNativeAdLoader = MaxNativeAdLoader("693a21ee24cd9592", activity)
            maxNativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(
                    nativeAdView: MaxNativeAdView?,
                    ad: MaxAd?
                ) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (maxAd != null) {
                        // Releases the previously shown native ad before its reference is
                        // overwritten below.
                        maxNativeAdLoader!!.destroy(maxAd)
                    }
                    Log.e("TAG", "onNativeAdLoaded: ${ad?.networkName}")
                    maxAd = ad

                    // Add ad view to view.
                    nativeAdContainer.removeAllViews()
                    // removeAllViews above keeps exactly one ad view in the container.
                    nativeAdContainer.addView(nativeAdView)
                }

                override fun onNativeAdLoadFailed(
                    adUnitId: String,
                    error: MaxError
                ) {
                    // Native failures are only logged; there is no retry here.
                    Log.e("TAG", "onNativeAdLoadFailed: $error")
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    // Optional click callback
                }
            })
            maxNativeAdLoader!!.loadAd()
        }


        /**
         * Creates the interstitial and keeps it stocked. Hiding it or failing to display it
         * reloads at once, and a failed load retries after an exponential delay.
         */
        fun loadInterstitialAdAppLovin(activity: Activity) {
            maxInterstitialAd = MaxInterstitialAd("6abd7974d6891d4b", activity)

            maxInterstitialAd?.apply {
                setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd?) {
                        retryAttempt = 0
                    }

                    override fun onAdDisplayed(ad: MaxAd?) {}
                    override fun onAdHidden(ad: MaxAd?) {
                        maxInterstitialAd?.loadAd()
                    }

                    override fun onAdClicked(ad: MaxAd?) {}
                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        // Delay is 2^min(retryAttempt, 6) seconds: attempt 1 gives 2 s, attempt 3
                        // gives 8 s, and attempt 6 or later stays at 64 s.
                        retryAttempt++
                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            2.0.pow(6.coerceAtMost(retryAttempt)).toLong()
                        )

                        // Posting to the main looper runs the retry on the main thread after the
                        // delay.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { maxInterstitialAd?.loadAd() },
                            delayMillis
                        )
                    }

                    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                        maxInterstitialAd?.loadAd()
                    }
                })
            }
            // First load; the listener above drives all later reloads.
            maxInterstitialAd?.loadAd()
        }


        /**
         * Returns false before loadInterstitialAdAppLovin has created the ad.
         */
        fun isInterstitialReady(): Boolean {
            return if (maxInterstitialAd != null) {
                maxInterstitialAd!!.isReady
            } else
                false
        }


        /**
         * The action string selects the follow-up run after the ad closes; an unmatched string
         * runs only the reload. If the ad is not ready, nothing is shown and the action never
         * runs. The new listener stays installed, so later hides repeat this action until another
         * call replaces it.
         */
        fun showInterstitialAd(
            activity: Activity,
            fragmentManager: FragmentManager,
            fragment: Fragment,
            action: String
        ) {
            maxInterstitialAd?.apply {
                setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd?) {
                        retryAttempt = 0
                    }

                    override fun onAdDisplayed(ad: MaxAd?) {
                    }

                    override fun onAdHidden(ad: MaxAd?) {
                        when (action) {
                            "fragment" -> {
                                // Adding the transaction to the back stack lets Back return to the
                                // previous fragment.
                                fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, fragment)
                                    .addToBackStack(null)
                                    .commit()
                            }
                            "removeWallpaper" -> {
                                removeWallpaper(activity)
                            }
                            "countryListActivity" -> {
                                // Sets the "countryListActivity" flag in "my_preferences" before
                                // launching; apply() writes asynchronously.
                                val sharedPreferences =
                                    activity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
                                sharedPreferences.edit().putBoolean("countryListActivity", true).apply()
                                val intent = Intent(activity, CountryListActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            }
                        }

                        // Preloads the next interstitial after the chosen action has run.
                        maxInterstitialAd?.loadAd()

                    }

                    override fun onAdClicked(ad: MaxAd?) {}
                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        // Interstitial ad failed to load
                        // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                        retryAttempt++
                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            2.0.pow(6.coerceAtMost(retryAttempt)).toLong()
                        )

                        Handler(Looper.getMainLooper()).postDelayed(
                            { maxInterstitialAd?.loadAd() },
                            delayMillis
                        )
                    }

                    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                        // Interstitial ad failed to display. We recommend loading the next ad
                        maxInterstitialAd?.loadAd()
                    }
                })
            }


            // Only a ready ad is shown; otherwise this call does nothing visible.
            if (maxInterstitialAd!!.isReady) {
                maxInterstitialAd?.showAd()
            }

        }

        /**
         * Clears the current wallpaper through WallpaperManager. An IOException from clear()
         * propagates, and the Toast appears only after clear() succeeds.
         */
        @Throws(IOException::class)
        fun removeWallpaper(activity: Activity) {
            val myWallpaperManager = WallpaperManager.getInstance(activity)
            myWallpaperManager.clear()
            Toast.makeText(activity, R.string.remove_wallpaper, Toast.LENGTH_SHORT).show()
        }

        /**
         * Matches running services by class name. getRunningServices(Int.MAX_VALUE) sets no result
         * limit; since Android 8 it reports only the app's own services.
         */
        private fun isMyServiceRunning(
            serviceClass: Class<*>,
            activity: Activity
        ): Boolean {
            val manager =
                activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

    }
}
