/*
 * Shows the dialog that closes a wish session. It has a rotating sun animation, the chosen deity's
 * image, and an optional points message. Both the points flag and the amount come only from the
 * four-argument constructor. The views and the animation are created in onCreate, and the
 * animation is cancelled and cleared on dismiss or detach. The two buttons are set up by the
 * caller through setByeBtn and setContinueBtn.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import app.image.loader.ImageHelper;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

public class WishFinishDialog extends QifuBaseDialog {

    private Context context;
    private ImageView sunView;
    private ImageView godView;
    private Animation sunAnimation;
    private int godId;
    /**
     * Stays false when the two-argument constructor is used, so the layout's default text is kept.
     */
    private boolean hasFude;
    private long fude;
    private Button continueButton;
    private Button byeButton;

    public WishFinishDialog(Context context, int godId) {
        super(context, R.style.qifu_xian_dialog);
        this.context = context;
        this.godId = godId;
    }

    public WishFinishDialog(Context context, int godId, boolean flag, long fudeTmp) {
        super(context, R.style.qifu_xian_dialog);
        this.context = context;
        this.godId = godId;
        this.hasFude = flag;
        this.fude = fudeTmp;
    }

    /**
     * Cancels the animation after calling the base dismiss. Clearing the field stops the detach
     * hook from cancelling it a second time and lets onCreate load a new one if the dialog is
     * shown again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (sunAnimation != null) {
            sunAnimation.cancel();
            sunAnimation = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_wish_finish_dialog);
        if (hasFude) {
            TextView content = (TextView) findViewById(R.id.xinde_content_edittext);
            // A value of zero shows the free-points message. Any other value is put into the
            // format string, so with fude 5 the text shows 5.
            if (fude == 0) {
                content.setText(R.string.qifu_endwish_freefude_tip);
            } else {
                String s = getContext().getString(R.string.qifu_endwish_getfude_tip);
                content.setText(String.format(s, fude));
            }
        }

        sunView = (ImageView) findViewById(R.id.qifu_sun);
        godView = (ImageView) findViewById(R.id.qifu_god);
        continueButton = (Button) findViewById(R.id.qufu_wish_continue);
        byeButton = (Button) findViewById(R.id.qifu_wish_not_continue);
        God god = QiFuDataManager.queryGodById(godId);
        // If there is no record for godId, the layout's default image stays in place.
        if (god != null) {
            ImageHelper.getInstance().displayImage(context, god.getUrl(), godView, R.drawable.qifu_qingxian);
        }
        // The null check stops a second animation from starting if onCreate runs again before the
        // previous one has been cleared.
        if (sunAnimation == null) {
            sunAnimation = AnimationUtils.loadAnimation(context, R.anim.qifu_sun_anim);
            sunView.startAnimation(sunAnimation);
        }
    }

    /**
     * Also cancels the animation here, so it stops when the window goes away even if dismiss was
     * not called.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sunAnimation != null) {
            sunAnimation.cancel();
            sunAnimation = null;
        }
    }

    /**
     * byeButton and continueButton are found in onCreate, so both setters must be called after the
     * dialog has been created.
     */
    public void setByeBtn(View.OnClickListener byeBtn){
        byeButton.setOnClickListener(byeBtn);
    }

    public void setContinueBtn(View.OnClickListener continueBtn){
        continueButton.setOnClickListener(continueBtn);
    }

}
