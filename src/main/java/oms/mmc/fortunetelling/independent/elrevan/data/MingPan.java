package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * The ziwei chart model that the chart screens hold. Its data is the app's encoded chart data,
 * which is not read here, so it has no members yet.
 */
public class MingPan {
}
