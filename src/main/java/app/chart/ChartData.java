/*
 * Carries chart values and y-axis titles; both start null, and getters return the stored
 * references as they are.
 */
package app.chart;

import java.util.List;

public class ChartData {
	private List<Object> chartValues;
	private String[] yTitle;

	public List<Object> getChartValues() {
		return chartValues;
	}

	public String[] getyTitle() {
		return yTitle;
	}


	public void setChartValues(List<Object> chartValues) {
		this.chartValues = chartValues;
	}

	public void setyTitle(String[] yTitle) {
		this.yTitle = yTitle;
	}

	
}
