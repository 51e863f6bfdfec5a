/*
 * Uses the single-verse card layout as a whole screen and writes a fixed string into its verse
 * view, which findViewById can only find after setContentView has installed that layout.
 */
package com.pelveria.shreeganeshaarti.aarti;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelveria.shreeganeshaarti.R;

public class CardViewActivity extends Activity {

    TextView verse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDetailsinCardView();
        setContentView(R.layout.aarti_verse_cardview);
        verse=(TextView)findViewById(R.id.verse);
        verse.setText("Alex Example");
    }

    private void setDetailsinCardView() {

    }
}
