/*
 * Holds the offering platform's static rules and lookups: heart counts by action type, a random
 * draw whose odds depend on a day position, and daily-reward and offering tables keyed by
 * position. Merit (fude) values are read, added to and saved through QiFuDataManager, and a
 * fortune god is chosen from the user's stored gods in a fixed order. Score helpers read and write
 * the logged-in user's coin balance, and a merit change is announced by posting a QfValueEvent on
 * the default EventBus.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.List;
import java.util.Random;

import de.greenrobot.event.EventBus;
import login.config.LoginManager;
import oms.mmc.app.WebBrowserActivity;

/**
 * 祈福台常用方法
 */
public class QiFuUtil {

    /**
     * 获取心跳次数
     */
    public static int getHearts(int type) {
        int number = 0;
        // Types without a case, including 3, which has no constant, return 0.
        switch (type) {
            case ADD_GOD:
            case ADD_WISH:
                number = +10;
                break;
            case ADD_GONGPING:
                number = +5;
                break;
            case STOP_ONE_DAY:
                number = -3;
                break;
            case ADD_FROM_FRIEND:
                number = +10;
                break;
        }
        return number;
    }

    public static boolean fuZhouCup(int position) {
        Random random = new Random();
        int num = random.nextInt(100);//0-99之间的随机数

        // Odds come from position / 7 and a roll of 0 to 99. Index 1 wins on 0 to 2 (3 in 100),
        // and index 6 on 0 to 22 (23 in 100). Indices 2 to 5 win when the roll is at least (index
        // - 1) * 5, so position 20 gives index 2 and 95 in 100. Indices 7 to 16 use (index - 2) *
        // 5, and index 0 or above 16 always loses.
        int index = position / 7;
        boolean status = ((index == 1 && num <= 2) ||
                (index == 6 && num <= 22) ||
                (index >= 2 && index <= 5 && (index - 1) * 5 <= num) ||
                (index >= 7 && index <= 16 && (index - 2) * 5 <= num));

        return status;
    }

    /**
     * Maps a null Integer to 0, checkIn1 maps it to 1 and checkLong maps it to 0L; non-null values
     * pass through unchanged.
     */
    public static Integer checkIn(Integer destination) {
        if (destination == null) {
            destination = 0;
        }
        return destination;
    }

    public static Integer checkIn1(Integer destination) {
        if (destination == null) {
            destination = 1;
        }
        return destination;
    }

    public static Long checkLong(Long destination) {
        if (destination == null) {
            destination = 0L;
        }
        return destination;
    }

    public static void goPluginApp(Context context, int app, int describe) {
    }

    /**
     * 打开内部浏览器
     */
    public static void openInnerUrl(Context context, String url) {
        WebBrowserActivity.goBrowser(context, url);
    }

    public static final int ADD_GOD = 0;            // 拜神

    public static final int ADD_WISH = 1;           // 祈福当中许愿

    public static final int ADD_GONGPING = 2;       // 领取礼包

    public static final int ADD_FROM_FRIEND = 4;    // 从礼轮中获取心跳

    public static final int STOP_ONE_DAY = 5;      // 摇签中断标识

    /**
     * 福德值计算
     */
    public static void setFuDeValues(long fudeid, UserGod ug) {
        // Uses the stored record id of the user god, not its godid.
        setFuDeValues(fudeid, ug.getId());
    }


    public static void setFuDeValues(long fudeid, long id) {
        // Reads, adds and saves, so fudeid may be negative to subtract. If no god with this id
        // exists, nothing is stored.
        UserGod ug = QiFuDataManager.queryUserGodById(id);
        if (ug == null) {
            return;
        }
        long fuzhi = ug.getGod_fude();
        fuzhi += fudeid;
        ug.setGod_fude(fuzhi);
        QiFuDataManager.saveUserGod(ug);
    }

    public static long getFuDeValues(long using_godid) {
        UserGod userGod = QiFuDataManager.queryUserGodById(using_godid);
        return userGod.getGod_fude();
    }

    public static int setCountFuDe(float zhi) {
        // Any value below 1 counts as 1; others are rounded to the nearest whole number, so 2.5
        // gives 3 and 2.4 gives 2.
        if (zhi < 1) {
            return 1;
        }
        return Math.round(zhi);
    }

    public static boolean isHaveCaiGod() {
        UserGod caigod = getCaiGodId();
        return (caigod != null);
    }

