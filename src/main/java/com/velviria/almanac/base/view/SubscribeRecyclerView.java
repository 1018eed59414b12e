/*
 * Adds no behaviour to RecyclerView; each constructor passes its arguments straight to the
 * matching super constructor.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the subscription and note lists declare in their layouts.
 */
public class SubscribeRecyclerView extends RecyclerView {

    public SubscribeRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so the class can be declared in XML.
     */
    public SubscribeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscribeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
