package app.net.convert;

import okhttp3.Response;

/**
 * Turns a raw OkHttp response into T; a failed parse is reported by throwing.
 */
public interface ResponseConverter<T> {
    /**
     * 解析返回对象，生成需要的数据对象
     * 解析失败请抛出异常
     *
     * @param response 原始的返回数据
     * @return 你想要生成的数据类型。
     * @throws Throwable 抛出的异常
     */
    public T convertResponse(Response response) throws Throwable;
}
