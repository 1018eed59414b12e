/*
 * Serves as a process-wide entry point for recording and querying daily usage. The first call that
 * passes a Context creates the database helper, and later Contexts are ignored. A cached bean for
 * today is loaded or inserted on demand. addOperate, addTag and setUseEnd write to that cached
 * bean. addUseCount first drops the cache, so a new day gets its own row. query loads the records
 * in a rule's window and counts how often each listed module or tag appears in them, returning the
 * rule's target tag when every count is above the threshold (operator ">") or below it (any other
 * operator).
 */
package com.velviria.almanac.base.collect;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.helper.LanguageHelper;

import oms.mmc.util.ChineseConverter;
public class HabitCollectManager {
	private HabitCollectDbHelper dbHelper;
	private AlcHabitCollectBean today;

	private HabitCollectManager() {

	}

	/**
	 * volatile makes the double-checked locking in get publish a fully built instance.
	 */
	private static volatile HabitCollectManager instance;
	private static final byte[] LOCK = new byte[0];

	public static HabitCollectManager get() {
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new HabitCollectManager();
				}
			}
		}
		return instance;
	}

	private void initHelper(Context context) {
		if (dbHelper == null) {
			dbHelper = new HabitCollectDbHelper(context);
		}
	}

	/**
	 * The cached bean is kept across midnight until addUseCount clears it, so writes made before
	 * that go to the earlier day's row.
	 */
	private void loadToday() {
		if (today == null) {
			today = dbHelper.getToday();
			if (today == null) {
				today = dbHelper.initToday();
			}
		}
	}

	public void addOperate(Context context, String operate) {
		initHelper(context);
		loadToday();
		dbHelper.addOperate(today, operate);
	}

	public void addTag(Context context, String tag) {
		initHelper(context);
		loadToday();
		// Outside English, and when the language code differs from ZH_CN, the tag goes through
		// ChineseConverter.complToSimple; if that throws, the tag is stored unchanged.
		if (!LanguageHelper.isEn(context) && LanguageHelper.LANGUAGECODE != LanguageHelper.ZH_CN) {
			try {
				tag = ChineseConverter.complToSimple(tag);
			} catch (Exception ignored) {
			}
		}

		dbHelper.addTag(today, tag);
	}

	public void addUseCount(Context context) {
		initHelper(context);
		today = null;
		loadToday();
		dbHelper.addUseCount(today);
	}

	public String query(Context context, DynamicTagList.DynamicTag tag) {
		initHelper(context);
		List<AlcHabitCollectBean> list = dbHelper.queryByDays(tag.getDays());
		// Needs at least one record, a target, an operator, and a module or a tag list; otherwise
		// there is no match.
		if (list != null && list.size() > 0 && !TextUtils.isEmpty(tag.getTargetTag())
				&& !TextUtils.isEmpty(tag.getOperator()) && (!TextUtils.isEmpty(tag.getModule()) || !TextUtils.isEmpty(tag.getTag()))) {
			if (tag.getOperator().equals(">")) {
				return matchTag(list, tag, true);
			} else {
				return matchTag(list, tag, false);
			}
		}
		return null;
	}

	private String matchTag(List<AlcHabitCollectBean> list, DynamicTagList.DynamicTag tag, boolean greater) {
		// 记录条数必须大于条件次数
		if (list.size() <= tag.getCount()) {
			return null;
		}
		String module = tag.getModule();
		String tags = tag.getTag();
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(tags)) {
			if (!TextUtils.isEmpty(module)) {
				String[] modules = module.split("[;；]");
				int[] count = new int[modules.length];
				for (int i = 0; i < count.length; ++i) {
					count[i] = 0;
				}
				for (AlcHabitCollectBean bean : list) {
					String operate = bean.getOperateSet();
					if (!TextUtils.isEmpty(operate)) {
						for (int i = 0; i < modules.length; ++i) {
							// A record counts at most once per module, and only by substring, so
							// "ab" in the record also counts toward a module "a".
							if (operate.contains(modules[i])) {
								count[i]++;
							}
						}
					}
				}
				// Every module must pass: with count = 2 and modules "a;b" found on 4 and 3 days,
				// ">" matches, but if b is found on only 2 days the result is null.
				if (greater) {
					for (int i : count)
						if (i <=  tag.getCount()) {
							return null;
						}
				} else {
					for (int i : count)
						if (i >= tag.getCount()) {
							return null;
						}
				}
				return tag.getTargetTag();
			} else if (!TextUtils.isEmpty(tags)) {
				String[] filterTags = tags.split("[;；]");
				int[] count = new int[filterTags.length];
				for (int i = 0; i < count.length; ++i) {
					count[i] = 0;
				}
				for (AlcHabitCollectBean bean : list) {
					String tagSet = bean.getTagSet();
					if (!TextUtils.isEmpty(tagSet)) {
						for (int i = 0; i < filterTags.length; ++i) {
							if (tagSet.contains(filterTags[i])) {
								count[i]++;
							}
						}
					}
				}
				if (greater) {
					for (int i : count)
						if (i <= tag.getCount()) {
							return null;
						}
				} else {
					for (int i : count)
						if (i >= tag.getCount()) {
							return null;
						}
				}
				return tag.getTargetTag();
			}
		} else {
			// When both lists are given, every module and every tag must pass the same test.
			String[] modules = module.split("[;；]");
			String[] filterTags = tags.split("[;；]");
			int[] mcount = new int[modules.length];
			for (int i = 0; i < mcount.length; ++i) {
				mcount[i] = 0;
			}
			int[] tcount = new int[filterTags.length];
			for (int i = 0; i < tcount.length; ++i) {
				tcount[i] = 0;
			}
			for (AlcHabitCollectBean bean : list) {
				String operate = bean.getOperateSet();
				if (!TextUtils.isEmpty(operate)) {
					for (int i = 0; i < modules.length; ++i) {
						if (operate.contains(modules[i])) {
							mcount[i]++;
						}
					}
				}
				String tagSet = bean.getTagSet();
				if (!TextUtils.isEmpty(tagSet)) {
					for (int i = 0; i < filterTags.length; ++i) {
						if (tagSet.contains(filterTags[i])) {
							tcount[i]++;
						}
					}
				}
			}
			if (greater) {
				for (int i : mcount)
					if (i <=  tag.getCount()) {
						return null;
					}
				for (int i : tcount)
					if (i <= tag.getCount()) {
						return null;
					}
			} else {
				for (int i : mcount)
					if (i >= tag.getCount()) {
						return null;
					}
				for (int i : tcount)
					if (i >= tag.getCount()) {
						return null;
					}
			}
			return tag.getTargetTag();
		}
		// Reached only when module and tags are both empty, which query already excludes.
		return null;
	}

	public List<AlcHabitCollectBean> queryAll(Context context) {
		initHelper(context);
		return dbHelper.queryAll();
	}

	/**
	 * Applies the same precondition as query but does no counting, so any record in the window
	 * returns the target.
	 */
	public String queryAnyTag(Context context, DynamicTagList.DynamicTag tag) {
		initHelper(context);
		List<AlcHabitCollectBean> list = dbHelper.queryByDays(tag.getDays());
		if (list != null && list.size() > 0 && !TextUtils.isEmpty(tag.getTargetTag())
				&& !TextUtils.isEmpty(tag.getOperator()) && (!TextUtils.isEmpty(tag.getModule()) || !TextUtils.isEmpty(tag.getTag()))) {
			return tag.getTargetTag();
		}
		return null;
	}

	public void setUseEnd(Context context) {
		initHelper(context);
		loadToday();
		dbHelper.setUseEnd(today);
	}
}
