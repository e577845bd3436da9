// Stand-in for the unreachable ad SDK; see README.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
