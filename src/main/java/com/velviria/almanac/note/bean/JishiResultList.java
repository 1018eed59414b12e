/*
 * Carries one page of JishiMap entries together with a hasMore flag that tells the caller whether
 * further pages can be requested.
 */
package com.velviria.almanac.note.bean;

import com.velviria.almanac.module.db.jishi.JishiMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of notes and whether older pages remain. */
public class JishiResultList implements Serializable {

    private List<JishiMap> list = new ArrayList<>();
    private boolean hasMore;

    public List<JishiMap> getList() {
        return list;
    }

    public void setList(List<JishiMap> list) {
        // A null argument is replaced by a new empty list, so getList never hands back null.
        this.list = list == null ? new ArrayList<JishiMap>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
