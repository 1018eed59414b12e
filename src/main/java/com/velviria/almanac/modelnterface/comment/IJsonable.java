package com.velviria.almanac.modelnterface.comment;

/**
 * 能与 JSON 字符串互转的对象
 */
public interface IJsonable<T> {

    String toJson();

    /**
     * 从 JSON 字符串读出对象
     */
    T toBean(String json);
}
