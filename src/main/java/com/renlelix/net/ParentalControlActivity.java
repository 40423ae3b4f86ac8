/*
 * Lets the user lock or unlock content categories. It fetches the live categories from player_api
 * with the server and credentials stored in the "info" preferences, and ParentalControlCallback
 * handles the response. CategoryAdapter shows each category with a lock icon and toggles it on
 * tap. A lock is stored in "parental_c" under the category id plus the categoryType suffix. The
 * header texts, list and save button pass their events to listener objects built with this
 * activity. The PIN section starts hidden.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;


import app.listeners.RequestHelper;
import app.listeners.ParentalTitleClickListener;
import app.listeners.ParentalSubtitleClickListener;
import app.listeners.ParentalTabClickListener;
import app.listeners.ParentalPinClickListener;
import app.listeners.ParentalItemClickListener;
import app.listeners.ParentalItemLongClickListener;
import app.listeners.ParentalSaveClickListener;
import app.listeners.ParentalControlCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class ParentalControlActivity extends Activity {
    
    public SharedPreferences parentalPrefs, infoPrefs;
    /**
     * Suffix added to the category id to form the lock key; with "_l", category id 12 is stored
     * under "12_l".
     */
    public String categoryType = "";
    
    public LinearLayout titleLayout, subtitleLayout, tabLayout, listLayout, footerLayout;
    public TextView titleText, subtitleText, tabText, pinText;
    public LinearLayout bottomLayout;
    public ListView categoriesList;
    public LinearLayout pinLayout;
    public EditText pinInput, newPinInput, confirmPinInput;
    public Button saveButton;
    
    public RequestHelper categoriesRequestHelper;
    public RequestHelper.ResponseListener categoriesResponse;
    public ArrayList<HashMap<String, Object>> categoryItems = new ArrayList<>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parental_control);
        
        titleLayout = (LinearLayout)findViewById(R.id.linear1);
        subtitleLayout = (LinearLayout)findViewById(R.id.linear4);
        tabLayout = (LinearLayout)findViewById(R.id.linear2);
        listLayout = (LinearLayout)findViewById(R.id.linear5);
        footerLayout = (LinearLayout)findViewById(R.id.linear7);
        titleText = (TextView)findViewById(R.id.textview1);
        subtitleText = (TextView)findViewById(R.id.textview2);
        tabText = (TextView)findViewById(R.id.textview3);
        pinText = (TextView)findViewById(R.id.textview4);
        bottomLayout = (LinearLayout)findViewById(R.id.linear6);
        categoriesList = (ListView)findViewById(R.id.listview1);
        pinLayout = (LinearLayout)findViewById(R.id.linear8);
        pinInput = (EditText)findViewById(R.id.edittext1);
        newPinInput = (EditText)findViewById(R.id.edittext2);
        confirmPinInput = (EditText)findViewById(R.id.edittext3);
        saveButton = (Button)findViewById(R.id.button1);
        categoriesRequestHelper = new RequestHelper(this);
        // parental_c holds one "locked" entry per locked category; info supplies server_url,
        // username and password for the request.
        parentalPrefs = getSharedPreferences("parental_c", Activity.MODE_PRIVATE);
        infoPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);
        
        titleText.setOnClickListener(new ParentalTitleClickListener(this));
        subtitleText.setOnClickListener(new ParentalSubtitleClickListener(this));
        tabText.setOnClickListener(new ParentalTabClickListener(this));
        pinText.setOnClickListener(new ParentalPinClickListener(this));
        categoriesList.setOnItemClickListener(new ParentalItemClickListener(this));
        categoriesList.setOnItemLongClickListener(new ParentalItemLongClickListener(this));
        saveButton.setOnClickListener(new ParentalSaveClickListener(this));
        categoriesResponse = new ParentalControlCallback(this);
        // Set before the request starts, so rows built from the live categories response read and
        // write "_l" keys.
        categoryType = "_l";
        // Missing info values read as empty strings, so with no stored server_url the address
        // starts with /player_api.php. Username and password are URL-encoded; server_url is not.
        categoriesRequestHelper.startRequest("GET", infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_live_categories&username=").concat(Uri.encode(infoPrefs.getString("username", "")).concat("&").concat("password=".concat(Uri.encode(infoPrefs.getString("password", ""))))), "b\n", categoriesResponse);
        pinLayout.setVisibility(View.GONE);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * getCount and getItem use the list given here, while getView reads categoryItems, so both
     * must hold the same entries in the same order.
     */
    public class CategoryAdapter extends BaseAdapter {
        public ArrayList<HashMap<String, Object>> items;
        
        public CategoryAdapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = convertView;
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.categories, null);
            }
            
            LinearLayout rootLayout = itemView.findViewById(R.id.linear1);
            LinearLayout iconLayout = itemView.findViewById(R.id.linear3);
            LinearLayout textContainer = itemView.findViewById(R.id.linear4);
            TextView categoryName = itemView.findViewById(R.id.textview1);
            ImageView lockIcon = itemView.findViewById(R.id.imageview1);
            
            // Each entry needs "category_name" and "category_id" values; if either is missing, the
            // null value makes toString throw.
            categoryName.setText(categoryItems.get(position).get("category_name").toString());
            // the icon's enabled state tracks whether the category is unlocked
            if (parentalPrefs.getString(categoryItems.get(position).get("category_id").toString().concat(categoryType), "").equals("locked")) {
                lockIcon.setImageResource(R.drawable.lockjp);
                lockIcon.setEnabled(false);
            } else {
                lockIcon.setImageResource(R.drawable.unlocked);
                lockIcon.setEnabled(true);
            }
            // A tap anywhere on the row toggles the lock. A new listener per bind holds this row's
            // position and icon, so a recycled row changes the category it now shows.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Enabled means unlocked, so tapping an enabled icon locks the category: it
                    // disables the icon, shows the lock image and stores "locked".
                    if (lockIcon.isEnabled()) {
                        lockIcon.setEnabled(false);
                        lockIcon.setImageResource(R.drawable.lockjp);
                        // commit writes synchronously, so the lock is saved before the click
                        // handler returns.
                        parentalPrefs.edit().putString(categoryItems.get(position).get("category_id").toString().concat(categoryType), "locked").commit();
                    } else {
                        lockIcon.setEnabled(true);
                        lockIcon.setImageResource(R.drawable.unlocked);
                        // Unlocking removes the key instead of storing another value, because any
                        // value other than "locked", including no key at all, shows as unlocked.
                        parentalPrefs.edit().remove(categoryItems.get(position).get("category_id").toString().concat(categoryType)).commit();
                    }
                }
            });
            return itemView;
        }
    }
}
