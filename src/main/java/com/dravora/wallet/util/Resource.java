/*
 * An immutable holder made only through its three factories, which set the status. success takes
 * the data first, while error and loading take the message first.
 */
package com.dravora.wallet.util;

/**
 * The state of an operation with its data and a message.
 */
public class Resource<T> {
    private final Status status;
    private final T data;
    private final String message;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data, String message) {
        return new Resource<>(Status.SUCCESS, data, message);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(String message, T data) {
        return new Resource<>(Status.LOADING, data, message);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
