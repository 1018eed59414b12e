package helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a list into rows of three, for the three-column goods list; the last row may be shorter.
 */
public class ListChunker {

    private ListChunker() {
    }

    public static <T> List<List<T>> changeListThreeItemPerItemList(List<T> list) {
        List<List<T>> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 3) {
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + 3, list.size()))));
        }
        return rows;
    }
}
