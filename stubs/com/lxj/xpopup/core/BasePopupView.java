// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup shown in a dialog window
// of its own, or over the activity's content in view mode, with a dimmed backdrop.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;
    private Dialog dialog;
    private OnBackPressedCallback backCallback;
    private Runnable dismissListener;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 keeps the layout's own size. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The box that holds the content; touches outside it count as outside the popup. */
    protected abstract ViewGroup getPopupContainer();

    protected void addInnerContent() {
        ViewGroup container = getPopupContainer();
        container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public void setOnDismissListener(Runnable listener) {
        dismissListener = listener;
    }

    public void showNow() {
        show();
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (popupStatus != PopupStatus.Dismiss || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
            applySize();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        // The hasBlurBg option only picks a darker shade here, while XPopup blurs a capture of the
        // screen behind the popup.
        setBackgroundColor(popupInfo.hasBlurBg ? 0xAA000000 : 0x7F000000);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (popupInfo.dismissOnBackPressed) {
                            dismiss();
                        }
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        }
        post(() -> {
            if (popupStatus != PopupStatus.Showing) {
                return;
            }
            // The state turns to Show one frame later with no animation, while XPopup plays a show
            // animation first and sets Show, calls onShow and notifies the callback when it ends.
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        // Dismissal here finishes within this call with no animation, so Dismissing never outlasts
        // it, while XPopup animates out first and reaches Dismiss only after the animation.
        popupStatus = PopupStatus.Dismissing;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissListener != null) {
            dismissListener.run();
        }
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the task. */
    public void dismissWith(Runnable task) {
        afterDismiss = task;
        dismiss();
    }

    private void applySize() {
        ViewGroup container = getPopupContainer();
        View content = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        if (content == null || content.getLayoutParams() == null) {
            return;
        }
        if (getPopupWidth() > 0) {
            content.getLayoutParams().width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            content.getLayoutParams().height = getPopupHeight();
        }
        content.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            getPopupContainer().getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        // The backdrop takes every touch, so nothing under the popup reacts.
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
