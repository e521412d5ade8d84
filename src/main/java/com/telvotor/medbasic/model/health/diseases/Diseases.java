/*
 * One row of a disease list: string id, name and subject name, all read-only.
 */
package com.telvotor.medbasic.model.health.diseases;

/**
 * 疾病列表中的一项
 */
public class Diseases {
    // 以文字传给详情页（getStringExtra）
    private String id;
    private String name;
    private String subTypeName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubTypeName() {
        return subTypeName;
    }
}
