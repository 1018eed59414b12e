/*
 * Plain data holder for one splash ad. It has public mutable fields with no validation, and a
 * toString that prints every field on one line, mainly for logging or debugging.
 */
package splash;

/**
 * 开屏广告的BEAN
 *
 */

public class SplashAdBean {

    /**
     * 状态
     */
    public int status;

    /**
     * 展示时长
     */
    public int show_time;

    /**
     * 开始时间
     */
    public long begin_time;

    /**
     * 结束时间
     */
    public long expires_time;

    /**
     * 广告图片
     */
    public String img;
    /**
     * 广告名称
     */
    public String title;
    /**
     * 广告跳转链接
     */
    public String link;
    /**
     * 是否可以关闭
     */
    public boolean is_close;

    /**
     * 广告ID
     */
    public int id;

    public int req_count;

    public long req_time;


    public String path;

    @Override
    public String toString() {
        // The label and the field order differ from the declarations: req_time and path come
        // before req_count, which is printed last. Only the String fields are wrapped in quotes,
        // and a null String prints as null.
        return "SplashADBean{" +
                "status=" + status +
                ", show_time=" + show_time +
                ", begin_time=" + begin_time +
                ", expires_time=" + expires_time +
                ", img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", is_close=" + is_close +
                ", id=" + id +
                ", req_time=" + req_time +
                ", path='" + path + '\'' +
                ", req_count=" + req_count +
                '}';
    }
}
