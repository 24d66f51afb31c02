/*
 * Serializable data class with no fields, so instances carry no state.
 */
package com.telvifen.oucedu.education.mine.bean;

import java.io.Serializable;

public class TrainingImEntity implements Serializable {

}
