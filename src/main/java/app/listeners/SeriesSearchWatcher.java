/*
 * Re-runs showSeries on every text change, with the typed text as the key, no category and the
 * all-series title. The other two TextWatcher hooks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlelix.net.R;
import com.renlelix.net.SeriesActivity;

/** Narrows the series grid to the names holding the typed text. */
public class SeriesSearchWatcher implements TextWatcher {
    public final SeriesActivity activity;

    public SeriesSearchWatcher(SeriesActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable _e) {
    }

    public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
    }

    public void onTextChanged(CharSequence _filterKey, int _start, int _before, int _count) {
        // Fires during each change, for deletions as well as typing, before afterTextChanged.
        activity.showSeries("", _filterKey.toString(), activity.getString(R.string.all_series));
    }
}
