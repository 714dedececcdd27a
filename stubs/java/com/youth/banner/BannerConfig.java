// Stand-in for com.youth.banner's BannerConfig (not served, 1.x API): the indicator positions;
// only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    public static final int RIGHT = 7;
}
