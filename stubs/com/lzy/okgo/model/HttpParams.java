// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the request's url/form parameters.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /** Each key keeps its values in order; put(HttpParams) shares these lists with the source. */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** Files, sent as a multipart body. */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public void put(Map<String, String> params, boolean... isReplace) {
        if (params == null) return;
        for (Map.Entry<String, String> entry : params.entrySet()) put(entry.getKey(), entry.getValue(), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        // Each call replaces the key's files with this one; OkGo's HttpParams adds the file to the
        // key's list.
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    /** Replaces the key's values unless isReplace is given as false, which appends. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        if (isReplace != null && isReplace.length > 0 && !isReplace[0]) {
            urlParamsMap.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        } else {
            // A new list is put in, whereas OkGo clears the key's list in place, so a list shared
            // through put(HttpParams) is left unchanged here.
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParamsMap.put(key, values);
        }
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap.remove(key);
    }

    @Override
    public String toString() {
        return urlParamsMap + " " + fileParamsMap;
    }
}
