/*
 * Handles the account-info response on the main menu. The JSON text is rewritten and parsed into a
 * map, the user info inside it is reparsed into its own map, and its fields are copied into
 * launchIntent extras. If the status is neither "Expired" nor "Disabled", the account is added to
 * the saved account_list preference unless one with the same username and server already exists.
 * In that case the status line also turns green and the menu icons are enabled; otherwise the
 * status line turns red with an expiry or disabled message. Every stage swallows its exceptions,
 * so a failure only skips the rest of that stage.
 */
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

    /**
     * Request errors change nothing on screen.
     */
    @Override
    public void onError(String response, String error) {



    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String tag, String json) {

        {
            try {
                // wrap keys and values in marker tokens so the nested account data can be parsed as a map
                activity.responseMap = new Gson().fromJson(json.replace("backdrop_path\":[\"", "backdrop_path\":\"[").replace("\"],\"duration_secs", "]\",\"duration_secs").replace("\"],\"you", "]xghfjohndoe\",\"you").replace("xghfjohndoe\":[", "\":[").replace("\":\"", "xghfjohndoe\":\"johndoexghf").replace("\",\"", "xghfjohndoe\",\"johndoexghf").replace("{\"", "{\"johndoexghf").replace("\"}", "xghfjohndoe\"}").replace("info\":", "infoxghfjohndoe\":").replace("\\\"", "").replace(",\"", ",\"johndoexghf").replace("\":", "xghfjohndoe\":").replace("johndoexghfjohndoexghf", "johndoexghf").replace("xghfjohndoexghfjohndoe", "xghfjohndoe").replace("xghfjohndoexghfjohndoe", "xghfjohndoe").replace("xghfjohndoe\":[{\"johndoexghfid", "johndoe\":[{\"johndoexghfid").replace("episodesxghfjohndoe\":{\"johndoexghf","episodesxghfjohndoe\":{\"johndoe").replace("xghf","").replace("ghfxghfjohndoe\"}],\"johndoexghf", "ghfxghfjohndoe\"}],\"johndoe").concat(""), new TypeToken<HashMap<String, Object>>(){}.getType());
                // The user info is looked up under its key as the rewrite left it, marker tokens
                // included. Gson returns that nested object as a map whose toString prints
                // key=value pairs. The replacements turn "=" into ":", the markers into quotes and
                // null into a quoted string, and quote the bracketed lists, so the text parses
                // again as a map.
                activity.userInfo = new Gson().fromJson(activity.responseMap.get("johndoeuser_infojohndoe").toString()
                        .replace("null","\"null\"").replace("=",":")
                        .replace("johndoe","\"").replace("[","[\"")
                        .replace("]","\"]")
                        .concat(""),new TypeToken<HashMap<String, Object>>(){}.getType());
            } catch (Exception e) {}
        }
        // The server URL from the intent is stored with the user info because saved accounts are
        // matched on username and server_url below.
        try {
            activity.userInfo.put("server_url", activity.getIntent().getStringExtra("server_url"));
            activity.userInfoList.add(activity.userInfo);

            // Extras are always read from the first entry of userInfoList; a missing key throws
            // and skips the remaining extras.
            activity.launchIntent.putExtra("username",activity.userInfoList.get(0).get("username").toString());
            activity.launchIntent.putExtra("password",activity.userInfoList.get(0).get("password").toString());
            activity.launchIntent.putExtra("max_connections",activity.userInfoList.get(0).get("max_connections").toString());
            activity.launchIntent.putExtra("exp_date",activity.userInfoList.get(0).get("exp_date").toString());
            activity.launchIntent.putExtra("status",activity.userInfoList.get(0).get("status").toString());
            activity.launchIntent.putExtra("is_trial",activity.userInfoList.get(0).get("is_trial").toString());
            
        }catch (Exception e){}
        try {
            // If userInfoList is empty, get(0) throws and the outer catch leaves the status line
            // and icons unchanged.
            if (!activity.userInfoList.get(0).get("status").toString().equals("Expired") && !activity.userInfoList.get(0).get("status").toString().equals("Disabled")){
                // An unset or "[]" account_list means there are no saved accounts, so the user
                // info is stored as the first entry without a duplicate check.
                if ((activity.accountsPrefs.getString("account_list", "").equals("")) || (activity.accountsPrefs.getString("account_list", "").equals("[]"))) {
                    try {
                        activity.savedAccounts.add(activity.userInfo);
                        activity.accountsPrefs.edit().putString("account_list", new Gson().toJson(activity.savedAccounts)).commit();
                    } catch (Exception e){

                    }

                } else {
                    try {
                        // The saved list is read back from preferences, replacing whatever
                        // savedAccounts held before.
                        activity.savedAccounts = new Gson().fromJson(activity.accountsPrefs.getString("account_list", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // The loop walks indexes from size-1 down to 0; with three saved accounts
                        // it checks 2, then 1, then 0.
                        activity.accountIndex = (activity.savedAccounts.size() - 1);
                        activity.accountCount = (activity.savedAccounts.size());
                        // count saved accounts with the same username and server
                        for (int count = 0; count < (int) activity.accountCount; count++) {
                            if (activity.savedAccounts.get((int) activity.accountIndex).get("username").toString().equals(activity.userInfoList.get(0).get("username").toString()) && activity.savedAccounts.get((int) activity.accountIndex).get("server_url").toString().equals(activity.getIntent().getStringExtra("server_url"))) {
                                activity.sameAccountCount += 1;
                            }
                            --activity.accountIndex;
                        }
                    }catch (Exception e){

                    }
                    // An account is appended only when no match was counted; a parse or lookup
                    // failure inside the loop leaves the count where it stood.
                    if (activity.sameAccountCount == 0) {
                        try {
                            activity.savedAccounts.add(activity.userInfo);
                            activity.accountsPrefs.edit().putString("account_list", new Gson().toJson(activity.savedAccounts)).commit();
                        }catch (Exception e){

                        }
                    } 

                }
                    // The green status text names the user from the intent's username extra and
                    // appends the active string.
                    activity.statusText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat(activity.getString(R.string.active)));
                activity.statusText.setTextColor(0xFF00E676);

                // The nine menu controls are enabled only on this branch, so an expired or
                // disabled account leaves them as they were.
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
                // The expiry message is set first and is replaced by the disabled message when the
                // status is "Disabled"; either way the text then turns red.
                activity.statusText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat( activity.getString(R.string.exp_msg)));
                if (activity.userInfoList.get(0).get("status").toString().equals("Disabled")){
                    activity.statusText.setText(activity.getString(R.string.logged_in) + " ".concat(activity.getIntent().getStringExtra("username")).concat(" ").concat(activity.getString(R.string.disabled_msg)));
                }
                activity.statusText.setTextColor(0xFFD50000);
            }
        }catch (Exception e){

        }


    }

    public MainMenuLoginHandler(MainMenuActivity activity) {
        this.activity = activity;
    }
}
