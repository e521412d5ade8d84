/*
 * A named section of a disease detail with its content string, both read-only.
 */
package com.telvotor.medbasic.model.health.diseases;

/**
 * 疾病详情的一个栏目（如病因、症状），内容为 HTML
 */
public class DiseasesTag {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
