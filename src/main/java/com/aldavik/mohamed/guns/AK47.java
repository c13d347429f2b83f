/*
 * Shows a rifle picture and plays a shot sound each time it is tapped, using one SoundPool created
 * in onCreate and released in onDestroy.
 */
package com.aldavik.mohamed.guns;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class AK47 extends Activity {

	ImageView ak;
	SoundPool sp;
	int shot;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ak47);
		
		ak = this.findViewById(R.id.ak47);
		// Up to five shots can sound at once, so quick taps overlap instead of cutting each other
		// off.
		sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
		shot = sp.load(this,R.raw.akfortyseven,1);
		
		ak.setOnClickListener(new OnClickListener(){

			
		public void onClick(View v) {
			// Plays at full left and right volume with priority 0, loop 0 so it plays once, and
			// rate 1 for normal speed.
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
