// Part of the stand-in for the app's servers: the online-exam host (/api/V0/Mobile/*): exams, self-practice, wrong-answer book.
package standin.server;

import static standin.server.StandInServer.examFail;
import static standin.server.StandInServer.examOk;
import static standin.server.StandInServer.fmt;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Question bank, exams and practices seeded from exam.json, exam times relative to the start. The
 * exam host names the student (UserID = Ac_AccName, a stored user); each student starts with the
 * seed's "mine". Test hooks: of(server), shift (ms added to the clock), takes, practices, wrong.
 */
public class ExamRoutes {
    static final String M = "/api/V0/Mobile/";

    /** One student's sitting of one exam: answers by QuestionMainID, clock (left ms, running since), pictures. */
    public static class Take {
        public final Map<Long, String> answers = new HashMap<>();
        public final List<byte[]> pictures = new ArrayList<>();
        public boolean begun, submitted;
        long left, since;
    }

    public static class Practice {
        public long id, course;
        public String user, name, created, points;
        public final int[] n = new int[3];
        /** {PracticeQuestionID, QuestionMainID} in order. */
        public final List<long[]> qs = new ArrayList<>();
        /** PracticeQuestionID -> chosen QuestionDetailIDs. */
        public final Map<Long, String> answers = new HashMap<>();
        public boolean done;
    }

    /** An entry of the wrong-answer book: where it was answered and what was chosen. */
    public static class Wrong {
        public long pqid;
        public String chosen;
    }

    final StandInServer s;
    final JSONObject seed;
    final long t0 = System.currentTimeMillis();
    public long shift;
    final Map<Long, JSONObject> bank = new TreeMap<>(), courses = new LinkedHashMap<>(), exams = new LinkedHashMap<>();
    final Map<String, JSONObject> points = new HashMap<>();
    final Set<String> seeded = new HashSet<>();
    long ids = 1000;
    public final Map<String, Map<Long, Take>> takes = new HashMap<>();
    public final List<Practice> practices = new ArrayList<>();
    /** Student -> QuestionMainID -> wrong answer. */
    public final Map<String, Map<Long, Wrong>> wrong = new HashMap<>();

    public static ExamRoutes of(StandInServer s) {
        return s.exam;
    }

    static ExamRoutes register(StandInServer s) {
        final ExamRoutes x = new ExamRoutes(s);
        s.route(M + "ExamList", x.signed(x::examList));
        s.route(M + "BeginExam", x.sitting(false, x::begin));
        s.route(M + "GetExamInfo", x.sitting(true, x::examInfo));
        s.route(M + "QuestionAnswer", x.sitting(true, x::answer));
        s.route(M + "QuestionAnswerUpload", x.sitting(true, x::upload));
        s.route(M + "ExamSubmit", x.sitting(false, x::submit));
        s.route(M + "StopExam", x.sitting(true, x::stop));
        s.route(M + "PracticeList", x.signed(x::practiceList));
        s.route(M + "GetCourseList", x.signed(x::courseList));
        s.route(M + "GetCourseInfo", x::courseInfo);
        s.route(M + "GetKnowledgeSubject", x::pointCounts);
        s.route(M + "SelectQuestions", x::select);
        s.route(M + "AnswerQuestionContinue", x::resume);
        s.route(M + "PracticeExamSubmit", x::practiceSubmit);
        s.route(M + "PracticeResult", x::result);
        s.route(M + "ErrorSubjectInfo", x.signed(x::errorCourses));
        s.route(M + "ErrorSubjectList", x.signed(x::errorList));
        return x;
    }

    ExamRoutes(StandInServer s) {
        this.s = s;
        seed = s.load("exam.json");
        for (Object o : seed.getJSONArray("courses")) {
            JSONObject c = (JSONObject) o;
            courses.put(c.getLong("CourseID"), c);
            for (Object p : c.getJSONArray("points")) {
                ((JSONObject) p).put("course", c.getLong("CourseID"));
                points.put(((JSONObject) p).getString("KnowledgePointsID"), (JSONObject) p);
            }
        }
        for (Object o : seed.getJSONArray("questions")) {
            JSONObject q = (JSONObject) o;
            q.put("course", points.get(q.getString("point")).getLong("course"));
            bank.put(q.getLong("id"), q);
        }
        for (Object o : seed.getJSONArray("exams")) exams.put(((JSONObject) o).getLong("ExamID"), (JSONObject) o);
    }


    long now() {
        return System.currentTimeMillis() + shift;
    }

