/*
 * Two blocking I/O helpers: getURLContent fetches a URL as text, and saveToSDCard writes a string
 * to a file in a fixed external-storage folder. Both catch and print exceptions instead of
 * throwing them, so a caller can judge success only from the returned text or from the file
 * itself.
 */
package com.lannotor.xylophone.basemodule.network.request;

import android.os.Environment;

import com.lannotor.xylophone.basemodule.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;

public class DownLoad {

    public static String getURLContent(String strURL) {
        StringBuffer sb = new StringBuffer();
        BufferedReader br = null;
        try {
            URL url = new URL(strURL);
            // openStream does blocking network I/O on the calling thread, and the bytes are
            // decoded as UTF-8 whatever charset the server declares.
            br = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line terminators and nothing adds them back, so "a\nb" comes back
                // as "ab".
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {

                }
            }
        }
        // On any failure the text read so far is returned, which is an empty string if the
        // connection never opened.
        String strSheet = sb.toString();
        LogUtils.e("=========" + strSheet);
        return strSheet;
    }

    /**
     * Built once at class load from the external storage root; it is a public non-final static, so
     * reassigning it redirects every later save.
     */
    public static File dir = new File(Environment.getExternalStorageDirectory() + "/小木琴/");

    //在sdcard目录下的dir文件夹中创建文件并写入数据
    public static void saveToSDCard(String filename, String xml_data)
    {
        boolean flag = false;
        String state = Environment.getExternalStorageState();//判断手机SDCARD是否插入
        // When storage is not mounted, the method returns without writing or reporting anything.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            flag = true;
        } else
        {
            flag = false;
        }

        if (flag) {
            File file;
            try {
                // mkdirs returns false when the folder already exists, and that result is ignored.
                dir.mkdirs();//目录不存在时先创建目录
                file = new File(dir, filename);
                // FileOutputStream truncates any existing file with the same name before writing.
                OutputStream outstream = new FileOutputStream(file);
                try {
                    // getBytes with no argument encodes with the platform default charset.
                    byte[] byteArray = xml_data.getBytes();//将数据转换为字节
                    outstream.write(byteArray);
                } finally {
                    outstream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
