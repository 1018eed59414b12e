/*
 * Shows a box whose cover slides down to reveal a horizontal row of adapter-supplied items, with a
 * dot indicator, a preview mode and two glow sequences played over the centred item. initViews
 * stacks the child views once, and setupView sizes and places them from a 480-px-wide reference
 * whenever layout bounds change. The inner AnimBuilder builds nineoldandroids animators for the
 * cover, for scrolling the row, for preview and for the glow effects, and it reports back through
 * the DalroZaListener and ItemAdapter.onUpdateView. Touch handling turns a horizontal drag into a
 * one-step scroll animation and a tap on the centred item into a preview toggle, and isEnableTouch
 * is cleared while most animations run. The Status value, the position index and the metrics
 * itemWidth, itemGap, itemSpacing and itemTop are shared by all of these, so setAdapter must come
 * before init and init before the first layout pass.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import java.util.ArrayList;
import java.util.List;

import anim.SimpleAnimatorListener;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import oms.mmc.fu.R;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ReceiverRegistrar;
import app.particle.FlyingParticle;

/**
 * Being a FrameLayout, the children draw in the order initViews adds them. Later views paint over
 * earlier ones, so the cover hides the item row, the mask darkens everything below it, and the
 * preview copy and option view sit above the mask.
 */
public class DalroZaLayout extends FrameLayout {
    
    /*
     * 以 480 宽度为基准的各子 View 尺寸与边距，setupView 中按 scale 换算
     */
    
    private static final float[] boxSize     = {423f, 588f, 35f};
    /**
     * Left and top margin of the box image. setupView adds titleHeight to the top value and reuses
     * the result as the top of the edge image and the top label, and as the base for
     * mGongXiaoEdge.
     */
    private static final float[] boxMargin   = {28.5f, 28.5f};
    /**
     * Width and height of the edge image. Only its top margin is set; CENTER_HORIZONTAL gravity
     * from initViews places it horizontally.
     */
    private static final float[] edgeSize    = {250f, 525f};
    /**
     * The first value becomes itemGap, the resting left margin of every item, and a quarter of it
     * becomes itemSpacing. The second becomes itemTop after titleHeight is added. At scale 1 that
     * gives a gap of 87, a spacing of 21 and a top of 87.
     */
    private static final float[] itemPadding = {87f, 87f};
    /**
     * Item width and height in reference pixels. At a 1080-px-wide view the scale is 2.25, so an
     * item is (int)688.5 = 688 by (int)1068.75 = 1068.
     */
    private static final int[]   containerSize = {306, 475};
    /**
     * Cover width and height. The width is also given to lightOpenView so the glow spans the
     * cover.
     */
    private static final float[] coverSize   = {410f, 556f};
    /**
     * Shared left and top margin for the cover and lightOpenView. The glow's top also subtracts
     * its own height, so its bottom edge sits 20 px below the cover's top.
     */
    private static final float[] lightMargin = {35f, 44.5f};
    
    /** 指示点间距 px（setupView 中动态计算，此为默认值） */
    private static float dotSpacing = 35f;
    
    /** 收到 globalactions 的关闭系统对话框广播时置为 true，此时 onLayout 不重新布局 */
    static boolean closedBySystem = false;
    
    /**
     * INIT_HALF is the starting state and the state after an empty first animation. The scroll
     * builders return null in INIT_HALF. SCROLL means the row is spread and can be browsed, and
     * PREVIEW means the centred item is enlarged. INIT_FULL is set only for a moment before
     * SCROLL.
     */
    public static enum Status {
        INIT_HALF, INIT_FULL, SCROLL, PREVIEW
    }
    private Context context;
    // ========== 核心数据 ==========
    /**
     * 手指按下时的 X 坐标
     */
    private float downX;
    
    /**
     * 手指按下时的 Y 坐标（用于垂直方向判断）
     */
    private float downY;
    /**
     * 当前处于活动状态的触控点 ID（多指触控支持）
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * 用于触发滑动的最小滑动量（像素）
     */
    private int touchSlop;
    /**
     * 触发 Fling 所需的最小速度（像素/秒）
     */
    private int minFlingVelocity;
    /**
     * 允许 Fling 的最大速度上限（像素/秒）
     */
    private int maxFlingVelocity;
    
    private int swipeDistance;
    /**
     * 系统关闭对话框广播接收器
     */
    private CloseDialogReceiver closeReceiver;
    /**
     * 标题区域高度（px）
     */
    private int titleHeight = 0;
    /**
     * 灵符项目的左边距（px），同时用作最后一项的右边距
     */
    private int itemGap = 0;
    /**
     * 相邻灵符之间的间距（px）
     */
    private int itemSpacing = 0;
    /**
     * 单个灵符项目的宽度（px）
     */
    private int itemWidth = 0;
    /**
     * 单个灵符项目的高度（px）
     */
    private int itemHeight = 0;
    /**
     * 灵符项目的顶部偏移（px）
     */
    private int itemTop = 0;
    
    /**
     * Set once a move is judged not to be this view's drag. Until the next DOWN, UP or CANCEL,
     * onInterceptTouchEvent returns false for every other event, so the scroll view and other
     * children keep the gesture.
     */
    private boolean isScrollBlocked;
    
    /**
     * True once a drag has been recognised. It makes onInterceptTouchEvent claim the gesture, and
     * it makes onTouchEvent start the scroll animation on ACTION_UP. resetDrag clears it.
     */
    private boolean isScrolling;
    /**
     * Obtained lazily by both touch methods and recycled and nulled in resetDrag, so each gesture
     * starts with a fresh tracker.
     */
    private VelocityTracker velocityTracker;
    /**
     * While a drag is in progress onTouchEvent leaves this at the DOWN (or newest pointer)
     * position. The ev.getX() - lastX passed on ACTION_UP is therefore the whole horizontal
     * travel, and its sign picks the scroll direction.
     */
    private float lastX;
    private float lastY;
    /**
     * 当前封套状态
     */
    private Status status = Status.INIT_HALF;
    /**
     * 屏幕缩放比例，以 480px 宽度为基准
     */
    private float scale = 1.0f;
    /**
     * 当前显示的灵符索引
     */
    private int position = 0;
    // ========== 视图 ==========
    private View titleView = null;
    private ImageView boxView = null;
    private ImageView edgeView = null;
    /**
     * Public image placed by setupView just to the right of the enlarged item area. Its size is 98
     * by 180 reference pixels divided by 1.25, which is 78 by 144 at scale 1.
     */
    public ImageView mGongXiaoEdge = null;
    /**
     * Horizontal scroller whose scrollX the scroll animators drive directly with scrollTo, one
     * frame at a time.
     */
    private NestHorizontalScrollView scrollView = null;
    /**
     * Holds the items in slot order, with the end view as the last child once addEndView has run.
     * Each child is placed only by its leftMargin, so its index, its margin and the position field
     * must agree.
     */
    private FrameLayout container = null;
    /**
     * Holds one dot per adapter item plus one for the end view. setCurrentDotPosition indexes into
     * it by position.
     */
    private LinearLayout dotLayout = null;
    /**
     * Slides down by translationY to reveal the row: half its height in the empty case and 95
     * percent when items exist.
     */
    private ImageView coverView = null;
    /**
     * Tilted by rotationX and faded during firstAnim. setupView puts its pivot at the bottom-right
     * corner, so it swings from that corner.
     */
    private ImageView lightOpenView = null;
    /**
     * Adapter-supplied. Preview code expects its second child to be a FrameLayout with at least
     * two children, whose clickability it switches.
     */
    private View bottomView = null;
    /**
     * Handed to every onUpdateView call as the extra view, so the adapter can refresh it together
     * with the current item.
     */
    private View topLabelView = null;
    private ImageView guoQiTipView = null;
    private TextView shiXiaoTipView = null;
    /**
     * 特殊符文提示 TextView
     */
    private TextView teShuFuTipView = null;
    /**
     * Full-size translucent overlay kept at alpha 0 until preview or the glow sequences fade it
     * in.
     */
    private ImageView maskView = null;
    /**
     * Its background is swapped between the two spell drawables by buildKaiguangJiachi and
     * buildHuaFu. After the glow sequence it is reset to a transparent drawable.
     */
    private ImageView spellKaiView = null;
    private ImageView lightView = null;
    private ImageView highlightView = null;
    /**
     * Particle view filled with FlyingParticle entities in initViews. pause() forwards to it.
     */
    private ShapeFlowView shapeFlowView = null;
    /**
     * 预览时放大显示的灵符 View
     */
    private View firstItemView = null;
    /**
     * 预览时显示的操作区域 View
     */
    private View preOptionView = null;
    
    /**
     * True from the start of buildPreFuOn until the shrink animation of buildPreOff ends, so it
     * stays true for the 250 ms exit.
     */
    public boolean isPreing = false;
    private AnimBuilder animBuilder = null;
    /**
     * When false, onInterceptTouchEvent never intercepts, onTouchEvent falls back to the
     * FrameLayout default and back() does nothing. blockTouch and unblockTouch switch it around
     * animations.
     */
    public boolean isEnableTouch = true;
    private DalroZaLayout.DalroZaListener listener = null;
    private ItemAdapter<?> adapter = null;
    /**
     * Keeps addEndView to one addition; nothing in this class resets it.
     */
    private boolean endViewAdded = false;
    /**
     * Read by initViews and setupView, so it must be set before init. When true, no preview copy
     * is created and taps never open a preview.
     */
    public boolean isGeRenFu = false;
    /**
     * Time of the last ACTION_DOWN made outside preview. In preview it keeps the time of the last
     * earlier press, which the tap check compares against 500 ms.
     */
    private long lastTouchTime = 0;
    /**
     * Set after a tap is handled and cleared 350 ms later, so a second quick tap outside preview
     * is ignored.
     */
    private boolean isTapHandled = false;
    
    /**
     * 构造函数：创建 DalroZaLayout 实例。
     *
     * @param context 上下文
     */
    public DalroZaLayout(Context context) {
        this(context, null);
    }
    
