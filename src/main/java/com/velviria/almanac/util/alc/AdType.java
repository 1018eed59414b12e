/*
 * Enumerates two launch full-screen ad kinds and three GOOGLEID tiers: low, mid and high.
 */
package com.velviria.almanac.util.alc;

/**
 * 广告类型
 *
 */
public enum AdType {
    LAUNCH_FACEBOOK_FULL_AD,
    LAUNCH_GOOGLE_FULL_AD,
    GOOGLEID_LOW,
    GOOGLEID_MID,
    GOOGLEID_HIGH,
}
