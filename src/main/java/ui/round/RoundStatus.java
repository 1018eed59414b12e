package ui.round;

/**
 * The corner rounding of a view, as the shadow attributes set and read it.
 */
public class RoundStatus {
}
