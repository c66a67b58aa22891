package com.lannotor.xylophone.basemodule.network.retrofit;

import android.text.TextUtils;

import com.lannotor.xylophone.basemodule.network.ApiCommonConfig;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the network facades: builds the Retrofit instance that NetWorks and TeacherNetWorks
 * create their services from.
 */
public class RetrofitClient {

    /**
     * The server's address: the setting {@code api.base.url} when given, else the address the
     * app is built for.
     */
    public static String baseUrl() {
        String url = System.getProperty("api.base.url");
        return TextUtils.isEmpty(url) ? ApiCommonConfig.BaseUrl() : url;
    }

    public static Retrofit RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiCommonConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiCommonConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiCommonConfig.writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The stored token goes with every request; the server answers TOKEN_INVALID
                    // without it.
                    Request.Builder request = chain.request().newBuilder();
                    String token = UserSP.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
