/*
 * A Room type converter pair that turns Date fields into fixed-pattern text and back.
 */
package com.dravora.wallet.util;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores dates as "yyyy-MM-dd HH:mm:ss" text, which SQLite's datetime() and strftime() read.
 */
public class DataConverter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @TypeConverter
    public static String fromDateToString(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps the digits ASCII under any device locale.
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    @TypeConverter
    public static Date fromStringToDate(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }
}
