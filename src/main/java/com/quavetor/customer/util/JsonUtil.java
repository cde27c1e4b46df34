/*
 * Turns JSON text into beans with one shared Gson, either as a single object or as a list built
 * element by element.
 */
package com.quavetor.customer.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the data part of an answer into beans.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> json2List(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // The root must be an array, or getAsJsonArray throws. Each element is mapped to clazz on
        // its own, so no TypeToken is needed. An empty array gives an empty list.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }
}
