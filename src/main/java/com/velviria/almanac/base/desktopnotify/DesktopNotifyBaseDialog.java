/*
 * Base activity for the desktop reminder dialogs. onCreate inflates the subclass layout and looks
 * up the shared views. It then calls initData before initView, logs a shown event, and wires the
 * cancel and OK buttons. Subclasses supply the title, which prefixes every analytics event, as
 * well as the layout and the OK behavior. Both buttons log an event and then finish the activity.
 * The title row is repositioned on resume and whenever the window gains focus.
 */
package com.velviria.almanac.base.desktopnotify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;

import app.analytics2.EventReporter;

public abstract class DesktopNotifyBaseDialog extends AlcBaseActivity {

    protected TextView alc_desktop_ok_btn;

    protected ImageView imageTop;
    protected LinearLayout linearLayoutTitle;

    /**
     * 获得Dialog 的标题
     */
    protected abstract String getDialogTitle();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void dealWithOkBtn();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        setContentView(getLayoutId());

        // These lookups run before initData and initView because subclasses use alc_desktop_ok_btn
        // there. A layout lacking one of these ids leaves that field null.
        alc_desktop_ok_btn = findViewById(R.id.alc_desktop_ok_btn);
        imageTop = findViewById(R.id.alc_desktop_top_img);
        linearLayoutTitle = findViewById(R.id.alc_desktop_icon_ll);

        // Subclasses read intent data in initData and build views in initView. If initData calls
        // finish(), onCreate still continues, so initView and both listeners still run.
        initData();
        initView();

        // Event names are the title plus a suffix, for example "节日节气_展示" for the festival dialog.
        EventReporter.eventDesktopDialog(this, getDialogTitle() + "_展示");

        findViewById(R.id.alc_desktop_cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.eventDesktopDialog(getActivity(), getDialogTitle() + "_关闭");
                finish();
            }
        });
        findViewById(R.id.alc_desktop_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.eventDesktopDialog(getActivity(), getDialogTitle() + "_打开");

                // Runs before finish so that a subclass can start its target screen from this
                // still-alive activity.
                dealWithOkBtn();

                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Heights can still be 0 on the first resume, before layout. Repeating the call when focus
        // is gained covers the pass after layout.
        changeIconPosition();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            changeIconPosition();
        }
    }

    protected void changeIconPosition() {
        if (linearLayoutTitle == null || imageTop == null) {
            return;
        }
        // imageTopHeight holds the title row's height, and dialogHeight holds the top image's
        // height.
        float imageTopHeight = linearLayoutTitle.getHeight();
        int dialogHeight = imageTop.getHeight();
        // New params replace the row's existing ones, so any margins or rules set in the layout
        // are dropped.
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Division happens before subtraction, so the row overlaps the image's bottom by a third
        // of its own height. For example, with a 300px image and a 90px row, the margin is 300 −
        // 30 = 270.
        ll.setMargins(0, (int)(dialogHeight - imageTopHeight / 3f), 0, 0);
        linearLayoutTitle.setLayoutParams(ll);
    }
}
