package callback;

/**
 * Callback a card can be given (BaseCard.setCallback); no caller invokes a member of it yet.
 */
public interface Callback2 {
}
