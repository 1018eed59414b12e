/*
 * Shows a short-lived wish success overlay with a sun animation and a light-spot animation. It
 * closes itself 3 seconds after each call to show. The layout is set and both animations start in
 * onCreate. noWish hides the success text and the heart when there is no wish to celebrate.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velviria.almanac.qifu.R;

import java.util.Timer;
import java.util.TimerTask;

public class WishSuccessDialog extends QifuBaseDialog{
    private Context context;
    private ImageView sunView;
    private ImageView lightSpotView;

    public WishSuccessDialog(Context context) {
        super(context, R.style.qifu_xian_dialog);
        this.context = context;
    }

    /**
     * Uses views from the layout set in onCreate, so it only works once the dialog has been
     * created, for example after show.
     */
    public void noWish(){
        findViewById(R.id.qifu_wish_success).setVisibility(View.INVISIBLE);
        findViewById(R.id.qifu_wish_add_heart).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_xuyuan_success_dialog);
        sunView = (ImageView) findViewById(R.id.qifu_sun);
        lightSpotView = (ImageView) findViewById(R.id.qi_light_spot_iv);
        Animation sunAnim = AnimationUtils.loadAnimation(context, R.anim.qifu_sun_anim);
        Animation spotsAnim = AnimationUtils.loadAnimation(context, R.anim.qifu_light_spots);
        sunView.startAnimation(sunAnim);
        lightSpotView.startAnimation(spotsAnim);
    }

    @Override
    public void show() {
        super.show();
        // Each call to show creates its own Timer. The task runs on that Timer's thread, cancels
        // the Timer so its thread can end, and then closes the dialog.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                dismiss();
            }
        }, 3000);
    }


}
