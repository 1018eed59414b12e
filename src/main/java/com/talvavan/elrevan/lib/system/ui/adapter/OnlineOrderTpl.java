/*
 * Row template for the online order list. onLayoutView inflates the row and keeps its four text
 * views, so it has to run before render, which writes to them. render fills the views from the
 * first UserModel in the bound item's data wrapper. Birthdays are stored in seconds and formatted
 * in the device's default locale and time zone.
 */
package com.talvavan.elrevan.lib.system.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.ItemDataWrapper;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.web.model.UserModel;

/**
 * 在线订单的一行：测算名、测算人（合婚为男女双方）、出生时间（秒）、订单号。
 */
public class OnlineOrderTpl extends BaseTpl<BaseItemData> {
    private TextView vCalravio;
    private TextView vName;
    private TextView vBirthday;
    private TextView vOrderId;

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.elrevan_item_online_order, container, false);
        vCalravio = root.findViewById(R.id.vOnlineOrderCalravio);
        vName = root.findViewById(R.id.vOnlineOrderName);
        vBirthday = root.findViewById(R.id.vOnlineOrderBirthday);
        vOrderId = root.findViewById(R.id.vOnlineOrderId);
        return root;
    }

    @Override
    public void render() {
        // The bean is cast to ItemDataWrapper and only its first datum is read; another bean type
        // or an empty list throws.
        UserModel user = (UserModel) ((ItemDataWrapper) getBean()).getDatas().get(0);
        vCalravio.setText(user.getCalravioName());
        // userType 1 is a couple's order: the male and female columns are filled instead of name.
        if (user.getUserType() == 1) {
            vName.setText(user.getMaleName() + " & " + user.getFemaleName());
            // Each partner's birthday uses its own unknown-hour flag, so one side can show a time
            // while the other shows only the date.
            vBirthday.setText(formatBirthday(user.getMaleBirthday(), user.getMaleIsUnHour()) + " & "
                    + formatBirthday(user.getFemaleBirthday(), user.getFemaleIsUnHour()));
        } else {
            vName.setText(user.getName());
            vBirthday.setText(formatBirthday(user.getBirthday(), user.getIsUnHour()));
        }
        vOrderId.setText(mContext.getString(R.string.elrevan_online_order_id, user.getOrderId()));
    }

    /**
     * 生日以秒存放；时辰未知时只显示日期
     */
    private static String formatBirthday(long seconds, int isUnHour) {
        // A new formatter is created for each call and uses the device's default time zone, so the
        // same seconds can show a different day or hour on another device.
        String pattern = isUnHour == 1 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
