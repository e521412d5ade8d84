/*
 * Declares the one callback that every screen interface shares: showing the reason a request
 * failed.
 */
package com.telvotor.medbasic.base;

/**
 * 所有界面接口的父接口
 */
public interface BaseView {
    void failed(String failReason);
}
