package app.listeners;

import android.view.View;

import com.renlelix.net.LiveActivity;

public class LiveClickListener2 implements View.OnClickListener {
    private final LiveActivity activity;

    public LiveClickListener2(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
