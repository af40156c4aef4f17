package imageselect;

import android.net.Uri;

/**
 * One image of the device's MediaStore: display name, size in bytes, file path and content uri.
 * An empty item (null uri) stands for the camera cell of the grid.
 */
public class ImageItem {

    public String name;
    public long size;
    public String data;
    public Uri uri;

    public ImageItem() {
    }

    public ImageItem(String name, long size, String data, Uri uri) {
        this.name = name;
        this.size = size;
        this.data = data;
        this.uri = uri;
    }
}
