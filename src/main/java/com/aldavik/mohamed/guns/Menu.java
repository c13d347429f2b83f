/*
 * Lists five weapon names and, on a tap, opens the matching screen by starting an implicit intent
 * whose action string is picked from the row position.
 */
package com.aldavik.mohamed.guns;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Menu extends ListActivity {
	
	/**
	 * Each index here is the position checked in onListItemClick, so reordering the names means
	 * reordering the branches too.
	 */
	String [] guns = { "AK-47" , "50 Caliber Sniper Rifle" , "M-16" , "Uzi" , "Shotgun"};

	protected void onCreate(Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
		
		
		setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,guns));
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		
		// Positions 0 to 4 each start one intent, and any other position starts nothing.
		if ( position == 0 ) {
			Intent go = new Intent ("com.example.guns.AK47");
			startActivity(go);
		}
		
		if ( position == 1 ) {
			Intent go = new Intent ("com.example.guns.50CalSniperRifle");
			startActivity(go);
		}
		
		if ( position == 2 ) {
			Intent go = new Intent ("com.example.guns.M16");
			startActivity(go);
		}
		
		if ( position == 3 ) {
			Intent go = new Intent ("com.example.guns.UZI");
			startActivity(go);
		}
		
		if ( position == 4 ) {
			Intent go = new Intent ("com.example.guns.SHOTGUN");
			startActivity(go);
		}
		
	}

}
