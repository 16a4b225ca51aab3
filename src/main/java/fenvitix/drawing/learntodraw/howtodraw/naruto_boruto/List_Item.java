/*
 * Holds a single image string that can be given at construction or read and replaced through its
 * getter and setter.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

public class List_Item {
    String img;


    public List_Item(String img ) {

        this.img=img;

    }

    public List_Item() {
       

    }
    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }
}
