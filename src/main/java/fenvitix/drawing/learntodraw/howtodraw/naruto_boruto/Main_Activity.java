/*
 * Lists Model's drawing names and opens the steps screen for the tapped one. onCreate loads Model,
 * then fills the adapter in Items order, and a click turns the row position into an id and sends
 * that drawing's Folder to ViewPager_Activity under the "Folder" key.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Main_Activity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Items is read right below, so Model must be loaded first.
		Model.LoadModel();
		ArrayList<String> names = new ArrayList<String>();
		for (CatItem item : Model.Items)
			names.add(item.Name);
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Model's ids run from 1 in list order.
		CatItem item = Model.GetbyId(position + 1);
		startActivity(new Intent(this, ViewPager_Activity.class).putExtra(
				"Folder", item.Folder));
	}
}
