/*
 * Shows a one-time guide overlay. show checks and sets a flag named by key in the default
 * preferences. It then adds a new fragment over the activity's content view, tagged with key and
 * carrying position in its arguments. The overlay's button removes the fragment, and its root
 * takes every tap while it is up. Passing force shows the guide even when the flag is already set.
 */
package oms.mmc.fortunetelling.independent.ziwei.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanPlugGuideLayoutBinding;

/**
 * 引导页：每个 key 只显示一次，盖在页面内容上，点“我知道了”关闭。
 */
public class GuideFragment extends Fragment {

    public static final int MINGPAN_ANALYSIS_POSITION = 1;
    private static final String KEY_POSITION = "guide_position";

    /**
     * Shows the guide of position over the activity's content unless key was shown before.
     *
     * @return whether the guide is shown now
     */
    public static boolean show(Activity activity, FragmentManager manager, String key, int position, boolean force) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // The flag is written before the guide is added, so the guide counts as shown even if the
        // user never taps the button. force skips only this check, not the write.
        if (!force && sp.getBoolean(key, false)) {
            return false;
        }
        sp.edit().putBoolean(key, true).apply();
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        // position goes in the arguments so it survives if the fragment is recreated.
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        // Committing while allowing state loss lets show run after the activity has saved its
        // state. The cost is that the add can be lost if the activity is later restored.
        manager.beginTransaction().add(android.R.id.content, fragment, key).commitAllowingStateLoss();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ElrevanPlugGuideLayoutBinding binding = ElrevanPlugGuideLayoutBinding.inflate(inflater, container, false);
        binding.guideButton.setText(R.string.elrevan_plug_guide_know);
        // The button removes the fragment through its own parent manager, the one that show added
        // it to.
        binding.guideButton.setOnClickListener(v -> getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
        // The guide covers the page: taps on it do not reach the views below.
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }
}
