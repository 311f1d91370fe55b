package com.and.yzy.frame.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * File sizes and clearing folders.
 */
public class FileUtils {

    /**
     * Size of a file, or of a folder with everything in it, in the unit sizeType names
     * (1 B, 2 KB, 3 MB, 4 GB), rounded to two decimals; 0 when the path does not exist.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }
        long bytes = getSize(file);
        // 1 (or anything else) B, 2 KB, 3 MB, 4 GB
        int steps = sizeType >= 2 && sizeType <= 4 ? sizeType - 1 : 0;
        // Example: 1572864 bytes with sizeType 3 gives 1572864 / 1024^2 = 1.5 MB.
        double value = bytes / Math.pow(1024, steps);
        // Rounds HALF_UP to two decimals: 1.005 KB can print as 1.0 or 1.01 depending on its exact
        // double value.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Deletes everything inside the folder, keeping the folder itself. */
    public static void delAllFile(String path) {
        File[] children = new File(path).listFiles();
        // listFiles gives null when the path is missing, is not a folder, or cannot be read.
        // Nothing is deleted then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // The subfolder is emptied first, because File.delete cannot remove a folder that
                // still has entries.
                delAllFile(child.getPath());
            }
            child.delete();
        }
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
