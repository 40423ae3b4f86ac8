package app.listeners;

import android.content.Context;
import android.util.Log;

/** Logs an uncaught exception, then hands it to the handler that was the default before. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    /**
     * This is read when the object is constructed. Create the handler before installing it as
     * default, or it would chain to itself.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // The log tag is the context's class name.
        Log.e(context.getClass().getSimpleName(), "uncaught exception in " + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
