/*
 * Activity that only displays the journal_card_item layout.
 */
package com.gartaza.smsalert;

import android.app.Activity;
import android.os.Bundle;

public class JournalCardView extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.journal_card_item);
    }
}
