/*
 * Holds one day's usage record. Each record tracks how often the app was opened, its start and end
 * times in epoch seconds, and two strings of entries, each ending in ';', listing the tags seen
 * and the operations done that day. HabitCollectDbHelper maps each bean to one row of the collect
 * table and back, and HabitCollectManager later scans these beans to match server rules.
 */
package com.velviria.almanac.base.collect;

import java.io.Serializable;

public class AlcHabitCollectBean implements Serializable {
	private static final long serialVersionUID = -6954119809111037538L;

	/**
	 * Row key from the _id column; updates match on it, so it must come from an insert or a query.
	 */
	private long id;
	private String date;
	private int useCount;
	/**
	 * Saved to the start_time column, which queryByDays filters on.
	 */
	private long createTime;
	private long endTime;
	private int serverTime;
	/**
	 * Appended to as "a;b;", so substring checks later match any entry inside it.
	 */
	private String tagSet;
	private String operateSet;

	public AlcHabitCollectBean() {
		super();
	}

	public AlcHabitCollectBean(long id, String date, int useCount, long createTime, long endTime, int serverTime, String tagSet, String operateSet) {
		this.id = id;
		this.date = date;
		this.useCount = useCount;
		this.createTime = createTime;
		this.endTime = endTime;
		this.serverTime = serverTime;
		this.tagSet = tagSet;
		this.operateSet = operateSet;
	}

	/**
	 * Compares every field. Unlike tagSet and operateSet, date is dereferenced directly, so both
	 * beans need a non-null date.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AlcHabitCollectBean bean = (AlcHabitCollectBean) o;

		if (getId() != bean.getId()) return false;
		if (getUseCount() != bean.getUseCount()) return false;
		if (getCreateTime() != bean.getCreateTime()) return false;
		if (getEndTime() != bean.getEndTime()) return false;
		if (getServerTime() != bean.getServerTime()) return false;
		if (!getDate().equals(bean.getDate())) return false;
		if (getTagSet() != null ? !getTagSet().equals(bean.getTagSet()) : bean.getTagSet() != null) return false;
		return getOperateSet() != null ? getOperateSet().equals(bean.getOperateSet()) : bean.getOperateSet() == null;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, so an id of 5 hashes
		// to 5; the long times are folded the same way.
		int result = (int) (getId() ^ (getId() >>> 32));
		result = 31 * result + getDate().hashCode();
		result = 31 * result + getUseCount();
		result = 31 * result + (int) (getCreateTime() ^ (getCreateTime() >>> 32));
		result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
		result = 31 * result + getServerTime();
		result = 31 * result + (getTagSet() != null ? getTagSet().hashCode() : 0);
		result = 31 * result + (getOperateSet() != null ? getOperateSet().hashCode() : 0);
		return result;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getDate() {
		return date;
	}

	public long getEndTime() {
		return endTime;
	}

	public long getId() {
		return id;
	}

	public String getOperateSet() {
		return operateSet;
	}

	public int getServerTime() {
		return serverTime;
	}

	public String getTagSet() {
		return tagSet;
	}

	public int getUseCount() {
		return useCount;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOperateSet(String operateSet) {
		this.operateSet = operateSet;
	}

	public void setServerTime(int serverTime) {
		this.serverTime = serverTime;
	}

	public void setTagSet(String tagSet) {
		this.tagSet = tagSet;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
}