    /**
     * 构造函数：创建 DalroZaLayout 实例。
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    @TargetApi(Build.VERSION_CODES.DONUT)
    public DalroZaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip their own drawing by default; this flag lets draw calls on the layout
        // itself run.
        setWillNotDraw(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);
        
        this.context = context;
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final float density = context.getResources().getDisplayMetrics().density;
        // Paging touch slop, a larger threshold than the ordinary slop. Both touch methods compare
        // it against the travel before treating a move as a drag.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        minFlingVelocity = (int) (400 * density);
        // Cap passed to computeCurrentVelocity on ACTION_UP.
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        swipeDistance = (int) (25 * density);
        // Created here rather than in init, so the animation helpers exist as soon as the view is
        // constructed.
        animBuilder = new AnimBuilder();
    }
    
    /**
     * 构建所有子 View 并注册系统对话框关闭广播
     */
    public void init() {
        // initViews reads the adapter throughout, so setAdapter must already have been called. The
        // receiver is registered only after the views exist.
        initViews(getContext());
        registerCloseReceiver();
    }
    
    /**
     * 暂停粒子动画
     */
    public void pause() {
        // shapeFlowView is created in initViews, so this needs init to have run.
        shapeFlowView.pause();
    }
    
    /**
     * 位移量绝对值大于 6 时返回 true
     */
    private boolean isVerticalFling(float distance, float velocity) {
        // Reads only the second argument and returns true when its magnitude is above 6. For
        // example, 4 gives false and -7 gives true. The intercept path passes the horizontal step
        // as that argument.
        return velocity > 6 || velocity < -6;
    }
    
