package oms.mmc.ziwei.model;

/** A way to better one's luck (kai yun), as the master's-words work book gives it. */
public class KaiYunInfo {
    private final String name;
    private final String title;
    private final String content;

    public KaiYunInfo(String name, String title, String content) {
        this.name = name;
        this.title = title;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
