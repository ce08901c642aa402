/* Stand-in for the AppLovin MAX SDK (not served by any registry): no ad ever loads. See README. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
