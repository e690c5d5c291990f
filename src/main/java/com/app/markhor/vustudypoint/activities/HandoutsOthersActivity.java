/*
 * Handouts page for others: header from the "others" extra, plus its folder address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsOthersActivity extends HandoutsActivity {

    public HandoutsOthersActivity() {
        super("others", "https://www.dropbox.com/sh/examplefolder17/EXAMPLEKEY17/Others?dl=0");
    }
}
