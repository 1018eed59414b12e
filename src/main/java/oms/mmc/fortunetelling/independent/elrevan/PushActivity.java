/*
 * Screen opened from a push notification. onCreate uses the push_action_type and position extras
 * to pick a message from a string array and to choose where the action button leads; the activity
 * finishes after launching that target. A contact is chosen from the notification extra, else the
 * saved preference, else the first stored contact. When a contact is found, updateYunCheng starts
 * a loader that builds today's chart in the background and renders a styled summary of four
 * scores, which onLoadFinished then shows.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.talvavan.elrevan.lib.system.ui.activity.ElrevanMingPanAnalysisActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanYearActivity;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;

import java.util.Calendar;
import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import r2.ContactDatabase;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanChart;

public class PushActivity extends ElreVanBaseActionBarActivity {

	private TextView tv_Dashi;
	private Button btn_action;

	private View mYunChengLayout;
	private TextView mYunChengText;
	private View mProgressBar;
	private ElrevanContact mPerson;
	private YunChengLoaderCallbacks mCallBack;
	private ImageView headImage;

	/**
	 * Builds the styled summary for one contact off the main thread. onStartLoading always calls
	 * forceLoad, so each start recomputes the text instead of reusing an earlier result.
	 */
	private static class YunChengLoader extends AsyncTaskLoader<SpannableStringBuilder> {
		private ElrevanContact person;

		public YunChengLoader(Context context, ElrevanContact p) {
			super(context);
			person = p;
		}

		@Override
		protected void onStartLoading() {
			forceLoad();
		}

		@Override
		public SpannableStringBuilder loadInBackground() {
			Context context = getContext();
			Resources r = context.getResources();
			ElrevanContact p = person;

			Calendar now = Calendar.getInstance();
			// Keeps today's date but sets the hour of day to 1 before building the chart. Minutes
			// and seconds stay as read.
			now.set(Calendar.HOUR_OF_DAY, 1);
			ElrevanChart chart = ElrevanChart.newInstance(getContext(), p.getGender(), p.getLunar(), now);
			String[] diZhis = r.getStringArray(R.array.oms_mmc_di_zhi);
			// The value from getLiuRiMingGong is used directly as an index into the di zhi string
			// array, so it must fall within that array's bounds.
			String liuRiGong = diZhis[chart.getMingPanLiuRi().getLiuRiMingGong()];

			String dangYueWord = r.getString(R.string.elrevan_plug_main_minggong_info, liuRiGong);
			int fqScore = chart.getFuQiGongScore();
			int gnScore = chart.getGuanLuGongScore();
			int cbScore = chart.getCaiBoGongScore();
			int jeScore = chart.getJiEGongScore();
			String fqText = r.getString(R.string.elrevan_plug_yuncheng_notify_content2);
			String gnText = r.getString(R.string.elrevan_plug_yuncheng_notify_content3);
			String cbText = r.getString(R.string.elrevan_plug_yuncheng_notify_content4);
			String jeText = r.getString(R.string.elrevan_plug_yuncheng_notify_content5);

			SpannableStringBuilder sb = new SpannableStringBuilder();
			SpannableString name = getSpannableTextColor(p.getName(), r.getColor(R.color.elrevan_main_name_color));
			// The name is sized at 20 dip (true selects dip units) on top of the colour from
			// getSpannableTextColor.
			name.setSpan(new AbsoluteSizeSpan(20, true), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append(name).append(",");
			// The resulting text reads like "Name,<dangYueWord>\n<fqText>80%;
			// <gnText>65%\n<cbText>70%; <jeText>90%", with each percentage in its own colour.
			sb.append(dangYueWord).append("\n");
			sb.append(fqText).append(getSpannableTextColor(fqScore + "%", r.getColor(R.color.elrevan_main_fuqi_color))).append("; ");
			sb.append(gnText).append(getSpannableTextColor(gnScore + "%", r.getColor(R.color.elrevan_main_shiyue_color))).append("\n");
			sb.append(cbText).append(getSpannableTextColor(cbScore + "%", r.getColor(R.color.elrevan_main_caiyun_color))).append("; ");
			sb.append(jeText).append(getSpannableTextColor(jeScore + "%", r.getColor(R.color.elrevan_main_jiankan_color)));
			return sb;
		}

		private SpannableString getSpannableTextColor(String str, int color) {
			SpannableString text = new SpannableString(str);
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
			// The span covers the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next
			// to it in the builder from taking on the colour.
			text.setSpan(foregroundColorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return text;
		}
	}

	/**
	 * A non-static inner class, so these callbacks read and update the activity's views and
	 * mPerson directly.
	 */
	private class YunChengLoaderCallbacks implements LoaderManager.LoaderCallbacks<SpannableStringBuilder> {

		@Override
		public Loader<SpannableStringBuilder> onCreateLoader(int id, Bundle args) {
			// Called on the main thread by initLoader or restartLoader. It shows the spinner and
			// clears the old text before loading starts.
			mProgressBar.setVisibility(View.VISIBLE);
			mYunChengText.setText("");   
			// A gender of 1 selects the male head image. Any other value selects the female one.
			int headId = mPerson.getGender() == 1 ? R.drawable.elrevan_plug_male : R.drawable.elrevan_plug_female;
			headImage.setImageResource(headId);
			return new YunChengLoader(getApplicationContext(), mPerson);
		}

		@Override
		public void onLoadFinished(Loader<SpannableStringBuilder> loader, SpannableStringBuilder data) {
			// A result that arrives while the activity is finishing is dropped.
			if (isFinishing()) return;
			mProgressBar.setVisibility(View.GONE);
			mYunChengText.setText(data);
		}

		@Override
		public void onLoaderReset(Loader<SpannableStringBuilder> loader) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.elrevan_plug_activity_push);

		mYunChengLayout = findViewById(R.id.main_yuncheng_layout);
		mYunChengText = (TextView) findViewById(R.id.main_yuncheng_text);
		mProgressBar = findViewById(R.id.main_yuncheng_progressbar);
		headImage = (ImageView) findViewById(R.id.elrevan_plug_mai_head);
		tv_Dashi = (TextView) findViewById(R.id.elrevan_plug_push_text_content);
		btn_action = (Button) findViewById(R.id.elrevan_plug_push_btn);
		btn_action.setText(R.string.elrevan_plug_push_look_yuncheng);

		final Bundle extras = getIntent().getExtras();
		// extras and push_action_type are dereferenced directly, so the launching intent must
		// carry both.
		final String pushActionType = extras.getString("push_action_type");
		int postion = extras.getInt("push_action_postion", 0);
		String[] pushConents = getResources().getStringArray(R.array.elrevan_push_words_part4);

		// Type "push_action_tianpan" with position 2 shows pushConents[0]. The same type with any
		// other position keeps the layout's text. Any other type shows pushConents[1].
		if (pushActionType.equals("push_action_tianpan")) {
			if (postion == 2) {
				tv_Dashi.setText(pushConents[0]);
			}
		} else {
			tv_Dashi.setText(pushConents[1]);
		}

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Contact lookup order: the id from the notification extra, then the id saved in default
		// preferences, then the first stored contact.
		String ids = getIntent().getExtras().getString("yuncheng_notify_person_id_new");
		if (ids == null) {
			ids = prefs.getString("main_yuncheng_person_ids", null);
		}
		if (ids != null) {
			mPerson = ContactDatabase.Companion.getInstance().getContactByContactId(ids);
		} else {
			List<ElrevanContact> persons = ContactDatabase.Companion.getInstance().queryContacts();
			// An empty contact list leaves mPerson null, which makes updateYunCheng hide the
			// summary layout.
			if (persons.size() > 0) {
				mPerson = persons.get(0);
			}
		}

		btn_action.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (pushActionType.equals("push_action_tianpan")) {
					// Reads the position again without a default. A missing value gives 0, the
					// same as the earlier read.
					int position = extras.getInt("push_action_postion");
					Bundle argument = ElrevanMingPanAnalysisActivity.getArgument(position, false);
					Intent intent = new Intent(PushActivity.this, ElrevanMingPanAnalysisActivity.class);
					intent.putExtras(argument);
					startActivity(intent);
					// Finishing after startActivity means Back from the target screen does not
					// return here.
					finish();
				} else {
					Intent intent = new Intent(getActivity(), ElrevanPanYearActivity.class);
					Bundle argument = ElrevanPanYearActivity.getArguments(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR(), false);
					intent.putExtras(argument);
					startActivity(intent);
					finish();
				}
			}
		});

		updateYunCheng();
	}

	/**
	 * The first call creates the callbacks and initLoader with id 0. Any later call uses
	 * restartLoader to recompute for the current mPerson. In this class it is only called from
	 * onCreate.
	 */
	private void updateYunCheng() {
		if (mPerson == null) {
			mYunChengLayout.setVisibility(View.GONE);
		} else {
			mYunChengLayout.setVisibility(View.VISIBLE);
			if (mCallBack == null) {
				mCallBack = new YunChengLoaderCallbacks();
				getSupportLoaderManager().initLoader(0, null, mCallBack);
			} else {
				getSupportLoaderManager().restartLoader(0, null, mCallBack);
			}
		}
	}

	@Override
	public boolean useFragment() {
		return true;
	}
}
