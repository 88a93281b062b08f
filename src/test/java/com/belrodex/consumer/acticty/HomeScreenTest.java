/*
 * Covers the start screen, the slide button, swipes and the section headers, each from a fresh
 * activity. Scroll positions and drawables tell what is showing.
 */
package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.consumer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1 to 3: the start, the slide menu and the menu's sections. */
public class HomeScreenTest extends AppTest {

	@Test
	public void startShowsTheNearByListWithTheMenuHiddenAndFilled() {
		networkLocation(true);
		geocode("Irvine");
		// Saved before start, so the count on the freshly built menu is already 1.
		bookmark("9");
		start();
		// Pause and stop make the activity report its stop, which the GAv4 log check below looks
		// for.
		controller.pause().stop();

		// A scroll equal to the menu's width means the menu is scrolled fully out of sight.
		assertEquals(activity.menu.getMeasuredWidth(), activity.scrollView.getScrollX());
		assertFalse(HorzScrollWithListMenu.menuOut);
		assertEquals(View.VISIBLE, app(R.id.listBar).getVisibility());
		assertEquals(Arrays.asList("Luigi's Trattoria", "Casa Verde"), titles(businesses()));
		// Three cities, three cuisines and two entertainment types, as the stub data lists them.
		assertEquals(3, ((ListView) menu(R.id.list)).getAdapter().getCount());
		assertEquals(3, ((ListView) menu(R.id.Cuisineslist)).getAdapter().getCount());
		assertEquals(2, ((ListView) menu(R.id.Entlist)).getAdapter().getCount());
		assertEquals("1", ((TextView) menu(R.id.selectBookMarkCount)).getText().toString());
		List<String> reports = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
			reports.add(item.msg);
		}
		assertTrue(reports.contains("activity start: HorzScrollWithListMenu"));
		assertTrue(reports.contains("activity stop: HorzScrollWithListMenu"));
	}

	@Test
	public void slideButtonShowsAndHidesTheMenuAndRefreshesTheCount() {
		start();
		int screenWidth = activity.scrollView.getWidth();
		click(activity.btnSlide);
		assertEquals(0, activity.scrollView.getScrollX());
		// The shown menu fills the screen except for the slide button's width, which stays
		// visible.
		assertEquals(screenWidth - activity.btnSlide.getWidth(), activity.menu.getWidth());
		// No bookmarks show as empty text, not as 0.
		assertEquals("", ((TextView) menu(R.id.selectBookMarkCount)).getText().toString());

		// Saved while the menu is open; the count changes only on the next slide tap.
		bookmark("9");
		click(activity.btnSlide);
		assertEquals(activity.menu.getWidth(), activity.scrollView.getScrollX());
		assertEquals("1", ((TextView) menu(R.id.selectBookMarkCount)).getText().toString());
	}

	@Test
	public void swipeRightHidesTheMenuAndATapIsNoSwipe() {
		start();
		click(activity.btnSlide);
		// Down and up at the same x is a tap, so the open menu stays open.
		touch(100, 100);
		assertEquals(0, activity.scrollView.getScrollX());
		assertTrue(HorzScrollWithListMenu.menuOut);

		// A move of 190 pixels to the right hides the menu.
		touch(10, 200);
		assertEquals(activity.menu.getWidth(), activity.scrollView.getScrollX());
		touch(10, 200);
		// The menu is known to be hidden after any swipe, so one tap of the slide button shows it.
		click(activity.btnSlide);
		assertEquals(0, activity.scrollView.getScrollX());
	}

	private void touch(float downX, float upX) {
		// Down at time 0 and up 10 ms later, both at y 50; only x differs between calls.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 50, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, 50, 0));
		idle();
	}

	@Test
	public void eachSectionOpensAndClosesItsListWithMinusAndPlus() {
		start();
		int[][] sections = {{R.id.selectCities, R.id.list}, {R.id.selectCuisines, R.id.Cuisineslist},
				{R.id.selectEnt, R.id.Entlist}, {R.id.selectBelrodex, R.id.Vemuzlist}, {R.id.selectMore, R.id.Morelist}};
		for (int[] section : sections) {
			TextView header = menu(section[0]);
			click(header);
			assertEquals(View.VISIBLE, menu(section[1]).getVisibility());
			// Side 2 is the right drawable: minus while the list is open, plus while it is closed.
			assertEquals(R.drawable.minus, drawableOf(header, 2));
			click(header);
			assertEquals(View.GONE, menu(section[1]).getVisibility());
			assertEquals(R.drawable.plus, drawableOf(header, 2));
		}
	}
}
