/*
 * Runs the list and steps screens under Robolectric. The first test checks that there are 20 names
 * in order. It checks that tapping row 19 launches ViewPager_Activity with folder CAT20 and row 2
 * with CAT3, and that the launched screen starts at step 1 of 3. The second test checks that Model
 * has no drawing with id 21, one past the last.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

	@Test
	public void listsTheDrawingsAndOpensTheTappedOne() {
		Main_Activity main = Robolectric.setupActivity(Main_Activity.class);
		ListView list = main.getListView();
		assertEquals(20, list.getCount());
		assertEquals("Sakura", list.getItemAtPosition(0));
		assertEquals("Baby Sasuke", list.getItemAtPosition(19));

		list.performItemClick(null, 19, 19);
		assertEquals("CAT20", shadowOf(main).getNextStartedActivity().getStringExtra("Folder"));
		// getNextStartedActivity removes each intent it returns, so this read gets the second
		// launch rather than the first.
		list.performItemClick(null, 2, 2);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), started.getComponent().getClassName());
		ViewPager_Activity steps = Robolectric.buildActivity(ViewPager_Activity.class, started).setup().get();
		assertEquals("CAT3", steps.Foldername);
		assertEquals("Step:1/3", ((TextView) steps.findViewById(R.id.textView_stepsize)).getText().toString());
	}

	@Test
	public void getbyIdMissReturnsNull() {
		Model.LoadModel();
		assertNull(Model.GetbyId(21));
	}
}
