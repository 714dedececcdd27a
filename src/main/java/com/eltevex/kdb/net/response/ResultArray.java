/*
 * Empty class in the response package with no fields or methods.
 */
package com.eltevex.kdb.net.response;

public class ResultArray {
}
