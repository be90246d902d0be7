/*
 * A linear search for an element that equals the value; a null array or a null element throws
 * NullPointerException, while a null value simply finds no match.
 */
package com.mirorix.sj.utils;

public class Util {

    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
