/*
 * Sets the T, N and M spinners of Staging_Tool and reads the labels and the stage text that it
 * shows.
 */
package com.tortafen.english_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StagingToolTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly built Staging_Tool.
	 */
	Staging_Tool tool = Robolectric.buildActivity(Staging_Tool.class).setup().get();

	/** Chooses a position in a spinner, found by the id 1, 2 or 3 that Staging_Tool gives it. */
	Spinner choose(int spinner, int position) {
		Spinner s = (Spinner) tool.findViewById(spinner);
		s.setSelection(position);
		// Idling lets the spinner's selection listener run before the labels are read.
		shadowOf(Looper.getMainLooper()).idle();
		return s;
	}

	String stage() {
		return ((TextView) tool.findViewById(R.id.TextView01)).getText().toString();
	}

	@Test
	public void choosingTNAndMShowsTheStage() {
		// Positions 6, 1 and 0 give T3, N1 and M position 0, shown as stage "111A"; moving M to
		// position 1 gives IV.
		choose(1, 6);
		choose(2, 1);
		choose(3, 0);
		assertEquals("T3", ((TextView) tool.findViewById(R.id.tumorvalue1)).getText().toString());
		assertEquals("N1", ((TextView) tool.findViewById(R.id.tumorvalue2)).getText().toString());
		assertEquals("111A", stage());
		choose(3, 1);
		assertEquals("IV", stage());
	}

	@Test
	public void plainT1OffersOnlyM1aAndM1bAndGivesStageIV() {
		choose(1, 4);
		Spinner m = (Spinner) tool.findViewById(3);
		// After this T choice the M spinner is rebuilt with only two entries, and the first one,
		// M1a, is selected and shown.
		assertEquals(2, m.getAdapter().getCount());
		assertEquals("M1a", m.getAdapter().getItem(0));
		assertEquals("M1b", m.getAdapter().getItem(1));
		assertEquals("M1a", ((TextView) tool.findViewById(R.id.tumorvalue3)).getText().toString());
		assertEquals("IV", stage());
	}
}
