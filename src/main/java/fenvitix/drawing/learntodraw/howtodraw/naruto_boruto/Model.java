/*
 * Keeps a static, in-memory catalogue of twenty CatItem entries and looks them up by numeric id.
 * LoadModel fills the shared Items list and must run before GetbyId, because Items stays null
 * until then. Every caller sees the same list.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import java.util.ArrayList;

public class Model {
	public static ArrayList<CatItem> Items ;
	
	public static void LoadModel(){
		// A fresh list is made on each call, so calling LoadModel again rebuilds the same 20
		// entries instead of appending duplicates.
		Items = new ArrayList<CatItem>();
		
		Items.add(new CatItem (1,"sakura.png","Sakura","CAT1"));
		Items.add(new CatItem (2,"pain.png","Pain","CAT2"));
		Items.add(new CatItem (3,"naruto.png","Naruto","CAT3"));
		Items.add(new CatItem (4,"mightguy.png","Might Guy","CAT4"));
		Items.add(new CatItem (5,"madara.png","Madara","CAT5"));
		Items.add(new CatItem (6,"konan.png","Konan","CAT6"));
		Items.add(new CatItem (7,"karin.png","Karin","CAT7"));
		Items.add(new CatItem (8,"kankuro.png","Kankuro","CAT8"));
		Items.add(new CatItem (9,"kakashi.png","Kakashi","CAT9"));
		Items.add(new CatItem (10,"hidan.png","Hidan","CAT10"));
		Items.add(new CatItem (11,"deidara.png","Deidara","CAT11"));
		Items.add(new CatItem (12,"pakkun.png","Pakkun","CAT12"));
		Items.add(new CatItem (13,"orochimaru.png","Orochimaru","CAT13"));
		Items.add(new CatItem (14,"kabuto.png","Kabuto","CAT14"));
		Items.add(new CatItem (15,"narutokyuubi.png","Kyuubi","CAT15"));
		Items.add(new CatItem (16,"hokage.png","Hokage","CAT16"));
		Items.add(new CatItem (17,"suigetsu.png","Suigetsu","CAT17"));
		Items.add(new CatItem (18,"sandgaara.png","Sandgaara","CAT18"));
		Items.add(new CatItem (19,"itachi.png","Itachi","CAT19"));
		Items.add(new CatItem (20,"babysasuke.png","Baby Sasuke","CAT20"));
	}
	
	/**
	 * Linear scan in insertion order that returns the first entry whose Id matches. For example, 3
	 * yields the third entry added, while 0 or 21 match nothing and give null.
	 */
	public static CatItem GetbyId(int id){
		for (CatItem i : Items)
			if (i.Id==id)
				return i;
		return null;
	}
	

}
