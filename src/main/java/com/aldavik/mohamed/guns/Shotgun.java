/*
 * Shows a shotgun image that plays its shot sound on each tap; the SoundPool made in onCreate is
 * shared with the click listener and freed in onDestroy.
 */
package com.aldavik.mohamed.guns;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Shotgun extends Activity {

	ImageView shotgun;
	SoundPool sp;
	int shot;
	
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.shotgun);
	
	shotgun=this.findViewById(R.id.shotgun);
	// Five streams let up to five shots overlap, and quality 0 is the default.
	sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	shot = sp.load(this,R.raw.shotgun,1);
	
	shotgun.setOnClickListener(new OnClickListener(){

		
		public void onClick(View v) {
			sp.play(shot,1,1,0,0,1);
			
		}
		});
}

protected void onDestroy() {
	super.onDestroy();
	// Frees the loaded shot and the pool's native audio when the screen goes away.
	sp.release();
}
}
