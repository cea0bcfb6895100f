/*
 * Holds two lookup tables of {character, digit} pairs, one for digits and one for letters, that
 * the screens search to turn typed characters into single-digit values.
 */
package com.belvinor.hebrewpyramid;

/**
 * The {character, value} tables that both screens map their input through. Every value is a
 * single digit, because row 0 of a pyramid is parsed one character at a time.
 */
public class ArrayClass {

    /**
     * Maps each digit to itself, so dates go through the same lookup as names.
     */
    String[][] NumberArray = {
            {"0", "0"}, {"1", "1"}, {"2", "2"}, {"3", "3"}, {"4", "4"},
            {"5", "5"}, {"6", "6"}, {"7", "7"}, {"8", "8"}, {"9", "9"}
    };

    // Chaldean numerology values, upper case; the callers compare ignoring case.
    String[][] AlphabetArray = {
            {"A", "1"}, {"B", "2"}, {"C", "3"}, {"D", "4"}, {"E", "5"}, {"F", "8"},
            {"G", "3"}, {"H", "5"}, {"I", "1"}, {"J", "1"}, {"K", "2"}, {"L", "3"},
            {"M", "4"}, {"N", "5"}, {"O", "7"}, {"P", "8"}, {"Q", "1"}, {"R", "2"},
            {"S", "3"}, {"T", "4"}, {"U", "6"}, {"V", "6"}, {"W", "6"}, {"X", "5"},
            {"Y", "1"}, {"Z", "7"}
    };

}
