/*
 * Pairs a title with a list of OnlineExamDetail question entries.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.util.ArrayList;
import java.util.List;

public class ExamPageJump {
    public String title;
    public List<OnlineExamDetail.QuestionMainListBean> pageList = new ArrayList<>();

    /**
     * Stores the caller's list reference in place of the initial empty ArrayList, so a null
     * argument leaves pageList null.
     */
    public ExamPageJump(String title, List<OnlineExamDetail.QuestionMainListBean> pageList) {
        this.title = title;
        this.pageList = pageList;
    }
}
