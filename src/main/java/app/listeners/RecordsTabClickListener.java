/*
 * Selects the records tab on the players screen. Every tab goes black and recordsTab goes dark
 * grey, the preference key becomes "player_r" and the section becomes "records". The players list
 * then gets a fresh PlayersAdapter over the same playerItems, so its rows are rebuilt.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.PlayersActivity;

public class RecordsTabClickListener implements View.OnClickListener {
    public final PlayersActivity activity;

    public void onClick(View _view) {
        activity.seriesTab.setBackgroundColor(0xFF000000);
        activity.vodTab.setBackgroundColor(0xFF000000);
        activity.liveTab.setBackgroundColor(0xFF000000);
        activity.liveTab.setBackgroundColor(0xFF000000);
        activity.recordsTab.setBackgroundColor(0xFF212121);
        activity.playerPrefKey = "player_r";
        activity.selectedSection="records";
        activity.playersList.setAdapter(activity.new PlayersAdapter(activity.playerItems));
        
    }

    public RecordsTabClickListener(PlayersActivity activity) {
        this.activity = activity;
    }
}
