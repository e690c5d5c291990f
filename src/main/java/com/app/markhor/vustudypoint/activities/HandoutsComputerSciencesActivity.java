/*
 * Handouts page for computer sciences: header from the "computerSciences" extra, plus its folder
 * address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsComputerSciencesActivity extends HandoutsActivity {

    public HandoutsComputerSciencesActivity() {
        super("computerSciences", "https://www.dropbox.com/sh/examplefolder11/EXAMPLEKEY11/ComputerSciences?dl=0");
    }
}
