/*
 * Immutable value holder of a title string and an int image, set by the constructor, read through
 * getters.
 */
package com.app.markhor.vustudypoint.models;

public class Lectures {

    private String Tittle;
    private int Image;

    public Lectures(String tittle, int image) {
        Tittle = tittle;
        Image = image;
    }

    public String getTittle() {
        return Tittle;
    }

    public int getImage() {
        return Image;
    }
}
