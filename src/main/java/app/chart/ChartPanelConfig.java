/*
 * Holds display settings for a chart panel: titles, a float value named precent, an axis line
 * width, and colors and font sizes for the title, precent, tip and labels. Fields start with
 * defaults, so a new instance is usable without calling any setter, and no setter checks its
 * input.
 */
package app.chart;

public class ChartPanelConfig {
	/**
	 * Both titles default to a single space, not an empty string.
	 */
	private String title = " ";
	private String tipTitle = " ";
	/**
	 * Starts at 0.0f and accepts any float, including negative values.
	 */
	private float precent = 0.0f;
	
	/**
	 * Has no initializer, so it is 0 until set.
	 */
	private int panelAxisLineWidth;

	/**
	 * Colors are "#rrggbb" hex strings: title and precent text default to black and tip text to
	 * white.
	 */
	private String titleFontColor = "#000000";
	private String precentFontColor = "#000000";
	private String tipFontColor = "#ffffff";

	private int titleFontSize = 10;
	private int precentFontSize = 10;
	/**
	 * Tip text defaults to 5, half the 10 used for the other three font sizes.
	 */
	private int tipFontSize = 5;
	private int labelFontSize = 10;

	public int getLabelFontSize() {
		return labelFontSize;
	}

	public int getPanelAxisLineWidth() {
		return panelAxisLineWidth;
	}

	public float getPrecent() {
		return precent;
	}

	public String getPrecentFontColor() {
		return precentFontColor;
	}

	public int getPrecentFontSize() {
		return precentFontSize;
	}

	public String getTipFontColor() {
		return tipFontColor;
	}

	public int getTipFontSize() {
		return tipFontSize;
	}

	public String getTipTitle() {
		return tipTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleFontColor() {
		return titleFontColor;
	}

	public int getTitleFontSize() {
		return titleFontSize;
	}

	public void setLabelFontSize(int labelFontSize) {
		this.labelFontSize = labelFontSize;
	}

	public void setPanelAxisLineWidth(int panelAxisLineWidth) {
		this.panelAxisLineWidth = panelAxisLineWidth;
	}

	public void setPrecent(float precent) {
		this.precent = precent;
	}

	public void setPrecentFontColor(String precentFontColor) {
		this.precentFontColor = precentFontColor;
	}

	public void setPrecentFontSize(int precentFontSize) {
		this.precentFontSize = precentFontSize;
	}

	public void setTipFontColor(String tipFontColor) {
		this.tipFontColor = tipFontColor;
	}

	public void setTipFontSize(int tipFontSize) {
		this.tipFontSize = tipFontSize;
	}

	public void setTipTitle(String tipTitle) {
		this.tipTitle = tipTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleFontColor(String titleFontColor) {
		this.titleFontColor = titleFontColor;
	}

	public void setTitleFontSize(int titleFontSize) {
		this.titleFontSize = titleFontSize;
	}


}
