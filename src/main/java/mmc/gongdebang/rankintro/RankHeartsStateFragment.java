/*
 * Shows the stored merit value in one fragment. onCreateView inflates the layout, then
 * onActivityCreated calls initView. initView reads the "gongdezhi_number" preference and writes
 * the intro title followed by that value into the heart text view. The text is set only when the
 * login manager reports a user; otherwise the view keeps whatever its layout holds.
 */
package mmc.gongdebang.rankintro;

import login.config.LoginManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.util.PrefsHelper;

import oms.mmc.app.fragment.BaseFragment;

public class RankHeartsStateFragment extends BaseFragment {
    private Context mContext;

    private void initView () {
        TextView gongdezhi = (TextView) findViewById(R.id.fojing_gongde_heart_tv);
        String fuDeZhi = getFuDeZhi();

        if (LoginManager.getMsgHandler().getUserInFo() != null) {
            String value = getString(R.string.gongdebang_gongde_intro_title) + fuDeZhi;
            gongdezhi.setText(value);
        }

    }

    private String getFuDeZhi() {

        // The result is cast to String, so a non-String value stored under this key would throw
        // ClassCastException; "0" is passed as the default argument.
        return (String) PrefsHelper.get(AlmanacApplication.getApplication(), "gongdezhi_number", "0");
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // This runs after onCreateView has returned the inflated layout, which is what lets
        // initView find the text view.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout params on the layout's root are not resolved
        // against any container.
        View view = inflater.inflate(R.layout.gongdebang_rank_heart_state_fragment, null);
        return view;
    }
}
