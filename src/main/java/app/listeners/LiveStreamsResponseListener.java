/*
 * Caches the live channel answer under ch with a synchronous commit, then passes the same raw JSON
 * to activity.showChannels; errors change nothing.
 */
package app.listeners;

import com.renlelix.net.LiveActivity;

public class LiveStreamsResponseListener implements RequestHelper.ResponseListener {
    public final LiveActivity activity;

    public LiveStreamsResponseListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response) {
        activity.save.edit().putString("ch", response).commit();
        activity.showChannels(response);
    }

    @Override
    public void onError(String tag, String message) {
    }
}
