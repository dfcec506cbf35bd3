/*
 * Checks each menu's rows and, by clicking them, the screen each row starts, then starts that
 * screen with the recorded intent and checks what its WebView was given. A page check needs a file
 * URL under the asset root. A picture check reads the HTML passed to loadDataWithBaseURL and pulls
 * out each single-quoted img src. Both checks open the named asset, so a missing file fails the
 * test with an exception, just as a wrong name does. The options menus of the picture screens are
 * checked through their items 0 and 1.
 */
package com.tortafen.english_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The menus, the pages and pictures they open, and the options menus of the picture screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static final String ASSETS = "file:///android_asset/";

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Builds each adapter row fresh and reads its list_text view, so the result follows the
	 * adapter's current, possibly filtered, contents rather than what is on screen.
	 */
	static List<String> rows(ListActivity menu) {
		ListView list = menu.getListView();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_text)).getText().toString());
		}
		return rows;
	}

	/**
	 * Passes the position also as the row id; performItemClick calls the list's item click
	 * listener, and the intent returned is the one that listener started, or null.
	 */
	static Intent click(ListActivity menu, int position) {
		ListView list = menu.getListView();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(menu).getNextStartedActivity();
	}

	static Class<?> screenOf(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName());
	}

	/** The page a screen loaded, after opening it through the app's own assets. */
	static String page(Activity screen) throws Exception {
		String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
		assertTrue(url, url.startsWith(ASSETS));
		// open throws if the asset is missing; the stream is opened only to prove that the asset
		// exists.
		screen.getAssets().open(url.substring(ASSETS.length())).close();
		return url;
	}

	/** The pictures a screen's page shows, after opening each through the app's own assets. */
	static List<String> pictures(Activity screen) throws Exception {
		ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
		// Relative img sources resolve against this base, so it must be the asset root for the
		// pictures to load.
		assertEquals(ASSETS, loaded.baseUrl);
		List<String> names = new ArrayList<String>();
		// Only a src in single quotes directly after "<img " is matched, so any other form would
		// be missed and the list would come up short.
		Matcher img = Pattern.compile("<img src='([^']+)'").matcher(loaded.data);
		while (img.find()) {
			screen.getAssets().open(img.group(1)).close();
			names.add(img.group(1));
		}
		return names;
	}

	@Test
	public void mainMenuRowsOpenTheirScreens() throws Exception {
		MainMenu menu = start(MainMenu.class, null);
		assertEquals(Arrays.asList("Text", "Table", "Figures", "TNM Atlas", "CT Atlas", "About The IASLC", "Bookstore"), rows(menu));
		Class<?>[] screens = {TextMenu.class, TableMenu.class, FigureMenu.class, TNMAtlas.class, CTAtlas.class, About_Us.class, BookStore.class};
		for (int i = 0; i < screens.length; i++) {
			assertEquals(screens[i], screenOf(click(menu, i)));
		}
		// Filtering runs asynchronously, so this polls up to 100 × 20 ms while idling the main
		// looper until one row is left; the click that follows checks that the filtered row 0
		// opens CTAtlas rather than TextMenu.
		menu.getListView().setFilterText("CT");
		for (int wait = 0; wait < 100 && menu.getListView().getCount() != 1; wait++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(Arrays.asList("CT Atlas"), rows(menu));
		assertEquals(CTAtlas.class, screenOf(click(menu, 0)));
	}

	@Test
	public void textRowsOpenTheirPages() throws Exception {
		TextMenu menu = start(TextMenu.class, null);
		String[] names = {"introduction", "7th-edition", "site-specific", "site-specific_recommendations", "NewTNM"};
		for (int i = 0; i < names.length; i++) {
			Intent intent = click(menu, i);
			assertEquals(TextSubMenu.class, screenOf(intent));
			TextSubMenu page = start(TextSubMenu.class, intent);
			assertEquals(ASSETS + names[i] + ".html", page(page));
			// The title is the name with its first letter upper-cased; for example, site-specific
			// gives Site-specific.
			assertEquals(names[i].substring(0, 1).toUpperCase() + names[i].substring(1), page.getTitle().toString());
		}
	}

	@Test
	public void tableRowsOpenTheirPagesAndTheStagingTool() throws Exception {
		TableMenu menu = start(TableMenu.class, null);
		assertEquals(Arrays.asList("TNM Descriptors", "Stage Groupings", "Staging Tool"), rows(menu));
		String[] names = {"TNM-Descriptors", "Stage-Groupings"};
		for (int i = 0; i < names.length; i++) {
			TableSubMenu page = start(TableSubMenu.class, click(menu, i));
			assertEquals(names[i], page.getTitle().toString());
			assertEquals(ASSETS + names[i] + ".html", page(page));
		}
		assertEquals(Staging_Tool.class, screenOf(click(menu, 2)));
	}

	@Test
	public void figureRowsShowTheirPicturesAndTheNodalChartMenu() throws Exception {
		FigureMenu menu = start(FigureMenu.class, null);
		Intent zonal = click(menu, 0);
		assertEquals(NodalChart.class, screenOf(zonal));
		NodalChart chart = start(NodalChart.class, zonal);
		assertEquals(Arrays.asList("frazier1.png", "frazier2.png", "frazier3.png"), pictures(chart));
		// Rows 0 and 1 both open NodalChart; only the contents of their intents differ.
		assertEquals(Arrays.asList("IASLC-Nodal-Chart-with-Stations.png"), pictures(start(NodalChart.class, click(menu, 1))));
		Intent visceral = click(menu, 2);
		assertEquals(FigureSubMenu.class, screenOf(visceral));
		assertEquals(Arrays.asList("Visceral1.png"), pictures(start(FigureSubMenu.class, visceral)));

		// clickMenuItem takes the item's id; item 1 opens the abbreviations picture and item 0
		// finishes the screen.
		assertTrue(shadowOf(chart).clickMenuItem(1));
		Intent abbreviations = shadowOf(chart).getNextStartedActivity();
		assertEquals(Abbreviation3.class, screenOf(abbreviations));
		assertEquals(Arrays.asList("compositechat.png"), pictures(start(Abbreviation3.class, abbreviations)));
		shadowOf(chart).clickMenuItem(0);
		assertTrue(chart.isFinishing());
	}

	/** Each atlas row opens sub with its picture; the last sub's "Abbreviations" item opens abbreviation with its picture. */
	static void atlas(ListActivity menu, Class<? extends Activity> sub, String[] pictures,
			Class<? extends Activity> abbreviation, String abbreviationPicture) throws Exception {
		Activity screen = null;
		for (int i = 0; i < pictures.length; i++) {
			Intent intent = click(menu, i);
			assertEquals(sub, screenOf(intent));
			screen = start(sub, intent);
			assertEquals(Arrays.asList(pictures[i]), pictures(screen));
		}
		// The options menu is tried only on the screen from the last row, so pictures must not be
		// empty, or screen stays null.
		shadowOf(screen).clickMenuItem(1);
		Intent abbreviations = shadowOf(screen).getNextStartedActivity();
		assertEquals(abbreviation, screenOf(abbreviations));
		assertEquals(Arrays.asList(abbreviationPicture), pictures(start(abbreviation, abbreviations)));
	}

	@Test
	public void tnmAtlasRowsShowTheirPicturesAndAbbreviations() throws Exception {
		atlas(start(TNMAtlas.class, null), TNMAtlasSub.class, new String[] {"T1a,b-NoLabels.png", "T2a,T2b.png", "T3-NoLabels.png",
				"T4-NoLabels.png", "N0,N1-NoLabels.png", "N2-NoLabels.png", "N3-NoLabels.png", "M1a-NoLabels.png", "M1b-NoLabels.png"},
				Abbreviation1.class, "abrevation2.png");
	}

	@Test
	public void ctAtlasRowsShowTheirPicturesAndAbbreviations() throws Exception {
		atlas(start(CTAtlas.class, null), CTAtlasSub.class, new String[] {"1_AxialCT1.png", "2_AxialCT2.png", "3_AxialCT3.png",
				"4_SagittalCTLeft.png", "5_SagittalCTRight.png", "6_CoronalCT.png"}, Abbreviation2.class, "abbreviations.png");
	}

	@Test
	public void aboutAndBookstoreLoadTheirPages() throws Exception {
		assertEquals(ASSETS + "About-The-IASLC.html", page(start(About_Us.class, null)));
		assertEquals(ASSETS + "IASLC-Staging-Publications-Bookstore.html", page(start(BookStore.class, null)));
	}
}
