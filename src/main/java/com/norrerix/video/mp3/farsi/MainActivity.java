/*
 * Shows the Preferenceactivity fragment as the whole screen, replacing whatever sits in
 * android.R.id.content each time the activity is created.
 */
package com.norrerix.video.mp3.farsi;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction().replace(android.R.id.content, new Preferenceactivity()).commit();
	}
}
