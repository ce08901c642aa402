/* Stand-in for the Facebook Audience Network SDK (not served by any registry): does nothing. See README. */
package com.facebook.ads;

public class AdView {
    public void destroy() {
    }
}
