/*
 * Fetches text from a URL and writes strings or bitmaps to files on external storage; each static
 * method stands alone, with no shared state and no required call order. The URL reader and the
 * storage writer catch every exception and print it, while the bitmap writer lets I/O errors reach
 * the caller.
 */
package com.lannotor.xylophone.basemodule.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

/**
 * Explain：下载xml数据
 */

public class DownXMLUtils {

    public static String getURLContent(String urlString) {
        StringBuffer buffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(urlString);
            bufferedReader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
            String line;
            // readLine drops line terminators, so lines are joined with nothing between them: a
            // body of "a\nb" comes back as "ab".
            while ((line = bufferedReader.readLine()) != null)
                buffer.append(line);
        } catch (Exception e) {
            // On any failure the text read so far is still returned, so a bad URL yields an empty
            // string rather than null.
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return buffer.toString();
    }

    public static void saveToSDCard(String filename, String content, int flag) {
        String path=null;
        // Flag 1 selects the first folder; every other value, including 0 or a negative number,
        // selects the second.
        if(flag==1){
            path = "/小木琴学习/";
        }else{
            path="/小木琴教师/";
        }
        File dir = new File(Environment.getExternalStorageDirectory() + path);
        // When storage is not mounted nothing is written and no error is reported.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                dir.mkdirs();
                File file = new File(dir, filename);
                // An existing file of the same name is truncated and overwritten.
                OutputStream outStream = new FileOutputStream(file);
                try {
                    outStream.write(content.getBytes());
                } finally {
                    outStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存bitmap到文件
     *
     * @param bitmap
     * @param fileName
     * @throws IOException
     */
    public static void saveBitmapToFile(Bitmap bitmap, String fileName) throws IOException {
        BufferedOutputStream os = null;
        try {
            File file = new File(fileName);
            // A name with no separator makes lastIndexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException before any file is touched.
            String path = fileName.substring(0, fileName.lastIndexOf(File.separator));
            File filePath = new File(path);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            file.createNewFile();
            os = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
