package com.app.markhor.vustudypoint.activities;

import com.app.markhor.vustudypoint.R;

/**
 * The final-term shared-folder page: MidTermActivity's page, guide, back and pull-to-refresh, with
 * its own layout and address.
 */
public class FinalTermActivity extends MidTermActivity {

    private static final String target_url = "https://www.dropbox.com/sh/examplefolder03/EXAMPLEKEY03/FinalTerm?dl=0";

    @Override
    protected int layoutId() {
        return R.layout.activity_final_term;
    }

    @Override
    protected String targetUrl() {
        return target_url;
    }
}
