package app.dialog.callback

/**
 * Callback for an activity result: request code and result data in, a result out.
 */
interface IntentResultCallback<in P1, in P2, out R> : Function2<P1, P2, R>
