/*
 * Ticks and clears the three filters in turn and checks the business list after each tap. With no
 * city ticked, the list holds all six stub businesses.
 */
package com.belrodex.consumer.acticty;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.belrodex.consumer.R;

import java.util.Arrays;

import org.junit.Test;

/** Job 6: the menu's city, cuisine and entertainment filters. */
public class FilterTest extends AppTest {

	@Test
	public void aTickedRowFiltersTheListAndTappingItAgainClearsIt() {
		start();
		click(menu(R.id.selectCities));
		click(menu(R.id.selectCuisines));
		click(menu(R.id.selectEnt));
		ListView cities = menu(R.id.list);
		ListView cuisines = menu(R.id.Cuisineslist);

		tap(cities, 0);
		assertEquals(Arrays.asList("Luigi's Trattoria", "Casa Verde"), titles(businesses()));
		assertEquals(R.drawable.tickmark, drawableOf((TextView) cities.getChildAt(0), 0));
		// Filters combine: a cuisine narrows the ticked city's list to one business.
		tap(cuisines, 0);
		assertEquals(Arrays.asList("Luigi's Trattoria"), titles(businesses()));
		tap(cuisines, 0);
		assertEquals(0, drawableOf((TextView) cuisines.getChildAt(0), 0));
		assertEquals(Arrays.asList("Luigi's Trattoria", "Casa Verde"), titles(businesses()));
		// Tapping the ticked city again clears it, and all six businesses return.
		tap(cities, 0);
		assertEquals(0, drawableOf((TextView) cities.getChildAt(0), 0));
		assertEquals(6, titles(businesses()).size());

		// With no cuisine ticked, a city keeps the entertainment type, until it is cleared.
		ListView types = menu(R.id.Entlist);
		tap(types, 0);
		assertEquals(Arrays.asList("Starlight Cinema"), titles(businesses()));
		tap(cities, 1);
		assertEquals(Arrays.asList("Starlight Cinema"), titles(businesses()));
		tap(cuisines, 2);
		tap(cuisines, 2);
		assertEquals(Arrays.asList("Starlight Cinema"), titles(businesses()));
		tap(types, 0);
		// Clearing the type leaves only the city of row 1, which has two businesses.
		assertEquals(Arrays.asList("Sakura House", "Starlight Cinema"), titles(businesses()));
	}
}
