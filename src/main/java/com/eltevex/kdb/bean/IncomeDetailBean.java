package com.eltevex.kdb.bean;

/**
 * Hotel income detail: the same list as IncomeTypeBean, shown by the same view.
 */
public class IncomeDetailBean extends IncomeTypeBean {
}
