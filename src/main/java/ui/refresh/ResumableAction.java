/*
 * A Runnable with a three-state cycle driven by takeOver. The first takeOver after construction or
 * reset calls run(). While the action is running, takeOver does nothing. After resume() has been
 * called, takeOver runs the stored resume action instead.
 */
package ui.refresh;

public abstract class ResumableAction implements Runnable {

    private static final byte STATE_INTERRUPTED = 0;
    private static final byte STATE_REMOVED = 2;
    private static final byte STATE_RUNNING = 1;
    private byte state = STATE_INTERRUPTED;
    private Runnable resumeAction;

    public void reset() {
        state = STATE_INTERRUPTED;
    }

    public void resume() {
        if (resumeAction != null) {
            resumeAction.run();
        }
        state = STATE_REMOVED;
    }

    public void setResumeAction(Runnable action) {
        resumeAction = action;
    }

    public void takeOver() {
        takeOver(null);
    }

    /**
     * A non-null argument replaces the stored resume action before the state check, so it already
     * applies to this call.
     */
    public void takeOver(Runnable resumeAction) {
        if (resumeAction != null) {
            this.resumeAction = resumeAction;
        }
        switch (state) {
            case STATE_INTERRUPTED /*0*/:
                state = STATE_RUNNING;
                run();
                return;
            case STATE_REMOVED /*2*/:
                resume();
                return;
            default:
                return;
        }
    }
}
