/*
 * Builds a digit pyramid from a typed name, redrawing it on every edit. Each letter is looked up
 * in the 26-row alphabet table of an `ArrayClass`, and its value is appended to a digit string and
 * added to a total. Neighbouring digits are then added together and reduced to 1..9, row after
 * row, until two digits are left. The text view shows the input, the total, the two-digit row and
 * then every row from shortest to longest. `outputArray` carries the rows from the reducing loop
 * to the display loop within one call.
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

public class ThreeFragment extends Fragment {

    public void onCreate(Bundle b) {
        super.onCreate(b);
    }

    EditText nameInput;
    TextView nameEquiIn;
    /**
     * Row 0 holds the mapped digit string and row r holds the r-th reduced row; the highest index
     * written is n-2, so the 200 slots cover digit strings of up to 201 digits.
     */
    String[] outputArray = new String[200];

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_three, container, false);

        // The table is built once per created view and captured by the listener for every later
        // edit.
        final ArrayClass mappingArray = new ArrayClass();

        nameInput = view.findViewById(R.id.nameInputText);
        nameEquiIn = view.findViewById(R.id.NumberEquiIn);

        nameInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            String equiNumeric;
            String equiNumericAppend;
            // These counters live on the listener and persist between edits, but each is reset by
            // its loop before use.
            int i, j,k, l, m,o, n, total;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                equiNumeric = "";
                equiNumericAppend = "";
                String str1 = nameInput.getText().toString();            //write the input String to str1

                // The first output line echoes the input as typed.
                equiNumericAppend = equiNumericAppend.concat(str1);
                equiNumericAppend = equiNumericAppend + "\n";
                total = 0;

                for (i = 0; i < str1.length(); i++) {                    //for loop over each character of str1

                    String singleCharStr1 = str1.substring(i, i + 1);     //define the singleCharStr1 String as being the single character

                    // The match ignores case, so 'a' and 'A' hit the same row; a character
                    // matching no row, such as a space, adds nothing to the digits or the total.
                    for (j = 0; j < 26; j++) {                                       //search through the mappingArray
                        if (singleCharStr1.equalsIgnoreCase(mappingArray.AlphabetArray[j][0])) {  //if we find the correct character
                            equiNumeric = equiNumeric +  mappingArray.AlphabetArray[j][1];        // add it to the equiNumeric String
                            total = total + Integer.parseInt(mappingArray.AlphabetArray[j][1]);        // add its value to the total
                        }
                    }
                }

                equiNumericAppend = equiNumericAppend + "Total: " + total + "\n";
                outputArray[0] = equiNumeric;
                String tempDisplay = equiNumeric;
                // n counts digits rather than letters, so a value of several digits becomes
                // several cells of the pyramid.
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

                // Only three or more digits are reduced; each of the n-2 outer passes makes a row
                // one digit shorter, so the last row has two digits, e.g. "347" gives 3+4=7 and
                // 4+7=11, 11%9=2, row "72".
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

                            // A sum that is a multiple of 9 gives 0 from the modulo and is shown
                            // as 9 instead, e.g. 4+5=9 or 9+9=18.
                            if (valAdd == 0) {

                                valAdd = 9;

                            }

                            tempDisplay = tempDisplay + String.valueOf(valAdd);
                        }
                        // Row m+1 is written from row m, so the rows fill in order.
                        outputArray[m+1] = tempDisplay;
                    }
                }


                // Index n-2 is the two-digit row; for exactly two digits it is row 0 itself, and
                // for fewer than two there is no "Hebrew" line.
                if  (n-2 >= 0) {
                    equiNumericAppend = equiNumericAppend + "Hebrew: " + outputArray[n-2] + "\n";
                }
                // Rows are added from shortest to longest, so for "347" the text ends with "72"
                // and then "347"; with fewer than two digits nothing is added.
                for (int x = n-2; x >= 0; x-- ) {
                    System.out.println( " Output lines " + outputArray[x] );
                    equiNumericAppend = equiNumericAppend + "\n" + outputArray[x];
                }

                // Each edit replaces the whole text, so the view always matches the current input.
                nameEquiIn.setText(equiNumericAppend);

                System.out.println(" ---------------------------------- appended string display" + equiNumericAppend);

            }

        });
        return view;
    }

}
