/*
 * Helpers that add a fragment to a FragmentManager in one committed transaction. The fragment goes
 * either into a layout container or, with no view, under a tag. Both arguments are null-checked
 * first with checkNotNull.
 */
package mmc.fortunetelling.pray.elraro.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 *
 * 功能：碎片管理工具类
 *
 */
public class FragmentUtils {

    /**
     * 将fragment添加到Activity
     *
     * @param fragmentManager fragmentManager对象
     * @param fragment        要被添加的fragment
     * @param frameId         框架布局的id
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Fails fast with NullPointerException before any transaction is opened, so nothing is
        // half-built on bad input.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * 将一个Fragment添加到Activity，但该Fragment没有界面
     */
    public static void addNonUIFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, String tag) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With no container id the fragment gets no view slot and is found again by its tag.
        transaction.add(fragment, tag);
        transaction.commit();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returns the argument so a check can wrap an expression inline.
        return reference;
    }

}
