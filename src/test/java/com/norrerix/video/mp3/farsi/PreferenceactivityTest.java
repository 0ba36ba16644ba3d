/*
 * Robolectric tests for the preference screen hosted by MainActivity: each test clicks a
 * preference by key, then checks the intent the activity started, a toast or a summary. started()
 * takes the next recorded intent, so it must follow the click it belongs to.
 */
package com.norrerix.video.mp3.farsi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferenceactivityTest {
	ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

	Preference click(String key) {
		// Calls the click listener directly instead of clicking a view, so a preference with no
		// listener throws a NullPointerException here.
		Preference p = ((PreferenceFragment) main.get().getFragmentManager().findFragmentById(android.R.id.content)).findPreference(key);
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		return p;
	}

	Intent started() {
		return shadowOf(main.get()).getNextStartedActivity();
	}

	@Test
	public void feedbackSendsMail() {
		click("feedback");
		// The started intent carries the actual mail intent in its EXTRA_INTENT extra.
		Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "feedback@apps.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(main.get().getString(R.string.feedback_vid), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareSendsStoreLink() {
		click("share");
		Intent text = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Video to Mp3 Extractor", text.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.norrerix.video.mp3.farsi", text.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAndRateOpenStore() {
		click("more");
		assertEquals("market://search?q=pub:SampleDeveloper", started().getDataString());
		click("rate");
		assertEquals("market://details?id=com.norrerix.video.mp3.farsi", started().getDataString());
	}

	@Test
	public void rateWithoutStoreToasts() {
		// Makes a started intent throw when no registered activity handles it, so the rate click
		// must fall back to showing a toast.
		shadowOf(main.get().getApplication()).checkActivities(true);
		click("rate");
		assertEquals("Install Playstore", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedLocationShowsOnResume() {
		Preference location = click("Change_location");
		Chane_path path = Robolectric.buildActivity(Chane_path.class, started()).setup().get();
		path.path.setText("/sdcard/Music");
		path.findViewById(R.id.save).performClick();
		assertTrue(path.isFinishing());
		// The summary is checked only after a pause and resume, when the screen is expected to
		// reread the saved path.
		main.pause().resume();
		assertEquals("/sdcard/Music", location.getSummary());
	}
}