    /**
     * 查询第一个财神，按 5、71、75、73 的优先顺序返回。
     */
    public static UserGod getCaiGodId() {
        int[] caishens = new int[]{5, 71, 75, 73};
        UserGod[] userGods = new UserGod[]{null, null, null, null};
        // Every stored god is scanned and each of the four ids gets its own slot. The order of the
        // slots, not of the list, sets priority, and a later god with the same id replaces an
        // earlier one in its slot.
        List<UserGod> list = QiFuDataManager.queryAllUserGods();
        if (list == null || list.isEmpty()) {
            return null;
        }

        for (int i = 0; i < list.size(); i++) {
            UserGod userGod = list.get(i);
            int godId = userGod.getGodid();

            // 存到相应卡槽中
            if (godId == caishens[0]) {
                userGods[0] = userGod;
                continue;
            }
            if (godId == caishens[1]) {
                userGods[1] = userGod;
                continue;
            }
            if (godId == caishens[2]) {
                userGods[2] = userGod;
                continue;
            }
            if (godId == caishens[3]) {
                userGods[3] = userGod;
                continue;
            }
        }

        if (userGods[0] != null) {
            return userGods[0];
        }
        if (userGods[1] != null) {
            return userGods[1];
        }
        if (userGods[2] != null) {
            return userGods[2];
        }
        if (userGods[3] != null) {
            return userGods[3];
        }
        return null;
    }

    /**
     * 根据连续天数获取每日奖
     */
    public static int getScoreValue(int position) {
        // Every 14 positions raise the reward by one step: 14 to 27 give 50, 30 gives 55 and 84 to
        // 97 give 75. Below 14, at 98 or above, and for negative positions the result is 0.
        int number = position / 14;
        switch (number) {
            case 1:
                return 50;
            case 2:
                return 55;
            case 3:
                return 60;
            case 4:
                return 65;
            case 5:
                return 70;
            case 6:
                return 75;
            default:
                // 默认为0
                return 0;
        }
    }

