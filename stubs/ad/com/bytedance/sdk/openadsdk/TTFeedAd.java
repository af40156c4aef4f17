/*
 * Stand-in for the ad SDK's feed ad type (see ad.AdManager): no instance is ever served.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only destroy is declared here; the SDK's TTFeedAd also declares content and listener methods.
 */
public interface TTFeedAd {
    void destroy();
}
