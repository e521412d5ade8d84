/*
 * Holds one disease category with a string id, a name and its linked list of subjects. getSubList
 * returns the stored list itself, so changes made by callers show up in this object.
 */
package com.telvotor.medbasic.model.health.diseases;

import java.util.LinkedList;

/**
 * 疾病分类（科室）及其下的专题，来自常见疾病接口 disease-type-list
 */
public class Department {
    private String typeId;
    private String typeName;
    private LinkedList<Subject> subList;
    // 菜单中的选中状态，不来自接口
    private transient boolean selected;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public LinkedList<Subject> getSubList() {
        return subList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
