package oms.mmc.fu.huafuhuanyuan;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.fu.FyBaseActivity;
import oms.mmc.fu.R;

/**
 * Burning (hua fu) a charm: hosts HuaFuFragment with the intent's ext_data (type), ext_data_1
 * (position) and ext_data_2 (fuId). Back is ignored while the burn runs; a burnt charm gives
 * RESULT_OK with ext_flag true.
 */
public class HuaFuHuanYuanActivity extends FyBaseActivity implements HuaFuHost {

    private boolean animating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_huafu);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("ext_data", getIntent().getIntExtra("ext_data", 1));
            args.putInt("ext_data_1", getIntent().getIntExtra("ext_data_1", 0));
            args.putString("ext_data_2", getIntent().getStringExtra("ext_data_2"));
            HuaFuFragment fragment = new HuaFuFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fy_huafu_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (!animating) {
            super.onBackPressed();
        }
    }

    @Override
    public void animationStart() {
        animating = true;
    }

    @Override
    public void endAnimation() {
        animating = false;
    }

    @Override
    public void huaFuSuccess() {
        setResult(RESULT_OK, new Intent().putExtra("ext_flag", true));
    }
}
