package com.telvotor.medbasic.model.health.diseases;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病详情：名称、专题、概述（HTML）和各个栏目
 */
public class DiseasesDetail {
    private String name;
    private String subTypeName;
    private String summary;
    private List<DiseasesTag> tagList;

    public DiseasesDetail() {
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSubTypeName() {
        return subTypeName == null ? "" : subTypeName;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public List<DiseasesTag> getTagList() {
        return tagList == null ? new ArrayList<DiseasesTag>() : tagList;
    }
}
