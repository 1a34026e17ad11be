/*
 * Holds one shared label string in a public static field that is not final.
 */
package com.dravora.wallet.util;

public class Constants {
    public static String ALL_ITEMS = "الكل";
}
