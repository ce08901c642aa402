/*
 * Shows an app-open ad each time the whole process comes to the foreground. The constructor
 * creates the ad, starts loading it, then registers with the process lifecycle. On every ON_START
 * the ad is shown only if a load has finished, and after the ad is hidden or fails to display, a
 * fresh load begins so the next foreground event can have one ready.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

public class MyLifeCycleObserver implements LifecycleObserver , MaxAdListener {
    MaxAppOpenAd openAd;
    Context context;

    public MyLifeCycleObserver(Context context) {
        this.context = context;
         openAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID",context);
         openAd.setListener(this);
        openAd.loadAd();
        // The process lifecycle, not an activity's, is observed, so ON_START fires when the app as
        // a whole returns to the foreground rather than on each screen change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public boolean isAdReady() {
        if (openAd != null)
        {
            return openAd.isReady();
        }else {
            return false;
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
       if (isAdReady())
       {
           openAd.showAd();
       }
        Log.d("TAG", "onStart");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        openAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        openAd.loadAd();
    }

}
