/*
 * Stand-in for the ad SDK's manager (ad services are not rebuilt here). It serves no ad: loads
 * never report an ad, shows do nothing, and a caller that waits for a list of ads gets an empty
 * list. Only the members that the app calls are here.
 */
package ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public interface AdListener {
        void onAdClose();

        void onAdLoaded();
    }

    public interface AdCallback {
        void onAdShow();

        void onAdClose();
    }

    public interface BannerCallback {
        void onBannerLoaded(TTNativeExpressAd ad);
    }

    public interface FeedCallback {
        void onFeedAdsLoaded(List<TTFeedAd> ads);
    }

    /** No ad is served, so onAdLoaded is never called. */
    public void loadAd(Activity activity, int type, AdListener listener) {
    }

    public void showAd(Activity activity, int type) {
    }

    /** The app reports a tap that may earn an ad; none follows here. */
    public void recordClick() {
    }

    public void showInterstitialAd(Activity activity, int type, AdCallback callback) {
    }

    /** The container stays empty and the callback is not called: there is no banner. */
    public void loadBanner(Activity activity, FrameLayout container, int width, int height, String mark,
                           BannerCallback callback) {
    }

    public void loadFeedAds(Activity activity, int width, int height, String mark, FeedCallback callback) {
        callback.onFeedAdsLoaded(new ArrayList<>());
    }
}
