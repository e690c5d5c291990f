/*
 * Handouts page for management sciences: header from the "managementSciences" extra, plus its
 * folder address.
 */
package com.app.markhor.vustudypoint.activities;

public class HandoutsManagementSciencesActivity extends HandoutsActivity {

    public HandoutsManagementSciencesActivity() {
        super("managementSciences", "https://www.dropbox.com/sh/examplefolder12/EXAMPLEKEY12/ManagementSciences?dl=0");
    }
}
