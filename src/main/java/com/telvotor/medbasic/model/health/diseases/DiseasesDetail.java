/*
 * Disease detail holding a name, a subject name, a summary string and an ordered list of tag
 * sections. getTagList returns the stored list itself, which is null when nothing assigned it.
 */
package com.telvotor.medbasic.model.health.diseases;

import java.util.List;

/**
 * 疾病详情：名称、专题、概述（HTML）和各个栏目
 */
public class DiseasesDetail {
    private String name;
    private String subTypeName;
    private String summary;
    private List<DiseasesTag> tagList;

    public String getName() {
        return name;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getSummary() {
        return summary;
    }

    public List<DiseasesTag> getTagList() {
        return tagList;
    }
}
