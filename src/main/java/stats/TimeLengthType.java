package stats;

/** Page names for the analytics time-on-page counts (ActivityTimeTracker). */
public class TimeLengthType {

    public static final String TIMELENGTH_DADE = "timelength_dade";
}
