/*
 * Holds one int kind; the four constants below run from 0 to 3, and the constructor accepts any
 * int.
 */
package app.ui.model2;

public class ContentType {

    public static final int BIANQIAN = 0;

    public static final int RICHENG = 1;

    public static final int JIERI = 2;

    public static final int SHOW_MENU = 3;

    public int type;

    public ContentType(int type) {
        this.type = type;
    }
}
