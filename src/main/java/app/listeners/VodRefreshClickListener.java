/*
 * Reverses the order of the movie list and rebuilds both views of it: listview4 gets a new
 * GriddAdapter, and the linear10 container is emptied and given a new five-column GridView. Taps
 * on the grid open VodInfoActivity with the movie's id, cover, name and extension. Long presses
 * add the movie to the favourites stored in the "fv" preference unless its entry is already there.
 * The imageview5 rotation flips between 180 and 360 on each click.
 */
package app.listeners;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.util.PreferenceHelper;
import com.google.gson.Gson;

import com.renlelix.net.R;
import com.renlelix.net.VodActivity;
import com.renlelix.net.VodInfoActivity;

import java.util.HashMap;

public class VodRefreshClickListener implements View.OnClickListener {
    public final VodActivity activity;

    public void onClick(View view) {
        // Reverses the list in place: each pass appends the item at vodd and then removes it from
        // vodd. Example [A,B,C]: vodd 2 gives [A,B,C], vodd 1 gives [A,C,B], vodd 0 gives [C,B,A].
        // The appended copy always lands after vodd, so removing at vodd deletes the original.
        activity.vodd = activity.vod.size() - 1;
        activity.count = (activity.vod.size());
        // reverse the order of the list
        for (int count = 0; count < (int) activity.count; count++) {
            activity.selected = activity.vod.get((int) activity.vodd);
            activity.vod.add(activity.selected);
            activity.vod.remove((int) activity.vodd);
            --activity.vodd;
        }
        activity.listview4.setAdapter(activity.new GriddAdapter(activity.vod));
        ((BaseAdapter)activity.listview4.getAdapter()).notifyDataSetChanged();

        LinearLayout lnr = activity.findViewById(R.id.linear10);
        lnr.removeAllViews();
        // The grid is recreated on every click, so its listeners are attached again below. Scroll
        // friction is four times the default to slow flings, and the -1/-2 sizes mean match-parent
        // width and wrap-content height.
        GridView gv = new GridView(activity);
        gv.setFriction(ViewConfiguration.getScrollFriction()*4);
        gv.setFastScrollEnabled(false);
        gv.setLayoutParams(new GridView.LayoutParams(-1, -2));
        gv.setNumColumns(5);
        gv.setColumnWidth(-1);
        gv.setVerticalSpacing(5);
        gv.setHorizontalSpacing(5);
        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gv.setAdapter(activity.new GriddAdapter(activity.vod));
        lnr.addView(gv);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
                activity.intent.putExtra("username",activity.getIntent().getStringExtra("username"));
                activity.intent.putExtra("password",activity.getIntent().getStringExtra("password"));
                // Positions index the reversed vod list, which is the list that both adapters were
                // given.
                activity.intent.putExtra("vod_id",activity.vod.get(_param3).get("stream_id").toString());
                activity.intent.putExtra("vod_cover",activity.vod.get(_param3).get("stream_icon").toString());
                activity.intent.putExtra("name",activity.vod.get(_param3).get("name").toString());
                activity.intent.putExtra("extension",activity.vod.get(_param3).get("container_extension").toString());
                activity.intent.setClass(activity.getApplicationContext(), VodInfoActivity.class);
                activity.startActivity(activity.intent);
            }
        });
        gv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _param3, long _param4){
                activity.info_data = new HashMap<>();
                activity.info_data.put("name", activity.vod.get(_param3).get("name").toString());
                activity.info_data.put("stream_icon", activity.vod.get(_param3).get("stream_icon").toString());
                // The unique value joins the intent's username with the stored server URL.
                activity.info_data.put("unique", activity.getIntent().getStringExtra("username").concat(activity.info.getString("server_url", "")));
                // The duplicate check searches the stored favourites JSON text for the entry
                // string that PreferenceHelper.nameEntry builds from the name.
                if (activity.save.getString("fv", "").contains(PreferenceHelper.nameEntry(activity.vod.get(_param3).get("name").toString()))) {
                    b.s.u.b(activity.getApplicationContext(), "duplicate entry. it is already exist in favourite menu");
                } else {
                    activity.favourties.add(activity.info_data);
                    activity.save.edit().putString("fv", new Gson().toJson(activity.favourties)).commit();
                    b.s.u.b(activity.getApplicationContext(),activity.vod.get(_param3).get("name").toString().concat(" added successfully to favourite menu"));
                    activity.vibrator.vibrate(100);
                }
                // Every long press vibrates for 100 ms here, so a successful add vibrates twice.
                // Returning true consumes the press, so no click follows it.
                activity.vibrator.vibrate(100);
                return true;
            }
        });
        // Rotation 360 looks the same as 0, so the icon alternates between two orientations: 0
        // goes to 180, 180 to 360, and 360 back to 180.
        if (activity.imageview5.getRotation() == 180) {
            activity.imageview5.setRotation(360);
        } else {
            activity.imageview5.setRotation(180);
        }
    }
    
    public VodRefreshClickListener(VodActivity activity) {
        this.activity = activity;
    }
}
