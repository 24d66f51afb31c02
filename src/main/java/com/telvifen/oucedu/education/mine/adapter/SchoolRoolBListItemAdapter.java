/*
 * Declares an empty class with no fields or methods.
 */
package com.telvifen.oucedu.education.mine.adapter;

public class SchoolRoolBListItemAdapter {
}
