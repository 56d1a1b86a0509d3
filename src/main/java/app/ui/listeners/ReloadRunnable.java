package app.ui.listeners;

public final class ReloadRunnable implements Runnable {
    public final ProgressWebChromeClient target;

    public ReloadRunnable(ProgressWebChromeClient activity) {
        target = activity;
    }

    @Override
    public final void run() {
        target.activity.printWebPage();
    }
}
