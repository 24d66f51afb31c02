/*
 * Holds one shared base address under the course upload folder.
 */
package com.telvifen.oucedu.education.utils;

public class MyUrl {
    public static String assPath = "https://course.campus.example/Upload/Course/";
}
