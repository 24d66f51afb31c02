/*
 * Builds absolute addresses of the portal's HTML5 pages by appending a fixed path to the host that
 * htmlHttp returns, so changing that one method moves every page.
 */
package com.telvifen.oucedu.education.web;

public class WebURL {

    // 培训详情
    public static String trainDetail() {
        return htmlHttp() + "/html5/view/trainning/details.html";
    }

    // 在线签到
    public static String trainSignIn() {
        return htmlHttp() + "/html5/view/sign_in/signIn.html";
    }

    // 调查问卷
    public static String trainInvestigation() {
        return htmlHttp() + "/html5/view/questionnaire/questionnaire.html";
    }
    public static String trainInvestigationB() {
        return htmlHttp() + "/html5/view/questionnaire/qustionnaireB.html";
    }
    public static String trainExperience() {
        return htmlHttp() + "/html5/view/trainning/expirence.html";
    }

    // 毕业管理
    public static String trainGraduation() {
        return htmlHttp() + "/html5/view/completeCourse/completeCourse.html";
    }

    // 报名列表
    public static String trainBaoming() {
        return htmlHttp() + "/html5/view/completeCourse/completeCourse.html";
    }

    /**
     * Plain http with no trailing slash; each path above begins with '/'.
     */
    private static String htmlHttp() {
        return "http://edu-portal.example";
    }
}
