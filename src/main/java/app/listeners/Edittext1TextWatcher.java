/*
 * Reacts only in onTextChanged, so each inserted or deleted character reruns the film listing over
 * all categories with the current text as the search term.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlelix.net.R;
import com.renlelix.net.VodActivity;

/** Shows the films whose name holds the typed text. */
public class Edittext1TextWatcher implements TextWatcher {
    private final VodActivity activity;

    public Edittext1TextWatcher(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Arguments follow the category click's order: title, category id, search text.
        VodResponseListener.show(activity, activity.getString(R.string.all_vods), "", s.toString());
    }

    @Override
    public void afterTextChanged(Editable e) {
    }
}
