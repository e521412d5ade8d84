/*
 * Maps wheel indexes to consecutive integers: index i shows minValue + i, and indexOf reverses
 * that arithmetic.
 */
package com.project.pickerview.adapter;

/**
 * 数字范围的滚轮适配器，minValue与maxValue均包含在内
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, e.g. 1 to 12 gives 12 - 1 + 1 = 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        return minValue + index;
    }

    @Override
    public int indexOf(Integer o) {
        return o - minValue;
    }
}
