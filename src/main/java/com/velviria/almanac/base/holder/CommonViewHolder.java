package com.velviria.almanac.base.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * ListView,GirdView,RecyclerView 通用快捷Holder
 *
 * <code>
 * CommonViewHolder holder = CommonViewHolder.get(context, oldCombinView, parent, layoutId, position);
 * holder
 * .setText(R.id.id_num, (count + 1) + "")
 * .setText(R.id.id_info, info)
 * .setText(R.id.id_send_time, time);
 * </code>
 *
 */
public class CommonViewHolder {
    /**
     * 参数：缓存的view
     */
    private final SparseArray<View> views;
    /**
     * 布局View
     */
    private View convertView;
    /**
     * 布局ViewId
     */
    private int layoutId;
    /**
     * 当前位置
     */
    private int position;

    private Context context;


    /**
     * Inflates without attaching to parent. The holder stores itself as the root view's tag so
     * get() can recover it when the view is reused.
     */
    public CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.position = position;
        this.views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * <p>
     * 获取holder：convertView为空时新建，否则复用其tag中的holder并更新位置
     *
     * @param context     当前界面的context
     * @param convertView 每次刷新的布局
     * @param parent      ViewGroup
     * @param layoutId    布局id
     * @param position    当前位置
     * @return CommonViewHolder
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        }

        // A reused convertView must carry the tag set by the constructor. Any other tag type
        // throws ClassCastException, and no tag returns null. layoutId is ignored here, so a view
        // inflated from another layout is reused as is.
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        if (holder != null) {
            // The position is refreshed so the listener setters below tag views with the current
            // row.
            holder.position = position;
        }
        return holder;
    }

    /**
     * 获取整个holder对应的布局
     *
     * @return view
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * 返回当前holder的布局ID
     *
     * @return int
     */
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * 获取当前记录所在的位置
     *
     * @return position
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * 通过viewId获取控件
     *
     * @param <T>    控件的父类
     * @param viewId viewId
     * @return 控件的父类
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {

        // 先在Holder中查询
        View view = views.get(viewId);
        // Lookups are cached per id. SparseArray returns null both for a missing entry and for a
        // stored null, so an id not in the layout is searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast. Asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    /**
     * 添加超链接
     *
     * @param viewId     viewId
     * @return CommonViewHolder
     */
    public CommonViewHolder linkify(int viewId) {
        // A view that is not a TextView throws ClassCastException here, before the null check.
        TextView view = getView(viewId);
        if (view != null) {
            Linkify.addLinks(view, Linkify.ALL);
        }
        return this;
    }

    /**
     * 设置透明度
     *
     * @param viewId viewId
     * @param value  value
     * @return CommonViewHolder
     */
    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha(int viewId, float value) {
        try {
            // There is no null check here. A missing view throws, and the exception is printed and
            // swallowed.
            getView(viewId).setAlpha(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置背景颜色
     *
     * @param viewId viewId
     * @param color  color
     * @return CommonViewHolder
     */
    public CommonViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * 设置背景资源
     *
     * @param viewId viewId
     * @param resId  resId
     * @return CommonViewHolder
     */
    public CommonViewHolder setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    /**
     * 设置Checkable
     *
     * @param viewId  viewId
     * @param checked checked
     * @return CommonViewHolder
     */
    public CommonViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable.
        Checkable view = getView(viewId);
        if (view != null) {
            view.setChecked(checked);

        }
        return this;
    }


    /**
     * 设置图片
     *
     * @param viewId viewId
     * @param bm     bitmap
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageBitmap(bm);
        }
        return this;
    }

    /**
     * 设置图片Drawable
     *
     * @param viewId   viewId
     * @param drawable drawable
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    /**
     * 设置图片
     *
     * @param viewId viewId
     * @param resId  resId
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    /**
     * 设置最大进度
     *
     * @param viewId viewId
     * @param max    max
     * @return CommonViewHolder
     */
    public CommonViewHolder setMax(int viewId, int max) {
        ProgressBar view = getView(viewId);
        if (view != null) {
            view.setMax(max);
        }
        return this;
    }

    /**
     * 设置点击事件，并把当前位置存入控件的tag
     *
     * @param viewId   viewId
     * @param listener listener
     * @return CommonViewHolder
     */
    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            // Overwrites the view's single tag with the Integer position, so the listener can read
            // the row from getTag(). Any tag set earlier through setTag(viewId, tag) is replaced.
            view.setTag(getPosition());
            view.setOnClickListener(listener);
        }
        return this;
    }

    public CommonViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            // Same rule as setOnClickListener: the tag becomes the position.
            view.setTag(getPosition());
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    /**
     * 设置触摸监听事件
     *
     * @param viewId   view id
     * @param listener 触摸事件
     * @return this
     */
    public CommonViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        if (view != null) {
            // Same rule as setOnClickListener: the tag becomes the position.
            view.setTag(getPosition());
            view.setOnTouchListener(listener);
        }
        return this;
    }

    /**
     * 更新进度
     *
     * @param viewId   viewId
     * @param progress 进度
     * @return CommonViewHolder
     */
    public CommonViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        if (view != null) {
            view.setProgress(progress);
        }
        return this;
    }

    /**
     * 设置最大进度和当前进度
     *
     * @param viewId   viewId
     * @param progress progress
     * @param max      max
     * @return CommonViewHolder
     */
    public CommonViewHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = getView(viewId);
        if (view != null) {
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, a progress of 300 set first would become 100.
            view.setMax(max);
            view.setProgress(progress);
        }
        return this;
    }

    /**
     * 设置ratingbar，评分组件的rating
     *
     * @param viewId viewId
     * @param rating rating
     * @return CommonViewHolder
     */
    public CommonViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        if (view != null) {
            view.setRating(rating);
        }
        return this;
    }

    /**
     * 设置ratingbar，评分组件的max number和rating
     *
     * @param viewId viewId
     * @param rating rating
     * @param max    max
     * @return CommonViewHolder
     */
    public CommonViewHolder setRating(int viewId, float rating, int max) {
        RatingBar view = getView(viewId);
        if (view != null) {
            // Max is set before the rating for the same clamping reason as setProgress.
            view.setMax(max);
            view.setRating(rating);
        }
        return this;
    }

    /**
     * 设置控件的tag
     *
     * @param viewId viewId
     * @param tag    tag
     * @return CommonViewHolder
     */
    public CommonViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        if (view != null) {
            view.setTag(tag);
        }
        return this;
    }

    /**
     * 按key设置控件的tag
     *
     * @param viewId viewId
     * @param key    key
     * @param tag    tag
     * @return CommonViewHolder
     */
    public CommonViewHolder setTag(int viewId, int key, Object tag) {
        View view = getView(viewId);
        if (view != null) {
            view.setTag(key, tag);
        }
        return this;
    }

    /**
     * 设置文本
     *
     * @param viewId viewId
     * @param text   text
     * @return CommonViewHolder
     */
    public CommonViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @param viewId viewId
     * @param color  color
     * @return CommonViewHolder
     */
    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @param viewId   viewId
     * @param colorRes color res id
     * @return CommonViewHolder
     */
    public CommonViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        if (view != null) {
            // The resource id is resolved to a color through the holder's context.
            view.setTextColor(context.getResources().getColor(colorRes));
        }
        return this;
    }

    /**
     * 为多个控件设置字体，并开启亚像素文字绘制
     *
     * @param typeface typeface
     * @param viewIds  view ids
     * @return CommonViewHolder
     */
    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            if (view != null) {
                view.setTypeface(typeface);
                // OR keeps the existing paint flags and adds subpixel rendering.
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
        }
        return this;
    }

    /**
     * 设置view是否可见
     *
     * @param viewId   viewId
     * @param visibity visibity of view
     * @return CommonViewHolder
     */
    public CommonViewHolder setVisible(int viewId, boolean visibity) {
        View view = getView(viewId);
        if (view != null) {
            // GONE also frees the view's layout space. setVisible2 uses INVISIBLE, which keeps the
            // space.
            view.setVisibility(visibity ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 设置view是否可见
     *
     * @param viewId   viewId
     * @param visibity visibity
     * @return CommonViewHolder
     */
    public CommonViewHolder setVisible2(int viewId, boolean visibity) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibity ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }
}
