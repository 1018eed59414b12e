/*
 * Runs charm signature work in an AsyncTask, chosen by mode. In mode 1, doInBackground hands every
 * paid charm that has a userLabel to UserLabelManager, and onPostExecute uploads them all. In mode
 * 2, putUserLabelInfoAndNeedThing must be called before execute. doInBackground then turns each
 * JSON object into a UserLabel, with an optional second person in next, and stores it under the
 * order with its pay_id. onPostExecute then asks the data manager to refresh.
 */
package oms.mmc.app.utils;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dalroza.DalroZaDataManager;
import dade.order.DaDeOrderManager;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;

/**
 * Background work on the charms' signatures. Mode 1 uploads the signatures of every charm the user
 * has; mode 2 stores the signatures the server sent (putUserLabelInfoAndNeedThing) under their
 * charms and reloads the charm data.
 */
public class UserLabelTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final int mode;
    private JSONArray amulets;
    private DalroZaDataManager dataManager;

    public UserLabelTask(Context context, int mode) {
        // The application context is kept so the task does not hold an activity during the
        // background work.
        this.context = context.getApplicationContext();
        this.mode = mode;
    }

    public void putUserLabelInfoAndNeedThing(JSONArray amulets, DalroZaDataManager dataManager) {
        this.amulets = amulets;
        this.dataManager = dataManager;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Any other mode, or mode 2 without amulets, does no background work.
        if (mode == 1) {
            for (LingFu fu : DalroZaUtils.getAllPayedDalroza(context)) {
                if (fu.userLabel != null) {
                    UserLabelManager.getInstance().addUserLabel(fu);
                }
            }
        } else if (mode == 2 && amulets != null) {
            for (int i = 0; i < amulets.length(); i++) {
                JSONObject o = amulets.optJSONObject(i);
                // Entries without a pay_id have no order to attach to and are skipped; optString
                // returns an empty text for missing keys.
                if (o == null || o.optString("pay_id").isEmpty()) {
                    continue;
                }
                UserLabel label = new UserLabel();
                label.name = o.optString("name");
                label.addr = o.optString("address");
                label.time = o.optString("birthday");
                label.wish = o.optString("wish");
                label.jiaRen = o.optString("family_name");
                // A non-empty extend_name adds a second person, linked through next.
                if (!o.optString("extend_name").isEmpty()) {
                    label.next = new UserLabel();
                    label.next.name = o.optString("extend_name");
                    label.next.addr = o.optString("extend_address");
                    label.next.time = o.optString("extend_birthday");
                }
                DaDeOrderManager.putUserLabel(context, label, o.optString("pay_id"));
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Runs on the main thread after doInBackground. In modes other than 1, a refresh happens
        // only when a data manager was given.
        if (mode == 1) {
            UserLabelManager.getInstance().uploadAllInfo(context);
        } else if (dataManager != null) {
            dataManager.notifyUpdate();
        }
    }
}
