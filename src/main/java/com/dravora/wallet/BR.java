/*
 * Declares one public integer constant, _all, whose value is zero.
 */
package com.dravora.wallet;

public class BR {
    public static final int _all = 0x00000000;
}
