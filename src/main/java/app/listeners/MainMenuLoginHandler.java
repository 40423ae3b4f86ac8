package app.listeners;

import android.annotation.SuppressLint;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import com.renlelix.net.MainMenuActivity;
import com.renlelix.net.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MainMenuLoginHandler implements RequestHelper.ResponseListener {
    public final MainMenuActivity activity;

    @Override
    public void onError(String response, String error) {



    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String tag, String json) {

        {
            try {
                // wrap keys and values in marker tokens so the nested account data can be parsed as a map
                activity.liveStreamsMap = new Gson().fromJson(json.replace("backdrop_path\":[\"", "backdrop_path\":\"[").replace("\"],\"duration_secs", "]\",\"duration_secs").replace("\"],\"you", "]xghfjohndoe\",\"you").replace("xghfjohndoe\":[", "\":[").replace("\":\"", "xghfjohndoe\":\"johndoexghf").replace("\",\"", "xghfjohndoe\",\"johndoexghf").replace("{\"", "{\"johndoexghf").replace("\"}", "xghfjohndoe\"}").replace("info\":", "infoxghfjohndoe\":").replace("\\\"", "").replace(",\"", ",\"johndoexghf").replace("\":", "xghfjohndoe\":").replace("johndoexghfjohndoexghf", "johndoexghf").replace("xghfjohndoexghfjohndoe", "xghfjohndoe").replace("xghfjohndoexghfjohndoe", "xghfjohndoe").replace("xghfjohndoe\":[{\"johndoexghfid", "johndoe\":[{\"johndoexghfid").replace("episodesxghfjohndoe\":{\"johndoexghf","episodesxghfjohndoe\":{\"johndoe").replace("xghf","").replace("ghfxghfjohndoe\"}],\"johndoexghf", "ghfxghfjohndoe\"}],\"johndoe").concat(""), new TypeToken<HashMap<String, Object>>(){}.getType());
                activity.vodStreamsMap = new Gson().fromJson(activity.liveStreamsMap.get("johndoeuser_infojohndoe").toString()
                        .replace("null","\"null\"").replace("=",":")
                        .replace("johndoe","\"").replace("[","[\"")
                        .replace("]","\"]")
                        .concat(""),new TypeToken<HashMap<String, Object>>(){}.getType());
            } catch (Exception e) {}
        }
        try {
            activity.vodStreamsMap.put("server_url", activity.getIntent().getStringExtra("server_url"));
            activity.itemList.add(activity.vodStreamsMap);

            activity.launchIntent.putExtra("username",activity.itemList.get((int)(0)).get("username").toString());
            activity.launchIntent.putExtra("password",activity.itemList.get((int)(0)).get("password").toString());
            activity.launchIntent.putExtra("max_connections",activity.itemList.get((int)(0)).get("max_connections").toString());
            activity.launchIntent.putExtra("exp_date",activity.itemList.get((int)(0)).get("exp_date").toString());
            activity.launchIntent.putExtra("status",activity.itemList.get((int)(0)).get("status").toString());
            activity.launchIntent.putExtra("is_trial",activity.itemList.get((int)(0)).get("is_trial").toString());
            
        }catch (Exception e){}
        try {
            if (!activity.itemList.get((int)(0)).get("status").toString().equals("Expired") && !activity.itemList.get((int)(0)).get("status").toString().equals("Disabled")){
                if ((activity.accountsPrefs.getString("account_list", "").equals("")) || (activity.accountsPrefs.getString("account_list", "").equals("[]"))) {
                    try {
                        activity.filteredItemList.add(activity.vodStreamsMap);
                        activity.accountsPrefs.edit().putString("account_list", new Gson().toJson(activity.filteredItemList)).commit();
                    } catch (Exception e){

                    }

                } else {
                    try {
                        activity.filteredItemList = new Gson().fromJson(activity.accountsPrefs.getString("account_list", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        activity.currentTime = (activity.filteredItemList.size() - 1);
                        activity.elapsedTime = (activity.filteredItemList.size());
                        // count saved accounts with the same username and server
                        for (int  count = (int)(0); count < (int) activity.elapsedTime; count++) {
                            if (activity.filteredItemList.get((int) activity.currentTime).get("username").toString().equals(activity.itemList.get((int)(0)).get("username").toString()) && activity.filteredItemList.get((int) activity.currentTime).get("server_url").toString().equals(activity.getIntent().getStringExtra("server_url"))) {
                                activity.totalTime += 1;
                            }
                            --activity.currentTime;
                        }
                    }catch (Exception e){

                    }
                    if (activity.totalTime == 0) {
                        try {
                            activity.filteredItemList.add(activity.vodStreamsMap);
                            activity.accountsPrefs.edit().putString("account_list", new Gson().toJson(activity.filteredItemList)).commit();
                        }catch (Exception e){

                        }
                    } 

                }
                    activity.clockText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat(activity.getString(R.string.active)));
                activity.clockText.setTextColor(0xFF00E676);

                activity.logoButton.setEnabled(true);
                activity.liveIcon.setEnabled(true);
                activity.vodIcon.setEnabled(true);
                activity.seriesIcon.setEnabled(true);
                activity.epgIcon.setEnabled(true);
                activity.settingsIcon.setEnabled(true);
                activity.accountIcon.setEnabled(true);
                activity.notificationsIcon.setEnabled(true);
                activity.parentalIcon.setEnabled(true);

                } else {
                activity.clockText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat( activity.getString(R.string.exp_msg)));
                if (activity.itemList.get((int)(0)).get("status").toString().equals("Disabled")){
                    activity.clockText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat(activity.getString(R.string.disabled_msg)));
                }
                activity.clockText.setTextColor(0xFFD50000);
            }
        }catch (Exception e){

        }


    }

    public MainMenuLoginHandler(MainMenuActivity activity) {
        this.activity = activity;
    }
}
