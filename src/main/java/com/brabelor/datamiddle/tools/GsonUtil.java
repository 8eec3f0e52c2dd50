/*
 * Serializes through one static Gson, built once and shared, which Gson allows across threads.
 * LocalDateTime is written in the stated pattern, dropping fractions of a second, and null fields
 * are omitted by Gson's defaults.
 */
package com.brabelor.datamiddle.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Gson 工具，LocalDateTime 按 yyyy-MM-dd HH:mm:ss 输出
 */
public final class GsonUtil {

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class,
                    (JsonSerializer<LocalDateTime>) (src, type, context) -> new JsonPrimitive(DATE_TIME_FORMATTER.format(src)))
            .create();

    private GsonUtil() {
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
