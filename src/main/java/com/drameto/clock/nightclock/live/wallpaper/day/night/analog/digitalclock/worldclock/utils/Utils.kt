/*
 * Holds process-wide counters for ad pacing. adjustAdWatchCount moves howManyTimeAdWatched through
 * a six-step cycle (0→1→2→3→4→5→0) and sets adWatchCountDown to the value for the new step: 3, 5,
 * 2, 4, 6, then 1.
 */
package com.drameto.clock.nightclock.live.wallpaper.day.night.analog.digitalclock.worldclock.utils

import android.util.Log

class Utils {
    companion object {
        /**
         * Set only by adjustAdWatchCount; its meaning to callers comes from how they read it.
         */
        var adWatchCountDown: Int = 0
        var howManyTimeAdWatched: Int = 0

        /**
         * The parameter shadows the field, so writes use the Companion. prefix. For example,
         * passing 2 sets the count to 3 and the countdown to 2. Input outside 0..5 matches no
         * branch and leaves both fields unchanged.
         */
        fun adjustAdWatchCount(howManyTimeAdWatched: Int){
            when (howManyTimeAdWatched) {
                0 -> {
                    Companion.howManyTimeAdWatched = 1
                    adWatchCountDown = 3
                    Log.e("TAG", "how many: 1 ad watch count: $adWatchCountDown")
                }

                1 -> {
                    Companion.howManyTimeAdWatched = 2
                    adWatchCountDown = 5
                    Log.e("TAG", "how many: 2 ad watch count: $adWatchCountDown")
                }

                2 -> {
                    Companion.howManyTimeAdWatched = 3
                    adWatchCountDown = 2
                    Log.e("TAG", "how many: 3 ad watch count: $adWatchCountDown")
                }

                3 -> {
                    Companion.howManyTimeAdWatched = 4
                    adWatchCountDown = 4
                    Log.e("TAG", "how many: 4 ad watch count: $adWatchCountDown")
                }

                4 -> {
                    Companion.howManyTimeAdWatched = 5
                    adWatchCountDown = 6
                    Log.e("TAG", "how many: 5 ad watch count: $adWatchCountDown")
                }

                5 -> {
                    // The step after 5 wraps back to 0, restarting the cycle.
                    Companion.howManyTimeAdWatched = 0
                    adWatchCountDown = 1
                    Log.e("TAG", "how many: 0 ad watch count: $adWatchCountDown")

                }
            }
        }
    }
}
