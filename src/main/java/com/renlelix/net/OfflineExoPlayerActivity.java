/*
 * Shows the offline player layout with its container and progress bar, reads the video_url extra,
 * keeps the window immersive on each resume, and ignores the back key.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class OfflineExoPlayerActivity extends Activity {
   
   public LinearLayout playerLayout;
   public ProgressBar loadingBar;
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.offline_exo_player);
      
      playerLayout = (LinearLayout)findViewById(R.id.linear1);
      loadingBar = (ProgressBar)findViewById(R.id.progressbar1);
      String videoUrl = getIntent().getStringExtra("video_url");
   }
   
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }
   
   /**
    * Empty and without a super call, so pressing back does not close this screen.
    */
   @Override
   public void onBackPressed() {
   }
   
   @Override
   public void onResume() {
      super.onResume();
      // immersive full-screen flags
      getWindow().getDecorView().setSystemUiVisibility(5894);
   }
}
