/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.eltevex.kdb.bean;

public class NullBean {
}
