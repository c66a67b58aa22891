/*
 * Gathers request result codes as public static String fields that are not final, so any caller
 * can reassign them; the fields are named for success, a general error, an invalid token, a
 * missing user and a numbered series of errors.
 */
package com.lannotor.xylophone.basemodule.network;

public class RequestCode {
    public static String TOKEN_INVALID = "TOKEN_INVALID";
    public static String successCode = "0000";
    public static String success = "SUCCESS";
    public static String errorCode = "9999";
    public static String USER_NOT_EXIST="USER_NOT_EXIST";//用户不存在
    public static String errorOne="1001";
    public static String errorTwo="1002";
    public static String errorThree="1003";
    public static String errorFour="1004";
    public static String errorFive="1005";
    public static String errorSix="1006";
    public static String errorSeven="1007";
    public static String errorEight="1008";
    public static String errorNine="1009";
    public static String errorTen="1010";
}
