/*
 * Lets the user edit the folder path kept under "changed_loc" in the private "location"
 * preferences; save(View) writes the edited text back and closes the screen.
 */
package com.norrerix.video.mp3.farsi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

public class Chane_path extends Activity {
	SharedPreferences shprf;
	EditText path;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chane_path);
		shprf = getSharedPreferences("location", MODE_PRIVATE);
		path = findViewById(R.id.path);
		// Shows the stored path, or the app's folder on external storage when nothing has been
		// saved yet.
		path.setText(shprf.getString("changed_loc", Environment.getExternalStorageDirectory()+"/Video to Mp3 Extractor"));
	}
	public void save(View v) {
		shprf.edit().putString("changed_loc", path.getText().toString()).apply();
		finish();
	}
}
