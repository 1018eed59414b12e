/*
 * Shows a lamp's name, description, effect and usage text in a dialog. setData only stores the
 * strings, and show writes them into the layout's text views just before the dialog appears, so
 * setData must be called before show to take effect.
 */
package galmerio.view;

import android.content.Context;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

/**
 *
 * 功效说明的弹窗
 *
 */
public class GongxiaoDialog extends ScreenSizeDialog {

    /**
     * These default to empty, so calling show without setData leaves each label with only its
     * prefix.
     */
    private String name = "";
    private String desc = "";
    private String effect = "";
    private String detail = "";

    public GongxiaoDialog(Context context) {
        super(context);
        setContentView(R.layout.qfmd_layout_gongxiao);
    }

    public void setData(String name, String desc, String effect, String detail) {
        this.name = name;
        this.desc = desc;
        this.effect = effect;
        this.detail = detail;
    }

    public void setGongxiaoView() {
        TextView tvName = (TextView) findViewById(R.id.tv_qifu_lamp_name);
        TextView tvDesc = (TextView) findViewById(R.id.tv_qifu_lamp_desc);
        TextView tvEffect = (TextView) findViewById(R.id.tv_qifu_lamp_effect);
        TextView tvDetail = (TextView) findViewById(R.id.tv_qifu_lamp_detail);

        tvName.setText(name);
        // Each line is a localized label string with the stored value appended directly after it.
        tvDesc.setText(getContext().getString(R.string.qfmd_key_miaoshu) + desc);
        tvEffect.setText(getContext().getString(R.string.qfmd_key_gongxiao) + effect);
        tvDetail.setText(getContext().getString(R.string.qfmd_key_shiyong) + detail);
    }

    @Override
    public void show() {
        setGongxiaoView();
        super.show();
    }
}
