/*
 * Declares an empty class with no members and no supertype other than Object.
 */
package com.jaldavo.traveler.mvp.ui.activity;

public class PersionalInfoActivity {}
