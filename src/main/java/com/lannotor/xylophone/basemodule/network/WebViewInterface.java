/*
 * Builds the addresses of web pages opened in the app: a base address is chosen from
 * ApiCommonConfig.isNormal when the class loads, and page routes or agreement names are appended
 * after a hash. The score-preview and follow addresses come from helper methods that also store
 * their result in public fields; all are computed once and do not follow later changes to the
 * flag.
 */
package com.lannotor.xylophone.basemodule.network;

public class WebViewInterface {
    private static String URL = "";
    public static String FOLLOWURL = "";
    public static String previewSCOREUrl= "";
    /**
     * Each BaseUrl() call also rewrites the private URL field before returning it.
     */
    public static String studentOrder = BaseUrl() + "#/so_orderList";//学员端订单列表
    public static String orgServiceAgreement = BaseUrl() + "#/agreement?name=小木琴服务协议（机构用户）";
    public static String teacherServiceAgreement = BaseUrl() + "#/agreement?name=小木琴服务协议（教师端）";
    public static String privacyProtection = BaseUrl() + "#/agreement?name=《小木琴隐私权规则》及附件《儿童隐私保护声明》";
    public static String childrenPrivacy = BaseUrl() + "#/agreement?name=儿童隐私保护声明";

    public static String studentServiceAgreement = BaseUrl() + "#/agreement?name=小木琴服务协议（学习端）";
    public static String teacherOrder = BaseUrl() + "#/cs_orderToBeConfirmed";       //老师订单
    public static String reportEditList = BaseUrl() + "#/cs_orderToBeConfirmed";
    public static String reportLookList = BaseUrl() + "#/cs_orderToBeConfirmed";
    public static String reportEditor = BaseUrl() + "#/sa_editReport";
    public static String reportCreate = BaseUrl() + "#/sa_addReport";
    public static String saViewList = BaseUrl() + "#/sa_viewList";
    public static String saViewReport = BaseUrl() + "#/sa_viewReport";
    public static String saEditList = BaseUrl() + "#/sa_editList";
    public static String shareUrl = BaseUrl() + "#/share?orgId=";


    public static String previewSCORE=BasepreviewSCORE();


    private static String BaseUrl() {

        if (ApiCommonConfig.isNormal) {
            URL = "http://203.0.113.10:8090/h5/index.html";
        } else {
            URL = "https://app.lessons.example/";
        }
        return URL;
    }

    /**
     * Both branches assign the same address, so the flag does not change the result.
     */
    private static String BasepreviewSCORE() {

        if (ApiCommonConfig.isNormal) {
            previewSCOREUrl = "https://app.lessons.example/scoreRender/index.html";
        } else {
            previewSCOREUrl = "https://app.lessons.example/scoreRender/index.html";
        }
        return previewSCOREUrl;
    }

    private static String BaseFOLLOWURL() {

        if (ApiCommonConfig.isNormal) {
            FOLLOWURL = "https://www.lessons.example/staff-view/follow.html?pw=0&isPlay=1";
        } else {
            FOLLOWURL = "https://app.lessons.example/staff-view/follow.html?pw=0&isPlay=1";
        }
        return FOLLOWURL;
    }
    /**
     * Placed after FOLLOWURL's empty initializer; static fields initialize in the order written,
     * so if this came first, that initializer would run afterwards and reset FOLLOWURL to empty.
     */
    public static String FOllOWURl=BaseFOLLOWURL();
}
