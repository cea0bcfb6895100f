/*
 * Drives the real activity under Robolectric, typing into each screen's input field and checking
 * the text its output view shows.
 */
package com.belvinor.hebrewpyramid;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test gets a freshly created and resumed
     * activity.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();

    /** Types into the screen's real EditText and returns what its TextView shows. */
    private String type(int inputId, int outputId, String text) {
        MainActivity activity = controller.get();
        ((EditText) activity.findViewById(inputId)).setText(text);
        // Read straight after setText, so the screens must update as the text changes.
        return ((TextView) activity.findViewById(outputId)).getText().toString();
    }

    private String date(String text) {
        return type(R.id.dateInputText2, R.id.dateEquiIn2, text);
    }

    private String name(String text) {
        return type(R.id.nameInputText, R.id.NumberEquiIn, text);
    }

    @Test
    public void startShowsBothScreensOnceAndNotAgainOnRestore() {
        // Recreating passes saved state, so one child per container shows nothing was added twice.
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.twoContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.threeContainer)).getChildCount());
        assertEquals("Date", ((EditText) activity.findViewById(R.id.dateInputText2)).getHint());
        assertEquals("Name", ((EditText) activity.findViewById(R.id.nameInputText)).getHint());
    }

    @Test
    public void dateScreenBuildsPyramid() {
        // Neighbour sums reduce to one digit: 2+4=6, 4+6=10 gives 1, 6+8=14 gives 5, then 7 and 6;
        // the two-digit top row is the Hebrew value.
        assertEquals("2468\nTotal: 20\nHebrew: 76\n\n76\n615\n2468", date("2468"));
    }

    @Test
    public void nameScreenBuildsPyramid() {
        assertEquals("abc\nTotal: 6\nHebrew: 35\n\n35\n123", name("abc"));
    }

    @Test
    public void neighbourSumsOfNineAndEighteenShowAsNine() {
        // Sums of 9 and 18 both reduce to 9, never 0.
        assertEquals("459\nTotal: 18\nHebrew: 95\n\n95\n459", date("459"));
        assertEquals("999\nTotal: 27\nHebrew: 99\n\n99\n999", date("999"));
    }

    @Test
    public void charactersOutsideTheTablesAreSkipped() {
        String[] dateLines = date("16/07/1985").split("\n");
        assertEquals("Total: 37", dateLines[1]);
        assertEquals("16071985", dateLines[dateLines.length - 1]);
        // Case is ignored and the space skipped: 47355 sums to 24 and 37555 to 25.
        String[] nameLines = name("Moshe Cohen").split("\n");
        assertEquals("Total: 49", nameLines[1]);
        assertEquals("4735537555", nameLines[nameLines.length - 1]);
    }

    @Test
    public void emptyAndOneDigitInputsHaveNoHebrewLine() {
        // Fewer than two digits build no pyramid, so no Hebrew line follows.
        assertEquals("5\nTotal: 5\n", date("5"));
        assertEquals("\nTotal: 0\n", date(""));
        assertEquals("\nTotal: 0\n", name(""));
    }

    @Test
    public void shorterInputShowsNoRowsOfALongerOne() {
        date("2468");
        // Two digits are already the top row, and nothing of the earlier 2468 remains.
        assertEquals("13\nTotal: 4\nHebrew: 13\n\n13", date("13"));
    }
}
