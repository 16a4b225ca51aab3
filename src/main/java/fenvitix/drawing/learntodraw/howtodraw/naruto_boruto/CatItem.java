package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

/**
 * One drawing of Model: its id, its picture file, its name and the asset folder of its steps.
 */
public class CatItem {
    int Id;
    String Image;
    String Name;
    String Folder;

    /**
     * Fields are kept as given; Main_Activity lists Name and passes Folder on.
     */
    public CatItem(int Id, String Image, String Name, String Folder) {
        this.Id = Id;
        this.Image = Image;
        this.Name = Name;
        this.Folder = Folder;
    }
}
