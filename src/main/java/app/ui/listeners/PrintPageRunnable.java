package app.ui.listeners;

public final class PrintPageRunnable implements Runnable {
    public final ProgressWebChromeClient target;

    public PrintPageRunnable(ProgressWebChromeClient activity) {
        target = activity;
    }

    @Override
    public final void run() {
        target.activity.printWebPage();
    }
}
