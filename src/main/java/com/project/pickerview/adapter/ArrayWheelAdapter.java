/*
 * Adapts a List to the wheel by position: the count is the list size, items are read by index, and
 * indexOf uses List.indexOf.
 */
package com.project.pickerview.adapter;

import java.util.List;

/**
 * 列表数据的滚轮适配器
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * 下标无效（如空列表）时返回""
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return (T) "";
    }

    @Override
    public int indexOf(T o) {
        // Matches with equals and returns -1 when o is absent, so callers get no valid index for
        // unknown values.
        return items.indexOf(o);
    }
}
