/*
 * Static fields shared with the selection screen. They keep their values between uses, so each
 * caller should set them all before starting it.
 */
package imageselect;

import java.util.List;

/**
 * Settings read by ImageSelectActivity: set them before starting it. The listener gets the chosen
 * images when the screen closes.
 */
public class ImageSelectConfig {

    // 单选：点一张即返回
    public static boolean singleSelect;
    // 多选时的最少、最多张数
    public static int minCount;
    public static int maxCount;
    public static Listener listener;

    public interface Listener {
        void onSelected(List<ImageItem> list);
    }
}
