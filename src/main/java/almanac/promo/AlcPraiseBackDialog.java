package almanac.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velviria.almanac.base.R;

/**
 * The rating request registered under "alc_key_back": rate the app, give feedback, close or exit,
 * and a box to stop asking. The buttons carry the ids PraiseBackDialog.onClick tells apart.
 */
public class AlcPraiseBackDialog extends PraiseBackDialog {

    private Button button(Activity activity, int id, int text) {
        Button button = new Button(activity);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    protected Dialog createDialog() {
        Activity activity = getActivity();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(button(activity, R.id.alc_pingfen_rate, R.string.alc_pingfen_rate));
        content.addView(button(activity, R.id.alc_pingfen_advice, R.string.umeng_fb_title));
        content.addView(button(activity, R.id.alc_pingfen_close, R.string.alc_web_menu_close));
        content.addView(button(activity, R.id.alc_pingfen_exit, R.string.alc_exit_app_exit));
        CheckBox notips = new CheckBox(activity);
        notips.setId(R.id.alc_pingfen_notips);
        notips.setText(R.string.alc_pingfen_notips);
        notips.setChecked(isUnNotify());
        notips.setOnCheckedChangeListener(this);
        content.addView(notips);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog starts nothing for a result.
    }
}
