/*
 * Settings screen for the daily reminder: a checkbox stores the enabled flag in default
 * SharedPreferences, the time text opens a 24-hour TimePickerDialog, and a list of contacts loaded
 * off the main thread picks whose fortune is reminded. Changes are committed and then an explicit
 * broadcast to ElreVanRemindReceiver makes it re-evaluate and reschedule its alarm. Turning the
 * reminder on or opening the time picker first checks that notifications are allowed; if not, the
 * system notification settings open and the checkbox change is reverted. onCreate must set mSP and
 * mEditor before initView, which reads them.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanContactAddActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import r2.ContactDatabase;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

public class YunChengSettingActivity extends ElreVanBaseActionBarActivity implements CompoundButton.OnCheckedChangeListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {

    private CheckBox mCheckbox;
    private TextView mTimeTextView;
    private ListView mPersonListView;
    private ContactAdapter mAdapter;
    private TimePickerDialog mTimePickerDialog;
    /**
     * Default preferences and one shared editor, both created in onCreate before initView runs.
     */
    private SharedPreferences mSP;
    private SharedPreferences.Editor mEditor;

    public void initView() {
        mCheckbox = (CheckBox) findViewById(R.id.yuncheng_item_checkbox);
        mTimeTextView = (TextView) findViewById(R.id.yuncheng_time_text);
        mPersonListView = (ListView) findViewById(R.id.yuncheng_listview);

        mTimeTextView.setOnClickListener(this);

        // The checkbox is set before its listener is attached at the end of initView, so restoring
        // the saved state neither checks permission nor broadcasts.
        boolean enable = mSP.getBoolean("yuncheng_notify_enable_key", true);
        mCheckbox.setChecked(enable);
        // startQuery reads mCheckbox.isChecked, which is why the checkbox is set just above.
        setupListView(enable);

        // Defaults are 8:00 when no time has been saved.
        int hour = mSP.getInt("yuncheng_notify_hour_key", 8);
        int minute = mSP.getInt("yuncheng_notify_minute_key", 0);
        setupTime(hour, minute);

        mCheckbox.setOnCheckedChangeListener(this);
    }

    /**
     * Tapping the already selected person clears the selection to null, any other person replaces
     * it: with "a" selected, tapping "a" gives null and tapping "b" gives "b". A null choice makes
     * the receiver fall back to the user's own record.
     */
    private void changePersonSelect(String id) {
        String selectId = id;
        String pid = mAdapter.selectPersonId;
        if (pid != null && pid.equals(id)) {
            selectId = null;
        }
        ElrevanPersonPrefs.setYungChengPersonId(this, selectId);
        mAdapter.setSelectPersonId(selectId);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Permission is checked before anything is stored; a refusal flips the box back.
        if (checkPermissions()) {
            if (buttonView == mCheckbox) {
                mEditor.putBoolean("yuncheng_notify_enable_key", isChecked);
                setupListView(isChecked);
                // Committed synchronously before any broadcast; only enabling sends one.
                mEditor.commit();
                if (isChecked) {
                    sendBroadcast();
                }
            }
        } else {
            // The listener is detached while reverting so setChecked does not re-enter this method
            // and open the settings screen again.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(!isChecked);
            buttonView.setOnCheckedChangeListener(this);
        }
    }
    private boolean checkPermissions(){
        // Notification access is checked only from Android O; older versions always pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (!isNotify){
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE,getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID,getApplicationInfo().uid);
                startActivity(intent);
                ToastHelper.show(YunChengSettingActivity.this, getString(R.string.ba_zi_open_notification_permissions));
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Explicit broadcast to ElreVanRemindReceiver, which decides whether to notify now and
     * reschedules the alarm.
     */
    private void sendBroadcast() {
        Intent remindIntent = new Intent(this, ElreVanRemindReceiver.class);
        getActivity().sendBroadcast(remindIntent);
    }

    private void setupListView(boolean enable) {
        if (enable) {
            mPersonListView.setVisibility(View.VISIBLE);
            startQuery();
        } else {
            mPersonListView.setVisibility(View.GONE);
        }
    }

    /**
     * Zero-pads each part to two digits: 8 and 5 show as "08 : 05", 14 and 30 as "14 : 30".
     */
    private void setupTime(int hour, int minute) {
        StringBuilder sb = new StringBuilder();

        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour).append(" : ");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);
        mTimeTextView.setText(sb.toString());
    }

    private void showTimeDialog(int hour, int minute) {
        // One dialog is created lazily in 24-hour mode and reused, with updateTime refreshing its
        // values on later opens.
        if (mTimePickerDialog == null) {
            mTimePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute, true);
        } else {
            mTimePickerDialog.updateTime(hour, minute);
        }
        mTimePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        checkPermissions();
        // Writes -1 under last_notify_time, the value onReceive treats as no previous
        // notification, alongside the new time, all committed before the broadcast.
        mEditor.putInt("yuncheng_notify_hour_key", hourOfDay)
                .putInt("yuncheng_notify_minute_key", minute)
                .putLong("last_notify_time", -1L)
                .commit();
        setupTime(hourOfDay, minute);
        sendBroadcast();
    }

    @Override
    public void onClick(View v) {
        // The handler serves both the time text and the list rows, whose checkbox and top layout
        // carry the contact id as their tag.
        if (v == mTimeTextView) {
            if (checkPermissions()) {
                int hour = mSP.getInt("yuncheng_notify_hour_key", 8);
                int minute = mSP.getInt("yuncheng_notify_minute_key", 0);
                showTimeDialog(hour, minute);
            }
        } else {
            String id = (String) v.getTag();
            changePersonSelect(id);
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elrevan_plug_yuncheng_setting_fragment);
        setBarTitle(R.string.elrevan_plug_yuncheng_setting_notify_title);
        mSP = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mEditor = mSP.edit();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume so a person added through the add-person menu shows up on
        // return.
        startQuery();
    }

    private void startQuery() {
        // No contacts are loaded while the reminder is off, matching the hidden list.
        if (!mCheckbox.isChecked()) {
            return;
        }
        // Query
        new ContactLoadTask(getActivity()).execute();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.yuncheng_setting, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the add-contact screen; the list refreshes in onResume when it returns.
        if (item.getItemId() == R.id.elrevan_plug_add_pseron) {
            startActivity(new Intent(this, ElrevanContactAddActivity.class));
            return true;
        } else  if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setPersonList(final List<ElrevanContact> contacts) {
        // Results arriving after the activity started finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // The adapter is created on the first result only and reused by later loads.
        if (mAdapter == null) {
            mAdapter = new ContactAdapter();
            mPersonListView.setAdapter(mAdapter);
        }
        if (mAdapter.selectPersonId == null) {
            mAdapter.selectPersonId = ElrevanPersonPrefs.getYungChengPersonId(getActivity());
        }
        // The final selection is whatever default preferences hold under
        // yuncheng_notify_person_id_new, replacing the value seeded just above, null included.
        String id = mSP.getString("yuncheng_notify_person_id_new", null);
        mAdapter.setSelectPersonId(id);
        mAdapter.setDatas(contacts);
    }

    /**
     * Loads contacts on a background thread; the activity is held through a WeakReference, and a
     * null result when it is gone or finishing is skipped in onPostExecute.
     */
    private final class ContactLoadTask extends AsyncTask<Void, Void, List<ElrevanContact>> {
        private final WeakReference<Activity> activityRef;

        public ContactLoadTask(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        protected List<ElrevanContact> doInBackground(Void... params) {
            Activity activity = activityRef.get();

            if (activity == null || isFinishing()) {
                return null;
            }

            ContactDatabase.Companion.getInstance().queryContacts();

            return ContactDatabase.Companion.getInstance().queryContacts();
        }

        @Override
        protected void onPostExecute(List<ElrevanContact> result) {
            if (result != null) {
                setPersonList(result);
            }
        }
    }

    /**
     * Single-choice list: selectPersonId decides which row's checkbox is ticked, and each change
     * to it or to the data redraws the list.
     */
    private class ContactAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<ElrevanContact> contacts;
        private String selectPersonId = null;

        public ContactAdapter() {
            contacts = new ArrayList<ElrevanContact>();
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public ElrevanContact getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            ViewHolder holder;
            // New rows get the activity as click listener once at inflation; recycled rows reuse
            // their holder and only their data and tags are rebound below.
            if (convertView == null) {
                v = inflater.inflate(R.layout.elrevan_plug_yuncheng_item_layout, null);
                holder = new ViewHolder();
                holder.topLayout = v.findViewById(R.id.item_top_layout);
                holder.genderImage = (ImageView) v.findViewById(R.id.item_gender_img);
                holder.nameText = (TextView) v.findViewById(R.id.item_name_text);
                holder.dayText = (TextView) v.findViewById(R.id.item_day_text);
                holder.checkBox = (CheckBox) v.findViewById(R.id.item_checkbox);

                holder.checkBox.setOnClickListener(YunChengSettingActivity.this);
                holder.topLayout.setOnClickListener(YunChengSettingActivity.this);

                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) v.getTag();

            }
            ElrevanContact contact = getItem(position);
            holder.genderImage.setImageResource(
                    contact.getGender() == 1 ? R.drawable.elrevan_plug_male_avatar : R.drawable.elrevan_plug_female_avatar);
            holder.nameText.setText(contact.getName());
            holder.dayText.setText(contact.getBirthdayString(getActivity()));
            String cid = contact.getId();
            // A null selection leaves every row unticked; the id tags let onClick know which
            // person was tapped.
            holder.checkBox.setChecked(cid.equals(selectPersonId));
            holder.checkBox.setTag(cid);
            holder.topLayout.setTag(cid);
            return v;
        }

        /**
         * The given list is copied into the adapter's own list rather than kept.
         */
        public void setDatas(List<ElrevanContact> contacts) {
            this.contacts.clear();
            this.contacts.addAll(contacts);
            this.notifyDataSetChanged();
        }

        public void setSelectPersonId(String id) {
            this.selectPersonId = id;
            this.notifyDataSetChanged();
        }
    }

    private class ViewHolder {
        View topLayout;
        ImageView genderImage;
        TextView nameText;
        TextView dayText;
        CheckBox checkBox;
    }

}
