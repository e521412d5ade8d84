/*
 * Holds an article title and the address of its page, both read-only.
 */
package com.telvotor.medbasic.model.health.education;

/**
 * 健康教育文章：标题和网页地址（社区配置 HealthEducation 数组中的一项）
 */
public class HealthEducation {
    private String Title;
    private String Url;

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }
}
