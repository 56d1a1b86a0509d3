/*
 * Calls printWebPage on the activity held by the given ProgressWebChromeClient each time it runs.
 */
package app.ui.listeners;

public final class PrintPageRunnable implements Runnable {
    public final ProgressWebChromeClient chromeClient;

    public PrintPageRunnable(ProgressWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void run() {
        chromeClient.activity.printWebPage();
    }
}
