/*
 * Builds a share action for a room invitation link. The link is the share URL with the room id
 * appended, titled with the organisation name. Its thumbnail is the organisation icon, or the
 * launcher icon when the stored icon is null or empty. The context is cast to Activity, so callers
 * must pass an Activity. The action targets the WEIXIN platform with no callback and is returned
 * unsent.
 */
package com.lannotor.xylophone.basemodule.utils;

import android.app.Activity;
import android.content.Context;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtils {
    /** 友盟分享功能分发 **/
    public static ShareAction getShareAction
    (Context context,String roomId){
        UMWeb web = new UMWeb(WebViewInterface.shareUrl+roomId);
        web.setTitle(UserSP.getOrgName()+"给您发来一个邀请，点击查看");//标题
        web.setDescription("您的课程信息在这里");//描述
        UMImage thumb;
        if(UserSP.getOrgIcon() == null || UserSP.getOrgIcon().equals("")){
            thumb =  new UMImage(context, R.mipmap.ic_launcher);
        }else{
            thumb =  new UMImage(context, UserSP.getOrgIcon());
        }

        web.setThumb(thumb);  //缩略图
        ShareAction shareAction = new ShareAction((Activity) context)
                .withMedia(web)
                .setPlatform( SHARE_MEDIA.WEIXIN)
                .setCallback( null);
        return shareAction;
    }
}
