/*
 * Handouts page for natural sciences: header from the "naturalSciences" extra, plus its folder
 * address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsNaturalSciencesActivity extends HandoutsActivity {

    public HandoutsNaturalSciencesActivity() {
        super("naturalSciences", "https://www.dropbox.com/sh/examplefolder14/EXAMPLEKEY14/NaturalSciences?dl=0");
    }
}
