/*
 * Plays the Uzi shot sound whenever the view found in onCreate is tapped, using a SoundPool kept
 * until onDestroy releases it.
 */
package com.aldavik.mohamed.guns;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Uzi extends Activity {
	ImageView uzi;
	SoundPool sp;
	int shot;
	
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.uzi);
	
	uzi=this.findViewById(R.id.m16);
	sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	shot = sp.load(this,R.raw.uzi,1);
	
	uzi.setOnClickListener(new OnClickListener(){

		
		public void onClick(View v) {
			// Full volume on both channels, no looping and normal playback rate; the sound ID
			// comes from the load call in onCreate.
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
