// Part of the stand-in for the app's servers: the training host (/index.php/api/items/*) and Train.asmx of the main host.
package standin.server;

import static standin.server.StandInServer.fmt;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.trainFail;
import static standin.server.StandInServer.trainOk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Trainings seeded from train.json, with dates relative to the start. The user of every call is the
 * owner of its token; each trainee starts with the seed's "mine" (enrolments, check-ins, questionnaires
 * answered, summaries). Test hooks: of(server), shift (ms added to the clock), users, requirements.
 */
public class TrainRoutes {
    static final String P = "/index.php/api/items/";

    final StandInServer s;
    final JSONObject seed;
    final Map<String, JSONObject> items = new LinkedHashMap<>();
    final LocalDate day0 = LocalDate.now();
    final long t0 = System.currentTimeMillis();
    public long shift;
    /** Ac_AccName -> {enrolled, signs, answered, summaries, signups, picture, user}. */
    public final Map<String, JSONObject> users = new HashMap<>();
    public final List<JSONObject> requirements = new ArrayList<>();

    public static TrainRoutes of(StandInServer s) {
        return s.train;
    }

    static TrainRoutes register(StandInServer s) {
        final TrainRoutes t = new TrainRoutes(s);
        s.route("/Train.asmx/GetHome", r -> StandInServer.ok(new JSONArray(Collections.<Object>singletonList(t.seed.get("home")))));
        s.route(P + "query_array", t::filters);
        s.route(P + "index", t::list);
        s.route(P + "learn_item_list", t::homeList);
        s.route(P + "item_detail", t::detail);
        t.signed("apply_sub", t::apply);
        t.signed("purpose_sub", t::require);
        t.signed("histroy_items", t::mine);
        t.myItem("my_item_peoples", t::peoples);
        t.myItem("my_item_course", t::course);
        t.myItem("my_item_net", t::net);
        t.myItem("course_sign", t::sign);
        t.signed("my_sign", t::signs);
        t.signed("my_questionnaire", t::questionnaires);
        t.signed("my_summarize_items", t::summaries);
        t.signed("update_avatar", t::avatar);
        return t;
    }

    interface Mine { String handle(StandInServer.Req r, JSONObject st); }
    interface MyItem { String handle(StandInServer.Req r, JSONObject st, JSONObject it); }

    /** A route for the token's trainee; refused for a bad token. */
    void signed(String path, Mine f) {
        s.route(P + path, r -> {
            JSONObject st = me(r);
            return st == null ? trainFail("登录已失效") : f.handle(r, st);
        });
    }

    /** A route for the token's trainee on the training of the request's id, which he must be enrolled in. */
    void myItem(String path, MyItem f) {
        signed(path, (r, st) -> enrolled(st, r.get("id")) ? f.handle(r, st, items.get(r.get("id"))) : trainFail("您未报名该培训"));
    }

    TrainRoutes(StandInServer s) {
        this.s = s;
        seed = s.load("train.json");
        for (Object o : seed.getJSONArray("items")) items.put(((JSONObject) o).getString("id"), (JSONObject) o);
    }


    long now() {
        return System.currentTimeMillis() + shift;
    }

