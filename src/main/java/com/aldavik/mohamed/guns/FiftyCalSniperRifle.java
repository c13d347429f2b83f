/*
 * Displays the sniper rifle image and plays its shot sound on every tap; the SoundPool built in
 * onCreate holds the sound for the click listener and is released in onDestroy.
 */
package com.aldavik.mohamed.guns;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class FiftyCalSniperRifle extends Activity {

	ImageView image;
	SoundPool sp;
	int shot;
	
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fiftycalsniperrifle);
		
		image = this.findViewById(R.id.fiftycalsniperrifle);
		sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
		// load returns the sound ID that play uses; loading runs in the background, so a tap
		// before it finishes may stay silent.
		shot = sp.load(this, R.raw.fiftycalsniperrifle,1);
		
		image.setOnClickListener(new OnClickListener(){

			
			public void onClick(View v) {
				sp.play(shot, 1, 1, 0, 0, 1);
				
			}
			});
	}

	protected void onDestroy() {
		super.onDestroy();
		// Frees the loaded shot and the pool's native audio when the screen goes away.
		sp.release();
	}
}
