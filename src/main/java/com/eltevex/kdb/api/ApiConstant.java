/*
 * Holds one compile-time String constant, which javac inlines into every class that reads it.
 */
package com.eltevex.kdb.api;

public class ApiConstant {
    public static final String BASE_URL = "";
}
