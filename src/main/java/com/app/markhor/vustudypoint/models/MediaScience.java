/*
 * Immutable value holder of a title string and an int thumbnail, both set once by the constructor
 * and only read afterwards.
 */
package com.app.markhor.vustudypoint.models;

public class MediaScience {

    private String Tittle;
    private int Thumbnail;

    public MediaScience(String tittle, int thumbnail) {
        Tittle = tittle;
        Thumbnail = thumbnail;
    }

    public String getTittle() {
        return Tittle;
    }

    public int getThumbnail() {
        return Thumbnail;
    }
}
