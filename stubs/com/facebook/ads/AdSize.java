// Stand-in for the ad network's SDK (com.facebook.ads), which cannot be reached here; see README.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
