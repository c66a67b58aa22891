package com.lannotor.xylophone.basemodule.tools;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options shared by the screens that load avatars and photos.
 */
public class GlideImageLoader {

    /**
     * 圆形图片: options that crop the loaded image to a circle. Callers may chain further options
     * (such as error) on the request after applying these.
     */
    public static RequestOptions circularOptions() {
        return RequestOptions.circleCropTransform();
    }
}