    public static String getScoreString(Context ctx, int position) {
        try {
            int number = position / 14;
            Resources resource = ctx.getResources();
            // Looks up the string resource named qifu_days_prize_ plus position / 14. If no such
            // resource exists the id is 0, getString throws, and the catch returns an empty
            // string.
            int keyInt = resource.getIdentifier("qifu_days_prize_" + number, "string",
                    ctx.getPackageName());
            return ctx.getString(keyInt);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 每日奖励rule_id值
     */
    public static String getQiFuRuleId(int position, int gid) {
        // Positions run in weeks of seven. Days 1 to 6 of a week share one id, and day 7 gets the
        // next id, so position 30 gives "109" and 35 gives "110". Only three days are listed
        // before 81, and positions of 0 or below give "0".
        if (position >= 1 && position <= 6) {
            return "101";
        } else if (position == 7) {
            return "102";
        } else if (position >= 8 && position <= 13) {
            return "103";
        } else if (position == 14) {
            return "104";
        } else if (position >= 15 && position <= 20) {
            return "105";
        } else if (position == 21) {
            return "106";
        }

        else if (position >= 22 && position <= 27) {
            return "107";
        } else if (position == 28) {
            return "108";
        } else if (position >= 29 && position <= 34) {
            return "109";
        } else if (position == 35) {
            return "110";
        }

        else if (position >= 36 && position <= 41) {
            return "111";
        } else if (position == 42) {
            return "112";
        } else if (position >= 43 && position <= 48) {
            return "113";
        } else if (position == 49) {
            return "114";
        }

        else if (position >= 50 && position <= 55) {
            return "115";
        } else if (position == 56) {
            return "116";
        } else if (position >= 57 && position <= 62) {
            return "117";
        } else if (position == 63) {
            return "118";
        }

        else if (position >= 64 && position <= 69) {
            return "119";
        } else if (position == 70) {
            return "120";
        } else if (position >= 71 && position <= 76) {
            return "121";
        } else if (position == 77) {
            return "122";
        }

        else if (position >= 78 && position <= 80) {
            return "123";
        } else if (position == 81) {
            return "124";
        } else if (position > 81) {
            // Past position 81 the id depends on gid: 1, 2 and 3 give 126 to 128, and any other
            // gid gives 125.
            if (gid == 1) {
                return "126";
            } else if (gid == 2) {
                return "127";
            } else if (gid == 3) {
                return "128";
            } else {
                return "125";
            }
        }

        return "0";
    }

    public static String getGongPingRuleId(int type, int position) {
        // For each type and position the id here is 200 plus the score that gongPingScore returns,
        // or "0" where that score is "0". Both tables must change together. Positions not listed,
        // such as type 5 position 0, give "0".
        if (type == 1) {
            if (position == 0) {
                return "280";
            } else if (position == 1) {
                return "260";
            } else if (position == 2) {
                return "240";
            } else if (position == 3) {
                return "220";
            } else if (position == 4) {
                return "210";
            }
        } else if (type == 2) {
            if (position == 0) {
                return "235";
            } else if (position == 1) {
                return "220";
            } else if (position == 2) {
                return "210";
            } else if (position == 3 || position == 4) {
                return "0";
            } else if (position == 5) {
                return "210";
            } else if (position == 6) {
                return "220";
            } else if (position == 7) {
                return "235";
            }
        } else if (type == 3) {
            if (position == 0) {
                return "210";
            } else if (position == 1) {
                return "220";
            } else if (position == 2) {
                return "240";
            } else if (position == 3) {
                return "260";
            }
        } else if (type == 4) {
            if (position == 0) {
                return "0";
            } else if (position == 1) {
                return "210";
            } else if (position == 2) {
                return "225";
            } else if (position == 3) {
                return "250";
            } else if (position == 4) {
                return "265";
            } else if (position == 5) {
                return "280";
            } else if (position == 6) {
                return "300";
            } else if (position == 7) {
                return "320";
            }
        } else if (type == 5) {
            if (position == 1) {
                return "280";
            } else if (position == 2) {
                return "320";
            } else if (position == 3) {
                return "380";
            }
        }

        return "0";
    }

    public static String gongPingScore(int type, int position) {
        // A type or position not listed falls through to "0".
        if (type == 1) {
            if (position == 0) {
                return "80";
            } else if (position == 1) {
                return "60";
            } else if (position == 2) {
                return "40";
            } else if (position == 3) {
                return "20";
            } else if (position == 4) {
                return "10";
            }
        } else if (type == 2) {
            if (position == 0) {
                return "35";
            } else if (position == 1) {
                return "20";
            } else if (position == 2) {
                return "10";
            } else if (position == 3 || position == 4) {
                return "0";
            } else if (position == 5) {
                return "10";
            } else if (position == 6) {
                return "20";
            } else if (position == 7) {
                return "35";
            }
        } else if (type == 3) {
            if (position == 0) {
                return "10";
            } else if (position == 1) {
                return "20";
            } else if (position == 2) {
                return "40";
            } else if (position == 3) {
                return "60";
            }
        } else if (type == 4) {
            if (position == 0) {
                return "0";
            } else if (position == 1) {
                return "10";
            } else if (position == 2) {
                return "25";
            } else if (position == 3) {
                return "50";
            } else if (position == 4) {
                return "65";
            } else if (position == 5) {
                return "80";
            } else if (position == 6) {
                return "100";
            } else if (position == 7) {
                return "120";
            }
        } else if (type == 5) {
            if (position == 1) {
                return "80";
            } else if (position == 2) {
                return "120";
            } else if (position == 3) {
                return "180";
            }
        }
        return "0";
    }

    /**
     * 福币余额（未登录为0）
     */
    public static int getQfScoreValue() {
        TalvavanUserInFo userInfo = LoginManager.getMsgHandler().getUserInFo();
        // Without user info, for example when nobody is logged in, the balance is 0.
        return userInfo == null ? 0 : userInfo.getScore();
    }

    /**
     * 把服务器返回的福币余额写入用户信息
     */
    public static void setQfScoreValue(TalvavanUserInFo userInfo, int score) {
        if (userInfo != null) {
            userInfo.setScore(score);
        }
    }

    /**
     * 通知界面福德值增加了value
     */
    public static void sendEBUpdateQfValue(int value) {
        // Subscribers to QfValueEvent on the default EventBus receive the value; nothing is stored
        // here.
        EventBus.getDefault().post(new QfValueEvent(value));
    }

    /** The EventBus message of sendEBUpdateQfValue. */
    public static class QfValueEvent {
        public final int value;

        public QfValueEvent(int value) {
            this.value = value;
        }
    }
}
