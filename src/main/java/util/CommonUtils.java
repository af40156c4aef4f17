/*
 * Static helpers for converting dp to pixels, reading the screen width, sizing and deleting a file
 * tree recursively, and showing a short toast.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

/**
 * Small helpers for sizes on screen, files and toasts.
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds the result; for example, 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The size of a file, or of all files under a folder, as B, KB or MB with two decimals. */
    public static String getFormattedSize(File file) {
        long size = getSize(file);
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Units step by 1024; for example, 1536 bytes gives 1.50KB. Locale.US keeps the
            // decimal separator a dot.
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, and also for a missing or unreadable folder.
        // Either case is counted as a leaf worth length() bytes.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are removed first because a folder can only be deleted once it is empty.
        file.delete();
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
