/*
 * Moves the programme guide forward one day and redraws it: onClick raises the EpgActivity's
 * dayOffset, then showDay reloads the guide from the "epg" preference, keeps only the entries
 * whose start falls on today plus that offset, and sets a new EpgAdapter. All state lives in
 * fields of the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.BaseAdapter;

import com.renlelix.net.EpgActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class EpgNextDayListener implements View.OnClickListener {
    private final EpgActivity activity;

    public EpgNextDayListener(EpgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The offset counts days from activity.today, so two clicks show today plus two days.
        activity.dayOffset+=1;
        showDay();
    }

    public void showDay() {
        {
            // Reloading the full stored guide each time brings back entries that the previous
            // day's filter removed.
            activity.epgList = new Gson().fromJson(activity.epgPrefs.getString("epg", ""),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
            activity.count = (activity.epgList.size());
            // The index starts at the last entry and falls by one on each pass, so a removal never
            // shifts an entry still to be checked; with count 3 the passes look at 2, 1, 0.
            activity.index = (activity.count - 1d);
            final Calendar day = (Calendar) activity.today.clone();
            day.add(Calendar.DATE, (int) activity.dayOffset);
            activity.selectedDate = new SimpleDateFormat("yyy-MM-dd").format(day.getTime());
            // Walk the list backwards and keep only the programmes of the selected day
            for(int i = 0; i < (int)(activity.count); i++) {
                // start holds seconds, and multiplying by 1000 gives the milliseconds Calendar
                // expects: 90 becomes 90000.
                activity.calendar.setTimeInMillis((long)(Double.parseDouble(activity.epgList.get((int)activity.index).get("start").toString()) * 1000d));
                activity.programDate = new SimpleDateFormat("yyy-MM-dd").format(activity.calendar.getTime());
                if (!activity.programDate.contains(activity.selectedDate)) {
                    activity.epgList.remove((int)(activity.index));
                }
                activity.index--;
            }
            activity.epgListView.setAdapter(activity. new EpgAdapter(activity.epgList));
            ((BaseAdapter)activity.epgListView.getAdapter()).notifyDataSetChanged();
            activity.dateText.setText(activity.selectedDate);
        }
    }
}
