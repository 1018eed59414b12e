// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a bottom sheet that lists strings
// under a title and reports the row picked.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    /** The layout ids are the caller's own layouts; 0 and 0 give the built-in list. */
    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        // Both layout ids are ignored and the list is always built in code, while XPopup inflates
        // the given layouts when they are not 0.
        super(context);
    }

    /**
     * The iconIds argument is ignored, so no row gets an icon, while XPopup shows each icon beside
     * its row.
     */
    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    /** -1 marks no row. */
    public BottomListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    @Override
    protected void addInnerContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title);
            titleView.setTextColor(Color.GRAY);
            list.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i]);
            item.setTextColor(i == checkedPosition ? 0xFF1E88E5 : 0xFF333333);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        bottomPopupContainer.addView(list);
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
