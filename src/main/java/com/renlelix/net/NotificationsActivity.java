/*
 * Fetches notifications from a remote service, sending the Android release version, and hands the
 * response to NotificationsResponseListener. Taps and long taps on list rows go to listener
 * objects built with this activity. NotificationAdapter turns each entry, a map whose
 * "notification" value is the message, into a row with a shortened message and a button that opens
 * a dialog showing the full text.
 */
package com.renlelix.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.RequestHelper;
import app.listeners.NotificationItemClickListener;
import app.listeners.NotificationItemLongClickListener;
import app.listeners.NotificationsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationsActivity extends Activity {
    
    /**
     * Rows read their text from this list by position, so it must hold the same entries, in the
     * same order, as the list given to the adapter.
     */
    public ArrayList<HashMap<String, Object>> notificationItems = new ArrayList<>();

    public LinearLayout headerLayout, footerLayout;
    public TextView titleText;
    public ListView notificationsList;
    
    public RequestHelper notificationsRequestHelper;
    /**
     * One builder is shared by all rows; each details click resets the title, message and button
     * before it creates a new dialog.
     */
    public AlertDialog.Builder alertBuilder;
    public RequestHelper.ResponseListener notificationsResponse;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
        
        headerLayout = (LinearLayout)findViewById(R.id.linear1);
        footerLayout = (LinearLayout)findViewById(R.id.linear7);
        titleText = (TextView)findViewById(R.id.textview1);
        notificationsList = (ListView)findViewById(R.id.listview1);
        notificationsRequestHelper = new RequestHelper(this);
        alertBuilder = new AlertDialog.Builder(this);
        notificationsList.setOnItemClickListener(new NotificationItemClickListener(this));
        notificationsList.setOnItemLongClickListener(new NotificationItemLongClickListener(this));
        notificationsResponse = new NotificationsResponseListener(this);
        // The release string is appended as is, without URL encoding.
        notificationsRequestHelper.startRequest("GET", "https://service.example/api/notifications.php?id=APP_ID&version=".concat(Build.VERSION.RELEASE), "", notificationsResponse);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * getCount and getItem use the list passed in, while getView reads notificationItems, so a
     * position valid for one must be valid for the other.
     */
    public class NotificationAdapter extends BaseAdapter {
        public ArrayList<HashMap<String, Object>> items;
        
        public NotificationAdapter(ArrayList<HashMap<String, Object>> items) {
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
            // Reuses a recycled row when the ListView offers one; otherwise it inflates a new row
            // that is not attached to a parent.
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.not, null);
            }
            
            LinearLayout rootLayout = itemView.findViewById(R.id.linear1);
            LinearLayout cardLayout = itemView.findViewById(R.id.linear3);
            LinearLayout contentLayout = itemView.findViewById(R.id.linear4);
            LinearLayout buttonLayout = itemView.findViewById(R.id.linear7);
            TextView messageText = itemView.findViewById(R.id.textview2);
            Button detailsButton = itemView.findViewById(R.id.button2);
            
            // Messages under 60 characters are shown whole. At 60 or more, the text is cut to its
            // first 60 characters plus "...", so 75 characters become 63, and a message of exactly
            // 60 also gains the dots.
            if (60 > notificationItems.get(position).get("notification").toString().length()) {
                messageText.setText(notificationItems.get(position).get("notification").toString());
            } else {
                messageText.setText(notificationItems.get(position).get("notification").toString().substring(0, 60).concat("..."));
            }
            // A new listener is set on every bind, so a recycled row's button uses its current
            // position, not the position it was first built for.
            detailsButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertBuilder.setTitle("Notificatins details : ");
                    alertBuilder.setMessage(notificationItems.get(position).get("notification").toString());
                    // The ok button has no action of its own; pressing it just closes the dialog.
                    alertBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    alertBuilder.create().show();
                }
            });
            return itemView;
        }
    }
}
