/*
 * Handouts page for social sciences: header from the "socialSciences" extra, plus its folder
 * address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsSocialSciencesActivity extends HandoutsActivity {

    public HandoutsSocialSciencesActivity() {
        super("socialSciences", "https://www.dropbox.com/sh/examplefolder13/EXAMPLEKEY13/SocialSciences?dl=0");
    }
}
