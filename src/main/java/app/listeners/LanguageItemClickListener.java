/*
 * Forwards a row click to that row's checkbox1 through performClick, so the checkbox's own click
 * logic runs.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.LanguagesActivity;
import com.renlelix.net.R;

/** A row click does what the row's checkbox does. */
public class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguagesActivity activity;

    public LanguageItemClickListener(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // findViewById searches only the clicked row; a row lacking checkbox1 would throw here.
        view.findViewById(R.id.checkbox1).performClick();
    }
}
