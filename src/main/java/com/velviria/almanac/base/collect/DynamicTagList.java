/*
 * Describes the server's reply of tag rules, read by Gson. The outer object carries a status code,
 * a message, a time and a list of DynamicTag rules. Each rule asks whether local usage records
 * from the last in_days days meet a threshold for some modules or tags, and names the tag to
 * assign if they do. HabitHandleService parses the reply into this class and passes each rule to
 * HabitCollectManager.query.
 */
package com.velviria.almanac.base.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicTagList implements Serializable {
	private static final long serialVersionUID = -1507789135633359482L;
	@Expose
	@SerializedName("last_time")
	private long lastTime;
	@Expose
	@SerializedName("list")
	private List<DynamicTag> mList;
	@Expose
	@SerializedName("code")
	private int errCode;
	@Expose
	@SerializedName("msg")
	private String errMsg;

	public int getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public long getLastTime() {
		return lastTime;
	}

	public List<DynamicTag> getList() {
		return mList;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	public void setList(List<DynamicTag> list) {
		mList = list;
	}

	public static class DynamicTag implements Serializable {
		private static final long serialVersionUID = 1282053207959035042L;

		@Expose
		@SerializedName("target_tag")
		private String targetTag;
		/**
		 * Window length handed to queryByDays; see that method for how many calendar days it
		 * covers.
		 */
		@Expose
		@SerializedName("in_days")
		private int days;
		/**
		 * Threshold for the operator; matchTag also returns no match unless the window holds more
		 * records than this.
		 */
		@Expose
		@SerializedName("conditions")
		private int count;
		/**
		 * Only the exact string ">" selects the greater-than test; any other non-empty value
		 * selects less-than.
		 */
		@Expose
		@SerializedName("operator")
		private String operator;
		/**
		 * One or more tags separated by an ASCII or full-width semicolon, each matched as a
		 * substring of a record's tagSet.
		 */
		@Expose
		@SerializedName("tags")
		private String tag;
		/**
		 * Same split and matching as tags, but against each record's operateSet.
		 */
		@Expose
		@SerializedName("modules")
		private String module;
		@Expose
		@SerializedName("user_type")
		private String userType;
		@Expose
		@SerializedName("new_user_interval")
		private String userInterval;
		public int getCount() {
			return count;
		}

		public int getDays() {
			return days;
		}

		public String getModule() {
			return module;
		}

		public String getOperator() {
			return operator;
		}

		public String getTag() {
			return tag;
		}

		public String getTargetTag() {
			return targetTag;
		}

		public String getUserInterval() {
			return userInterval;
		}

		public String getUserType() {
			return userType;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setDays(int days) {
			this.days = days;
		}

		public void setModule(String module) {
			this.module = module;
		}

		public void setOperator(String operator) {
			this.operator = operator;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public void setTargetTag(String targetTag) {
			this.targetTag = targetTag;
		}

		public void setUserInterval(String userInterval) {
			this.userInterval = userInterval;
		}

		public void setUserType(String userType) {
			this.userType = userType;
		}

		@Override
		public String toString() {
			return "DynamicTag{" +
					"targetTag='" + targetTag + '\'' +
					", days=" + days +
					", count=" + count +
					", operator='" + operator + '\'' +
					", tag='" + tag + '\'' +
					", module='" + module + '\'' +
					", userType='" + userType + '\'' +
					", userInterval='" + userInterval + '\'' +
					'}';
		}
	}
}
