package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 健康条目：标题、内容和图片
 */
public class HealthBaseItem implements Serializable {
    public int id;
    public String title;
    public String content;
    public String imageId;
    /** Whether the item's content is shown expanded. */
    public boolean isShow;

    public void recycle() {
        title = null;
        content = null;
        imageId = null;
    }
}
