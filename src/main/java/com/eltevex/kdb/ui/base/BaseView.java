package com.eltevex.kdb.ui.base;

/**
 * View 基类
 */
public interface BaseView {

}