    long day(int off) {
        return day0.plusDays(off).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The token's trainee and his state, created from the seed's "mine" on first use; null for a bad token. */
    JSONObject me(StandInServer.Req r) {
        JSONObject u = s.userByToken(r.get("token"));
        if (u == null) return null;
        JSONObject st = users.get(u.getString("Ac_AccName"));
        if (st == null) {
            st = JSON.parseObject(seed.getJSONObject("mine").toJSONString());
            st.put("signups", new JSONObject());
            users.put(u.getString("Ac_AccName"), st);
        }
        st.put("user", u);
        return st;
    }

    static boolean enrolled(JSONObject st, String id) {
        return st != null && st.getJSONArray("enrolled").contains(id);
    }

    /** 1 not yet open, 2 open (3 when this user signed up), 4 closed, 5 classes running, 6 over. */
    int status(JSONObject it, JSONObject st) {
        JSONArray su = it.getJSONArray("signup"), cl = it.getJSONArray("classes");
        long n = now();
        if (n < day(su.getIntValue(0))) return 1;
        if (n < day(su.getIntValue(1) + 1)) return enrolled(st, it.getString("id")) ? 3 : 2;
        if (n < day(cl.getIntValue(0))) return 4;
        return n < day(cl.getIntValue(1) + 1) ? 5 : 6;
    }

    int bmNum(JSONObject it) {
        int n = it.getIntValue("bmNum");
        for (JSONObject st : users.values()) if (enrolled(st, it.getString("id"))) n++;
        return n;
    }

    String catName(String catId) {
        for (Object o : seed.getJSONArray("cats")) if (((JSONObject) o).getString("cat_id").equals(catId)) return ((JSONObject) o).getString("cat_name");
        return "";
    }

    JSONObject view(JSONObject it, JSONObject st) {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"id", "name", "picture", "class_hour", "intro", "price", "market_price", "if_person", "address", "note_book",
                "service_for_life", "date_content", "show_peoples", "begin_time", "end_time", "class_begin", "class_end"}) o.put(k, it.getString(k));
        JSONArray su = it.getJSONArray("signup"), cl = it.getJSONArray("classes");
        o.put("cat_name", catName(it.getString("cat_id")));
        o.put("begin_date", fmt(day(su.getIntValue(0)), "yyyy-MM-dd"));
        o.put("end_date", fmt(day(su.getIntValue(1)), "yyyy-MM-dd"));
        o.put("class_begin_date", fmt(day(cl.getIntValue(0)), "yyyy-MM-dd"));
        o.put("class_end_date", fmt(day(cl.getIntValue(1)), "yyyy-MM-dd"));
        int stt = status(it, st);
        o.put("status", stt);
        o.put("ifEntry", stt == 2 ? "1" : "0");
        o.put("bmNum", String.valueOf(bmNum(it)));
        return o;
    }

    String filters(StandInServer.Req r) {
        JSONObject f = new JSONObject();
        for (String k : new String[]{"sort", "bmstate", "cats"}) f.put(k, seed.get(k));
        return trainOk(new JSONArray(Collections.<Object>singletonList(f)));
    }

    /** Trainings by category, sign-up state (bm_id), keyword (in name or category) and sort; st (may be null) marks its own sign-ups. */
    public List<JSONObject> find(String cat, String bm, String key, String sort, JSONObject st) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject it : items.values()) {
            JSONObject v = view(it, st);
            int stt = v.getIntValue("status");
            if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(it.getString("cat_id"))) continue;
            if (!bm.isEmpty() && !bm.equals("0") && !bm.equals("" + stt) && !(bm.equals("2") && stt == 3)) continue;
            if (!key.isEmpty() && !v.getString("name").contains(key) && !v.getString("cat_name").contains(key)) continue;
            out.add(v);
        }
        out.sort(sort.equals("2") ? Comparator.comparing((JSONObject v) -> v.getString("class_begin_date"))
                : sort.equals("3") ? Comparator.comparing((JSONObject v) -> -v.getIntValue("bmNum"))
                : Comparator.comparing((JSONObject v) -> -items.get(v.getString("id")).getIntValue("published")));
        return out;
    }

    /** Public list (a valid token only marks the user's own sign-ups), paged by page_num / per_size. */
    String list(StandInServer.Req r) {
        List<JSONObject> out = find(r.get("cat_id"), r.get("status"), r.get("name").trim(), r.get("sort"), me(r));
        return trainOk(page(out, num(r.get("page_num")), num(r.get("per_size"))));
    }

    String homeList(StandInServer.Req r) {
        JSONArray a = new JSONArray();
        for (String id : r.get("ids").split("-")) if (items.containsKey(id)) a.add(view(items.get(id), null));
        return trainOk(a);
    }

    String detail(StandInServer.Req r) {
        JSONObject it = items.get(r.get("id"));
        if (it == null) return trainFail("培训不存在");
        JSONObject v = view(it, me(r));
        v.put("status", v.getString("status"));
        return trainOk(new JSONArray(Collections.<Object>singletonList(v)));
    }

    String apply(StandInServer.Req r, JSONObject st) {
        JSONObject it = items.get(r.get("item_id"));
        if (it == null) return trainFail("培训不存在");
        if (enrolled(st, it.getString("id"))) return trainFail("您已报名该培训");
        if (status(it, st) != 2) return trainFail("当前不在报名时间");
        if (r.get("name").trim().isEmpty() || r.get("username").trim().isEmpty()) return trainFail("请填写姓名和手机号");
        JSONObject form = new JSONObject();
        for (String k : new String[]{"name", "sex", "username", "offer", "email", "address", "if_live", "room_time", "room_type"}) form.put(k, r.get(k));
        st.getJSONObject("signups").put(it.getString("id"), form);
        st.getJSONArray("enrolled").add(it.getString("id"));
        return trainOk(new JSONArray());
    }

    String require(StandInServer.Req r, JSONObject st) {
        if (!r.get("telephone").trim().matches("[0-9-]{7,15}")) return trainFail("联系电话有误");
        JSONObject q = new JSONObject();
        q.put("user", st.getJSONObject("user").getString("Ac_AccName"));
        for (String k : new String[]{"company", "telephone", "content"}) q.put(k, r.get(k));
        q.put("time", fmt(now(), "yyyy-MM-dd HH:mm:ss"));
        requirements.add(q);
        return trainOk(new JSONArray());
    }

    String mine(StandInServer.Req r, JSONObject st) {
        JSONArray a = new JSONArray();
        for (Object id : st.getJSONArray("enrolled")) {
            JSONObject v = view(items.get(id), st), o = new JSONObject();
            for (String k : new String[]{"id", "name", "picture", "cat_name", "class_hour"}) o.put(k, v.get(k));
            a.add(o);
        }
        return trainOk(a);
    }

    String peoples(StandInServer.Req r, JSONObject st, JSONObject it) {
        JSONArray a = new JSONArray();
        a.addAll(it.getJSONArray("peoples"));
        for (JSONObject o : users.values()) {
            if (!enrolled(o, it.getString("id"))) continue;
            JSONObject u = o.getJSONObject("user"), form = o.getJSONObject("signups").getJSONObject(it.getString("id")), p = new JSONObject();
            p.put("user_id", u.getString("Ac_ID"));
            p.put("name", u.getString("Ac_Name"));
            p.put("sex", u.getString("Ac_Sex"));
            p.put("picture", o.containsKey("picture") ? o.getString("picture") : u.getString("Ac_Photo"));
            p.put("phone", u.getString("Ac_MobiTel1"));
            p.put("telephone", u.getString("Ac_Tel"));
            p.put("email", u.getString("Ac_Email"));
            p.put("qq", u.getString("Ac_Qq"));
            p.put("wechat", u.getString("Ac_Weixin"));
            p.put("address", form == null ? "" : form.getString("address"));
            p.put("offer", form == null ? "" : form.getString("offer"));
            a.add(p);
        }
        return trainOk(a);
    }

    boolean signed(JSONObject st, String timeId) {
        for (Object o : st.getJSONArray("signs")) if (((JSONObject) o).getString("course_time_id").equals(timeId)) return true;
        return false;
    }

    String course(StandInServer.Req r, JSONObject st, JSONObject it) {
        List<JSONObject> ses = new ArrayList<>(it.getJSONArray("schedule").toJavaList(JSONObject.class));
        ses.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("start")));
        Map<String, JSONArray> days = new LinkedHashMap<>();
        for (JSONObject c : ses) {
            long b = t0 + c.getLongValue("start") * 60000, e = b + c.getLongValue("minutes") * 60000;
            JSONObject d = new JSONObject();
            for (String k : new String[]{"id", "course_time_id", "name", "teacher", "address"}) d.put(k, c.getString(k));
            d.put("username", c.getString("teacher"));
            d.put("course_time", fmt(b, "HH:mm") + "-" + fmt(e, "HH:mm"));
            d.put("begin_date", fmt(b, "yyyy-MM-dd HH:mm:ss"));
            d.put("begin_time", fmt(b, "HH:mm"));
            d.put("end_date", fmt(e, "yyyy-MM-dd HH:mm:ss"));
            d.put("end_time", fmt(e, "HH:mm"));
            d.put("type", signed(st, c.getString("course_time_id")) ? "1" : "0");
            days.computeIfAbsent(fmt(b, "MM-dd"), k -> new JSONArray()).add(d);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> e : days.entrySet()) {
            JSONObject d = new JSONObject();
            d.put("date", e.getKey());
            d.put("data", e.getValue());
            list.add(d);
        }
        JSONObject o = new JSONObject();
        o.put("list", list);
        return trainOk(o);
    }

    String net(StandInServer.Req r, JSONObject st, JSONObject it) {
        JSONArray a = new JSONArray();
        for (Object o : it.getJSONArray("net")) {
            JSONObject c = ((JSONObject) o).clone();
            c.put("user_id", st.getJSONObject("user").getString("Ac_ID"));
            c.put("username", st.getJSONObject("user").getString("Ac_Name"));
            a.add(c);
        }
        return trainOk(a);
    }

    /** Check-in to a session of one's training, from 30 minutes before it starts until it ends, once. */
    String sign(StandInServer.Req r, JSONObject st, JSONObject it) {
        for (Object o : it.getJSONArray("schedule")) {
            JSONObject c = (JSONObject) o;
            if (!c.getString("course_time_id").equals(r.get("course_time_id"))) continue;
            if (!r.get("course_id").isEmpty() && !r.get("course_id").equals(c.getString("id"))) break;
            long b = t0 + c.getLongValue("start") * 60000, e = b + c.getLongValue("minutes") * 60000, n = now();
            if (n < b - 30 * 60000 || n > e) return trainFail("不在签到时间内");
            if (signed(st, c.getString("course_time_id"))) return trainFail("您已签到");
            JSONObject g = new JSONObject();
            g.put("item_id", it.getString("id"));
            g.put("course_time_id", c.getString("course_time_id"));
            g.put("lng", r.get("lng"));
            g.put("lat", r.get("lat"));
            g.put("time", fmt(n, "yyyy-MM-dd HH:mm:ss"));
            st.getJSONArray("signs").add(g);
            return trainOk(new JSONArray());
        }
        return trainFail("课程不存在");
    }

    /** Trainings the user checked in to, latest first, 10 a page (the app sends its page number as both page and size). */
    String signs(StandInServer.Req r, JSONObject st) {
        List<JSONObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        JSONArray all = st.getJSONArray("signs");
        for (int i = all.size() - 1; i >= 0; i--) {
            String id = all.getJSONObject(i).getString("item_id");
            if (seen.contains(id) || !items.containsKey(id)) continue;
            seen.add(id);
            JSONObject o = new JSONObject();
            o.put("name", items.get(id).getString("name"));
            o.put("item_id", id);
            out.add(o);
        }
        return trainOk(page(out, num(r.get("page")), 10));
    }

    String questionnaires(StandInServer.Req r, JSONObject st) {
        JSONArray a = new JSONArray();
        for (Object id : st.getJSONArray("enrolled"))
            for (Object q : items.get(id).getJSONArray("questionnaires")) {
                JSONObject o = new JSONObject(), qq = (JSONObject) q;
                o.put("questionnaire_id", qq.getString("questionnaire_id"));
                o.put("title", qq.getString("title"));
                o.put("item_id", id);
                o.put("itemName", items.get(id).getString("name"));
                o.put("is_question", st.getJSONArray("answered").contains(id + "-" + qq.getString("questionnaire_id")) ? "1" : "0");
                a.add(o);
            }
        return trainOk(a);
    }

    String summaries(StandInServer.Req r, JSONObject st) {
        JSONArray a = new JSONArray();
        for (Object id : st.getJSONArray("enrolled")) {
            JSONObject o = new JSONObject();
            o.put("id", id);
            o.put("s_id", items.get(id).getString("summary_id"));
            o.put("name", items.get(id).getString("name"));
            String c = st.getJSONObject("summaries").getString((String) id);
            o.put("content", c == null ? "" : c);
            a.add(o);
        }
        return trainOk(a);
    }

    String avatar(StandInServer.Req r, JSONObject st) {
        byte[] b = r.files == null ? null : r.files.get("picture");
        if (b == null || b.length == 0) return trainFail("请选择头像");
        String acc = st.getJSONObject("user").getString("Ac_AccName");
        s.pictures.put("/app_Files/StudentPic/" + acc + ".jpg", b);
        st.put("picture", "avatar/" + acc + ".jpg");
        return trainOk(new JSONArray());
    }
}
