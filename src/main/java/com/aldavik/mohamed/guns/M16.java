/*
 * Plays the M16 shot sound each time its image is tapped, through a SoundPool that lives from
 * onCreate to onDestroy.
 */
package com.aldavik.mohamed.guns;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class M16 extends Activity {

	ImageView m16;
	SoundPool sp;
	int shot;
	
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.m16);
	
	m16=this.findViewById(R.id.m16);
	sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
	shot = sp.load(this,R.raw.m16,1);
	
	m16.setOnClickListener(new OnClickListener(){

		
		public void onClick(View v) {
			// Plays the sample once at full volume and normal speed; with five streams, rapid taps
			// layer up to five shots.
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
