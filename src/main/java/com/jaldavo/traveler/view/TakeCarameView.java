/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.jaldavo.traveler.view;

public class TakeCarameView {
}
