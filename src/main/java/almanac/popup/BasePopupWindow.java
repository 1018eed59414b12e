package almanac.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.velviria.almanac.base.R;

import oms.mmc.util.LogUtil;

/**
 * 一个基础类，实现对RootView与TargetView的控制。
 * <p/>
 * BasePopupWindow.class is a base class that creates a {@linkplain PopupWindow} and a backdrop.<br/>
 * {@linkplain PopupWindow} should <b>NOT</b> has a backdrop.So, everytime this pops up,
 * backdrop should also be
 * added.
 * <br/>
 * In order to achieve this goal.
 * If this class has its own RootView,(if you didn't customise a rootview,super-class will give you a default)<br/>
 * -- => If a RootView is found(means a rootview has been created), then we consider this must be a {@linkplain PopupWindow}.<br/>
 * -- => If a TargetView is found(means a targetview has been created),then we consider this will be add to the rootview.<br/>
 */
public abstract class BasePopupWindow {

    /** 你的 {@linkplain Context} 。 */
    private Context context;

    /** LayoutInflater */
    private LayoutInflater inflater;

    /** {@code ViewGroup rootView} 是 {@linkplain PopupWindow} 中在最外层的一个容器。 */
    private ViewGroup rootView;

    /** Where to show your customised view. */
    private View contentView;

    /** The {@linkplain PopupWindow} that hosts {@link #rootView}. */
    private PopupWindow popupWindow;

    /* add more animations if needed. */
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * construct method.
     * @param context context
     */
    public BasePopupWindow(Context context) {
        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // createRootView and createContentView are called from this constructor, before a subclass
        // constructor body runs. Subclass fields assigned there are still unset inside these
        // hooks.
        rootView = (ViewGroup) createRootView(context,inflater);

        // A root view is required. A null content view is allowed and only logged.
        if (rootView == null) {
            throw new RuntimeException("You must define a RootView.");
        }

        contentView = createContentView(context,rootView,inflater);

        // Tapping the root, the area around the content, dismisses with animation and then calls
        // onDismissed. Other dismiss paths do not call onDismissed.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onDismissed();
            }
        });

        if (contentView != null) {// attach to rootview.
            attachContentView(rootView,contentView);
        } else {// If there is no contentview, then we do nothing.
            LogUtil.w("no conentview found");
        }

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_in);
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_out);

        // 透明背景
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Fully transparent, so only the root view's own background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Lets the window resize when the soft keyboard appears.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** get a default {@linkplain Context}. */
    protected Context getContext() {
        return context;
    }

    /** attach a contentview to your own rootview.
     * @param rootView you own rootview.
     * @param targetView the contentview you created by {@link #createContentView(Context, View, android.view.LayoutInflater)}.
     */
    protected void attachContentView(ViewGroup rootView, View targetView) {
        // By default the content fills the root and is anchored to the bottom. Subclasses may
        // override this to change the height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;// bottom, centered horizontally.
        rootView.addView(targetView, params);
    }

    /**
     * This method should be override when you need a customized RootView.<br/>
     * If you want to use a default RootView,<br/>
     *
     * So we just add our own contentView to this RootView;<br/>
     * If you use a custom RootView, then you must add your own TargetView to this Custom RootView by hand.
     *
     * @param context context
     * @param inflater layout inflater, you should use this to inflate a layout.
     * @return a rootview.
     */
    protected View createRootView(Context context, LayoutInflater inflater) {
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied.
        return inflater.inflate(R.layout.alc_base_popwindow, null);
    }

    /**
     * dismiss current window.
     */
    public void dismiss() {
        dismiss(true);
    }

    /**
     * 如果想改变效果，可以重写此方法
     *
     * @param animation if use animation.
     */
    public void dismiss(boolean animation) {
        popupWindow.dismiss();

        if (animation && contentView != null) {
            contentView.startAnimation(outAnimation);
        }
    }

    /**
     * show current popupwindow.
     *
     * @param parent 目标View,指定父布局来确定窗口显示的位置，比如说是全屏，或者弹出键盘
     */
    public void show(View parent) {
        show(parent, true);
    }

    /**
     * show your own popup window.
     *
     * @param parent 目标View,指定父布局来确定窗口显示的位置，比如说是全屏，或者弹出键盘
     * @param animation if show animation.
     */
    public void show(View parent, boolean animation) {
        show(parent, 0, animation);
    }

    /**
     * show current popupwindow.
     *
     * @param parent 目标View,指定父布局来确定窗口显示的位置，比如说是全屏，或者弹出键盘
     * @param marginBottom currently not used for positioning.
     */
    public void show(View parent, int marginBottom) {
        show(parent, marginBottom, true);
    }

    /**
     * show current popupwindow.
     *
     * @param parent 目标View,指定父布局来确定窗口显示的位置，比如说是全屏，或者弹出键盘
     * @param marginBottom currently not used for positioning.
     * @param animation if show animation.
     */
    public void show(View parent,int marginBottom,boolean animation) {
        // Runs on every show, before the window appears, so subclasses bind their views here each
        // time rather than once.
        onContentViewCreated(context,contentView);
        // Always shown at the bottom of the parent's window with zero offsets. marginBottom does
        // not affect the position.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        if (animation && contentView != null) {
            contentView.startAnimation(inAnimation);
        }
    }

    /* called each time before the window is shown.*/
    protected abstract void onContentViewCreated(Context context, View contentView);

    protected void onDismissed() {

    }

    /**
     * Called from the base constructor, before subclass fields are initialised.
     */
    protected abstract View createContentView(Context context,View rootView, LayoutInflater inflater);

}
