/*
 * Plain serializable holder of one questionnaire item's string fields, with no behaviour of its
 * own.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class InvestigationInfo implements Serializable {
    public String questionnaire_id;
    public String itemName;
    public String title;
    public String is_question;
    public String item_id;
}
