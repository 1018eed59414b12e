/*
 * Maps a game kind to heart counts: kinds 0 and 1 finish with 10 hearts, any other kind finishes
 * with 0, and the other two lookups give 0 for every kind.
 */
package game.hearts;

public class HeartRules {
    public static final int ADD_GOD = 0;
    public static final int ADD_GONGPING = 1;

    public static int getFinishHearts(int game_kind) {
        int result = 0;

        switch (game_kind) {
            case ADD_GOD:
            case ADD_GONGPING:
                result = 10;
                break;
            default:
                break;

        }

        return result;

    }

    public static int getTaoCanHeart(int game_kind) {
        return 0;
    }

    public static int getGongPingHeart(int game_kind) {
        return 0;
    }

}
