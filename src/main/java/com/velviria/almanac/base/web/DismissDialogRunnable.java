/*
 * Closes the share listener's wait dialog when run; the listener posts it to the UI thread.
 */
package com.velviria.almanac.base.web;

class DismissDialogRunnable implements Runnable {
    final ShareImageLoadListener listener;

    DismissDialogRunnable(ShareImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.waitDialog.dismiss();
    }
}
