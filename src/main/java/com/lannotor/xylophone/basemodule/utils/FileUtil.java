package com.lannotor.xylophone.basemodule.utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's download folders on external storage (scores and files saved by DownXMLUtils and
 * DownLoad): their size and clearing.
 */
public class FileUtil {

    /** Folder names under the external storage root, as DownLoad and DownXMLUtils write them. */
    private static final String[] CACHE_FOLDERS = {"/小木琴/", "/小木琴学习/", "/小木琴教师/"};

    /**
     * 缓存大小: total bytes held in the download folders; 0 when there are none or no storage.
     */
    public static long getCacheSize() {
        long size = 0;
        if (!isExternalMounted()) {
            return size;
        }
        for (String folder : CACHE_FOLDERS) {
            size += CleanDataUtils.getFolderSize(new File(Environment.getExternalStorageDirectory() + folder));
        }
        return size;
    }

    /**
     * 清理缓存: deletes the contents of the download folders. Returns false when something could
     * not be deleted.
     */
    public static boolean cleanCache() {
        if (!isExternalMounted()) {
            return true;
        }
        boolean success = true;
        for (String folder : CACHE_FOLDERS) {
            success &= CleanDataUtils.deleteContents(new File(Environment.getExternalStorageDirectory() + folder));
        }
        return success;
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
