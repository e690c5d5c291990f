/*
 * Holds a single title string, fixed at construction and exposed read-only.
 */
package com.app.markhor.vustudypoint.models;

public class More {

    private String Tittle;

    public More(String tittle) {
        Tittle = tittle;
    }

    public String getTittle() {
        return Tittle;
    }
}
