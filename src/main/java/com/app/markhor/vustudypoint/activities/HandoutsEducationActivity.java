/*
 * Handouts page for education: header from the "education" extra, plus its folder address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsEducationActivity extends HandoutsActivity {

    public HandoutsEducationActivity() {
        super("education", "https://www.dropbox.com/sh/examplefolder16/EXAMPLEKEY16/Education?dl=0");
    }
}
