/*
 * Two category-type label strings, held in public static fields that are not final.
 */
package com.dravora.wallet.util;

public class CategoryType {
    static public String EXPENSE = "المصروف";
    static public String INCOME = "الدخل";
}
