/*
 * A plain holder with public fields. Equality and hashing use only uri, so name, size and data are
 * ignored when items are compared or kept in sets.
 */
package imageselect;

import android.net.Uri;

import java.util.Objects;

/**
 * One image of the device's MediaStore: display name, size in bytes, file path and content uri.
 * An empty item (null uri) stands for the camera cell of the grid. Two items of the same uri are
 * the same image, so a pick is found again after the list is loaded anew.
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

    @Override
    public boolean equals(Object o) {
        // Two camera cells compare equal, because Objects.equals treats two null uris as the same.
        return o instanceof ImageItem && Objects.equals(uri, ((ImageItem) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
