/*
 * Holds three per-type question counts alongside a list of knowledge points, each an id and a
 * name.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.util.List;

public class KnowLedgeBean {
    public int SingleChoiceNum;
    public int MultipleChoiceNum;
    public int JudgeNum;
    public List<KnowledgePointsListBean> KnowledgePointsList;

    public static class KnowledgePointsListBean {
        public long KnowledgePointsID;
        public String KnowledgePointsName;
    }
}
