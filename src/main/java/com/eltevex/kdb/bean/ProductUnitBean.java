/*
 * Declares an empty class with no fields or methods.
 */
package com.eltevex.kdb.bean;

public class ProductUnitBean {

}
