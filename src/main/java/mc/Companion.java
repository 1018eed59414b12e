package mc;

/**
 * Debug switch of the in-time update (UIT) services: when on, they log each step.
 */
public final class Companion {
    public static boolean DEBUG = false;

    private Companion() {
    }
}
