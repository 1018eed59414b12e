package com.velviria.almanac.modelnterface.module.http;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

/**
 * A bean read from a REST response body: {@link #toBean(String)} hands the JSON text to the
 * subclass's {@link #parseJson(String)}, which fills this object and returns it. A body that the
 * subclass cannot read leaves the bean as it was.
 */
public abstract class BaseRestData<T> extends AbsJsonable<T> {

    /** Fills this bean from {@code json} and returns it. */
    protected abstract T parseJson(String json);

    @SuppressWarnings("unchecked")
    @Override
    public T toBean(String json) {
        try {
            return parseJson(json);
        } catch (RuntimeException e) {
            return (T) this;
        }
    }

    /** These beans are only read; they have no JSON form of their own. */
    @Override
    public String toJson() {
        return "{}";
    }
}
