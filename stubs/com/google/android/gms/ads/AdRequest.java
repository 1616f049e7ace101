// Stand-in for the AdMob SDK (no registry serves it here): an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code an ad load reports when the server has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