    /**
     * 系统关闭对话框广播接收器
     */
    private static class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            String reason = intent.getStringExtra("reason");
            // Only the close-system-dialogs action with a reason extra equal to globalactions,
            // ignoring case, sets the flag. Other reasons leave it as it was. onTouchEvent and
            // unregisterCloseReceiver clear it again.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && "globalactions".equalsIgnoreCase(reason)) {
                closedBySystem = true;
            }
        }
    }
    
    /**
     * 动画构建器：封套开合、灵符滚动、预览、开光/加持等动画
     */
    class AnimBuilder {
        
        /**
         * 构建首次进入时的封套打开动画
         */
        public AnimatorSet firstAnim(final Animator.AnimatorListener listener) {
            // Touch is blocked when the animation is built, not when it starts. It is released by
            // the empty branch below or, in the non-empty case, by setScrollStatus once the items
            // have spread.
            blockTouch();
            AnimatorSet set = new AnimatorSet();
            // The item count is captured once. With items the cover opens to 95 percent of its
            // height and the row spreads; with none it opens halfway and stops.
            final int count = adapter.getCount();
            
            final ObjectAnimator coverOn;
            final ObjectAnimator lightOn;
            
            if (count != 0) {
                coverOn = animBuilder.buildCoverFullOn();
                lightOn = animBuilder.buildCoverLightFullOn();
            } else {
                coverOn = animBuilder.buildCoverHalfOn();
                lightOn = animBuilder.buildCoverLightHalfOn();
            }
            
            coverOn.setDuration(1000L);
            // Plays together with the cover. The glow swings from 0 to -60 degrees about its
            // bottom-right pivot while its alpha goes 0.2, 1, 0 over the same 1000 ms.
            set.playTogether(coverOn, ObjectAnimator.ofFloat(lightOpenView, "rotationX", new float[] {
                    0.0f, -60, -60
            }).setDuration(1000L), //
                    ObjectAnimator.ofFloat(lightOpenView, "alpha", new float[] {
                            0.2f, 1, 0
                    }).setDuration(1000L), //
                    lightOn);
            
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Status becomes SCROLL before setScrollStatus builds its animations, so later
                    // scroll requests are not rejected as INIT_HALF.
                    if (count != 0) {
                        setStatus(Status.INIT_FULL);
                        setStatus(Status.SCROLL);
                        // The caller's listener is not attached to this set. setScrollStatus
                        // attaches it to the spreading animation, so the caller hears the end only
                        // after the items have moved into place.
                        setScrollStatus(listener);
                        setTeShuFuTipStatus(false);
                        
                    } else {
                        // Empty case: status stays INIT_HALF, the centre is reported as -1, the
                        // cover counts as half open, the special tip is shown and touch is
                        // released.
                        setStatus(Status.INIT_HALF);
                        dispatchCentreChanged(-1);
                        DalroZaLayout.this.listener.onCoverOn(false);
                        setTeShuFuTipStatus(true);
                        unblockTouch();
                    }
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setDotsHidden(true);
                }
                
            });
            return set;
        }
        
        /**
         * 构建收回动画（滚回首位、灵符收拢后合上封套）
         */
        public AnimatorSet buildContractAnim() {
            final int pos, last;
            // pos is the centred slot and last is the end view's index. Both are read now, before
            // any child is removed.
            pos = getCurrentPostion();
            last = container.getChildCount() - 1;
            AnimatorSet set = new AnimatorSet();
            List<Animator> anims = new ArrayList<>();
            // The row is collapsed only when it is open. From INIT_HALF or PREVIEW only the
            // cover-closing step is added below.
            if (status == Status.INIT_FULL || status == Status.SCROLL) {
                if (pos != 0) {
                    // The centred item is enlarged to 1.1 first, unless it is the end view.
                    if (pos != last) anims.add(zoomIn(getCurrentCentre()));
                    final ValueAnimator scrollAnim = ValueAnimator.ofInt(1, 10000);
                    scrollAnim.setDuration(700L);
                    scrollAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private IntEvaluator evaluator = new IntEvaluator();
                        
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // The animator counts from 1 to 10000, and the count divided by 10000
                            // is the fraction. Each frame interpolates from the current scrollX,
                            // not the starting one, so the remaining distance shrinks
                            // geometrically and reaches exactly 0 at fraction 1. For example, from
                            // 719 a first frame at 0.5 lands on 359.
                            float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                            int scrollX = scrollView.getScrollX();
                            scrollX = evaluator.evaluate(fraction, Integer.valueOf(scrollX), Integer.valueOf(0));
                            scrollView.scrollTo(scrollX, 0);
                        }
                    });
                    scrollAnim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Position is reset to the first slot only after the scroll has
                            // finished.
                            setCurrentPostion(0);
                        }
                    });
                    anims.add(scrollAnim);
                    // Item 0 is shrunk back from 1.1 to 1, and then the end view is removed from
                    // slot last.
                    Animator inAnim = zoomOut(container.getChildAt(0));
                    inAnim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            container.removeViewAt(last);
                        }
                    });
                    anims.add(inAnim);
                } else {
                    // Already at the first slot, so the end view is removed immediately, while the
                    // animation is being built.
                    container.removeViewAt(last);
                }
                setDotsHidden(true);
                // In the pos != 0 branch the end view is still a child at this point, so this loop
                // moves and shrinks it as well. In the other branch it has just been removed.
                int count = container.getChildCount();
                // Each item after the first slides from its current leftMargin back to itemGap and
                // then shrinks. Each slide-and-shrink takes 500 ms, and they run one after
                // another.
                for (int i = 1; i < count; i++) {
                    final View view = container.getChildAt(i);
                    final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    final int startLeftMargin = params.leftMargin;
                    final int endLeftMargin = itemGap;
                    final int finalCount = count;
                    final int finalI = i;
                    ValueAnimator moveAnim = ValueAnimator.ofInt(1, 10000);
                    moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private IntEvaluator evaluator = new IntEvaluator();
                        
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                            int leftMargin = evaluator.evaluate(fraction, Integer.valueOf(startLeftMargin), Integer.valueOf(endLeftMargin));
                            lp.leftMargin = leftMargin;
                            // The last child keeps a right margin of itemGap during the slide,
                            // matching how addEndView and buildScrollInitAnim lay out the final
                            // slot.
                            lp.rightMargin = finalI == finalCount - 1 ? itemGap : 0;
                            view.requestLayout();
                            invalidate();
                        }
                    });
                    moveAnim.setDuration(250);
                    anims.add(moveAnim);
                    anims.add(zoomOut(view));
                }
            }
            // Closing starts from the 95 percent position if the row was open and from the 50
            // percent position otherwise, so the cover starts where its opening animation left it.
            anims.add(status == Status.INIT_FULL || status == Status.SCROLL ? buildCoverFullOff()
                    : buildCoverHalfOff());
            setTeShuFuTipStatus(false);
            // Played in order, so the row collapses fully before the cover starts to close.
            set.playSequentially(anims);
            return set;
        }
        
        /**
         * 构建灵符开光/加持动画，flag 为 0 时开光，为 1 时加持
         */
        public AnimatorSet buildKaiguangJiachi(final Animator.AnimatorListener listener, final int flag) {
            // Touch is released only by the listener the caller supplies, which is attached to the
            // final zoomOut, as requestKaiguang and requestJiachi do.
            blockTouch();
            // Flag 0 shows one spell drawable and flag 1 the other. Any other value keeps the
            // current background.
            if (flag == 0) spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_kai);
            else if (1 == flag) spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_jia);
            DalroZaLayout.this.listener.onRequestFullScreen(true);
            // The highlight becomes opaque within 200 ms. It scales 1 to 4 to 3 over 3000 ms and
            // then, after a 3000 ms delay, fades out over 3000 ms, so inAnim lasts about 6000 ms.
            final ObjectAnimator highlightAlphaInAnim = ObjectAnimator.ofFloat(highlightView, "alpha", new float[]{0.0f, 1, 1}).setDuration(200);
            final ObjectAnimator highlightScaleXAnim = ObjectAnimator.ofFloat(highlightView, "scaleX", new float[]{1, 4, 3}).setDuration(3000);
            final ObjectAnimator highlightScaleYAnim = ObjectAnimator.ofFloat(highlightView, "scaleY", new float[]{1, 4, 3}).setDuration(3000);
            final ObjectAnimator highlightAlphaOutAnim = ObjectAnimator.ofFloat(highlightView, "alpha", new float[]{1, 0, 0}).setDuration(3000);
            highlightAlphaOutAnim.setStartDelay(3000L);
            final ObjectAnimator spellAlphaOutAnim = ObjectAnimator.ofFloat(spellKaiView, "alpha", new float[]{1, 0, 0}).setDuration(1500);
            final ObjectAnimator spellAlphaInAnim = ObjectAnimator.ofFloat(spellKaiView, "alpha", new float[]{0, 1, 1}).setDuration(4000);
            spellAlphaInAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            spellAlphaInAnim.setStartDelay(1500);
            final ObjectAnimator lightEndAlphaInAnim = ObjectAnimator.ofFloat(lightView, "alpha", new float[]{0, 1, 1}).setDuration(3000);
            final ObjectAnimator maskAlphaInAnim = ObjectAnimator.ofFloat(maskView, "alpha", new float[]{0, 1, 1}).setDuration(1500);
            final ObjectAnimator maskAlphaOutAnim = ObjectAnimator.ofFloat(maskView, "alpha", new float[]{1, 0, 0}).setDuration(1500);
            maskAlphaOutAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The final stage shrinks the centred item 500 ms after the mask has faded.
                    // The caller's listener is attached here, so its onAnimationEnd marks the end
                    // of the whole sequence.
                    AnimatorSet outAnim = zoomOut(getCurrentCentre());
                    outAnim.addListener(listener);
                    outAnim.setStartDelay(500);
                    outAnim.start();
                }
            });
            final AnimatorSet inAnim = new AnimatorSet();
            inAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (spellKaiView != null) spellKaiView.setBackgroundResource(
                            R.drawable.fy_dade_transparent);
                    AnimatorSet resetAnim = new AnimatorSet();
                    // The highlight scale is put back toward 1 so that a later run starts from
                    // normal size.
                    resetAnim.playTogether(ObjectAnimator.ofFloat(highlightView, "scaleX", new float[]{4, 1, 1}), //
                            ObjectAnimator.ofFloat(highlightView, "scaleY", new float[]{4, 1, 1}));
                    resetAnim.start();
                    maskAlphaOutAnim.start();
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ObjectAnimator lightOutAnim = ObjectAnimator.ofFloat(lightView, "alpha", new float[]{1, 0, 0}).setDuration(1500);
                    lightOutAnim.setStartDelay(3000L);
                    lightOutAnim.start();
                    // 3000 ms after inAnim starts, the adapter refreshes whatever item is centred
                    // then, with animation type 0 for flag 0 and 3 otherwise.
                    DalroZaLayout.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (DalroZaLayout.this != null) {
                                adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
                                        topLabelView, flag == 0 ? 0 : 3, true);
                            }
                        }
                    }, 3000L);
                }
            });
            inAnim.playTogether(spellAlphaOutAnim, highlightAlphaInAnim, highlightScaleXAnim, highlightScaleYAnim, highlightAlphaOutAnim);
            lightEndAlphaInAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            lightEndAlphaInAnim.setStartDelay(3500L);
            // This listener is handed spellAlphaInAnim, lightEndAlphaInAnim and inAnim, none of
            // which this method starts itself. Only the mask fade connects the first zoomIn to the
            // rest of the chain.
            maskAlphaInAnim.addListener(new MaskAlphaInListener(this, flag, spellAlphaInAnim, lightEndAlphaInAnim, inAnim));
            // The caller starts only this zoomIn. Each later stage is started from an end
            // listener: mask in, then inAnim, then mask out, then the final zoomOut.
            AnimatorSet set = zoomIn(getCurrentCentre());
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    maskAlphaInAnim.start();
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            return set;
        }
        
        /**
         * 构建化符动画（当前灵符放大淡出）
         */
        public AnimatorSet buildHuaFu() {
            // Starts its own set before returning it. The set's 5000 ms duration replaces each
            // child's, so all eleven animators run over the same 5000 ms. Status and touch are
            // left unchanged.
            spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_jia);
            final ObjectAnimator lightAlphaAnim = ObjectAnimator.ofFloat(spellKaiView, "alpha", new float[]{0, 1, 0});
            final ObjectAnimator lightScaleXAnim = ObjectAnimator.ofFloat(spellKaiView, "scaleX", new float[]{1, 2});
            final ObjectAnimator lightScaleYAnim = ObjectAnimator.ofFloat(spellKaiView, "scaleY", new float[]{1, 2});
            final ObjectAnimator highlightAlphaAnim = ObjectAnimator.ofFloat(highlightView, "alpha", new float[]{0, 1, 1});
            final ObjectAnimator highlightScaleXAnim = ObjectAnimator.ofFloat(highlightView, "scaleX", new float[]{1, 4, 3});
            final ObjectAnimator highlightScaleYAnim = ObjectAnimator.ofFloat(highlightView, "scaleY", new float[]{1, 4, 3});
            final ObjectAnimator highlightAlphaOutAnim = ObjectAnimator.ofFloat(highlightView, "alpha", new float[]{1, 0, 0});
            final ObjectAnimator maskAlphaAnim = ObjectAnimator.ofFloat(maskView, "alpha", new float[]{0, 1, 1});
            final ObjectAnimator container1 = ObjectAnimator.ofFloat(getCurrentCentre(), "scaleX", new float[]{1, 1.2f});
            final ObjectAnimator container2 = ObjectAnimator.ofFloat(getCurrentCentre(), "scaleY", new float[]{1, 1.2f});
            final ObjectAnimator container3 = ObjectAnimator.ofFloat(getCurrentCentre(), "alpha", new float[]{1, 0});
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(maskAlphaAnim, container1, container2, container3, lightAlphaAnim, lightScaleXAnim, lightScaleYAnim, highlightAlphaAnim,
                    highlightScaleXAnim, highlightScaleYAnim, highlightAlphaOutAnim);
            set.setDuration(5000);
            set.start();
            return set;
        }
        
        /**
         * 构建封套从全开位置合上的动画
         */
        public ObjectAnimator buildCoverFullOff() {
            // The offset is read from the cover's laid-out height when the animator is built. At a
            // 1251-px cover it is 1188.45. With three values spaced evenly in time, the cover
            // reaches 0 after 500 of the 1000 ms and then holds.
            float offset = coverView.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(coverView, "translationY", new float[]{offset, 0f, 0f}).setDuration(1000L);
        }
        
        /**
         * 构建封套下移至全开位置的动画
         */
        public ObjectAnimator buildCoverFullOn() {
            // Mirror of buildCoverFullOff: the cover reaches the 95 percent offset halfway through
            // and holds there for the rest of the 1000 ms.
            float offset = coverView.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(coverView, "translationY", new float[]{0f, offset, offset}).setDuration(1000L);
        }
        
        /**
         * 构建封套从半开位置合上后再全开的连续动画
         */
        public AnimatorSet buildCoverHalfContinueAnim() {
            // Used from INIT_HALF once an item exists. The cover first closes from the half
            // position and then drops to the full position, 1000 ms each.
            setTeShuFuTipStatus(false);
            AnimatorSet set = new AnimatorSet();
            float firstToFull = coverView.getHeight() * 0.95f;
            float firstStepY = coverView.getHeight() * 0.5f;
            ObjectAnimator firstStepAnim = ObjectAnimator.ofFloat(coverView, "translationY", new float[]{firstStepY, 0f, 0f}).setDuration(
                    1000L);
            ObjectAnimator secondStepAnim = ObjectAnimator.ofFloat(coverView, "translationY", new float[]{0f, firstToFull, firstToFull})
                    .setDuration(1000L);
            set.playSequentially(firstStepAnim, secondStepAnim);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Status is set to SCROLL and the end view is appended before the listener
                    // hears onQingfuEnd and the centre change, so those callbacks see the final
                    // row.
                    setStatus(Status.SCROLL);
                    showEndView();
                    dispatchQingfuEnd();
                    dispatchCentreChanged(getCurrentPostion());
                    listener.onCoverOn(true);
                    // Posted to the main looper, so the adapter refresh runs after this end
                    // callback and the listener calls above have returned.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        
                        @Override
                        public void run() {
                            adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(), topLabelView,
                                    1, true);
                        }
                    });
                }
            });
            return set;
        }
        
        /**
         * 构建封套从半开位置合上的动画
         */
        public ObjectAnimator buildCoverHalfOff() {
            float offset = coverView.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(coverView, "translationY", new float[]{offset, 0f, 0f}).setDuration(1000L);
        }
        
        /**
         * 构建封套下移至半开位置的动画
         */
        public ObjectAnimator buildCoverHalfOn() {
            float offset = coverView.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(coverView, "translationY", new float[]{0f, offset, offset}).setDuration(1000L);
        }
        
        /**
         * 构建开启光效随封套下移至全开位置的动画
         */
        public ObjectAnimator buildCoverLightFullOn() {
            float offset = coverView.getHeight() * 0.95f;
            return ObjectAnimator.ofFloat(lightOpenView, "translationY", new float[]{0f, offset, offset}).setDuration(1000L);
        }
        
        /**
         * 构建开启光效随封套下移至半开位置的动画
         */
        public ObjectAnimator buildCoverLightHalfOn() {
            float offset = coverView.getHeight() * 0.5f;
            return ObjectAnimator.ofFloat(lightOpenView, "translationY", new float[]{0f, offset, offset}).setDuration(1000L);
        }
        
        /**
         * 构建预览态进入动画（灵符放大到全屏预览）
         */
        public void buildPreFuOn() {
            // Requires firstItemView, which exists only when isGeRenFu was false during init. The
            // tap path checks the same flag.
            isPreing = true;
            adapter.onUpdateView(getCurrentPostion(), firstItemView,
                    topLabelView, 0, true);
            setStatus(Status.PREVIEW);
            ViewHelper.setAlpha(firstItemView, 1);
            // The real centred item is hidden and the preview copy, placed at the slot-0 rest
            // rectangle, takes its place, so only the copy is scaled up.
            ViewHelper.setAlpha(getCurrentCentre(), 0);
            adapter.onUpdateView(getCurrentPostion(), firstItemView,
                    topLabelView, 0, true);
            // An item at itemGap is already centred horizontally (87 + 306/2 = 240 at width 480),
            // so only a vertical shift is needed. For a 1800-px height, a 1068-px item and itemTop
            // 195, offsetY is -171 and the copy moves 171 down. seX is 1080 / (688 × 0.95), about
            // 1.65, and seY is 1800 / (1068 × 0.95), about 1.77.
            final float offsetY = itemTop - (getHeight() - itemHeight) / 2f;
            final float seX = getWidth() / (itemWidth * 0.95f);
            final float seY = getHeight() / (itemHeight * 0.95f);
            final ObjectAnimator moveYAnim = ObjectAnimator.ofFloat(firstItemView, "translationY", new float[]{0, -offsetY, -offsetY}).setDuration(
                    250);
            final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(firstItemView, "scaleX", new float[]{1, seX, seX}).setDuration(250);
            final ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(firstItemView, "scaleY", new float[]{1, seY, seY}).setDuration(250);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(moveYAnim, scaleXAnim, scaleYAnim);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // While the preview shows, the first two children of the bottom view's inner
                    // FrameLayout stop taking clicks and the option view's direct children start
                    // taking them. The mask and options appear only after the 250 ms zoom.
                    View left = ((FrameLayout) ((ViewGroup) bottomView).getChildAt(1)).getChildAt(0);
                    View right = ((FrameLayout) ((ViewGroup) bottomView).getChildAt(1)).getChildAt(1);
                    left.setClickable(false);
                    right.setClickable(false);
                    setChildrenClickable((ViewGroup) preOptionView, true);
                    ViewHelper.setAlpha(maskView, 1);
                    ViewHelper.setAlpha(preOptionView, 1);
                }
            });
            set.start();
        }
        
        /**
         * 构建预览态退出动画（灵符收缩回标准布局）
         */
        public void buildPreOff() {
            // Status returns to SCROLL at once. Offsets and factors are recomputed from the
            // current size, so the copy returns to exactly its rest rectangle only if the size has
            // not changed since preview began.
            setStatus(Status.SCROLL);
            ViewHelper.setAlpha(preOptionView, 0);
            ViewHelper.setAlpha(maskView, 0);
            float offsetY = itemTop - (getHeight() - itemHeight) / 2f;
            float seX = getWidth() / (itemWidth * 0.95f);
            float seY = getHeight() / (itemHeight * 0.95f);
            ObjectAnimator moveYAnim = ObjectAnimator.ofFloat(firstItemView, "translationY", new float[]{-offsetY, 0f, 0f}).setDuration(250L);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(firstItemView, "scaleX", new float[]{seX, 1, 1}).setDuration(250L);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(firstItemView, "scaleY", new float[]{seY, 1, 1}).setDuration(250L);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(moveYAnim, scaleXAnim, scaleYAnim);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    View left = ((FrameLayout) ((ViewGroup) bottomView).getChildAt(1)).getChildAt(0);
                    View right = ((FrameLayout) ((ViewGroup) bottomView).getChildAt(1)).getChildAt(1);
                    left.setClickable(true);
                    right.setClickable(true);
                    setChildrenClickable((ViewGroup) preOptionView, false);
                    ViewHelper.setAlpha(getCurrentCentre(), 1);
                    // The real item becomes visible again only at the end, so the copy covers it
                    // throughout the shrink.
                    ViewHelper.setAlpha(firstItemView, 0);
                    isPreing = false;
                }
            });
            set.start();
        }
        
        /**
         * 构建滚动动画（水平切换灵符项目）
         */
        public AnimatorSet buildScrollingAnim(final View centerView, final int distance) {
            // Returns null in INIT_HALF. startScrollAnim turns that into an immediate
            // unblockTouch.
            if (status == Status.INIT_HALF) return null;
            final int count = container.getChildCount();
            final int last = count - 1;
            final int current = getCurrentPostion();
            new StringBuilder().append("[scroll to next] current= ").append(current).append(", last= ").append(last);
            // False exactly when the current slot is the end view or the one before it and
            // distance is not positive, which means the drag lands on or stays at the end view.
            // With three items and the end view at index 3: current 1 gives true for any drag,
            // current 2 with -40 gives false, and current 3 with +40 gives true.
            final boolean isLastPosition = !(current + 1 >= last && (current != last || distance <= 0) && (current + 1 != last || distance <= 0));
            // An edge page means there is nothing to scroll to: the first slot dragged right, or
            // the end view dragged left.
            final boolean isEdgePage = current == 0 && distance > 0 || current == last && distance < 0;
            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<Animator>();
            if (current != last) animators.add(zoomIn(centerView));
            // Equivalent to not being an edge page, so a drag at either edge only enlarges and
            // shrinks the current item in place.
            if ((current != 0 || distance <= 0) && (current != last || distance >= 0)) animators.add(buildScrollToNextAnim(distance));
            if (isLastPosition) {
                // On an edge page the item just enlarged is shrunk back. Otherwise the neighbour
                // is chosen from the position before scrolling: current - 1 for a positive
                // distance and current + 1 for a negative one.
                int index = !isEdgePage ? distance > 0 ? current - 1 : current + 1 : current;
                animators.add(zoomOut(container.getChildAt(index)));
            }
            set.playSequentially(animators);
            final boolean finalIsPosition = isLastPosition;
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dispatchCentreChanged(finalIsPosition ? getCurrentPostion() : -1);
                    unblockTouch();
                    // onScrollToEndFinish is used only when the end view is now centred. Any
                    // scroll that leaves a real item centred gets onScrollOnePositionFinish.
                    if (finalIsPosition || getCurrentPostion() != last) listener.onScrollOnePositionFinish();
                    else listener.onScrollToEndFinish();
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    blockTouch();
                    setDotsHidden(false);
                    // Runs before the scroll step has updated position, so the neighbour's dot is
                    // highlighted. At slot 0 dragged right this is -1, which setCurrentDotPosition
                    // ignores.
                    setCurrentDotPosition(distance > 0 ? getCurrentPostion() - 1 : getCurrentPostion() + 1);
                }
                
            });
            return set;
        }
        
        /**
         * 构建滚动到相邻灵符的动画
         */
        public ValueAnimator buildScrollToNextAnim(final int distance) {
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 10000);
            valueAnimator.setDuration(700L);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();
                // A target of 0 means not computed yet. Computing it on the first frame uses the
                // scrollX at the moment the step starts, after the preceding zoomIn, not when the
                // animator was built.
                private int target = 0;
                
                private int computeTarget() {
                    if (target == 0) {
                        // One step is (itemWidth + itemSpacing) × 1.1, which is 359 px at scale 1.
                        // A non-negative distance (finger moved right) scrolls back toward slot 0,
                        // and a negative one scrolls forward.
                        int singlePercent = (int) ((itemWidth + itemSpacing) * 1.1f);
                        target = scrollView.getScrollX() + (distance >= 0 ? -singlePercent : singlePercent);
                    }
                    return target;
                }
                
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    // Same pattern as in buildContractAnim: each frame covers the given fraction
                    // of what is left between the current scrollX and the target. From 0 toward
                    // 359, a first frame at fraction 0.1 lands on 35.
                    int scrollX = evaluator.evaluate(fraction, Integer.valueOf(scrollView.getScrollX()),
                            Integer.valueOf(computeTarget()));
                    scrollView.scrollTo(scrollX, 0);
                }
            });
            valueAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Position moves one slot forward for a negative distance and back otherwise,
                    // and only if the new index is a real child. The adapter then refreshes the
                    // new centre unless it is the end view.
                    final int centreIndex = getCurrentPostion() + (distance < 0 ? 1 : -1);
                    if (centreIndex < container.getChildCount() && centreIndex >= 0) {
                        setCurrentPostion(centreIndex);
                    }
                    final int pos = getCurrentPostion();
                    if (pos != container.getChildCount() - 1) {
                        adapter.onUpdateView(pos, container.getChildAt(pos),
                                topLabelView, 0, true);
                    }
                }
            });
            return valueAnimator;
        }
        
        /**
         * 构建滚动到目标位置动画
         */
        public AnimatorSet buildScrollToPositionAnim(final int index) {
            if (status == Status.INIT_HALF) return null;
            // Returns null, and so starts nothing, in INIT_HALF or when index is past the last
            // child.
            if (index >= container.getChildCount()) return null;
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 10000);
            valueAnimator.setDuration(700L);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();
                private int target = 0;
                
                private int computeTarget() {
                    if (target == 0) {
                        // The target is the absolute offset of the index. At scale 1, index 2 is
                        // at (int)(327 * 1.1 * 2) = 719 px.
                        int addMar = (int) ((itemWidth + itemSpacing) * 1.1F * index);
                        target = addMar;
                    }
                    return target;
                }
                
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    int scrollX = evaluator.evaluate(fraction, Integer.valueOf(scrollView.getScrollX()),
                            Integer.valueOf(computeTarget()));
                    scrollView.scrollTo(scrollX, 0);
                }
            });
            valueAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // These run at the end of the scroll step, before the final zoomOut of the
                    // target, so touch is released while that zoom is still playing.
                    setCurrentPostion(index);
                    dispatchCentreChanged(index);
                    unblockTouch();
                    adapter.onUpdateView(index, container.getChildAt(index),
                            topLabelView, 0, true);
                    setDotsHidden(false);
                    setCurrentDotPosition(index);
                    listener.onScrollToPositionFinish();
                }
                
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    blockTouch();
                    setDotsHidden(true);
                }
            });
            final AnimatorSet set = new AnimatorSet();
            // Enlarge the current item, scroll, then shrink the target. The set's 1000 ms duration
            // replaces the durations of all three, the scroll's 700 ms included.
            set.playSequentially(zoomIn(getCurrentCentre()), valueAnimator, zoomOut(container.getChildAt(index)));
            set.setDuration(1000L);
            return set;
        }
        
        /**
         * 构建滚动到最后一张动画
         */
        public AnimatorSet buildScrollToEndAnim() {
            // Returns null in INIT_HALF. Otherwise it scrolls to the end view's absolute offset
            // and reports the centre as -1. There is no trailing zoomOut.
            AnimatorSet set = null;
            if (status != Status.INIT_HALF) {
                final int containerCount = container.getChildCount();
                final int lastPosition = containerCount - 1;
                final ValueAnimator scrollEndAnim = ValueAnimator.ofInt(1, 10000);
                scrollEndAnim.setDuration(700L);
                scrollEndAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();
                    private int target = 0;
                    
                    private int computeTarget() {
                        if (target == 0) {
                            // Same step as above, times the end view's index: the end view's
                            // absolute offset.
                            final int addMar = (int) ((itemWidth + itemSpacing) * 1.1f * lastPosition);
                            target = addMar;
                        }
                        return target;
                    }
                    
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                        int scrollX = evaluator.evaluate(fraction, Integer.valueOf(scrollView.getScrollX()),
                                Integer.valueOf(computeTarget()));
                        scrollView.scrollTo(scrollX, 0);
                    }
                });
                scrollEndAnim.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setCurrentPostion(lastPosition);
                        setDotsHidden(false);
                        setCurrentDotPosition(lastPosition);
                        dispatchCentreChanged(-1);
                        unblockTouch();
                        listener.onScrollToEndFinish();
                    }
                    
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        blockTouch();
                        setDotsHidden(true);
                    }
                });
                set = new AnimatorSet();
                set.playSequentially(zoomIn(getCurrentCentre()), scrollEndAnim);
                set.setDuration(1000L);
            }
            return set;
        }
        
        /**
         * 构建单个灵符放大后移到展开位置的动画
         */
        public AnimatorSet buildScrollInitAnim(final View view, final int index, final int total) {
            AnimatorSet set = new AnimatorSet();
            AnimatorSet zoomInAnim = zoomIn(view);
            FrameLayout.LayoutParams firstItemParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            final int startLeftMargin = firstItemParams.leftMargin;
            // The same slot formula as layoutItemParams. Consecutive slots differ by (itemWidth +
            // itemSpacing) × 1.1, the step the scroll animators use. At scale 1 with a start of
            // 87, slot 1 ends at (int)((306 + 5 × 21) × 1.1 - 8.7) = 443.
            final int endLeftMargin = (int) ((itemWidth * index + (index + 4) * itemSpacing) * 1.1f
                    - startLeftMargin * 0.1f);
            ValueAnimator moveAnim = ValueAnimator.ofInt(1, 10000);
            moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private IntEvaluator evaluator = new IntEvaluator();
                
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = ((Integer) animation.getAnimatedValue()).intValue() / 10000f;
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    int leftMargin = evaluator.evaluate(fraction, Integer.valueOf(startLeftMargin), Integer.valueOf(endLeftMargin));
                    lp.leftMargin = leftMargin;
                    // Only the final item keeps a right margin of itemGap, the same gap addEndView
                    // leaves after the last slot.
                    lp.rightMargin = index == total - 1 ? itemGap : 0;
                    view.requestLayout();
                    invalidate();
                }
            });
            moveAnim.setDuration(250L);
            set.playSequentially(zoomInAnim, moveAnim);
            return set;
        }
        
        /**
         * 缩小动画
         */
        public AnimatorSet zoomOut(View view) {
            AnimatorSet set = new AnimatorSet();
            // Three values spaced evenly in time: the view reaches scale 1 after 125 ms and holds
            // for the rest of the 250 ms. zoomIn is the reverse, from 1 up to 1.1.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.1f, 1, 1}).setDuration(250L);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.1f, 1, 1}).setDuration(250L);
            set.setDuration(250L);
            set.playTogether(scaleXAnim, scaleYAnim);
            return set;
        }
        
        /**
         * 放大动画
         */
        public AnimatorSet zoomIn(View view) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 1.1f, 1.1f}).setDuration(250L);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 1.1f, 1.1f}).setDuration(250L);
            set.setDuration(250L);
            set.playTogether(scaleXAnim, scaleYAnim);
            return set;
        }
    }
    
    /**
     * From INIT_HALF the cover is reopened to full and the end view is added by that animation.
     * Otherwise a new item is inserted at the current slot right away. Both paths then bring the
     * dots up to date.
     */
    public void requestQingfu() {
        if (status == Status.INIT_HALF) {
            animBuilder.buildCoverHalfContinueAnim().start();
            setDotsHidden(false);
            updateDots();
        } else {
            addNextItem();
            setDotsHidden(false);
            updateDots();
            adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(), topLabelView,
                    1, true);
        }
    }
    
    private void addNextItem() {
        // When the end view is centred it moves one slot to the right and keeps the itemGap right
        // margin. A fresh adapter view is then inserted at the vacated index with that slot's
        // margins, and the container width grows to match.
        final View view = container.getChildAt(getCurrentPostion());
        final FrameLayout.LayoutParams params = layoutItemParams(container.getChildCount(), createParams(getContext()));
        params.rightMargin = itemGap;
        view.setLayoutParams(params);
        final View newView = adapter.getView(getCurrentPostion(), null, container);
        final FrameLayout.LayoutParams newParams = layoutItemParams(getCurrentPostion(), createParams(getContext()));
        container.addView(newView, getCurrentPostion(), newParams);
        updateContainerWidth();
        dispatchQingfuEnd();
        dispatchCentreChanged(getCurrentPostion());
    }
    
    private void updateDots() {
        if (dotLayout == null) {
            return;
        }
        // One dot per item plus one for the end view. The method returns early when the counts
        // already match.
        final int dot_count = adapter.getCount() + 1;
        final int iv_count = dotLayout.getChildCount();
        if (dot_count == iv_count) {
            return;
        }
        if (dot_count > iv_count) {
            // A shortfall of 1 or 2 is filled completely, but a larger one adds only a single dot
            // per call. For example, 2 dots for 3 items gives 2 added, while 0 dots for 5 items
            // gives 1 added. A surplus removes one dot per call.
            int add_dot_count = dot_count - iv_count > 2 ? 1 : dot_count - iv_count;
            for (int i = 0; i < add_dot_count; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.fy_introductions_mei);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 10;
                dotLayout.addView(imageView, lp);
            }
        } else {
            dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
        }
        setCurrentDotPosition(getCurrentPostion());
        updateDotLayout();
    }
    
    private void showEndView() {
        addEndView();
    }
    
    private void unblockTouch() {
        enableTouch();
    }
    
    private void blockTouch() {
        disableTouch();
    }
    
    /**
     * Called at the end of every gesture in onInterceptTouchEvent and whenever a drag ends in
     * onTouchEvent, so neither flag carries over into the next gesture.
     */
    private void resetDrag() {
        isScrolling = false;
        isScrollBlocked = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
    
    /**
     * 根据松手时的水平位移启动切换动画
     */
    private void startScrollAnim(float dx, float dy) {
        // Scroll animations start only in SCROLL; in INIT states and in PREVIEW a finished drag
        // does nothing. The float travel is truncated to int before its sign is used.
        if (status == Status.SCROLL) {
            blockTouch();
            AnimatorSet anim = animBuilder.buildScrollingAnim(getCurrentCentre(), (int) dx);
            if (anim != null) {
                anim.start();
            } else {
                unblockTouch();
            }
        }
    }
    
    private int getContentWidth() {
        // itemWidth plus three gaps plus one (spacing + width) per child. At scale 1 with four
        // children this is 306 + 261 + 4 × 327 = 1875. Used as the container's minimum width so
        // the scroll range reaches the last margin-placed child.
        int gw = itemWidth + itemGap * 3;
        for (int i = 0; i < container.getChildCount(); i++) {
            gw += itemSpacing + itemWidth;
        }
        new StringBuilder().append("[dalroza] container width= ").append(gw);
        return gw;
    }
    
    private void updateContainerWidth() {
        container.setMinimumWidth(getContentWidth());
    }
    
    private void updateDotLayout() {
        // The inside rectangle is an item enlarged by 1.1 about its own centre. Its top is
        // therefore itemTop - 0.05 × itemHeight, and at width 480 it is 336 wide starting at x 72.
        int insideWidth = (int) (itemWidth * 1.1f);
        int insideHeight = (int) (itemHeight * 1.1f);
        int insideX = (int) ((getWidth() - insideWidth) / 2f);
        int insideY = (int) (itemTop - itemHeight * 0.05f);
        
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centres a row of (count + 1) × dotSpacing pixels within the inside rectangle and puts it
        // itemGap / 1.8 px above that rectangle's bottom.
        lp.leftMargin = (int) (insideX + (insideWidth - dotSpacing * (adapter.getCount() + 1)) / 2f);
        lp.topMargin = (int) (insideY + insideHeight - itemGap / 1.8);
        dotLayout.setLayoutParams(lp);
    }
    
    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }
    
    private FrameLayout.LayoutParams layoutItemParams(int count, FrameLayout.LayoutParams params) {
        // count is a slot index here. A zero left margin, as with fresh params from createParams,
        // is treated as itemGap in the 0.1 correction. At scale 1, slot 3 gives (int)((918 + 7 ×
        // 21) × 1.1 - 8.7) = 1162.
        int jwid = (int) ((itemWidth * count + itemSpacing * (count + 4)) * 1.1f - (params.leftMargin == 0 ? itemGap : params.leftMargin) * 0.1f);
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = jwid;
        params.topMargin = itemTop;
        return params;
    }
    
    private FrameLayout.LayoutParams createParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // TOP | LEFT gravity makes the margins measure from the top-left corner, which the item
        // and overlay placement code relies on.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }
    
    private boolean isCurrentEnd() {
        // True when the centred child is the last one, which is the end view once addEndView has
        // run.
        return getCurrentPostion() == container.getChildCount() - 1;
    }
    
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        // Only when the lifted finger is the active one does the other of the first two pointers
        // take over. Clearing the tracker keeps velocity samples from the two fingers apart.
        if (MotionEventCompat.getPointerId(ev, pointerIndex) == activePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastY = MotionEventCompat.getY(ev, newPointerIndex);
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }
    
    /**
     * 点击当前灵符区域时进入或退出预览
     */
    private void onSingleTap(MotionEvent ev) {
        // The hit box is the slot-0 rest rectangle, which is where the centred item stands after
        // scrolling. The inequalities are strict, so the edges do not count, and a tap while the
        // end view is centred is ignored.
        final int left = itemGap;
        final int right = itemWidth + left;
        final int top = itemTop;
        final int bottom = itemHeight + top;
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        new StringBuilder().append("singletap x=").append(x).append(", y=").append(y);
        if (x < right && x > left && y > top && y < bottom && !isCurrentEnd()) {
            if (status == Status.SCROLL) {
                animBuilder.buildPreFuOn();
            } else if (status == Status.PREVIEW) {
                animBuilder.buildPreOff();
            }
        }
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch disabled nothing is intercepted, so children still receive events.
        if (!isEnableTouch) return false;
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        // A finished or cancelled gesture is never intercepted. Its pointer and drag state are
        // cleared here.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            String tag = LogUtil.TAG;
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            resetDrag();
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN) {
            if (isScrolling && LogUtil.Debug) {
                return true;
            }
            // Once blocked, the rest of the gesture goes to the children until the next DOWN.
            if (isScrollBlocked) {
                String tag = LogUtil.TAG;
                return false;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) break;
                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                if (pointerIndex < 0) break;
                final float x = MotionEventCompat.getX(ev, pointerIndex);
                final float dx = x - lastX;
                final float xDiff = Math.abs(dx);
                final float y = MotionEventCompat.getY(ev, pointerIndex);
                final float dy = y - lastY;
                // The vertical distance is measured from downY and the horizontal step from lastX.
                // Because of the fall-through below, both are re-based on every intercepted move.
                final float yDiff = Math.abs(y - downY);
                if (LogUtil.Debug) new StringBuilder().append("Moved x to ").append(x).append(",").append(y).append(" diff=").append(xDiff).append(
                        ",").append(yDiff);
                // A small horizontal step, more than 0 and at most 6 px, blocks interception for
                // the rest of the gesture. For example, a step of 4 blocks it and a step of 9 goes
                // on to the checks below.
                if (dx != 0 && !isVerticalFling(lastX, dx)) {
                    lastX = x;
                    lastY = y;
                    isScrollBlocked = true;
                    return false;
                }
                // A vertical drag is claimed when it passes the slop and is more than twice the
                // horizontal step. The parent is asked not to intercept, and lastY is moved to the
                // slop boundary.
                if (yDiff > touchSlop && yDiff * 0.5f > xDiff) {
                    String tag = LogUtil.TAG;
                    isScrolling = true;
                    requestParentNoIntercept(true);
                    lastX = x;
                    lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
                } else if (xDiff > touchSlop) {
                    String tag = LogUtil.TAG;
                    isScrollBlocked = true;
                }
                if (isScrolling) {
                    lastY = y;
                }
                // 没有 break：继续执行 ACTION_DOWN 的处理，重新记录起点
            }
            case MotionEvent.ACTION_DOWN: {
                // Reached from ACTION_DOWN and by fall-through from ACTION_MOVE. The fall-through
                // re-bases the down and last coordinates to this event and clears isScrollBlocked,
                // even if it was set just above.
                lastX = downX = ev.getX();
                lastY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isScrollBlocked = false;
                break;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        // Returning true sends the rest of the gesture to onTouchEvent instead of the children.
        return isScrolling;
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.DONUT)
    public boolean onTouchEvent(MotionEvent ev) {
        // While touch is disabled the default FrameLayout handling applies, so the drag and tap
        // logic below is skipped.
        if (!isEnableTouch) {
            return super.onTouchEvent(ev);
        }
        // Any enabled touch clears the flag, so the next change in layout bounds runs setupView
        // again.
        closedBySystem = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastX = downX = ev.getX();
                lastY = downY = ev.getY();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                // Not updated in preview, so leaving preview by tap depends on more than 500 ms
                // having passed since the last press made outside preview.
                if (status != Status.PREVIEW) {
                    lastTouchTime = System.currentTimeMillis();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isScrolling) {
                    final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                    final float x = MotionEventCompat.getX(ev, pointerIndex);
                    final float xDiff = Math.abs(x - lastX);
                    final float y = MotionEventCompat.getY(ev, pointerIndex);
                    final float yDiff = Math.abs(y - lastY);
                    if (LogUtil.Debug) new StringBuilder().append("Moved x to ").append(x).append(",").append(y).append(" diff=").append(xDiff)
                            .append(",").append(yDiff).append(",touchSlop:").append(touchSlop);
                    // A horizontal drag is recognised once it passes the slop and is longer than
                    // the vertical travel. lastX is not moved, so the travel measured on ACTION_UP
                    // starts from the press.
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        String tag = LogUtil.TAG;
                        isScrolling = true;
                        requestParentNoIntercept(true);
                        lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                // Only lastY follows the finger during the drag. lastX stays at the press point.
                if (isScrolling) {
                    lastY = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isScrolling) {
                    final VelocityTracker tracker = velocityTracker;
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(tracker, activePointerId);
                    if (LogUtil.Debug) new StringBuilder().append("initialVelocity --- >").append(initialVelocity);
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    resetDrag();
                    prepareFling(getContext());
                    // The sign of the total horizontal travel chooses the direction: positive
                    // (finger moved right) goes back one slot and negative goes forward.
                    startScrollAnim(ev.getX() - lastX, ev.getY() - lastY);
                } else if (!isGeRenFu && (System.currentTimeMillis() - lastTouchTime > 500 || status != Status.PREVIEW && !isTapHandled)) {
                    onSingleTap(ev);
                    isTapHandled = true;
                    // 350ms 内不重复处理点击
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isTapHandled = false;
                        }
                    }, 350L);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (isScrolling) {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    resetDrag();
                }
                break;
            }
            // The newest finger becomes the active pointer, and the reference point moves to it so
            // its travel is measured from where it landed.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                final float y = MotionEventCompat.getY(ev, index);
                lastX = x;
                lastY = y;
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onSecondaryPointerUp(ev);
                lastX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                lastY = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
                break;
            }
        }
        // Consumes every event, so this view keeps receiving the gesture once it has it.
        return true;
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // back() may already have unregistered the receiver. unregisterCloseReceiver swallows the
        // exception a second unregister throws.
        unregisterCloseReceiver();
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // setupView puts every item back at the slot-0 margin. Skipping it after the system-dialog
        // broadcast keeps a spread row from collapsing on the relayout that follows.
        if (changed && !closedBySystem) {
            setupView(getContext());
        }
    }
    
    private void setupView(Context context) {
        int width = getWidth();
        int height = getHeight();
        // Every size is a reference value times width / 480. For example, a 1080-px width gives
        // 2.25.
        final float scale = width / 480f;
        this.scale = scale;
        // Read from the title's laid-out height, so every top margin below sits beneath the title.
        titleHeight = titleView.getHeight();
        int boxWidth;
        int boxHeight;
        int leftMargin;
        int topMargin;
        FrameLayout.LayoutParams lp;
        boxWidth = (int) (boxSize[0] * scale);
        boxHeight = (int) (boxSize[1] * scale);
        leftMargin = (int) (boxMargin[0] * scale);
        topMargin = (int) (boxMargin[1] * scale) + titleHeight;
        lp = (FrameLayout.LayoutParams) boxView.getLayoutParams();
        lp.width = boxWidth;
        lp.height = boxHeight;
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        boxView.setLayoutParams(lp);
        boxWidth = (int) (edgeSize[0] * scale);
        boxHeight = (int) (edgeSize[1] * scale);
        lp = (FrameLayout.LayoutParams) edgeView.getLayoutParams();
        lp.topMargin = topMargin;
        lp.width = boxWidth;
        lp.height = boxHeight;
        edgeView.setLayoutParams(lp);
        lp = (FrameLayout.LayoutParams) topLabelView.getLayoutParams();
        lp.topMargin = topMargin;
        lp.width = width;
        lp.height = (int) (boxSize[2] * scale);
        topLabelView.setLayoutParams(lp);
        {
            itemWidth = (int) (containerSize[0] * scale);
            itemHeight = (int) (containerSize[1] * scale);
            
            // itemSpacing is derived from the already truncated gap: at scale 2.25 the gap is
            // (int)195.75 = 195 and the spacing (int)48.75 = 48.
            itemGap = (int) (itemPadding[0] * scale);
            itemSpacing = (int) (itemGap * 0.25f);
            itemTop = (int) (itemPadding[1] * scale) + titleHeight;
            updateContainerWidth();
            // Each item is put back at the slot-0 rest position. A relayout therefore stacks the
            // row until setScrollStatus or an animation moves the items again.
            for (int i = 0; i < container.getChildCount(); i++) {
                final View view = container.getChildAt(i);
                FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) view.getLayoutParams();
                resetItemParams(i, lp1);
                view.setLayoutParams(lp1);
            }
        }
        lp = (FrameLayout.LayoutParams) lightOpenView.getLayoutParams();
        lp.width = (int) (coverSize[0] * scale);
        lp.leftMargin = (int) (lightMargin[0] * scale);
        // Lifts the glow by its own current height so its bottom edge meets the cover's top plus
        // 20 px.
        lp.topMargin = (int) (lightMargin[1] * scale - lightOpenView.getHeight() + 20) + titleHeight;
        lightOpenView.setLayoutParams(lp);
        
        ViewHelper.setPivotX(lightOpenView, lightOpenView.getWidth());
        ViewHelper.setPivotY(lightOpenView, lightOpenView.getHeight());
        
        lp = (FrameLayout.LayoutParams) coverView.getLayoutParams();
        lp.width = (int) (coverSize[0] * scale);
        lp.height = (int) (coverSize[1] * scale);
        lp.leftMargin = (int) (lightMargin[0] * scale);
        lp.topMargin = (int) (lightMargin[1] * scale) + titleHeight;
        coverView.setLayoutParams(lp);
        
        // Same inside rectangle as updateDotLayout, the area an item fills at 1.1 scale. The tips,
        // dots and overlays below are aligned to it.
        int insideWidth = (int) (itemWidth * 1.1f);
        int insideHeight = (int) (itemHeight * 1.1f);
        int insideX = (int) ((width - insideWidth) / 2f);
        int insideY = (int) (itemTop - itemHeight * 0.05f);
        
        lp = (FrameLayout.LayoutParams) guoQiTipView.getLayoutParams();
        // Centred horizontally on the inside rectangle, 10 px above its bottom, using the tip's
        // current measured size.
        lp.leftMargin = insideX + insideWidth / 2 - guoQiTipView.getWidth() / 2;
        lp.topMargin = insideY + insideHeight - guoQiTipView.getHeight() - 10;
        guoQiTipView.setLayoutParams(lp);
        
        lp = (FrameLayout.LayoutParams) shiXiaoTipView.getLayoutParams();
        lp.leftMargin = insideX + insideWidth / 2 - shiXiaoTipView.getWidth() / 2;
        lp.topMargin = insideY + insideHeight - shiXiaoTipView.getHeight() - 10;
        shiXiaoTipView.setLayoutParams(lp);
        
        // 指示点
        if (adapter.getCount() > 0) dotSpacing = dotLayout.getWidth() / (adapter.getCount() + 1);
        final FrameLayout.LayoutParams lp_ = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centred using the dot layout's measured width; updateDotLayout later centres it from
        // dotSpacing instead.
        lp_.leftMargin = insideX + (insideWidth - dotLayout.getWidth()) / 2;
        lp_.topMargin = (int) (insideY + insideHeight - itemGap / 1.8);
        dotLayout.setLayoutParams(lp_);
        
        lp = (FrameLayout.LayoutParams) mGongXiaoEdge.getLayoutParams();
        lp.topMargin = topMargin + insideHeight / 6;
        lp.leftMargin = leftMargin + insideWidth + itemSpacing / 2;
        lp.width = (int) (98 * scale / 1.25);
        lp.height = (int) (180 * scale / 1.25);
        mGongXiaoEdge.setLayoutParams(lp);
        
        lp = (FrameLayout.LayoutParams) teShuFuTipView.getLayoutParams();
        lp.width = insideWidth;
        lp.leftMargin = insideX;
        lp.topMargin = (int) (topMargin + itemSpacing + insideX - leftMargin + insideHeight / 1.95);
        teShuFuTipView.setLayoutParams(lp);
        
        // The spell, light and highlight overlays all fill the inside rectangle, so their scale
        // animations, which pivot on the view centre by default, grow from the item's centre.
        lp = (FrameLayout.LayoutParams) spellKaiView.getLayoutParams();
        lp.width = insideWidth;
        lp.height = insideHeight;
        lp.leftMargin = insideX;
        lp.topMargin = insideY;
        spellKaiView.setLayoutParams(lp);
        
        lp = (FrameLayout.LayoutParams) lightView.getLayoutParams();
        lp.width = insideWidth;
        lp.height = insideHeight;
        lp.leftMargin = insideX;
        lp.topMargin = insideY;
        lightView.setLayoutParams(lp);
        
        lp = (FrameLayout.LayoutParams) highlightView.getLayoutParams();
        lp.width = insideWidth;
        lp.height = insideHeight;
        lp.leftMargin = insideX;
        lp.topMargin = insideY;
        highlightView.setLayoutParams(lp);
        // 预览用的灵符
        {
            // The preview copy rests exactly over the slot-0 item, which buildPreFuOn relies on
            // when it swaps the two.
            if (!isGeRenFu) {
                lp = (FrameLayout.LayoutParams) firstItemView.getLayoutParams();
                resetItemParams(0, lp);
                firstItemView.setLayoutParams(lp);
            }
        }
        lp = (FrameLayout.LayoutParams) preOptionView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        preOptionView.setLayoutParams(lp);
        // The option view's children stay unclickable until a preview is opened.
        setChildrenClickable((ViewGroup) preOptionView, false);
        
    }
    
    private FrameLayout.LayoutParams resetItemParams(int count, FrameLayout.LayoutParams params) {
        params.width = itemWidth;
        params.height = itemHeight;
        params.leftMargin = itemGap;
        params.topMargin = itemTop;
        return params;
    }
    
    private void registerCloseReceiver() {
        closeReceiver = new CloseDialogReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // A new receiver is created on each call. init is the caller, so calling init twice would
        // register twice.
        ReceiverRegistrar.registerReceiver(getContext(), closeReceiver, intentFilter);
    }
    
    private void unregisterCloseReceiver() {
        closedBySystem = false;
        try {
            getContext().unregisterReceiver(closeReceiver);
        } catch (Exception e) {
        }
    }
    
    private void addEndView() {
        if (!endViewAdded) {
            endViewAdded = true;
            final View endView = adapter.getEndView();
            // Placed in the slot after the current last child, with a right margin of itemGap so
            // the scroll range ends one gap past it.
            final FrameLayout.LayoutParams params = layoutItemParams(container.getChildCount(), createParams(getContext()));
            params.rightMargin = itemGap;
            container.addView(endView, params);
            updateContainerWidth();
        }
    }
    
    private void setScrollStatus(Animator.AnimatorListener animListener) {
        updateContainerWidth();
        final int childCount = container.getChildCount();
        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = null;
        // Built from the last child down to child 1 and played in that order, so the farthest item
        // moves out first. Child 0 stays at the slot-0 rest position.
        for (int i = childCount - 1; i >= 0; i--) {
            if (i > 0) {
                // childCount was read before the end view is added, so the end view itself is not
                // animated here.
                Animator anim = animBuilder.buildScrollInitAnim(container.getChildAt(i), i, childCount);
                if (i == childCount - 1) {
                    anim.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            addEndView();
                        }
                    });
                }
                if (anims == null) {
                    anims = new ArrayList<>();
                }
                anims.add(anim);
            } else {
                // Reaching index 0 adds the end view at once, while the loop is still building
                // animations.
                addEndView();
            }
        }
        if (anims != null) {
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dispatchCentreChanged(getCurrentPostion());
                    listener.onCoverOn(true);
                    adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(), topLabelView, 0, true);
                    unblockTouch();
                    setDotsHidden(false);
                    setCurrentDotPosition(0);
                }
            });
            // Added after the internal listener, so the internal end work, including unblockTouch,
            // runs before the caller's onAnimationEnd.
            set.addListener(animListener);
            set.playSequentially(anims);
            set.start();
        } else {
            // Only one child to spread, so the same end work runs at once and the caller's
            // onAnimationEnd is called directly with the set, which was never started.
            dispatchCentreChanged(getCurrentPostion());
            listener.onCoverOn(true);
            adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(), topLabelView, 0, true);
            unblockTouch();
            animListener.onAnimationEnd(set);
            setDotsHidden(false);
            setCurrentDotPosition(0);
        }
    }
    
    private void setStatus(Status status) {
        this.status = status;
    }
    
    private void initViews(Context context) {
        // Touch stays off from view creation until the first animation finishes.
        disableTouch();
        FrameLayout.LayoutParams lp1 = createParams(context);
        // getTitleView returns null unless overridden; an empty view then stands in, since
        // setupView reads the title's height.
        titleView = adapter.getTitleView(this);
        if (titleView == null) titleView = new View(context);
        lp1.width = LayoutParams.MATCH_PARENT;
        addView(titleView, lp1);
        
        boxView = new ImageView(context);
        boxView.setImageResource(R.drawable.fy_dalroza_box);
        lp1 = createParams(context);
        addView(boxView, lp1);
        
        edgeView = new ImageView(context);
        edgeView.setImageResource(R.drawable.fy_dalroza_edge);
        edgeView.setScaleType(ImageView.ScaleType.FIT_XY);
        lp1 = createParams(context);
        lp1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(edgeView, lp1);
        
        mGongXiaoEdge = new ImageView(context);
        mGongXiaoEdge.setImageResource(R.drawable.fy_dade_gongxiao);
        lp1 = createParams(context);
        addView(mGongXiaoEdge, lp1);
        
        topLabelView = adapter.getTopLabelView(this);
        lp1 = createParams(context);
        addView(topLabelView, lp1);
        
        // Inflated without a root. The layout must provide the scroll view, the item FrameLayout
        // and the dot LinearLayout under the ids read here.
        View containerLayout = LayoutInflater.from(getContext()).inflate(R.layout.fy_layout_fu_container, null);
        scrollView = (NestHorizontalScrollView) containerLayout.findViewById(R.id.fy_fu_scrollView);
        container = (FrameLayout) containerLayout.findViewById(R.id.fy_fu_container_ll);
        dotLayout = (LinearLayout) containerLayout.findViewById(R.id.fy_fu_dot_layout);
        lp1 = createParams(context);
        lp1.width = LayoutParams.MATCH_PARENT;
        lp1.height = LayoutParams.MATCH_PARENT;
        addView(containerLayout, lp1);
        
        guoQiTipView = new ImageView(context);
        guoQiTipView.setImageResource(R.drawable.fy_flxt);
        lp1 = createParams(context);
        guoQiTipView.setVisibility(View.INVISIBLE);
        addView(guoQiTipView, lp1);
        
        shiXiaoTipView = new TextView(context);
        shiXiaoTipView.setTextColor(0xfffff646);
        shiXiaoTipView.setText(R.string.shiXiaoTip);
        lp1 = createParams(context);
        shiXiaoTipView.setVisibility(View.INVISIBLE);
        addView(shiXiaoTipView, lp1);
        
        lightOpenView = new ImageView(context);
        lightOpenView.setImageResource(R.drawable.fy_dalroza_light_open);
        lp1 = createParams(context);
        addView(lightOpenView, lp1);
        ViewHelper.setAlpha(lightOpenView, 0F);
        
        coverView = new ImageView(context);
        coverView.setImageResource(R.drawable.fy_dalroza_cover);
        lp1 = createParams(context);
        addView(coverView, lp1);
        
        // 特殊符文提示
        teShuFuTipView = new TextView(context);
        teShuFuTipView.setTextColor(0xfffed82a);
        teShuFuTipView.setTextSize(16);
        lp1 = createParams(context);
        teShuFuTipView.setVisibility(View.INVISIBLE);
        addView(teShuFuTipView, lp1);
        
        bottomView = adapter.getBottomView();
        lp1 = createParams(context);
        lp1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(bottomView, lp1);
        int count = adapter.getCount();
        if (count != 0) {
            int i = 0;
            // Items are appended in adapter order, so child index equals cursor. Each gets an
            // initial onUpdateView with refresh false.
            for (; i < count; i++) {
                final FrameLayout.LayoutParams lp = createParams(context);
                final View view = adapter.getView(i, null, container);
                container.addView(view, lp);
                adapter.onUpdateView(i, view, topLabelView, 0, false);
            }
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            // 指示点
            for (int j = 0; j <= count; j++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.fy_introductions_mei);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.leftMargin = 10;
                dotLayout.addView(imageView, lp2);
            }
        } else {
            // With no items a single view for cursor 0 is still added, so the container is never
            // empty.
            final FrameLayout.LayoutParams lp = createParams(context);
            container.addView(adapter.getView(0, null, container), lp);
        }
        
        maskView = new ImageView(context);
        maskView.setBackgroundResource(oms.mmc.R.color.oms_mmc_black_75_transparent);
        lp1 = createParams(context);
        lp1.width = LayoutParams.MATCH_PARENT;
        lp1.height = LayoutParams.MATCH_PARENT;
        addView(maskView, lp1);
        ViewHelper.setAlpha(maskView, 0F);
        
        spellKaiView = new ImageView(context);
        spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_kai);
        lp1 = createParams(context);
        addView(spellKaiView, lp1);
        ViewHelper.setAlpha(spellKaiView, 0F);
        
        lightView = new ImageView(context);
        lightView.setBackgroundResource(R.drawable.fy_dalroza_light);
        lp1 = createParams(context);
        addView(lightView, lp1);
        ViewHelper.setAlpha(lightView, 0F);
        
        highlightView = new ImageView(context);
        highlightView.setBackgroundResource(R.drawable.fy_dalroza_highlight);
        lp1 = createParams(context);
        addView(highlightView, lp1);
        ViewHelper.setAlpha(highlightView, 0F);
        
        shapeFlowView = new ShapeFlowView(context);
        lp1 = createParams(context);
        lp1.width = LayoutParams.MATCH_PARENT;
        lp1.height = LayoutParams.MATCH_PARENT;
        addView(shapeFlowView, lp1);
        Bitmap fu_One = loadBitmap(R.drawable.fy_dalroza_flewin_1);
        Bitmap fu_Two = loadBitmap(R.drawable.fy_dalroza_flewin_2);
        Bitmap fu_Three = loadBitmap(R.drawable.fy_dalroza_flewin_3);
        List<ShapeEntity> entityList = new ArrayList<ShapeEntity>();
        int entity_count = 20;
        // Twenty rounds of four particles, 80 in all. The bitmap rotates among the three images by
        // i % 3.
        for (int i = 0; i < entity_count; i++) {
            switch (i % 3) {
                case 0:
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 0, fu_One, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 1, fu_One, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 2, fu_One, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 3, fu_One, i));
                    break;
                case 1:
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 0, fu_Two, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 1, fu_Two, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 2, fu_Two, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 3, fu_Two, i));
                    break;
                case 2:
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 0, fu_Three, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 1, fu_Three, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 2, fu_Three, i));
                    entityList.add(new FlyingParticle(DalroZaLayout.this, 3, fu_Three, i));
                    break;
            }
        }
        shapeFlowView.setShapeEntity(entityList);
        
        // 预览用的灵符
        if (!isGeRenFu) {
            lp1 = createParams(context);
            // Built for cursor 0, but buildPreFuOn refreshes it through onUpdateView with the
            // current position before showing it.
            View personView = adapter.getView(0, null, container);
            firstItemView = personView;
            addView(personView, lp1);
            ViewHelper.setAlpha(firstItemView, 0);
        }
        lp1 = createParams(context);
        preOptionView = adapter.getPreOptionView();
        addView(preOptionView, lp1);
        // Added last, so the option buttons draw above the mask and the preview copy.
        ViewHelper.setAlpha(preOptionView, 0);
        
    }
    
    
    public boolean enableEvents() {
        return isEnableTouch;
    }
    
    private void disableTouch() {
        isEnableTouch = false;
    }
    
    private void enableTouch() {
        isEnableTouch = true;
    }
    
    private void dispatchCentreChanged(int index) {
        listener.onCentreChanged(index);
    }
    
    public void requestKaiguang() {
        // Plays the sequence with flag 0. The end callback, full-screen release and touch release
        // all happen when the final zoomOut ends.
        animBuilder.buildKaiguangJiachi(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onKaiguangEnd(getCurrentPostion());
                listener.onRequestFullScreen(false);
                unblockTouch();
            };
        }, 0).start();
        
    }
    
    public void requestJiachi() {
        animBuilder.buildKaiguangJiachi(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onJiachiEnd(getCurrentPostion());
                listener.onRequestFullScreen(false);
                unblockTouch();
            };
        }, 1).start();
    }
    
    public void back() {
        // Ignored while touch is disabled. In preview it only leaves the preview; otherwise it
        // collapses the row, closes the cover, notifies the listener and unregisters the receiver.
        if (isEnableTouch) {
            if (status == Status.PREVIEW) animBuilder.buildPreOff();
            else {
                blockTouch();
                final AnimatorSet set = animBuilder.buildContractAnim();
                set.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        unblockTouch();
                        listener.onDalroZaBack();
                        unregisterCloseReceiver();
                    }
                });
                set.start();
            }
            
        }
        
    }
    
    public void notifyDataChanged() {
        adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(), topLabelView, 0, true);
    }
    
    private View getCurrentCentre() {
        // Returns the end view when the end view is centred, which callers in AnimBuilder pass to
        // zoom and refresh calls.
        return container.getChildAt(getCurrentPostion());
    }
    
    public void showShiXiaoTip() {
        shiXiaoTipView.setVisibility(View.VISIBLE);
    }
    
    public void hideShiXiaoTip() {
        shiXiaoTipView.setVisibility(View.INVISIBLE);
    }
    
    private int getCurrentPostion() {
        return position;
    }
    
    private void setCurrentPostion(int position) {
        this.position = position;
    }
    
    private void setCurrentDotPosition(int index) {
        final int count = adapter.getCount();
        // Only an index from 0 to count inclusive changes anything. The dot layout must then hold
        // at least count + 1 children; an index such as -1 is ignored.
        if (index >= 0 && index <= count) {
            for (int i = 0; i <= count; i++) {
                if (i == index) {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_putong);
                } else {
                    ((ImageView) dotLayout.getChildAt(i)).setImageResource(R.drawable.fy_introductions_mei);
                }
            }
        }
    }
    
    private void dispatchQingfuEnd() {
        listener.onQingfuEnd(getCurrentPostion());
    }
    
    public void scrollToPosition(int position) {
        // A null animation, in INIT_HALF or for an index past the end, leaves touch and state
        // unchanged.
        final AnimatorSet anim = animBuilder.buildScrollToPositionAnim(position);
        if (anim == null) return;
        blockTouch();
        anim.start();
    }
    
    public void scrollToEnd() {
        final AnimatorSet anim = animBuilder.buildScrollToEndAnim();
        if (anim == null) return;
        blockTouch();
        anim.start();
    }
    
    public void closePreView() {
        if (animBuilder != null && status == Status.PREVIEW) {
            animBuilder.buildPreOff();
        }
    }
    
    private void setChildrenClickable(ViewGroup parent, boolean flag) {
        // Only direct children are switched; nested views keep their own clickability.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View view = parent.getChildAt(i);
            view.setClickable(flag);
        }
    }
    
    private void requestParentNoIntercept(boolean flag) {
        final ViewParent parentViewGroup = getParent();
        if (parentViewGroup != null) {
            parentViewGroup.requestDisallowInterceptTouchEvent(flag);
        }
    }
    
    public void setAdapter(ItemAdapter<?> adapter) {
        this.adapter = adapter;
    }
    
    public void setOnDalroZaListener(DalroZaLayout.DalroZaListener listener) {
        this.listener = listener;
    }
    
    public ItemAdapter<?> getAdapter() {
        return adapter;
    }
    
    private void prepareFling(Context context) {

    }
    
    public void setTeShuFuTipText(String text) {
        teShuFuTipView.setText(text);
    }
    
    public String getTeShuFuTipText() {
        return teShuFuTipView.getText().toString();
    }
    
    public void setTeShuFuTipStatus(boolean isShow) {
        if (isShow) {
            teShuFuTipView.setVisibility(View.VISIBLE);
        } else {
            teShuFuTipView.setVisibility(View.GONE);
        }
    }
    
    public void startFirstAnim(final Animator.AnimatorListener listener) {
        animBuilder.firstAnim(listener).start();
        
    }
    
    private void setDotsHidden(boolean visibility) {
        dotLayout.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }
    
    public void hideGuoQiTip() {
        guoQiTipView.setVisibility(View.INVISIBLE);
    }
    
    public void showGuoQiTip() {
        guoQiTipView.setVisibility(View.VISIBLE);
        guoQiTipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickGuoQiTip();
            }
        });
    }
    
    public void hideStatusView(boolean hideBottom, boolean hideTopLabel) {
        bottomView.setVisibility(hideBottom ? View.INVISIBLE : View.VISIBLE);
        topLabelView.setVisibility(hideTopLabel ? View.INVISIBLE : View.VISIBLE);
        bottomView.setClickable(hideBottom);
    }
    
    /**
     * onCentreChanged gets -1 when no real item is centred, for example when the end view is
     * reached or in the empty first state.
     */
    public static interface DalroZaListener {
        
        public void onCentreChanged(int cursor);
        
        public void onQingfuEnd(int cursor);
        
        public void onDalroZaBack();
        
        public void onKaiguangEnd(int cursor);
        
        public void onJiachiEnd(int cursor);
        
        public void onScrollOnePositionFinish();
        
        public void onScrollToPositionFinish();
        
        public void onScrollToEndFinish();
        
        public void onCoverOn(boolean isFull);
        
        public void onRequestFullScreen(boolean isFull);
        
        public void clickGuoQiTip();
        
    }
    
    /**
     * With the default getCount of 0, firstAnim opens the cover only halfway. getTitleView may
     * return null, in which case an empty view takes its place.
     */
    public static abstract class ItemAdapter<T> {
        
        public abstract View getView(int cursor, View convertView, ViewGroup parent);
        
        public abstract View getTopLabelView(ViewGroup parent);
        
        public abstract View getPreOptionView();
        
        public abstract View getEndView();
        
        public int getCount() {
            return 0;
        }
        
        public T getItem(int cursor) {
            return null;
        }
        
        /**
         * aniType values passed by this layout are 0, 1 and 3. refresh is false only for the
         * initial pass in initViews.
         */
        public abstract void onUpdateView(int cursor, View view, View anotherView, int aniType, boolean refresh);
        
        public abstract View getBottomView();
        
        public View getTitleView(ViewGroup parent) {
            return null;
        }
    }
}
