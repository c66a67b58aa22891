/*
 * Holds network settings as mutable static fields: timeout values, fixed server addresses, and a
 * flag taken from BaseApp.isDebug() that BaseUrl() uses to choose between two addresses.
 */
package com.lannotor.xylophone.basemodule.network;

import com.lannotor.xylophone.basemodule.BaseApp;

public class ApiCommonConfig {

    public static int connectTimeout = 15;
    public static int readTimeout = 180 * 100;
    public static int writeTimeout = 180 * 100;
    /**
     * Read once when the class loads; BaseUrl() here and WebViewInterface both branch on it.
     */
    public static Boolean isNormal = BaseApp.isDebug();
    public static String baseUrl = "http://10.112.27.168:10001/";
    public static String baseTeacherUrl = "http://10.112.27.168:10001/";
    public static String BaseUrl(){
        String basaurl="";
        if(isNormal){
        basaurl="http://192.168.0.104:10001/";
        }else {
            basaurl="https://app.lessons.example/";
        }
        return basaurl;
    }
}
