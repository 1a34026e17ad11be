/*
 * Three states a result can be in: success, error or loading.
 */
package com.dravora.wallet.util;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;
}
