package com.eltevex.kdb.bean;

/**
 * Reply of the account flow endpoints: the same list as FlowingBean.
 */
public class AccountFlowBean extends FlowingBean {
}
