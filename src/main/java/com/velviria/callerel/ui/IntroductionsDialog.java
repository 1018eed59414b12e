/*
 * Dialog that pages through the parallel title and content string arrays, one page at a time.
 * onCreate wires the views and calls showPage, and onClick either moves one page forward and
 * redraws or dismisses. mIndex is the only state that changes, and showPage reads it to pick the
 * texts and the button label.
 */
package com.velviria.callerel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velviria.callerel.R;

/**
 * Explains the treasure pavilion page by page (R.array.cbg_introductions_titles / _contents),
 * starting at the given page; the last page's button closes it. With canClose, a close button
 * closes it from any page.
 */
public class IntroductionsDialog extends Dialog implements View.OnClickListener {
    private final String[] mTitles;
    private final String[] mContents;
    private final boolean mCanClose;
    private int mIndex;
    private TextView mTitle;
    private TextView mContent;
    private TextView mNext;

    public IntroductionsDialog(Activity activity, int currentIndex, boolean canClose) {
        super(activity, R.style.shengpin_declaration_dialog);
        mTitles = activity.getResources().getStringArray(R.array.cbg_introductions_titles);
        // Read by the same index as the titles, so this array needs at least as many entries as
        // the titles array.
        mContents = activity.getResources().getStringArray(R.array.cbg_introductions_contents);
        // Clamps the start page into range: with 3 titles, 5 becomes 2 and -1 becomes 0.
        mIndex = Math.max(0, Math.min(currentIndex, mTitles.length - 1));
        mCanClose = canClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_introductions_dialog);
        mTitle = findViewById(R.id.cbg_intro_title);
        mContent = findViewById(R.id.cbg_intro_content);
        mNext = findViewById(R.id.cbg_intro_next);
        View close = findViewById(R.id.cbg_intro_close);
        close.setVisibility(mCanClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(this);
        mNext.setOnClickListener(this);
        // Runs after the views are looked up, since showPage writes to them.
        showPage();
    }

    private void showPage() {
        mTitle.setText(mTitles[mIndex]);
        mContent.setText(mContents[mIndex]);
        // Every page but the last shows the "next" label; the last shows the closing label. With 3
        // pages, indexes 0 and 1 say next and index 2 says the other.
        mNext.setText(getContext().getString(mIndex < mTitles.length - 1 ? R.string.cbg_intro_next : R.string.cbg_intro_know));
    }

    @Override
    public void onClick(View v) {
        // Next advances only while a later page exists. A next tap on the last page, or any tap on
        // close, falls through to dismiss: with 3 pages at index 2, next closes the dialog.
        if (v.getId() == R.id.cbg_intro_next && mIndex < mTitles.length - 1) {
            mIndex++;
            showPage();
        } else {
            dismiss();
        }
    }
}
