/*
 * Holds axis settings for a chart: title strings, per-axis maxima, a title font size and a list of
 * values. Both constructors and every setter store references directly, so arrays and the list are
 * shared with the caller rather than copied.
 */
package app.chart;

import java.util.List;

public class ChartAxisData {
	private String[] title;
	private int[] max;
	private int titleFontSize;
	private List<Object> chartValues;

	/**
	 * Leaves every reference null and titleFontSize at 0 until setters run.
	 */
	public ChartAxisData(){}
	public ChartAxisData(String[] title, int[] max, int titleFontSize, List<Object> chartValues) {
		super();
		this.title = title;
		this.max = max;
		this.titleFontSize = titleFontSize;
		this.chartValues = chartValues;
	}

	public List<Object> getChartValues() {
		return chartValues;
	}

	/**
	 * Returns the stored array itself, so edits by the caller change this object.
	 */
	public int[] getMax() {
		return max;
	}

	public String[] getTitle() {
		return title;
	}

	public int getTitleFontSize() {
		return titleFontSize;
	}


	public void setChartValues(List<Object> chartValues) {
		this.chartValues = chartValues;
	}

	public void setMax(int[] max) {
		this.max = max;
	}

	public void setTitle(String[] title) {
		this.title = title;
	}

	public void setTitleFontSize(int titleFontSize) {
		this.titleFontSize = titleFontSize;
	}


}
