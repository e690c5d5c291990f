/*
 * Immutable value holder of a title, a description string and an int background, all set once by
 * the constructor with no setters afterwards.
 */
package com.app.markhor.vustudypoint.models;

public class Handouts {

    private String Tittle;
    private String Description;
    private int Background;

    public Handouts(String tittle, String description, int background) {
        Tittle = tittle;
        Description = description;
        Background = background;
    }

    public String getTittle() {
        return Tittle;
    }

    public String getDescription() {
        return Description;
    }

    public int getBackground() {
        return Background;
    }
}
