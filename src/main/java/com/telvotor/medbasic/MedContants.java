/*
 * Holds the two server endpoints as mutable static strings; setServer rewrites both from one base.
 */
package com.telvotor.medbasic;

/**
 * 常量
 */
public class MedContants {

    /**
     * 服务器地址（一处设置）：默认指向本机，启动命令和测试把它指向所启动的服务器。
     */
    public static class Urls {
        // 后台接口：URL编码后的JSON参数接在最后
        public static String url_api = "http://127.0.0.1:8080/api?json=";
        // 常见疾病查询接口
        public static String url_common_diseases = "http://127.0.0.1:8080/showapi/";

        /**
         * 把两个地址指向同一台服务器，如 http://127.0.0.1:8080
         */
        public static void setServer(String server) {
            // Plain concatenation: no slash is added or trimmed, so a base ending in a slash gives
            // a double slash.
            url_api = server + "/api?json=";
            url_common_diseases = server + "/showapi/";
        }
    }
}
