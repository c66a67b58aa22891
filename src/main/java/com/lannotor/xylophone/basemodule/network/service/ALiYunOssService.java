package com.lannotor.xylophone.basemodule.network.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads local files (photos, logos, classroom slides) to the Aliyun OSS bucket "xmuqin-bucket"
 * and reports the outcome through a ListenCallback.
 */
public class ALiYunOssService {

    /** OSS endpoint used unless the system property "oss.endpoint" names another. */
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /** The bucket every upload goes to; callers build the public URL with the same name. */
    private static final String BUCKET_NAME = "xmuqin-bucket";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final int TIMEOUT_MILLIS = 15 * 1000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;
    private ListenCallback listenCallback;

    public ALiYunOssService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 初始化OSS客户端
     */
    public void initOSSClient() {
        String endpoint = System.getProperty("oss.endpoint");
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = ENDPOINT;
        }
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(TIMEOUT_MILLIS);
        conf.setSocketTimeout(TIMEOUT_MILLIS);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    public OSS getOss() {
        if (oss == null) {
            initOSSClient();
        }
        return oss;
    }

    public void setListenCallback(ListenCallback listenCallback) {
        this.listenCallback = listenCallback;
    }

    /**
     * 异步上传: sends the file in the background; progress, success and failure are reported on the
     * main thread.
     *
     * @param filePath  the local file
     * @param objectKey the object's name in the bucket (callers build its URL from it)
     */
    public void beginupload(String filePath, String objectKey) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                final double progress = percent(currentSize, totalSize);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listenCallback != null) {
                            listenCallback.onProgressCallback(progress);
                        }
                    }
                });
            }
        });
        getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listenCallback != null) {
                            listenCallback.onSuccessCallback(result);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                final ClientException failure = toClientException(clientException, serviceException);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listenCallback != null) {
                            listenCallback.onFailureCallback(failure);
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步上传: sends the file and returns when done, reporting on the calling thread (call it off
     * the main thread).
     *
     * @param filePath  the local file
     * @param objectKey the object's name in the bucket
     */
    public void uploadWaitUntilFinished(String filePath, String objectKey) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (listenCallback != null) {
                    listenCallback.onProgressCallback(percent(currentSize, totalSize));
                }
            }
        });
        try {
            PutObjectResult result = getOss().putObject(put);
            if (listenCallback != null) {
                listenCallback.onSuccessCallback(result);
            }
        } catch (ClientException e) {
            if (listenCallback != null) {
                listenCallback.onFailureCallback(e);
            }
        } catch (ServiceException e) {
            if (listenCallback != null) {
                listenCallback.onFailureCallback(toClientException(null, e));
            }
        }
    }

    /** Per cent sent, 0 to 100. */
    private static double percent(long currentSize, long totalSize) {
        return totalSize > 0 ? currentSize * 100.0 / totalSize : 0;
    }

    /** A server-side refusal is reported as a ClientException carrying the server's error. */
    private static ClientException toClientException(ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            return clientException;
        }
        if (serviceException != null) {
            return new ClientException(serviceException.getErrorCode() + ": " + serviceException.getRawMessage(), serviceException);
        }
        return new ClientException("upload failed");
    }

    /**
     * 上传结果回调
     */
    public interface ListenCallback {
        void onSuccessCallback(PutObjectResult result);

        void onFailureCallback(ClientException e);

        /**
         * @param progress per cent sent, 0 to 100
         */
        void onProgressCallback(double progress);
    }
}
