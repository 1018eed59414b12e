/*
 * Holds the plugin's settings as plain mutable fields: app ids, a channel, a log pick number, a
 * test-url switch, pay point id tables and an event handle. Each field is read and written through
 * its own getter and setter, with no checks or defaults beyond testUrl.
 */
package oms.mmc.fu;

import dade.DaDeEventHandle;

public class AppConfig {
	private String appIdV1;

	private String appIdV3;

	private String channel;

	private String logPickNum;

	/**
	 * Defaults to false, so the test url stays off unless setTestUrl(true) is called.
	 */
	private boolean testUrl = false;

	/**
	 * The array fields keep references. Each setter stores the caller's array and each getter
	 * returns that same array, so later edits by either side are seen by both.
	 */
	private String[][] dadePayPointId;

	private String[] suiXiPayPointId;

	private String[][] huShenFuPointId;

	private DaDeEventHandle daDeEventHandle;

	public String getAppIdV1() {
		return appIdV1;
	}

	public String getAppIdV3() {
		return appIdV3;
	}

	public String getChannel() {
		return channel;
	}

	public DaDeEventHandle getDaDeEventHandle() {
		return daDeEventHandle;
	}

	public String[][] getDadePayPointId() {
		return dadePayPointId;
	}

	public String[][] getHuShenFuPointId() {
		return huShenFuPointId;
	}

	public String getLogPickNum() {
		return logPickNum;
	}

	public String[] getSuiXiPayPointId() {
		return suiXiPayPointId;
	}

	public boolean isTestUrl() {
		return testUrl;
	}

	public void setAppIdV1(String appId) {
		appIdV1 = appId;
	}

	public void setAppIdV3(String appId) {
		appIdV3 = appId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setDaDeEventHandle(DaDeEventHandle daDeEventHandle) {
		this.daDeEventHandle = daDeEventHandle;
	}

	public void setDadePayPointId(String[][] dadePayPointId) {
		this.dadePayPointId = dadePayPointId;
	}

	/**
	 * Named with Pay, unlike its field and getter; it sets the value that getHuShenFuPointId
	 * returns.
	 */
	public void setHuShenFuPayPointId(String[][] huShenFuPayPointId) {
		this.huShenFuPointId = huShenFuPayPointId;
	}

	public void setLogPickNum(String pickNum) {
		logPickNum = pickNum;
	}

	public void setSuiXiPayPointId(String[] suiXiPayPointId) {
		this.suiXiPayPointId = suiXiPayPointId;
	}

	public void setTestUrl(boolean testUrl) {
		this.testUrl = testUrl;
	}
}
