/*
 * Sets up the one activity, placing a TwoFragment and a ThreeFragment in their containers in a
 * single transaction.
 */
package com.belvinor.hebrewpyramid;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so both container views exist when the committed transaction attaches the
        // fragments.
        setContentView(R.layout.activity_main);

        // On a restore the fragment manager brings both screens back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.twoContainer, new TwoFragment())
                    .add(R.id.threeContainer, new ThreeFragment())
                    .commit();
        }
    }

}
