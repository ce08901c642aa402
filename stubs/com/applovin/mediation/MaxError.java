/* Stand-in for the AppLovin MAX SDK (not served by any registry): no ad ever loads. See README. */
package com.applovin.mediation;

public interface MaxError {
}
