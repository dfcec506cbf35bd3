package com.tortafen.english_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accesscode.AccessCodeServer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash, and the access-code check behind it. */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {

	/**
	 * Clicking the splash image must finish the splash; the returned intent is the one it started,
	 * or null if it started none.
	 */
	Intent tapSplash() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.findViewById(R.id.splashenglish).performClick();
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	/**
	 * Mode 0 is MODE_PRIVATE; the flag counts as false until something stores true.
	 */
	boolean registered() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Splash.PREFS_NAME, 0).getBoolean("englishpromo", false);
	}

	/** Types a code into Lilly pointed at url, presses Go and returns the alert that follows the progress dialog. */
	AlertDialog sendCode(Lilly lilly, String url) throws InterruptedException {
		lilly.url = url;
		((EditText) lilly.findViewById(R.id.promocode)).setText("ABC-123");
		lilly.findViewById(R.id.enter).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		// Waits at most 200 × 50 ms, about 10 seconds, for the network answer, idling the main
		// looper each turn so the result posted back to it can run and a new dialog can replace
		// the progress one.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == progress; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void aNewDeviceGoesFromTheSplashToTheAccessCodeScreen() {
		assertEquals(Lilly.class.getName(), tapSplash().getComponent().getClassName());
	}

	@Test
	public void aRegisteredDeviceGoesFromTheSplashThroughLilly1ToTheMenu() {
		// commit writes synchronously, so Splash reads the flag when it starts.
		RuntimeEnvironment.getApplication().getSharedPreferences(Splash.PREFS_NAME, 0).edit().putBoolean("englishpromo", true).commit();
		Intent next = tapSplash();
		assertEquals(Lilly1.class.getName(), next.getComponent().getClassName());
		Lilly1 lilly1 = Robolectric.buildActivity(Lilly1.class, next).setup().get();
		lilly1.findViewById(R.id.enter).performClick();
		assertEquals(MainMenu.class.getName(), shadowOf(lilly1).getNextStartedActivity().getComponent().getClassName());
		assertTrue(lilly1.isFinishing());
	}

	@Test
	public void theAccessCodeServerRefusesTheCode() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the URL.
		HttpServer server = AccessCodeServer.start(0);
		try {
			Lilly lilly = Robolectric.buildActivity(Lilly.class).setup().get();
			AlertDialog alert = sendCode(lilly, "http://127.0.0.1:" + server.getAddress().getPort() + AccessCodeServer.PATH);
			assertEquals("Please enter a valid Access Code then press Go", shadowOf(alert).getMessage().toString());
			assertNull(shadowOf(lilly).getNextStartedActivity());
			assertFalse(registered());
			assertFalse(lilly.isFinishing());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void noServerShowsConnectionFailed() throws Exception {
		// Binding port 0 and then closing the socket yields a port that had no listener a moment
		// ago, so the connection is refused.
		int closed;
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		Lilly lilly = Robolectric.buildActivity(Lilly.class).setup().get();
		AlertDialog alert = sendCode(lilly, "http://127.0.0.1:" + closed + AccessCodeServer.PATH);
		assertEquals("Connection Failed", shadowOf(alert).getMessage().toString());
		assertNull(shadowOf(lilly).getNextStartedActivity());
	}
}
