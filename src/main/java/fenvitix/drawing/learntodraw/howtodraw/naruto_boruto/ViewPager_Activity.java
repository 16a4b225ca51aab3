/*
 * Shows the files of one asset folder as swipeable pages, one image per page, with previous and
 * next buttons, a step counter and a banner ad. onCreate reads the folder and the start page from
 * the launching Intent and lists the folder into the static arrImagesStrings. It then installs
 * TouchImageAdapter, which opens each file from the assets only when its page is created. The
 * adapter's page count, TOTAL_IMAGES and the step label all read that one list, so it is filled
 * before the adapter is attached.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
	/**
	 * Scratch value refreshed from the pager on every button click.
	 */
	private int currentPosition = 0;
	/**
	 * Static, so every instance of this activity shares the file list and its count, and each
	 * onCreate replaces them.
	 */
	private static String[] arrImagesStrings;
	private static int TOTAL_IMAGES;
	StringBuilder sb;
	Button btnback, btnnext;
	private AdRequest adRequest;
	private AdView adView;
	TextView txtstep;
	ShowingImage_Activity mViewPager;
	TouchImage_Activity img;
	static Dialog d;
	String Foldername;
	int pos;
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showimage_activity);

		adView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name)
						);
		mViewPager = (ShowingImage_Activity) findViewById(R.id.view_pager);
		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);
		txtstep = (TextView) findViewById(R.id.textView_stepsize);
		Intent i = getIntent();
		// The start page is 0 when the Intent has no "position" extra. "Folder" names the asset
		// subfolder whose files become the pages.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		// The order in which the asset manager lists the names is the page order.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		// Denominator of the counter: for a folder of 8 files, the label runs from Step:1/8 to
		// Step:8/8.
		TOTAL_IMAGES = arrImagesStrings.length;
		Picasso.with(this.getApplicationContext())
				.load(Uri
						.parse("file:///android_asset/" + Foldername + "/"
								+ mViewPager));
		mViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// Page positions start at 0, so position 0 shows Step:1.
						txtstep.setText("Step:" + String.valueOf(position + 1)
								+ "/" + TOTAL_IMAGES);
					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
		// Label shown before any page change fires.
		txtstep.setText("Step:" + String.valueOf(1) + "/" + TOTAL_IMAGES);

		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the pager instead of the field, so swipes made between clicks count. On
				// page 0, the target of -1 is clamped back to 0 and the pager stays where it is.
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}

		});
		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Steps forward from the pager's current item, so from page 2 it asks for page 3.
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				if (currentPosition == TOTAL_IMAGES)
					positionToMoveTo = TOTAL_IMAGES;
				mViewPager.setCurrentItem(positionToMoveTo);
			}

		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Returns the entry names of an asset subfolder when it has at least one entry. It returns
	 * null for an empty folder or when listing throws IOException.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);

			if (list.length > 0) {
				// This is a folder
				System.out.println(list.length);
				return list;
			} else {
				return null;
			}

		} catch (IOException e) {
			return null;
		}

	}

	/**
	 * Builds pages on demand: the pager asks for one view per position and hands it back here once
	 * it falls out of range.
	 */
	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			final Context context = ViewPager_Activity.this;
			// Each page gets a new view, and the img field always points at the one created last.
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;
			try {
				// The asset path is the folder plus the file name: folder "x" and entry "a.png"
				// open "x/a.png".
				ims = context.getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The Drawable is decoded before the stream is closed, and the close is attempted only
			// if the open succeeded.
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null)
					ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);

			// Image is now ready for zooming.
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			// The view serves as its own page key, which is why isViewFromObject compares by
			// identity.
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

}
