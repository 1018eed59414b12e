/*
 * Holds one page of wishes: the page number, the total number of pages, a timestamp and that
 * page's list of Wish entries. Each entry keeps its content, id and date as strings. It is a plain
 * holder; nothing here checks that current_page is within total_page, and lists stays null until
 * it is set.
 */
package mmc.fortunetelling.pray.elraro.data;

import java.util.List;

public class QiFuXinYuanData
{
    private int current_page;
    private int total_page;
    private long timestamp;
    private List<Wish> lists;

    public int getCurrent_page()
    {
        return current_page;
    }

    public List<Wish> getLists()
    {
        return lists;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public int getTotal_page()
    {
        return total_page;
    }

    public void setCurrent_page(int current_page)
    {
        this.current_page = current_page;
    }

    public void setLists(List<Wish> lists)
    {
        this.lists = lists;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setTotal_page(int total_page)
    {
        this.total_page = total_page;
    }

    /**
     * Static nested class, so a Wish can be created without an enclosing page object. The date
     * stays an unparsed string.
     */
    public static class Wish
    {
        private String content;
        private String id;
        private String date;

        public String getContent()
        {
            return content;
        }

        public String getDate()
        {
            return date;
        }

        public String getId()
        {
            return id;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setDate(String date)
        {
            this.date = date;
        }

        public void setId(String id)
        {
            this.id = id;
        }
    }

}
