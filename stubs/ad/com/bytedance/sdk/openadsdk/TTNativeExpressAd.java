/*
 * Stand-in for the ad SDK's express ad type (see ad.AdManager): no instance is ever served.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only destroy is declared here; the SDK's interface also declares rendering and listener methods.
 */
public interface TTNativeExpressAd {
    void destroy();
}
