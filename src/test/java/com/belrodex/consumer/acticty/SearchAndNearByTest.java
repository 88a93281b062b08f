/*
 * Checks the name search and the Near By entry in each location case: a fix with and without an
 * address, no fix, and network location off.
 */
package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.belrodex.consumer.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: search by name and near by. */
public class SearchAndNearByTest extends AppTest {

	@Test
	public void searchBarListsMatchesOfThreeLettersOrMore() {
		start();
		click(app(R.id.BtnSearch));
		assertEquals(View.VISIBLE, app(R.id.searchBar).getVisibility());
		((EditText) app(R.id.txtSearchWeb)).setText("tr");
		// Two letters are refused before any request, so the list still has no adapter.
		click(app(R.id.btnSearchWeb));
		assertEquals("3 Character Required Atleast", ShadowToast.getTextOfLatestToast());
		assertNull(businesses().getAdapter());

		((EditText) app(R.id.txtSearchWeb)).setText("trat");
		click(app(R.id.btnSearchWeb));
		// A search that runs closes the search bar; trat matches two names in the stub data.
		assertEquals(View.GONE, app(R.id.searchBar).getVisibility());
		assertEquals(Arrays.asList("Luigi's Trattoria", "Trattoria Roma"), titles(businesses()));
		click(app(R.id.BtnSearch));
		// The first tap opens the bar and the second closes it again.
		click(app(R.id.BtnSearch));
		assertEquals(View.GONE, app(R.id.searchBar).getVisibility());
	}

	@Test
	public void nearByListsTheCityOfTheFixAndTicksItself() {
		networkLocation(true);
		start();
		assertEquals(6, titles(businesses()).size()); // the fix gave no address: all cities

		// Near By geocodes the fix again on each tap, so a changed answer gives a new city.
		geocode("Newport Beach");
		click(menu(R.id.selectNearby));
		assertEquals(Arrays.asList("Sakura House", "Starlight Cinema"), titles(businesses()));
		assertEquals(R.drawable.tickmark, drawableOf(menu(R.id.selectNearby), 0));
	}

	@Test
	public void withNoFixTheDialogsYesSearchesFromTheFixedCoordinatesAndNoLeavesTheList() {
		networkLocation(false);
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Location Found, Getting All Locations.", shadowOf(dialog).getMessage().toString());
		// Declining loads nothing, so the list still has no adapter.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(businesses().getAdapter());

		geocode("Costa Mesa");
		click(menu(R.id.selectNearby));
		// Yes looks the city up from coordinates and loads that city's businesses.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Costa Mesa", activity.selectedCity);
		assertEquals(Arrays.asList("Blue Note Lounge", "Trattoria Roma"), titles(businesses()));

		geocode(null);
		click(menu(R.id.selectNearby));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// No address gives an empty city, and the empty city lists all six businesses.
		assertEquals("", activity.selectedCity);
		assertEquals(6, titles(businesses()).size());
	}

	@Test
	public void withNetworkLocationOffADialogSaysSo() {
		// networkLocation is not called, so the network provider is off from the start.
		start();
		assertEquals("Enable your Network Services from Settings To View Nery by Locations",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(businesses().getAdapter());
	}
}