    static long num(String v, long def) {
        try {
            return Long.parseLong(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static String fail(String msg) {
        return examFail(400, msg);
    }

    /** The stored student the call names, given the seed's starting state on first sight; else null. */
    String user(StandInServer.Req r) {
        String u = r.get("UserID").trim();
        if (s.user(u) == null) return null;
        seedUser(u);
        return u;
    }

    interface Mine { String handle(StandInServer.Req r, String u); }

    /** A route for the stored student the call names; refused when there is none. */
    StandInServer.Route signed(Mine f) {
        return r -> {
            String u = user(r);
            return u == null ? examFail(404, "考生不存在") : f.handle(r, u);
        };
    }

    void seedUser(String u) {
        if (!seeded.add(u)) return;
        JSONObject mine = seed.getJSONObject("mine");
        for (Map.Entry<String, Object> e : mine.getJSONObject("exams").entrySet()) {
            JSONObject v = (JSONObject) e.getValue();
            Take t = take(u, Long.parseLong(e.getKey()));
            t.begun = true;
            t.submitted = v.getBooleanValue("submitted");
            for (Map.Entry<String, Object> a : v.getJSONObject("answers").entrySet()) t.answers.put(Long.valueOf(a.getKey()), options(a.getKey(), (String) a.getValue()));
            if (t.submitted) for (long[] q : examQuestions(exams.get(Long.valueOf(e.getKey())))) book(u, q[1], q[0], t.answers.get(q[1]));
        }
        for (Object o : mine.getJSONArray("practices")) {
            JSONObject v = (JSONObject) o;
            Practice p = pick(u, courses.get(v.getLong("CourseID")), parsePoints(v.getString("KnowledgePoints")),
                    v.getIntValue("SingleChoiceNum"), v.getIntValue("MultipleChoiceNum"), v.getIntValue("JudgeNum"));
            JSONObject ans = v.getJSONObject("answers");
            for (long[] q : p.qs) if (ans.containsKey("" + q[1])) p.answers.put(q[0], options("" + q[1], ans.getString("" + q[1])));
            if (v.getBooleanValue("submit")) finish(p);
        }
    }

    /** "1,3" (1-based options of question q) as QuestionDetailIDs. */
    static String options(String q, String which) {
        StringBuilder b = new StringBuilder();
        for (String i : which.split(",")) b.append(b.length() == 0 ? "" : ",").append(Long.parseLong(q) * 10 + Long.parseLong(i.trim()));
        return b.toString();
    }

    /** The chosen ids as sorted "id,id" when all are options of q (one only unless multiple choice); else null. */
    static String choice(JSONObject q, String ids) {
        TreeSet<Long> set = new TreeSet<>();
        for (String p : ids.split(",")) {
            if (p.trim().isEmpty()) continue;
            long d = num(p, -1);
            if (d / 10 != q.getLongValue("id") || d % 10 < 1 || d % 10 > q.getJSONArray("options").size()) return null;
            set.add(d);
        }
        if (set.isEmpty() || q.getIntValue("type") != 3 && set.size() > 1) return null;
        StringBuilder b = new StringBuilder();
        for (Long d : set) b.append(b.length() == 0 ? "" : ",").append(d);
        return b.toString();
    }

    static boolean right(JSONObject q, String chosen) {
        if (chosen == null) return false;
        StringBuilder b = new StringBuilder();
        for (Object i : q.getJSONArray("right")) b.append(b.length() == 0 ? "" : ",").append(q.getLongValue("id") * 10 + ((Number) i).longValue());
        return b.toString().equals(choice(q, chosen));
    }

    /** A question as the models read it; right answers and analysis only when reveal. */
    JSONObject view(long id, String chosen, boolean reveal) {
        JSONObject q = bank.get(id), o = new JSONObject();
        o.put("QuestionMainID", id);
        o.put("TopicTypeID", q.getIntValue("type"));
        o.put("TopicType", q.getIntValue("type"));
        o.put("QuestionText", q.getString("text"));
        o.put("QuestionUrl", q.containsKey("url") ? q.getString("url") : "");
        o.put("Analysis", reveal ? q.getString("analysis") : "");
        o.put("IsAnswer", chosen != null);
        List<String> ch = chosen == null ? Collections.<String>emptyList() : java.util.Arrays.asList(chosen.split(","));
        JSONArray opts = q.getJSONArray("options"), ds = new JSONArray();
        for (int i = 1; i <= opts.size(); i++) {
            JSONObject d = new JSONObject();
            d.put("QuestionDetailID", id * 10 + i);
            d.put("MainID", id);
            d.put("Body", opts.getString(i - 1));
            d.put("IsRight", reveal && q.getJSONArray("right").contains(i));
            d.put("IsLastCheck", ch.contains("" + (id * 10 + i)));
            ds.add(d);
        }
        o.put("QuestionDetailList", ds);
        return o;
    }

    /** Adds a wrong answer to the student's book by course, or takes the question out once answered right. */
    void book(String u, long qid, long pqid, String chosen) {
        Map<Long, Wrong> b = wrong.computeIfAbsent(u, k -> new LinkedHashMap<>());
        if (right(bank.get(qid), chosen)) {
            b.remove(qid);
            return;
        }
        Wrong w = new Wrong();
        w.pqid = pqid;
        w.chosen = chosen;
        b.remove(qid);
        b.put(qid, w);
    }

    // ---- online exams

    Take take(String u, long exam) {
        return takes.computeIfAbsent(u, k -> new HashMap<>()).computeIfAbsent(exam, k -> new Take());
    }

    long begin(JSONObject e) {
        return t0 + e.getLongValue("start") * 60000;
    }

    long end(JSONObject e) {
        return begin(e) + e.getLongValue("minutes") * 60000;
    }

    String status(JSONObject e) {
        return now() < begin(e) ? "未开始" : now() > end(e) ? "已结束" : "进行中";
    }

    /** Time left to the student: his paused or running clock, never past the exam's end. */
    long left(Take t, JSONObject e) {
        long r = t.begun ? t.left - (t.since > 0 ? now() - t.since : 0) : e.getLongValue("minutes") * 60000;
        return Math.max(0, Math.min(r, end(e) - now()));
    }

    /** {ExamQuestionID, QuestionMainID, score} of each question of the exam. */
    static List<long[]> examQuestions(JSONObject e) {
        List<long[]> l = new ArrayList<>();
        JSONArray qs = e.getJSONArray("questions");
        for (int i = 0; i < qs.size(); i++)
            l.add(new long[]{e.getLongValue("ExamID") * 100 + i + 1, qs.getJSONArray(i).getLongValue(0), qs.getJSONArray(i).getLongValue(1)});
        return l;
    }

    int score(JSONObject e, Take t) {
        int sc = 0;
        for (long[] q : examQuestions(e)) if (right(bank.get(q[1]), t.answers.get(q[1]))) sc += q[2];
        return sc;
    }

    interface Sitting { String handle(StandInServer.Req r, JSONObject e, String u, Take t); }

    /** A route on the student's sitting of the request's exam; when open, only while he may work on it now. */
    StandInServer.Route sitting(boolean open, Sitting f) {
        return r -> {
            JSONObject e = exams.get(num(r.get("ExaminationID"), -1));
            String u = user(r);
            if (e == null || u == null) return examFail(404, "考试不存在");
            Take t = take(u, e.getLongValue("ExamID"));
            String why = !open ? null : !t.begun || t.since == 0 ? "请先开始考试" : t.submitted ? "您已交卷" : left(t, e) <= 0 ? "考试时间已结束" : null;
            return why != null ? fail(why) : f.handle(r, e, u, t);
        };
    }

    /** PracticeAnswerAPI posts a practice answer to this path too, telling itself apart by ExamQuestionID. */
    String examList(StandInServer.Req r, String u) {
        if (r.params.containsKey("ExamQuestionID")) return practiceAnswer(r, u);
        JSONArray a = new JSONArray();
        for (JSONObject e : exams.values()) {
            Take t = take(u, e.getLongValue("ExamID"));
            String st = status(e);
            JSONObject o = new JSONObject();
            for (String k : new String[]{"ExamID", "ExamName", "ExamType"}) o.put(k, e.get(k));
            o.put("CourseName", courses.get(e.getLong("CourseID")).getString("CourseName"));
            o.put("ExamTime", fmt(begin(e), "yyyy-MM-dd HH:mm") + "~" + fmt(end(e), "HH:mm"));
            o.put("ExamStatus", st);
            o.put("IsExamSubmit", t.submitted);
            o.put("TimeRemaining", st.equals("进行中") && !t.submitted ? left(t, e) / 60000 + "分钟" : "");
            o.put("MyScore", t.submitted || st.equals("已结束") ? score(e, t) : 0);
            a.add(o);
        }
        return examOk(a);
    }

    /** Starts or resumes the student's clock; refused before the start, after the end, once submitted or used up. */
    String begin(StandInServer.Req r, JSONObject e, String u, Take t) {
        String st = status(e);
        if (st.equals("未开始")) return fail("考试尚未开始，开始时间：" + fmt(begin(e), "yyyy-MM-dd HH:mm"));
        if (st.equals("已结束")) return fail("考试已结束");
        if (t.submitted) return fail("您已交卷");
        if (t.begun && left(t, e) <= 0) return fail("考试时间已用完");
        if (!t.begun) t.left = e.getLongValue("minutes") * 60000;
        t.begun = true;
        if (t.since == 0) t.since = now();
        JSONObject o = new JSONObject();
        o.put("ServiceTime", fmt(now(), "yyyy-MM-dd HH:mm:ss"));
        o.put("AllowExam", "1");
        return examOk(o);
    }

    String examInfo(StandInServer.Req r, JSONObject e, String u, Take t) {
        JSONObject o = new JSONObject();
        o.put("ExamMainID", e.getLongValue("ExamID"));
        o.put("ExamRemainTime", (int) (left(t, e) / 60000));
        for (String k : new String[]{"examSubjectUrl", "TopicSheetID", "TopicSheetName", "TopicSheetCode"}) o.put(k, e.get(k));
        o.put("CourseName", courses.get(e.getLong("CourseID")).getString("CourseName"));
        o.put("ExamTotalTime", e.getIntValue("minutes"));
        JSONArray qs = new JSONArray();
        int total = 0;
        for (long[] q : examQuestions(e)) {
            JSONObject v = view(q[1], t.answers.get(q[1]), false);
            v.put("ExamQuestionID", q[0]);
            qs.add(v);
            total += q[2];
        }
        o.put("TotalScore", total);
        o.put("QuestionMainList", qs);
        return examOk(o);
    }

    /** Stores an answer to the question named by ExamQuestionID. */
    String answer(StandInServer.Req r, JSONObject e, String u, Take t) {
        long eq = num(r.get("ExamQuestionID"), -1);
        Long qid = null;
        for (long[] q : examQuestions(e)) if (q[0] == eq) qid = q[1];
        if (qid == null) return examFail(404, "题目不存在");
        String c = choice(bank.get(qid), r.get("QuestionDetailIDs"));
        if (c == null) return fail("答案无效");
        t.answers.put(qid, c);
        return examOk(new JSONObject());
    }

    String upload(StandInServer.Req r, JSONObject e, String u, Take t) {
        if (e.getString("examSubjectUrl").isEmpty()) return fail("本场考试没有需要上传图片的题目");
        List<byte[]> got = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            byte[] b = image(r.get("ImgBase64" + i));
            if (b == null) return fail("图片格式错误");
            if (b.length > 0) got.add(b);
        }
        if (got.isEmpty()) return fail("请选择图片");
        t.pictures.addAll(got);
        return examOk(new JSONObject());
    }

    /** Base64 picture (an optional data: prefix allowed); empty for "", null when not Base64. */
    static byte[] image(String v) {
        if (v.startsWith("data:")) v = v.substring(v.indexOf(',') + 1);
        try {
            return Base64.getMimeDecoder().decode(v.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Hand-in (also after the time ran out): the score is marked, wrong answers go to the book. */
    String submit(StandInServer.Req r, JSONObject e, String u, Take t) {
        if (!t.begun) return fail("请先开始考试");
        if (t.submitted) return fail("您已交卷");
        t.submitted = true;
        t.since = 0;
        for (long[] q : examQuestions(e)) book(u, q[1], q[0], t.answers.get(q[1]));
        JSONObject o = new JSONObject();
        o.put("MyScore", score(e, t));
        return examOk(o);
    }

    /** Leaving the exam pauses the student's clock at the minutes the app reports (never more than left). */
    String stop(StandInServer.Req r, JSONObject e, String u, Take t) {
        long l = left(t, e), m = num(r.get("ExamTime"), -1);
        t.left = m >= 0 ? Math.min(l, m * 60000) : l;
        t.since = 0;
        return examOk(new JSONObject());
    }

    // ---- self-practice

    String courseList(StandInServer.Req r, String u) {
        JSONArray a = new JSONArray();
        for (JSONObject c : courses.values()) {
            JSONObject o = new JSONObject();
            o.put("CourseID", c.get("CourseID"));
            o.put("CourseName", c.get("CourseName"));
            a.add(o);
        }
        return examOk(a);
    }

    /** Questions of the points by kind: {single, multiple, judge}. */
    int[] counts(List<String> pts) {
        int[] n = new int[3];
        for (JSONObject q : bank.values()) if (pts.contains(q.getString("point"))) n[kind(q.getIntValue("type"))]++;
        return n;
    }

    static int kind(int topicType) {
        return topicType == 1 ? 0 : topicType == 3 ? 1 : 2;
    }

    static JSONObject countsJson(int[] n) {
        JSONObject o = new JSONObject();
        o.put("SingleChoiceNum", n[0]);
        o.put("MultipleChoiceNum", n[1]);
        o.put("JudgeNum", n[2]);
        return o;
    }

    String courseInfo(StandInServer.Req r) {
        JSONObject c = courses.get(num(r.get("CourseID"), -1));
        if (c == null) return examFail(404, "课程不存在");
        List<String> pts = new ArrayList<>();
        JSONArray list = new JSONArray();
        for (Object o : c.getJSONArray("points")) {
            JSONObject p = (JSONObject) o, v = new JSONObject();
            pts.add(p.getString("KnowledgePointsID"));
            v.put("KnowledgePointsID", p.get("KnowledgePointsID"));
            v.put("KnowledgePointsName", p.get("KnowledgePointsName"));
            list.add(v);
        }
        JSONObject o = countsJson(counts(pts));
        o.put("KnowledgePointsList", list);
        return examOk(o);
    }

    /** Comma-joined point ids ("101,102"); null when empty or one is unknown. */
    List<String> parsePoints(String s) {
        List<String> out = new ArrayList<>();
        for (String id : s.split(",")) {
            if (!points.containsKey(id.trim())) return null;
            if (!out.contains(id.trim())) out.add(id.trim());
        }
        return out;
    }

    String pointCounts(StandInServer.Req r) {
        List<String> pts = parsePoints(r.get("KnowledgePoints"));
        if (pts == null) return fail("知识点无效");
        return examOk(countsJson(counts(pts)));
    }

    /** A new practice of the first n questions of each kind under the points; null when none. */
    Practice pick(String u, JSONObject c, List<String> pts, int... want) {
        Practice p = new Practice();
        p.id = ++ids;
        p.user = u;
        p.course = c.getLongValue("CourseID");
        for (int k : new int[]{0, 1, 2})
            for (JSONObject q : bank.values())
                if (p.n[k] < want[k] && pts.contains(q.getString("point")) && kind(q.getIntValue("type")) == k) {
                    p.qs.add(new long[]{++ids, q.getLongValue("id")});
                    p.n[k]++;
                }
        if (p.qs.isEmpty()) return null;
        StringBuilder names = new StringBuilder();
        for (String id : pts) names.append(names.length() == 0 ? "" : ",").append(points.get(id).getString("KnowledgePointsName"));
        p.points = names.toString();
        p.name = c.getString("CourseName") + "练习";
        p.created = fmt(now(), "yyyy-MM-dd HH:mm");
        practices.add(p);
        return p;
    }

    JSONObject practiceView(Practice p) {
        JSONObject o = new JSONObject();
        o.put("PracticeMainID", p.id);
        o.put("PracticeName", p.name);
        JSONArray qs = new JSONArray();
        for (long[] q : p.qs) {
            JSONObject v = view(q[1], p.answers.get(q[0]), false);
            v.put("PracticeQuestionID", q[0]);
            qs.add(v);
        }
        o.put("PracticeQuestionList", qs);
        return o;
    }

    String select(StandInServer.Req r) {
        String u = user(r);
        JSONObject c = courses.get(num(r.get("CourseID"), -1));
        if (u == null || c == null) return examFail(404, "课程不存在");
        List<String> pts = parsePoints(r.get("KnowledgePoints"));
        if (pts == null) return fail("知识点无效");
        for (String id : pts) if (points.get(id).getLongValue("course") != c.getLongValue("CourseID")) return fail("知识点不属于该课程");
        Practice p = pick(u, c, pts, (int) num(r.get("SingleChoiceNum"), 0), (int) num(r.get("MultipleChoiceNum"), 0), (int) num(r.get("JudgeNum"), 0));
        if (p == null) return fail("所选知识点下没有题目");
        return examOk(practiceView(p));
    }

    Practice practice(String id) {
        for (Practice p : practices) if (("" + p.id).equals(id.trim())) return p;
        return null;
    }

    /** The question is found by ExamQuestionID (its PracticeQuestionID); PracticeMainID carries the question's QuestionMainID (or the practice id). */
    String practiceAnswer(StandInServer.Req r, String u) {
        long pq = num(r.get("ExamQuestionID"), -1);
        for (Practice p : practices) {
            if (!p.user.equals(u)) continue;
            for (long[] q : p.qs) {
                if (q[0] != pq) continue;
                String pm = r.get("PracticeMainID");
                if (!pm.equals("" + q[1]) && !pm.equals("" + p.id)) return fail("练习与题目不符");
                if (p.done) return fail("该练习已交卷");
                String c = choice(bank.get(q[1]), r.get("QuestionDetailIDs"));
                if (c == null) return fail("答案无效");
                p.answers.put(q[0], c);
                return examOk(new JSONArray());
            }
        }
        return examFail(404, "题目不存在");
    }

    String resume(StandInServer.Req r) {
        Practice p = practice(r.get("PracticeMainID"));
        if (p == null) return examFail(404, "练习不存在");
        if (p.done) return fail("该练习已交卷");
        return examOk(practiceView(p));
    }

    void finish(Practice p) {
        p.done = true;
        for (long[] q : p.qs) book(p.user, q[1], q[0], p.answers.get(q[0]));
    }

    Practice owned(StandInServer.Req r) {
        Practice p = practice(r.get("PracticeMainID"));
        return p != null && p.user.equals(user(r)) ? p : null;
    }

    String practiceSubmit(StandInServer.Req r) {
        Practice p = owned(r);
        if (p == null) return examFail(404, "练习不存在");
        if (p.done) return fail("该练习已交卷");
        finish(p);
        return examOk(new JSONObject());
    }

    String result(StandInServer.Req r) {
        Practice p = owned(r);
        if (p == null) return examFail(404, "练习不存在");
        if (!p.done) return fail("练习尚未交卷");
        JSONObject o = new JSONObject();
        JSONArray bad = new JSONArray();
        for (long[] q : p.qs) {
            if (right(bank.get(q[1]), p.answers.get(q[0]))) continue;
            JSONObject v = view(q[1], p.answers.get(q[0]), true);
            v.put("PracticeQuestionID", q[0]);
            bad.add(v);
        }
        o.put("PracticeMainID", p.id);
        o.put("PracticeName", p.name);
        o.put("RightSubjectNum", p.qs.size() - bad.size());
        o.put("ErrorSubjectNum", bad.size());
        o.put("PracticeQuestionList", bad);
        return examOk(o);
    }

    String practiceList(StandInServer.Req r, String u) {
        JSONArray a = new JSONArray();
        for (int i = practices.size() - 1; i >= 0; i--) {
            Practice p = practices.get(i);
            if (!p.user.equals(u)) continue;
            JSONObject o = countsJson(p.n);
            o.put("PracticeMainID", p.id);
            o.put("CourseID", p.course);
            o.put("CourseName", courses.get(p.course).getString("CourseName"));
            o.put("PracticeName", p.name);
            o.put("CreateTime", p.created);
            o.put("PracticeStatus", p.done ? "已结束" : "进行中");
            o.put("KnowledgePointNames", p.points);
            a.add(o);
        }
        return examOk(a);
    }

    String errorCourses(StandInServer.Req r, String u) {
        Map<Long, Wrong> b = wrong.computeIfAbsent(u, k -> new LinkedHashMap<>());
        JSONArray list = new JSONArray();
        for (JSONObject c : courses.values()) {
            boolean has = false;
            for (Long q : b.keySet()) has |= bank.get(q).getLongValue("course") == c.getLongValue("CourseID");
            if (!has) continue;
            JSONObject o = new JSONObject();
            o.put("courseID", c.get("CourseID"));
            o.put("courseName", c.get("CourseName"));
            list.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("errorSubjectNum", b.size());
        o.put("errorSubjectCourseList", list);
        return examOk(o);
    }

    /** The book's questions of a course (all courses when none is named). */
    String errorList(StandInServer.Req r, String u) {
        long c = num(r.get("CourseID"), -1);
        JSONArray a = new JSONArray();
        for (Map.Entry<Long, Wrong> e : wrong.computeIfAbsent(u, k -> new LinkedHashMap<>()).entrySet()) {
            if (c >= 0 && bank.get(e.getKey()).getLongValue("course") != c) continue;
            JSONObject v = view(e.getKey(), e.getValue().chosen, true);
            v.put("PracticeQuestionID", e.getValue().pqid);
            a.add(v);
        }
        return examOk(a);
    }
}
