/*
 * Prints six static fields, two from each holder, each labelled with its holder and field name;
 * the command-line arguments are never read.
 */
package example;

import d.a.e_2;
import d.a.g_2;
import d.a.h_2;

/** A caller compiled against the holders: each id below is copied into this class at compile time. */
public class ReadIds {
    public static void main(String[] args) {
        // Because these values are fixed when this class is built, changing a holder without
        // rebuilding this caller leaves the printed numbers as they were.
        System.out.println("e_2.abc_vector_test = " + e_2.abc_vector_test);
        System.out.println("e_2.tooltip_frame_light = " + e_2.tooltip_frame_light);
        System.out.println("g_2.custom_dialog = " + g_2.custom_dialog);
        System.out.println("g_2.support_simple_spinner_dropdown_item = " + g_2.support_simple_spinner_dropdown_item);
        System.out.println("h_2.search_menu_title = " + h_2.search_menu_title);
        System.out.println("h_2.abc_search_hint = " + h_2.abc_search_hint);
    }
}
