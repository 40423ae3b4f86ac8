package app.listeners;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import com.renlelix.net.R;
import com.renlelix.net.VodActivity;
import com.renlelix.net.VodInfoActivity;

import java.util.HashMap;

public class VodRefreshClickListener implements View.OnClickListener {
    public final VodActivity activity;

    public void onClick(View view) {
        activity.pageIndex = activity.vods.size() - 1;
        activity.itemCount = (activity.vods.size());
        // reverse the order of the list
        for (int count = (int)(0); count < (int) activity.itemCount; count++) {
            activity.cacheMap = activity.vods.get((int) activity.pageIndex);
            activity.vods.add(activity.cacheMap);
            activity.vods.remove((int) activity.pageIndex);
            --activity.pageIndex;
        }
        activity.vodList.setAdapter(activity.new VodAdapter(activity.vods));
        ((BaseAdapter)activity.vodList.getAdapter()).notifyDataSetChanged();

        LinearLayout lnr = activity.findViewById(R.id.linear10);
        lnr.removeAllViews();
        GridView gv = new GridView(activity);
        gv.setFriction(ViewConfiguration.getScrollFriction()*4);
        gv.setFastScrollEnabled(false);
        gv.setLayoutParams(new GridView.LayoutParams(-1, -2));
        gv.setNumColumns(5);
        gv.setColumnWidth(-1);
        gv.setVerticalSpacing((int)5);
        gv.setHorizontalSpacing((int)5);
        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gv.setAdapter(activity.new VodAdapter(activity.vods));
        lnr.addView(gv);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
                activity.launchIntent.putExtra("username",activity.getIntent().getStringExtra("username"));
                activity.launchIntent.putExtra("password",activity.getIntent().getStringExtra("password"));
                activity.launchIntent.putExtra("vod_id",activity.vods.get((int)_param3).get("stream_id").toString());
                activity.launchIntent.putExtra("vod_cover",activity.vods.get((int)_param3).get("stream_icon").toString());
                activity.launchIntent.putExtra("name",activity.vods.get((int)_param3).get("name").toString());
                activity.launchIntent.putExtra("extension",activity.vods.get((int)_param3).get("container_extension").toString());
                activity.launchIntent.setClass(activity.getApplicationContext(), VodInfoActivity.class);
                activity.startActivity(activity.launchIntent);
            }
        });
        gv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _param3, long _param4){
                activity.infoMap = new HashMap<>();
                activity.infoMap.put("name", activity.vods.get((int)_param3).get("name").toString());
                activity.infoMap.put("stream_icon", activity.vods.get((int)_param3).get("stream_icon").toString());
                if (activity.favoritesPrefs.getString("fv", "").contains(activity.vods.get((int)_param3).get("name").toString())) {
                    b.s.u.b(activity.getApplicationContext(), "duplicate entry. it is already exist in favourite menu");
                } else {
                    activity.favorites.add(activity.infoMap);
                    activity.favoritesPrefs.edit().putString("fv", new Gson().toJson(activity.favorites)).commit();
                    b.s.u.b(activity.getApplicationContext(),activity.vods.get((int)_param3).get("name").toString().concat(" added successfully to favourite menu"));
                    activity.vibrator.vibrate((long)(100));
                }
                activity.vibrator.vibrate((long)(100));
                return true;
            }
        });
        if (activity.sortIcon.getRotation() ==  (float)(180)) {
            activity.sortIcon.setRotation((float)(360));
        } else {
            activity.sortIcon.setRotation((float)(180));
        }
    }
    
    public VodRefreshClickListener(VodActivity activity) {
        this.activity = activity;
    }
}
