/*
 * String keys used for the monthly flow analysis and its selected month.
 */
package app.mivora;

public class MivoRaKeys {
    public static String MONTH_FLOW_ANALYSIS = "mivora_analysis";
    public static String MONTH_FLOW_ANALYSIS_1 = "流月运势_流月分析";
    public static String MONTH_FLOW_SELECTED_MONTH = "mivora_selected_month";
}
