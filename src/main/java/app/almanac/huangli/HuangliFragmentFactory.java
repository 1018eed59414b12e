/*
 * Creates the almanac page fragment for a time value, picking the fragment class from an integer
 * style code. getInstance lazily builds one shared instance; the factory keeps no other state.
 */
package app.almanac.huangli;

import com.velviria.almanac.almanac.home.fragment.FlipFragment;
import com.velviria.almanac.almanac.home.fragment.GestureHuangliFragment;
import com.velviria.almanac.almanac.home.fragment.JazzyHuangliFragment;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.almanac.liteversion.LiteVersionHuangliFragment;

public class HuangliFragmentFactory {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile HuangliFragmentFactory sInstance;

    public static HuangliFragmentFactory getInstance() {
        if (sInstance == null) {
            synchronized (HuangliFragmentFactory.class) {
                if (sInstance == null) {
                    sInstance = new HuangliFragmentFactory();
                }
            }
        }
        return sInstance;
    }

    private HuangliFragmentFactory() {

    }

    // type: 0 gesture, 1 flip, 2 jazzy, 3 lite version
    public BaseHuangliFragment getHuangliFragment(long time, int type) {
        // Only codes 0 to 3 produce a fragment, and the jazzy one alone also receives the code.
        // Any other value, such as 4 or -1, reaches the null return, so callers must check the
        // result.
        if (type == 0) {
            return GestureHuangliFragment.newInstance(time);
        } else if (type == 1) {
            return FlipFragment.newInstance(time);
        } else if (type == 2) {
            return JazzyHuangliFragment.newInstance(time, type);
        } else if (type == 3) {
            return LiteVersionHuangliFragment.newInstance(time);
        }
        return null;
    }
}
