/*
 * Holds the key strings shared by code that reads and writes preferences.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

public class AppConstants {

    public static final String IS_FIRST_TIME = "is_first_time_key";
    public static final String PATTERN_KEY = "pattern_key";

}
