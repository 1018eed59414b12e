/*
 * A CoordinatorLayout behavior for an avatar ImageView that follows the app bar as it collapses.
 * When the AppBarLayout moves, the avatar's Y is eased from its starting position toward a fixed
 * end offset. Once the bar is fully collapsed, a small copy of the avatar is shown. That copy is
 * mFinalView, which the behavior inflates into the CollapsingToolbarLayout. Both layouts are
 * declared as dependencies, so onDependentViewChanged runs for each. The CollapsingToolbarLayout
 * branch creates mFinalView once and keeps its icon in step with the child. The AppBarLayout
 * branch captures geometry on first use and toggles mFinalView's visibility.
 */
package com.talvavan.elrevan.lib.system.custombehavior

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanContactActivity

import navigation.ActivityNavigator

import kotlin.jvm.JvmOverloads

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.util.DateStrUtil

class AvatarBehavior @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CoordinatorLayout.Behavior<ImageView>(context, attrs) {
    private var TAG = "Behavior"
    private var mContext = context

    //依赖View的高度
    private var mAppBarLayoutHeight: Int = 0

    //总的滑动范围
    private var mTotalScrollRange = 0

    //开始滑动Y值
    private var mAppBarLayoutStartY: Float = 0f
    private var mAppBarLayoutWidth: Int = 0

    //处理过程渐变的百分比
    private var mPercent: Float = 0f

    //头像起始X
    private var mChildStartX: Float = 0f

    //头像起始y
    private var mChildStartY: Float = 0f

    //头像结束位置X
    private var mChildEndX = 0

    //头像结束位置y
    private var mChildEndY = 0

    private var mChildWidth = 0
    private var mChildHeight = 0

    /**
     * Null until the CollapsingToolbarLayout branch first runs; until then the AppBarLayout
     * branch's visibility toggle does nothing.
     */
    private var mFinalView: View? = null
    private val mMoveYInterpolator: DecelerateInterpolator = DecelerateInterpolator()
    /**
     * Assigned in the same step that creates mFinalView, so the refresh branch, which first checks
     * mFinalView != null, never reads it uninitialized.
     */
    private lateinit var iv_icon: ImageView
    /**
     * Each value is read only while its field is still zero, so the first call after layout fixes
     * the starting geometry. A measurement that really is zero, such as a child at y 0, is re-read
     * on every call.
     */
    private fun init(child: ImageView, dependency: View) {
        if (mAppBarLayoutHeight == 0) {
            mAppBarLayoutHeight = dependency.height
            mAppBarLayoutStartY = dependency.getY()
        }
        if (mTotalScrollRange == 0) {
            // This cast holds because init is called only for AppBarLayout dependencies.
            mTotalScrollRange = (dependency as AppBarLayout).totalScrollRange
        }
        if (mAppBarLayoutWidth == 0) {
            mAppBarLayoutWidth = dependency.width
        }
        if (mChildWidth == 0) {
            mChildWidth = child.width
        }

        if (mChildHeight == 0) {
            mChildHeight = child.height
        }

        if (mChildStartX == 0f) {
            mChildStartX = child.x
        }
        if (mChildStartY == 0f) {
            mChildStartY = child.y
        }
        if (mChildEndX == 0) {
            mChildEndX = DateStrUtil.dip2px(mContext, 16f)
        }
        if (mChildEndY == 0) {
            mChildEndY = DateStrUtil.dip2px(mContext, 12f)
        }
    }

    /**
     * 设置Y轴
     */
    private fun setViewY(view: View, start: Float, end: Float, percent: Float) {
        // Linear blend between start and end; for example start 200, end 36 and percent 0.5 give
        // 200 + (-164 × 0.5) = 118.
        val y = start + (end - start) * percent
        view.y = y
    }

    /**
     * 判断是否需要与特定的view建立依赖关系，建立了才会调用下面的方法
     *
     * @param parent     coordinatorLayout
     * @param child      behavior绑定的view
     * @param dependency 所依赖的view
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {
        // Only an AppBarLayout or CollapsingToolbarLayout makes CoordinatorLayout call
        // onDependentViewChanged for this child.
        return dependency is AppBarLayout || dependency is CollapsingToolbarLayout
    }

    /**
     * 绑定的view所依赖的view发生layout变化的时候回调方法
     *
     * @param child  behavior绑定的view
     * @param view   所依赖的view
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ImageView, view: View): Boolean {
        if (view is AppBarLayout) {
            init(child, view)
            // Fraction of the scroll range the bar has moved up from its first recorded Y; for
            // example start 0, current y -150 and range 300 give 0.5.
            mPercent = (mAppBarLayoutStartY - view.y) * 1.0f / mTotalScrollRange
            // DecelerateInterpolator with its default factor returns 1 - (1 - t)², so 0.5 becomes
            // 0.75 and the avatar moves fastest early in the scroll.
            val interpolation = mMoveYInterpolator.getInterpolation(mPercent)
            setViewY(child, mChildStartY, mChildEndY.toFloat(), interpolation)
            // The mini avatar appears only at an interpolation of exactly 1, meaning the bar is
            // fully collapsed; any partial collapse hides it again.
            mFinalView?.visibility = if (interpolation == 1f) View.VISIBLE else View.GONE
        } else if (view is CollapsingToolbarLayout) {
            // After creation, each later call only copies the child's current drawable, falling
            // back to the default male drawable when the child has none.
            if (mFinalView != null) {
                if (child.getDrawable() != null) {
                    iv_icon.setImageDrawable(child.getDrawable())
                } else {
                    iv_icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.elrevan_plug_male
                            )
                    )
                }
            } else {
                // Inflated without a parent and then added to the collapsing layout, so its layout
                // params come from that FrameLayout-based parent, which the cast below relies on.
                mFinalView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_avatar, null, false)
                // Hidden at first; only the AppBarLayout branch reveals it on full collapse.
                mFinalView!!.visibility = View.GONE
                val target = view
                target.addView(mFinalView)
                val params = mFinalView!!.getLayoutParams() as FrameLayout.LayoutParams
                params.leftMargin = DateStrUtil.dip2px(mContext, 16f)
                params.bottomMargin = DateStrUtil.dip2px(mContext, 8f)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Places the mini avatar at the bottom-left of the toolbar area, using the margins
                // set just above.
                params.gravity = Gravity.BOTTOM
                mFinalView!!.setLayoutParams(params)
                iv_icon = mFinalView!!.findViewById(R.id.iv_head)
                if (child.getDrawable() != null) {
                    iv_icon.setImageDrawable(child.getDrawable())
                } else {
                    iv_icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.elrevan_plug_male
                            )
                    )
                }
                // Tapping the mini avatar opens the contact screen; the cast requires the
                // behavior's context to be an Activity.
                mFinalView!!.setOnClickListener {
                    if (mContext != null) {
                        ActivityNavigator.startActivity(
                                mContext as Activity,
                                ElreVanContactActivity::class.java
                        )
                    }
                }
            }
        }
        // Returning true tells CoordinatorLayout that the child's position or appearance may have
        // changed on every dependency update.
        return true
    }
}
