/*
 * A subject under a disease category, with an id, a name and a transient selected flag that starts
 * false. The no-argument constructor leaves id and name null for reflective filling; the
 * two-argument one lets code build entries directly.
 */
package com.telvotor.medbasic.model.health.diseases;

/**
 * 疾病分类下的专题
 */
public class Subject {
    private String subId;
    private String subName;
    // 菜单中的选中状态，不来自接口
    private transient boolean selected;

    public Subject() {
    }

    /**
     * Selected is still false here; only setSelected changes it.
     */
    public Subject(String subId, String subName) {
        this.subId = subId;
        this.subName = subName;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
