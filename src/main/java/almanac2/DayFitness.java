/*
 * Scores how suitable a day is for a named activity, using its AlmanacData. Three private scorers
 * each turn one numeric day attribute (xingshen, jianchu, xingxiu) into 0 or 10 for the activity.
 * getFitScore adds these into a base of 0, 10, 20 or 30. getFinalScore adjusts that base using the
 * day's yidata and jidata lists and the AnXiangChecker and AnMenChecker rules. isNormalDay reports
 * whether the day is left untouched by all those rules and has a base of exactly 20. Activities
 * are matched as exact strings, listed in both simplified and traditional script.
 */
package almanac2;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * 日-适宜指数计算
 *
 */
public class DayFitness {

    /**
     * Ignores the activity: gives 10 when xingshen is 0, 1, 4, 5, 7 or 10, and 0 for every other
     * value, including values outside the handled cases.
     */
    private static int xingShenScore(AlmanacData aldata) {
        int xs = aldata.xingshen;
        int score = 0;

        switch (xs) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 7:
            case 10:
                score = 10;
                break;
        }

        return score;

    }

    /**
     * Adds one activity-dependent case to xingShenScore. A base of 10 is returned unchanged;
     * otherwise only xingshen 6 can still score 10, and only for the listed activities. For
     * example, xingshen 6 with 祭祀 gives 10, while xingshen 6 with 结婚, or xingshen 2 with any
     * activity, gives 0.
     */
    private static int xingShenFitScore(AlmanacData aldata, String type) {
        int xingshen = aldata.xingshen;
        int score = xingShenScore(aldata);

        if (score > 0) {
            return score;
        }

        switch (xingshen) {
            case 6:
                // Only reached when xingshen is 6. type must be non-null here, because a switch on
                // a null String throws NullPointerException.
                switch (type) {
                    case "打猎":
                    case "打獵":
                    case "祭祀":
                    case "沐浴":
                    case "祈福":
                    case "安葬":
                    case "就职典礼":
                    case "就職典禮":
                    case "拜神求子":
                    case "启攒":
                    case "啟攢":
                    case "冠带":
                    case "冠帶":
                        score = 10;
                        break;
                }
                break;

        }

        return score;
    }

    /**
     * Maps jianchu 0 to 11 to 0 or 10 for the activity. Some values default to 10 and block a
     * listed set; value 6 defaults to 0 and allows one activity; 4 and 7 always give 0. Values
     * outside 0 to 11 give 0. type.equals is called for most values, so type must not be null.
     */
    private static int jianChuScore(AlmanacData aldata, String type) {
        int jianchu = aldata.jianchu;

        int score = 0;

        switch (jianchu) {
            case 0:
                score = 10;
                if (type.equals("动土") || type.equals("動土")
                        || type.equals("破土") || type.equals("取糧出貨")
                        || type.equals("取粮出货")) {
                    score = 0;

                }
                break;
            case 1:
                score = 10;
                // Value 1 blocks the largest set, covering moving, building, repair and trade
                // activities; any activity not listed still scores 10.
                if (type.equals("搬家") || type.equals("买房")
                        || type.equals("買房") || type.equals("动土")
                        || type.equals("動土") || type.equals("破土")
                        || type.equals("竖柱上梁") || type.equals("豎柱上樑")
                        || type.equals("修饰垣墙") || type.equals("修飾垣牆")
                        || type.equals("装修") || type.equals("裝修")
                        || type.equals("修理仓库") || type.equals("修理倉庫")
                        || type.equals("破屋坏垣") || type.equals("破屋壞垣")
                        || type.equals("平治道涂") || type.equals("平治道塗")
                        || type.equals("掘井") || type.equals("鼓铸")
                        || type.equals("鼓鑄") || type.equals("筑堤")
                        || type.equals("築堤") || type.equals("开市")
                        || type.equals("開市") || type.equals("交易")
                        || type.equals("纳财") || type.equals("納財")
                        || type.equals("出货") || type.equals("出貨")
                        || type.equals("签订合同") || type.equals("簽訂合同")
                        || type.equals("调职上任") || type.equals("調職上任")
                        || type.equals("基层视察") || type.equals("基層視察")
                        || type.equals("策划提案") || type.equals("策劃提案")
                        || type.equals("任职表彰") || type.equals("任職表彰")
                        || type.equals("契约买卖") || type.equals("契約買賣")
                        || type.equals("取粮出货") || type.equals("取糧出貨")) {
                    score = 0;
                }
                break;
            case 2:
                if (type.equals("安葬") || type.equals("基层视察")
                        || type.equals("基層視察") || type.equals("策划提案")
                        || type.equals("策劃提案") || type.equals("任职表彰")
                        || type.equals("任職表彰") || type.equals("求医治病")
                        || type.equals("求醫治病") || type.equals("除虫")
                        || type.equals("除蟲") || type.equals("栽种")
                        || type.equals("栽種")) {
                    score = 0;
                } else {
                    score = 10;
                }
                break;
            case 3:
            case 8:
            case 9:
                score = 10;
                break;

            case 4:
            case 7:

                score = 0;
                break;
            case 5:
                if (type.equals("搬家") || type.equals("旅游出行")
                        || type.equals("旅遊出行")) {
                    score = 0;
                } else {
                    score = 10;
                }
                break;
            // The reverse pattern: value 6 scores 0 unless the activity is 求医治病 in either script.
            case 6:
                score = 0;
                if (type.equals("求医治病") || type.equals("求醫治病")) {
                    score = 10;
                }
                break;

            case 10:
                score = 10;
                // For value 10, 安葬 is the only activity that drops the score to 0.
                if (type.equals("安葬")) {
                    score = 0;
                }
                break;
            case 11:
                score = 10;
                if (type.equals("求医治病") || type.equals("求醫治病")
                        || type.equals("开市") || type.equals("開市")
                        || type.equals("交易") || type.equals("纳财")
                        || type.equals("納財") || type.equals("出货")
                        || type.equals("出貨") || type.equals("签订合同")
                        || type.equals("簽訂合同") || type.equals("调职上任")
                        || type.equals("調職上任") || type.equals("基层视察")
                        || type.equals("基層視察") || type.equals("策划提案")
                        || type.equals("策劃提案") || type.equals("任职表彰")
                        || type.equals("任職表彰") || type.equals("契约买卖")
                        || type.equals("契約買賣") || type.equals("取粮出货")
                        || type.equals("取糧出貨")) {
                    score = 0;
                }
                break;
        }

        return score;
    }

    /**
     * Scores xingxiu values 0 to 27. Eleven values always give 10 and fifteen always give 0.
     * Values 0 and 20 give 10 unless the activity is in their short exclusion list. Any unhandled
     * value gives 0.
     */
    private static int xingXiuScore(AlmanacData aldata, String type) {
        int xingxiu = aldata.xingxiu;
        int score = 0;

        switch (xingxiu) {
            case 3:
            case 5:
            case 6:
            case 7:
            case 12:
            case 13:
            case 15:
            case 16:
            case 18:
            case 25:
            case 27:
                score = 10;
                break;
            case 1:
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 17:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
                score = 0;
                break;
            case 0:
                if (type.equals("安葬")) {
                    score = 0;
                } else {
                    score = 10;
                }
                break;
            // Value 20 excludes burial and the marriage-related activities, so 结婚 gives 0 while 搬家
            // gives 10.
            case 20:
                if (type.equals("安葬") || type.equals("结婚")
                        || type.equals("結婚") || type.equals("安床")
                        || type.equals("合婚订婚") || type.equals("合婚訂婚")
                        || type.equals("商定亲事") || type.equals("商定親事")) {
                    score = 0;
                } else {
                    score = 10;
                }
                break;
        }

        return score;
    }

    /**
     * 获取最终指数得分
     *
     * @param aldata
     * @param task
     * @return
     */
    public static int getFinalScore(AlmanacData aldata, String task) {
        // A null aldata.yidata or aldata.jidata is treated as empty. Both lists are flattened to
        // strings and searched by substring, so a task contained in a longer entry also matches.
        String yinyong = aldata.yidata == null ? "" : aldata.yidata.toString();
        String jiji = aldata.jidata == null ? "" : aldata.jidata.toString();

        // 装修 in either script is rewritten to 修饰垣墙 or 修飾垣牆 before anything else, so from here on
        // it is scored and matched against the lists as that activity.
        if ("装修".equals(task)) {
            task = "修饰垣墙";
        } else if ("裝修".equals(task)) {
            task = "修飾垣牆";
        }

        // aldata must be non-null. The base from getFitScore (0 to 30) is what the list rules
        // below adjust.
        int finalscore = getFitScore(aldata, task);
        // For 安香, and for 安门 below, the dedicated checker takes precedence over the lists. A lucky
        // day returns base + 10 and a bad day base − 20 at once, so base 20 becomes 30 or 0. If
        // neither check fires, the general list rules still apply.
        if ("安香".equals(task)) {
            if (AnXiangChecker.isAnXiangLuck(aldata)) {
                return finalscore + 10;
            } else if (AnXiangChecker.isAnXiangBad(aldata)) {
                return finalscore - 20;
            }

        }
        if ("安门".equals(task) || "安門".equals(task)) {
            if (AnMenChecker.isAnMenYiDay(aldata)) {
                return finalscore + 10;
            } else if (AnMenChecker.isAnMenJiDay(aldata)) {
                return finalscore - 20;
            }
        }

        // Blanket markers in either list override the activity and the base, and return a fixed
        // -2.
        if (yinyong.contains("诸事不利") || yinyong.contains("諸事不利")
                || yinyong.contains("日值") || yinyong.contains("大事")
                || yinyong.contains("诸事") || yinyong.contains("諸事")
                || yinyong.contains("勿取") || jiji.contains("大事")
                || jiji.contains("诸事") || jiji.contains("諸事")) {
            return -2;
        }
        // 勿取 in the avoid list forces -2 only when the activity itself is not named in the
        // suitable list.
        if (!yinyong.contains(task)) {
            if (jiji.contains("勿取")) {
                return -2;
            }
        }
        // A match in the suitable list returns base + 10 straight away, so the avoid list is never
        // checked. For example, base 20 gives 30 even if the task also appears in jidata.
        if (!TextUtils.isEmpty(yinyong)) {
            if ("装修".equals(task) || "裝修".equals(task)) {
                if (yinyong.contains("修饰垣墙") || yinyong.contains("修飾垣牆")) {
                    return finalscore + 10;
                }
            } else if (yinyong.contains(task)) {
                return finalscore + 10;
            }
        }
        // Otherwise a match in the avoid list subtracts 20, so base 10 becomes -10. With no match
        // in either list, the base is returned unchanged.
        if (!TextUtils.isEmpty(jiji)) {
            if (jiji.contains(task)) {
                finalscore = finalscore - 20;
            }
        }
        return finalscore;
    }


    /**
     * 获取宜忌计算后的指数得分
     *
     * @param aldata
     * @param type   查询的备事类型
     * @return
     */
    public static int getFitScore(AlmanacData aldata, String type) {
        // Each scorer gives 0 or 10, so the sum is 0, 10, 20 or 30. For example, xingshen 6,
        // jianchu 3 and xingxiu 0 with 祭祀 gives 10 + 10 + 10 = 30.
        return xingShenFitScore(aldata, type) + jianChuScore(aldata, type)
                + xingXiuScore(aldata, type);
    }

    /**
     * 是否是正常日子
     *
     * @param aldata
     * @param task
     * @return
     */
    public static boolean isNormalDay(AlmanacData aldata, String task) {
        // As in getFinalScore, null lists are treated as empty here.
        if (aldata == null) {
            // A missing day is never normal.
            return false;
        }
        if ("装修".equals(task)) {
            task = "修饰垣墙";
        } else if ("裝修".equals(task)) {
            task = "修飾垣牆";
        }
        String yinyong = aldata.yidata == null ? "" : aldata.yidata.toString();
        String jiji = aldata.jidata == null ? "" : aldata.jidata.toString();

        // Any verdict from these checkers, good or bad, disqualifies the day, because
        // getFinalScore would move the score by +10 or −20.
        if ("安香".equals(task)) {
            if (AnXiangChecker.isAnXiangLuck(aldata) || AnXiangChecker.isAnXiangBad(aldata)) {
                return false;
            }
        }
        if ("安门".equals(task) || "安門".equals(task)) {
            if (AnMenChecker.isAnMenYiDay(aldata) || AnMenChecker.isAnMenJiDay(aldata)) {
                return false;
            }
        }

        // This marker set is not the same as getFinalScore's: it adds 余事 and 餘事 but leaves out 勿取
        // in yidata and 諸事 in jidata. Those two cases reach getFinalScore, return -2, and so still
        // fail the final test.
        if (yinyong.contains("诸事") || yinyong.contains("諸事")
                || yinyong.contains("日值") || yinyong.contains("大事")
                || yinyong.contains("余事") || yinyong.contains("餘事")
                || jiji.contains("大事") || jiji.contains("诸事")) {
            return false;
        }
        if (!yinyong.contains(task)) {
            if (jiji.contains("勿取")) {
                return false;
            }
        }

        // A task named in the avoid list would subtract 20 in getFinalScore, so the day is
        // excluded before scoring.
        if (!TextUtils.isEmpty(jiji)) {
            if (jiji.contains(task)) {
                return false;
            }
        }

        // A task named in the suitable list would add 10 in getFinalScore, so this day is excluded
        // as well.
        if (!TextUtils.isEmpty(yinyong)) {
            if (yinyong.contains(task)) {
                return false;
            }
        }

        // At this point getFinalScore returns the plain fit score, unless a -2 marker applies. A
        // normal day is one where exactly two of the three scorers gave 10: 10 + 10 + 0 = 20
        // passes, while 30 or 10 do not.
        return getFinalScore(aldata, task) == 20;
    }


}
