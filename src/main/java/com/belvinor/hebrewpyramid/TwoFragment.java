/*
 * Applies the same digit pyramid to a date field, using the 10-row number table of an `ArrayClass`
 * in place of the alphabet. On each edit the characters are mapped to digits and totalled, the
 * digits are folded pairwise down to a two-digit row, and the text view is refilled. Rows pass
 * from the reducing loop to the display loop through the fragment's `outputArray`, and no other
 * state carries over between edits.
 */
package com.belvinor.hebrewpyramid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class TwoFragment extends Fragment {

    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    EditText dateInput;
    TextView dateEquiIn;
    /**
     * Index 0 holds the mapped digits and index r the r-th folded row; only indices 0..n-2 of the
     * current edit are read, so longer rows left by earlier input stay unseen.
     */
    String[] outputArray = new String[200];

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.fragment_two, container, false);

        // One table per created view, shared by all later edits through the listener.
        final ArrayClass mappingArray = new ArrayClass();

        dateInput = view.findViewById(R.id.dateInputText2);
        dateEquiIn = view.findViewById(R.id.dateEquiIn2);

        dateInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            String equiNumeric;
            String equiNumericAppend;
            // Kept on the listener between edits; each loop resets its own counter.
            int i, j,k, l, m,o, n, total;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                equiNumeric = "";
                equiNumericAppend = "";
                String str1 = dateInput.getText().toString();

                equiNumericAppend = equiNumericAppend.concat(str1);
                equiNumericAppend = equiNumericAppend + "\n";
                total = 0;
                for (i = 0; i < str1.length(); i++) {

                    String singleCharStr1 = str1.substring(i, i + 1);

                    // Only characters found in the 10-row table count, so separators such as '/'
                    // or '.' are dropped from the digit string and the total.
                    for (j = 0; j < 10; j++) {
                        if (singleCharStr1.equalsIgnoreCase(mappingArray.NumberArray[j][0])) {
                            equiNumeric = equiNumeric +  mappingArray.NumberArray[j][1];
                            total = total + Integer.parseInt(mappingArray.NumberArray[j][1]);
                        }

                    }
                }

                // The total sums the table values, while the pyramid below works on the single
                // digits of their concatenation.
                equiNumericAppend = equiNumericAppend + "Total: " + total + "\n";

                outputArray[0] = equiNumeric;
                String tempDisplay = equiNumeric;
                n = tempDisplay.length();

                System.out.println("equivalent numeric: "   + equiNumeric);
                System.out.println("temp display :      "   + tempDisplay);
                System.out.println(" ");
                System.out.println(" ");
                System.out.println(" ");
                System.out.println(" ");
                System.out.println(" ");
                System.out.println(" ");
                System.out.println(" ---------------------------------------------");
                System.out.println(" ");

                // Two or fewer digits skip folding; with n digits there are n-2 passes, e.g.
                // "1985" becomes "95" (1+9=10→1, 9+8=17→8, 8+5=13→4 gives "184", then 1+8=9,
                // 8+4=12→3 gives "93"). Correction: the second pass turns "184" into "93".
                if  (n > 2) {
                    for (m=0, o=tempDisplay.length(); m < o-2; m++){              //    |||||1st Layer for loop|||||
                        System.out.println("First for loop; String:" + tempDisplay + "; m:" + m + "length: " + tempDisplay.length());
                        equiNumeric = tempDisplay;
                        tempDisplay = "";
                        for (k = 0, l = equiNumeric.length(); k < l-1; k++) {    //    |||||2nd Layer for loop|||||
                            String valFirst = equiNumeric.substring(k, k + 1);
                            String valNext = equiNumeric.substring(k + 1, k + 2);

                            // sum of neighbouring digits reduced to 1..9
                            int valAdd = (Integer.parseInt(valFirst) + Integer.parseInt(valNext)) % 9;

                            // The modulo maps sums of 9 and 18 to 0, which is replaced by 9 so
                            // every cell stays in 1..9.
                            if (valAdd == 0) {

                                valAdd = 9;

                            }

                            tempDisplay = tempDisplay + String.valueOf(valAdd);
                        }
                        // The new row goes one slot above the row it was built from.
                        outputArray[m+1] = tempDisplay;
                    }
                }


                // For exactly two digits, index 0 is used, so the unfolded input digits are shown
                // as the "Hebrew" value.
                if  (n-2 >= 0) {
                    equiNumericAppend = equiNumericAppend + "Hebrew: " + outputArray[n-2] + "\n";
                }
                // The rows are listed from the two-digit row up to the full digit string.
                for (int x = n-2; x >= 0; x-- ) {
                    System.out.println( " Output lines " + outputArray[x] );
                    equiNumericAppend = equiNumericAppend + "\n" + outputArray[x];
                }

                // The whole text is replaced on each edit.
                dateEquiIn.setText(equiNumericAppend);

                System.out.println(" ---------------------------------- appended string display" + equiNumericAppend);

            }

        });
        return view;
    }

}
