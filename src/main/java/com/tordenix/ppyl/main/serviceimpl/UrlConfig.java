/*
 * API hosts for each environment, chosen by UrlServiceImpl.baseUrl; the fields are not final, so a
 * reassignment takes effect on the next call.
 */
package com.tordenix.ppyl.main.serviceimpl;

public class UrlConfig {
    // 线上
    public static  String releasehost = "https://api.shop.example/";
    // 灰度
    public static String grayhost="https://grayapi.shop.example/";
    // 日常
    public static String dailyhost ="https://dailyapi.shop.example/";
    // 开发
    public static String devHost = "https://devapi.shop.example/";
}
