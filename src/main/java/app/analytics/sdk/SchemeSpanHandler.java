/*
 * Pairs a scheme flag with a factory for clickable span objects.
 */
package app.analytics.sdk;

/**
 * scheme:// 协议 ，点击事件处理程序
 */

public abstract class SchemeSpanHandler {
    public abstract String getShemeFlag();

    public abstract Object getUrlSpan(String code, String title);

}
