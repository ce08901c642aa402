/*
 * Application subclass that installs MultiDex when the base context attaches. In onCreate it
 * constructs MyLifeCycleObserver and initializes the ad SDKs once per process, before any activity
 * starts.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.helpers.MyLifeCycleObserver

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // The instance is not stored; only its construction with this Application matters here.
        MyLifeCycleObserver(this)
        AdLoaderUtils.initAdLoaderWithAppLovin(this)

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
