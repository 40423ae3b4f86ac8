package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

public class VodClickListener2 implements View.OnClickListener {
    private final VodActivity activity;

    public VodClickListener2(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
