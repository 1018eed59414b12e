package oms.mmc.fortunetelling.independent.elrevan.provider;

/**
 * Payment state of one item of a chart, keyed by its sku in ElrevanChart.
 */
public class PayData {
    public boolean paid;
}
