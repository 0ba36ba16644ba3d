/*
 * A settings screen built from the settings preference XML. onCreate looks up each preference by
 * key and attaches a click handler: feedback opens an email chooser, share opens a text-sharing
 * chooser, more and rate open store links, and the location entry opens Chane_path. onResume runs
 * after onCreate and shows the saved save-folder path as the location entry's summary.
 */
package com.norrerix.video.mp3.farsi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceFragment;
import android.widget.Toast;

public class Preferenceactivity extends PreferenceFragment implements OnPreferenceClickListener {

	/**
	 * These are filled in onCreate; Change_location is also used in onResume, so its key must
	 * exist in the settings XML or both methods throw on null.
	 */
	Preference more, rate, share, feedback,Change_location,help,lang;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before every findPreference call, which would otherwise return null.
		addPreferencesFromResource(R.xml.settings);
		Change_location = findPreference("Change_location");

			feedback = findPreference("feedback");
			
			
		feedback.setOnPreferenceClickListener(new OnPreferenceClickListener() {

				@Override
				public boolean onPreferenceClick(Preference preference) {
					Intent Email = new Intent(Intent.ACTION_SEND);
					Email.setType("text/email");
					Email.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "feedback@apps.example" });
					Email.putExtra(
							Intent.EXTRA_SUBJECT,getResources().getString(R.string.feedback_vid));
				
					// The chooser asks the user to pick an app on each click instead of using a
					// saved default.
					startActivity(Intent.createChooser(Email, "Send Feedback:"));
					

					return true;
				}
			});
			// The fragment itself is the listener, so this click goes to onPreferenceClick at the
			// bottom.
			Change_location.setOnPreferenceClickListener(this);
				 share = findPreference("share");
				
				share.setOnPreferenceClickListener(new OnPreferenceClickListener() {

					@Override
					public boolean onPreferenceClick(Preference preference) {
						
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
						// This link uses a fixed package id, while rate builds its link from
						// getPackageName.
						sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.norrerix.video.mp3.farsi");
						startActivity(Intent.createChooser(sharingIntent,
								"Share via"));
						return false;
					}
				});
				more = findPreference("more");

				more.setOnPreferenceClickListener(new OnPreferenceClickListener() {

					@Override
					public boolean onPreferenceClick(Preference preference) {
						// startActivity throws when no app handles the market scheme; the catch
						// shows a toast instead of crashing.
						try {
							Intent more = new Intent(Intent.ACTION_VIEW);
							more.setData(Uri
									.parse("market://search?q=pub:SampleDeveloper"));
							getActivity().startActivity(more);
						} catch (Exception e) {
							Toast.makeText(getActivity(), "Install Playstore",
									Toast.LENGTH_LONG).show();
						}
						return false;
					}
				});

				rate = findPreference("rate");

				rate.setOnPreferenceClickListener(new OnPreferenceClickListener() {

					@Override
					public boolean onPreferenceClick(Preference preference) {
						try {
							Intent rate = new Intent(Intent.ACTION_VIEW);
							rate.setData(Uri.parse("market://details?id="
									+ getActivity().getPackageName()));
							getActivity().startActivity(rate);
						} catch (Exception e) {
							Toast.makeText(getActivity(), "Install Playstore",
									Toast.LENGTH_LONG).show();
						}
						return true;
					}
				});
			}
			@Override
			public void onResume() {
				super.onResume();
		SharedPreferences shprf= getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
			
					// Falls back to this external-storage folder until "changed_loc" is saved in
					// the "location" file. Set on every resume, so a path saved in Chane_path
					// shows on return.
					Change_location.setSummary(shprf.getString("changed_loc", Environment.getExternalStorageDirectory()+"/Video to Mp3 Extractor"));
			}
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Returning false marks the click as not consumed, so the preference's default
				// handling can still run.
				startActivity(new Intent(getActivity(), Chane_path.class));
				return false;
			}
}
