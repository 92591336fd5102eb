/*
 * Holds data for one list row. The (int, String) constructor, which MainActivity uses, sets an
 * image value and a poem name. The array constructors set only their own field and leave the rest
 * at null or 0. Getters and setters expose each field directly.
 */
package com.dorrevio.famousnurseryrhymesforkids;

public class Model {

    /**
     * Image value taken from poemBtn in MainActivity.
     */
    int img;
    String poemName;
    String[] arrPoemName;
    int[] imgpoems;

    public String[] getArrPoemName() {
        return arrPoemName;
    }

    public void setArrPoemName(String[] arrPoemName) {
        this.arrPoemName = arrPoemName;
    }

    public Model(int[] imgpoems) {
        this.imgpoems = imgpoems;
    }

    public int[] getImgpoems() {
        return imgpoems;
    }

    public void setImgpoems(int[] imgpoems) {
        this.imgpoems = imgpoems;
    }

    public Model(String[] arrPoemName) {
        this.arrPoemName = arrPoemName;
    }

    public Model(int img, String poemName) {
        this.img = img;
        this.poemName = poemName;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getPoemName() {
        return poemName;
    }

    public void setPoemName(String poemName) {
        this.poemName = poemName;
    }
}
