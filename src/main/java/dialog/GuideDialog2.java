/*
 * Builds a dialog from one GuideData. The image comes from the local image cache by its URL. The
 * LaunchManager singleton supplies both the optional dialog callback and the message handler for
 * actions. A tap on the image logs an event, tells the callback, dismisses the dialog, then runs
 * the data's action through a new ActionDispatcher. Closing the dialog goes through the overridden
 * dismiss, so the callback hears onDialogDismiss on each close.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.velviria.core.launch.R;
import com.velviria.core.share.util.LaunchMobEventUtil;

import action.ActionDispatcher;
import app.launch.LaunchManager;
import core.GuideData;
import core.ImageStore;

/**
 * The guide image shown as a dialog (guide type 2): a click on the image runs its action, the
 * close button dismisses it; LaunchManager's dialog callback hears show, click and dismiss.
 */
public class GuideDialog2 extends Dialog {
    private final Activity mActivity;
    private final GuideData mData;

    public GuideDialog2(Activity activity, final GuideData data) {
        super(activity, R.style.shengpin_declaration_dialog);
        mActivity = activity;
        mData = data;
        setContentView(R.layout.mmc_launch_guide_dialog);
        ImageView image = findViewById(R.id.mmc_launch_dialog_img);
        image.setImageBitmap(new ImageStore(activity).getCacheImage(data.imgUrl));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchMobEventUtil.onEvent(mActivity, LaunchMobEventUtil.Event.ONCLICK_DIALOG_IMAGE);
                // The callback is looked up again at each event, so one set after the dialog was
                // built is still heard. A null callback is skipped.
                if (LaunchManager.getInstance().getOnDialogCallback() != null) {
                    LaunchManager.getInstance().getOnDialogCallback().onDialogClick(mData.guideType, mData);
                }
                // Dismissed before the action runs, so onDialogDismiss fires ahead of whatever the
                // action starts.
                dismiss();
                ActionDispatcher dispatcher = new ActionDispatcher();
                dispatcher.setiMessageHandlerBiz(LaunchManager.getInstance().getMessageHandler());
                // The numeric action is passed in its string form, with actionContent as the data
                // for that action.
                dispatcher.dealAction(mActivity, String.valueOf(mData.action), mData.actionContent);
            }
        });
        findViewById(R.id.mmc_launch_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                LaunchMobEventUtil.onEvent(mActivity, LaunchMobEventUtil.Event.SHOW_DIALOG_IMAGE);
                if (LaunchManager.getInstance().getOnDialogCallback() != null) {
                    LaunchManager.getInstance().getOnDialogCallback().onDialogShow(mData.guideType, mData);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the callback sees the dialog already closed.
        if (LaunchManager.getInstance().getOnDialogCallback() != null) {
            LaunchManager.getInstance().getOnDialogCallback().onDialogDismiss(mData.guideType, mData);
        }
    }
}
