/*
 * Holds static state for the whole process, shared by the fragments and FragmentReplacer: the code
 * of the item being shown, the ordered list of all codes and the action bar title. A code's first
 * character names the group: 0 for aartis, 1 for daily prayers, 2 for Ashtavinayak entries and 3
 * for the About Us, How to use and EULA pages. The rest of the code names the item. Callers set
 * the code, and then fragments and getCurrentTitle read it, so it must be set before a fragment's
 * view is built or the title is asked for.
 */
package com.pelveria.shreeganeshaarti.commons;

import java.util.ArrayList;
import java.util.List;

public class CommonConfiguration {
    /**
     * Starts empty, which matches none of the codes, so getCurrentTitle returns the default title
     * until a code is set.
     */
    private static String childPosition = "";
    private static List<String> masterArrayList = new ArrayList<>();
    private static String actionBarTitle = "";

    public static String getChildPosition() {
        return childPosition;
    }

    public static void setChildPosition(String childPosition) {
        CommonConfiguration.childPosition = childPosition;
    }

    /**
     * Appends the 29 codes in viewing order, and FragmentReplacer relies on these indices: 0 to 13
     * hold "00" to "013", 14 to 17 hold "10" to "13", 18 to 25 hold "20" to "27", and 26 to 28
     * hold "30" to "32". Calling this twice appends a second copy, but indexOf still finds the
     * first one, so the indices hold.
     */
    public static void populateArrayList() {
        masterArrayList.add("00");
        masterArrayList.add("01");
        masterArrayList.add("02");
        masterArrayList.add("03");
        masterArrayList.add("04");
        masterArrayList.add("05");
        masterArrayList.add("06");
        masterArrayList.add("07");
        masterArrayList.add("08");
        masterArrayList.add("09");
        masterArrayList.add("010");
        masterArrayList.add("011");
        masterArrayList.add("012");
        masterArrayList.add("013");
        masterArrayList.add("10");
        masterArrayList.add("11");
        masterArrayList.add("12");
        masterArrayList.add("13");
        masterArrayList.add("20");
        masterArrayList.add("21");
        masterArrayList.add("22");
        masterArrayList.add("23");
        masterArrayList.add("24");
        masterArrayList.add("25");
        masterArrayList.add("26");
        masterArrayList.add("27");
        masterArrayList.add("30");
        masterArrayList.add("31");
        masterArrayList.add("32");
    }

    /**
     * Returns the list object itself, so a caller that fetched it before populateArrayList ran
     * still sees the codes once they are added.
     */
    public static List<String> getMasterArrayList() {
        return masterArrayList;
    }

    /**
     * Looks up the title for the current code. The aarti codes "00" to "09" and the
     * three-character codes "010" to "013" are separate cases, and any unknown or empty code
     * yields the default English title. The result is also left in actionBarTitle.
     */
    public static String getCurrentTitle() {
        String childPosition = getChildPosition();
        switch (childPosition) {
            case "00":
                actionBarTitle = "\u0967. \u0938\u0941\u0916\u0915\u0930\u094d\u0924\u093e \u0926\u0941\u0916\u0903\u0939\u0930\u094d\u0924\u093e";
                break;
            case "01":
                actionBarTitle = "२. गजानना श्री गणराया";
                break;
            case "02":
                actionBarTitle = "\u0969. \u0924\u0942 \u0938\u0941\u0916\u0915\u0930\u094d\u0924\u093e \u0924\u0942 \u0926\u0941\u0916\u0903 \u0939\u0930\u094d\u0924\u093e";
                break;
            case "03":
                actionBarTitle = "४. शेंदूर लाल चढायो";
                break;
            case "04":
                actionBarTitle = "५. लवथवती विक्राळा";
                break;
            case "05":
                actionBarTitle = "६. दुर्गे दुर्घट भारी";
                break;
            case "06":
                actionBarTitle = "७. येई हो विठ्ठले";
                break;
            case "07":
                actionBarTitle = "८. पांडुरंगाची आरती";
                break;
            case "08":
                actionBarTitle = "९. जय जय दिन दयाळा";
                break;
            case "09":
                actionBarTitle = "१०. आरती ज्ञानराजा";
                break;
            case "10":
                actionBarTitle = "१. अष्तोत्तर शतनामावली";
                break;
            case "11":
                actionBarTitle = "२. अथर्वशीर्ष ";
                break;
            case "12":
                actionBarTitle = "३. गणपती स्तोत्रं ";
                break;
            case "13":
                actionBarTitle = "४. महागणपती स्तोत्रं ";
                break;
            case "20":
                actionBarTitle = "Moreshwar(मोरेश्वर)";
                break;
            case "21":
                actionBarTitle = "Siddhivinayak(सिद्धिविनायक)";
                break;
            case "22":
                actionBarTitle = "Ballaleshwar(बल्लाळेश्वर)";
                break;
            case "23":
                actionBarTitle = "Vardvinayak(वरदविनायक)";
                break;
            case "24":
                actionBarTitle = "Chintamani(चिंतामणी)";
                break;
            case "25":
                actionBarTitle = "Girijatmaj(गिरिजात्मज)";
                break;
            case "26":
                actionBarTitle = "Vighneshwar(विघ्नेश्वरा)";
                break;
            case "27":
                actionBarTitle = "Mahaganpati(महागणपती)";
                break;
            case "30":
                actionBarTitle = "About Us";
                break;
            case "31":
                actionBarTitle = "How to use";
                break;
            case "32":
                actionBarTitle = "EULA";
                break;
            case "010":
                actionBarTitle = "११. ॐ जय जगदीश";
                break;
            case "011":
                actionBarTitle = "१२. घालीन लोटांगण";
                break;
            case "012":
                actionBarTitle = "१३. सदा सर्वदा";
                break;
            case "013":
                actionBarTitle = "१४. ओम यज्ञेन(पुषांजली)";
                break;
            default:
                actionBarTitle = "Shree Ganesh Aarti";
                break;
        }
        return actionBarTitle;
    }
}
