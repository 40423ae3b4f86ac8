/*
 * Runs each request on its own new thread and turns the result into either a body or an error
 * message. It hands one of the two to the listener through the activity's runOnUiThread. The tag
 * travels untouched from startRequest to the callback, so one listener can serve several requests.
 */
package app.listeners;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends an HTTP request off the UI thread and answers its listener on the UI thread, since the
 * listeners change views.
 */
public class RequestHelper {

    /**
     * Callbacks run on the UI thread, and tag is whatever string the caller passed to
     * startRequest.
     */
    public interface ResponseListener {
        void onSuccess(String tag, String response);

        void onError(String tag, String message);
    }

    private final Activity activity;

    public RequestHelper(Activity activity) {
        this.activity = activity;
    }

    public void startRequest(final String method, final String url, final String tag, final ResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    // Status 400 and above counts as an error with no body read; for example, a
                    // 404 gives "404 Not Found". Anything lower is read as the body.
                    if (connection.getResponseCode() >= 400) {
                        error = connection.getResponseCode() + " " + connection.getResponseMessage();
                    } else {
                        response = read(connection.getInputStream());
                    }
                } catch (Exception e) {
                    // Any exception, from a malformed URL to a failed read, becomes the message
                    // through its toString, so onError also covers network failures.
                    error = e.toString();
                }
                // Copied into final locals so the inner runnable can capture them.
                final String body = response;
                final String message = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null message means success. read never returns null, so onSuccess
                        // always gets a string.
                        if (message == null) {
                            listener.onSuccess(tag, body);
                        } else {
                            listener.onError(tag, message);
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read blocks until at least one byte arrives or returns -1 at the end, so the "> 0" test
        // ends the loop exactly at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The bytes are decoded once, after all are collected, so a UTF-8 character split across
        // two reads still decodes whole. For example, a 20000-byte body may arrive as 8192, 8192
        // and 3616 bytes.
        return out.toString("UTF-8");
    }
}
