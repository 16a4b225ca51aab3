/*
 * Drives the steps screen for folder CAT1, which has three steps, through its buttons, a swipe,
 * the back key, page loading and pinch zoom. Each test gets a fresh activity from the field
 * initialisers, and pager is the ShowingImage_Activity inside it. The pinch and send helpers build
 * two-finger events centred at x=160, y=200 and dispatch them straight to the pager, so they reach
 * the page through its touch handling.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {
	private final ViewPager_Activity activity = Robolectric.buildActivity(ViewPager_Activity.class,
			new Intent().putExtra("Folder", "CAT1")).setup().get();
	private final ShowingImage_Activity pager = (ShowingImage_Activity) activity.findViewById(R.id.view_pager);

	@Test
	public void buttonsSwipeAndBackKeyStepThroughTheFolder() {
		TextView step = (TextView) activity.findViewById(R.id.textView_stepsize);
		assertEquals("Step:1/3", step.getText().toString());
		// Prev on the first step must not go below step 1.
		activity.findViewById(R.id.prev_image).performClick();
		assertEquals("Step:1/3", step.getText().toString());

		// A one-finger swipe to the left.
		float[] xs = { 280, 200, 100, 20 };
		// Four events 10 ms apart drag one finger from x=280 to 20, with DOWN first and UP last,
		// so the pager moves forward one page.
		for (int i = 0; i < xs.length; i++)
			pager.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, i == 0 ? MotionEvent.ACTION_DOWN
					: i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xs[i], 200, 0));
		assertEquals("Step:2/3", step.getText().toString());

		activity.findViewById(R.id.next_image).performClick();
		assertEquals("Step:3/3", step.getText().toString());
		// Runs pending main-looper work so the newly selected page is laid out before the children
		// are scanned.
		ShadowLooper.idleMainLooper();
		ImageView page = null;
		// The third page's left edge sits two pager widths in, which picks it out among the pages
		// the pager keeps.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == 2 * pager.getWidth())
				page = (ImageView) pager.getChildAt(i);
		assertNotNull(page.getDrawable());
		activity.findViewById(R.id.next_image).performClick();
		assertEquals("Step:3/3", step.getText().toString());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aNewPageClosesItsImageAndAFinishedScreenIsLetGo() {
		// mNumRefs counts the AssetManager's open references, and it stays unchanged across a page
		// change only if the stream read for the new page's image is closed again.
		int openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(openAssets, (int) ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));

		WeakReference<ViewPager_Activity> finished = new WeakReference<>(Robolectric.buildActivity(
				ViewPager_Activity.class, new Intent().putExtra("Folder", "CAT2")).setup().destroy().get());
		// Up to five collections are allowed before a destroyed screen must be unreachable.
		for (int i = 0; i < 5 && finished.get() != null; i++)
			System.gc();
		assertNull(finished.get());
	}

	@Test
	public void pinchOutGrowsThePageAndPinchInStopsAtFittedSize() {
		View page = pager.getChildAt(0);
		// The span grows from 180 to 264 px, a factor of about 1.47, so the page scales above 1.
		pinch(180, 240, 264);
		assertTrue(page.getScaleX() > 1f);
		// Both fingers land on the page; it is drawn larger now, so a span is smaller on it.
		pinch(300, 260, 200);
		assertEquals(1f, page.getScaleX(), 0f);
	}

	/** Two fingers about x=160 on the first page, their span moving through spans. */
	private void pinch(float... spans) {
		float last = spans[spans.length - 1];
		send(MotionEvent.ACTION_DOWN, 1, spans[0]);
		// The second finger's index, 1, goes in the action's pointer-index bits, as MotionEvent
		// expects for POINTER_DOWN and POINTER_UP.
		send(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, spans[0]);
		for (float span : spans)
			send(MotionEvent.ACTION_MOVE, 2, span);
		send(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, last);
		send(MotionEvent.ACTION_UP, 1, last);
	}

	private void send(int action, int fingers, float span) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Finger 0 sits span/2 left of x=160 and finger 1 sits span/2 right, so their gap
			// equals span. With one finger only the left position is used, so span 180 puts it at
			// x=70.
			coords[i].x = 160 + (i == 0 ? -span : span) / 2;
			coords[i].y = 200;
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
