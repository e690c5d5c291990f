/*
 * Handouts page for media sciences: header from the "mediaSciences" extra, plus its folder
 * address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsMediaSciencesActivity extends HandoutsActivity {

    public HandoutsMediaSciencesActivity() {
        super("mediaSciences", "https://www.dropbox.com/sh/examplefolder15/EXAMPLEKEY15/MediaSciences?dl=0");
    }
}
