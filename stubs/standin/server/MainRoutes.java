// Stand-in for the app's main servers (app-api / app / appwebservice hosts): account, home, enrolment, course, live and student-affairs endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hz.lib.utils.MD5Utils;
import com.telvifen.oucedu.education.utils.EncryptUtils;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Routes of the main hosts. Users are data.users (User model fields; "_pw" is the MD5 the client
 * sends, "_bind" the bound QQ/WeChat/phone accounts, "_device" the device of the latest login,
 * "_face"/"_faceOn" the enrolled face). Student records are data.students[Ac_AccName].
 */
final class MainRoutes {
    /** The key string BaseAPIDES hands to DES.decryptDES. */
    private static final String DES_KEY = "YOUR_KEY";
    private static final long SMS_VALID_MS = 10 * 60 * 1000L;

    interface UserRoute { String handle(StandInServer.Req r, JSONObject u) throws Exception; }
    interface StudentRoute { String handle(StandInServer.Req r, JSONObject u, JSONObject st) throws Exception; }

    private final StandInServer s;
    private final JSONObject d;
    /** phone -> {code, uniqueIdentification, type} of the last SMS sent. */
    private final Map<String, String[]> sms = new HashMap<>();
    /** phone|type -> when a code for it was verified. */
    private final Map<String, Long> verified = new HashMap<>();
    /** device id -> Ac_AccName of the latest login on it. */
    private final Map<String, String> lastOnDevice = new HashMap<>();
    private final Random random = new Random();
    private long clock;

    private MainRoutes(StandInServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void register(StandInServer s) {
        MainRoutes m = new MainRoutes(s);
        m.account();
        m.all();
    }

    // ---------------------------------------------------------------- helpers

    private JSONArray arr(String key) {
        JSONArray a = d.getJSONArray(key);
        if (a == null) d.put(key, a = new JSONArray());
        return a;
    }

    private JSONObject obj(String key) {
        JSONObject o = d.getJSONObject(key);
        if (o == null) d.put(key, o = new JSONObject());
        return o;
    }

    private JSONObject find(String arrKey, String field, String value) {
        for (Object o : arr(arrKey)) {
            if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }

    /** A copy without the server's own "_" keys. */
    private static JSONObject out(JSONObject o) {
        JSONObject c = new JSONObject(true);
        for (Map.Entry<String, Object> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.put(e.getKey(), e.getValue());
        return c;
    }

    /** The request's page and size applied. */
    private static <T> List<T> page(List<T> l, StandInServer.Req r) {
        return StandInServer.page(l, num(r.get("page")), num(r.get("size")));
    }

    private static boolean has(String text, String key) {
        return key.isEmpty() || (text != null && text.toLowerCase().contains(key.toLowerCase()));
    }

    /** Largest first; digit strings compare as numbers. */
    private static void sort(List<JSONObject> l, String key) {
        l.sort(Comparator.comparing((JSONObject o) -> {
            String v = o.getString(key) == null ? "" : o.getString(key);
            return v.matches("\\d{1,20}") ? String.format("%20s", v) : v;
        }).reversed());
    }

    private static String b64(String text, Charset cs) {
        return text == null ? "" : Base64.getEncoder().encodeToString(text.getBytes(cs));
    }

    /** The password as the client hashes it (MD5 hex); an MD5 already given is kept. */
    private static String hashed(String pw) {
        return pw.matches("[0-9a-fA-F]{32}") ? pw.toLowerCase() : MD5Utils.md5(pw);
    }

    private static String des(String json) throws Exception {
        return EncryptUtils.encryptDES(json, DES_KEY);
    }

    private void signed(String path, UserRoute f) {
        s.route(path, r -> {
            JSONObject u = s.userByToken(r.get("token"));
            return u == null ? fail(-100, "登录状态异常，请重新登录") : f.handle(r, u);
        });
    }

    private void student(String path, StudentRoute f) {
        signed(path, (r, u) -> {
            String acc = u.getString("Ac_AccName");
            String card = r.get("studentCardCode").isEmpty() ? r.get("StudentCardCode") : r.get("studentCardCode");
            if (!card.isEmpty() && !card.equals(acc)) return fail(0, "无权查看其他学生的信息");
            JSONObject st = obj("students").getJSONObject(acc);
            return st == null ? fail(0, "暂无学籍信息") : f.handle(r, u, st);
        });
    }

    /** The user who has bound sname as type (QQ / WeChat / Mobile), or null. */
    private JSONObject byBinding(String sname, String type) {
        for (Object o : arr("users")) {
            JSONArray b = ((JSONObject) o).getJSONArray("_bind");
            if (b == null) continue;
            for (Object x : b) {
                JSONObject bj = (JSONObject) x;
                if (sname.equals(bj.getString("sname")) && type.equals(bj.getString("type"))) return (JSONObject) o;
            }
        }
        return null;
    }

    /** The account an identifier stands for: its own account name, or a bound QQ/WeChat/phone. */
    private JSONObject account(String uid, String type) {
        JSONObject u = s.user(uid);
        if (u != null && ("Account".equals(type) || type.equals(u.getString("Ac_Type"))
                || "Mobile".equals(type) && "MobileRegister".equals(u.getString("Ac_Type")))) return u;
        return byBinding(uid, "Account".equals(type) ? "Mobile" : type);
    }

    private boolean takeVerified(String phone, String type) {
        Long t = verified.remove(phone + "|" + type);
        return t != null && System.currentTimeMillis() - t < SMS_VALID_MS;
    }

    /** Issues a new token (older ones of the user stop working) and records the login device. */
    private String loginAnswer(JSONObject u, String device) {
        String acc = u.getString("Ac_AccName");
        s.tokens.values().removeIf(acc::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, acc);
        u.put("_device", device);
        lastOnDevice.put(device, acc);
        JSONObject o = out(u);
        o.put("token", token);
        o.put("sign", MD5Utils.md5(token + acc));
        return ok(Collections.singletonList(o));
    }

    private JSONObject newUser(String acc, String name, String type) {
        int max = 1000;
        for (Object o : arr("users")) max = Math.max(max, num(((JSONObject) o).getString("Ac_ID")));
        JSONObject u = new JSONObject(true);
        for (String k : new String[]{"Ac_PID", "Ac_IDCardNumber", "Ac_Age", "Ac_Sex", "Ac_Photo", "Ac_Birthday", "Ac_Tel",
                "Ac_MobiTel1", "Ac_MobiTel2", "Ac_Email", "Ac_Qq", "Ac_Weixin", "Org_ID"}) u.put(k, "");
        u.put("Ac_ID", String.valueOf(max + 1));
        u.put("Ac_AccName", acc);
        u.put("Ac_Name", name);
        u.put("Ac_IsTeacher", "0");
        u.put("Ac_Type", type);
        u.put("_bind", new JSONArray());
        arr("users").add(u);
        return u;
    }

    private JSONObject teacher(String id) {
        JSONObject t = find("teachers", "Th_ID", id == null ? "" : id);
        return t == null ? new JSONObject() : t;
    }

    /** Every video of a course, each with the Ol_ID of the chapter that holds it. */
    private List<JSONObject> videos(JSONObject course) {
        List<JSONObject> l = new ArrayList<>();
        collect(course.getJSONArray("_chapters"), l);
        return l;
    }

    /** The attachment named fileName in the chapters (at any depth), or null. */
    private static JSONObject attachment(JSONArray chapters, String fileName) {
        if (chapters == null) return null;
        for (Object o : chapters) {
            JSONObject ch = (JSONObject) o;
            JSONArray at = ch.getJSONArray("Attachment");
            if (at != null) for (Object a : at) if (fileName.equals(((JSONObject) a).getString("As_FileName"))) return (JSONObject) a;
            JSONObject in = ch.get("Chapter") instanceof JSONArray ? attachment(ch.getJSONArray("Chapter"), fileName) : null;
            if (in != null) return in;
        }
        return null;
    }

    private void collect(JSONArray chapters, List<JSONObject> into) {
        if (chapters == null) return;
        for (Object o : chapters) {
            JSONObject ch = (JSONObject) o;
            JSONArray v = ch.getJSONArray("Video");
            if (v != null) for (Object x : v) {
                JSONObject video = out((JSONObject) x);
                video.put("Ol_ID", ch.getString("Ol_ID"));
                into.add(video);
            }
            if (ch.get("Chapter") instanceof JSONArray) collect(ch.getJSONArray("Chapter"), into);
        }
    }

    private JSONObject studyLog(String acc, String olId) {
        return obj("courseLogs").getJSONObject(acc + "|" + olId);
    }

    /** Share of the course's video time the user has watched, in percent ("NN"). */
    private String schedule(JSONObject course, String acc) {
        long total = 0, seen = 0;
        for (JSONObject v : videos(course)) {
            int dur = num(v.getString("As_Duration"));
            JSONObject log = acc == null ? null : studyLog(acc, v.getString("Ol_ID"));
            total += dur;
            if (log != null) seen += Math.min(dur, num(log.getString("Lss_PlayTime")) / 1000);
        }
        return String.valueOf(total == 0 ? 0 : Math.round(100.0 * seen / total));
    }

    private JSONObject courseOut(JSONObject c, String acc) {
        JSONObject o = out(c);
        o.remove("Cou_Intro");
        o.remove("ShareNumber");
        o.put("Th_Name", teacher(c.getString("Th_ID")).getString("Th_Name"));
        o.put("Schedule", schedule(c, acc));
        return o;
    }

    private List<JSONObject> courses(StandInServer.Req r) {
        String type = r.get("course"), magor = r.get("magor"), sort = r.get("sort"), name = r.get("couserName");
        String acc = r.get("StudentCardCode");
        List<String> plan = acc.isEmpty() ? null : plan(acc, r.get("Type"));
        List<JSONObject> l = new ArrayList<>();
        for (Object o : arr("courses")) {
            JSONObject c = (JSONObject) o;
            if (!type.isEmpty() && !type.equals(c.getString("_type"))) continue;
            if (!magor.isEmpty() && !JSON.toJSONString(c.get("MagorType")).contains("\"MagorCode\":\"" + magor + "\"")) continue;
            if (!has(c.getString("Cou_Name"), name)) continue;
            if (plan != null && !plan.contains(c.getString("Cou_OucCode"))) continue;
            l.add(courseOut(c, acc.isEmpty() ? null : acc));
        }
        sort(l, "heat".equals(sort) ? "heat" : "new".equals(sort) ? "Cou_CrtTime" : "SortNumber");
        return l;
    }

    /** Course codes of a student's study plan (one type, or all when type is ""). */
    private List<String> plan(String acc, String type) {
        List<String> l = new ArrayList<>();
        JSONObject st = obj("students").getJSONObject(acc);
        if (st == null) return l;
        JSONObject plan = st.getJSONObject("plan");
        for (String t : plan.keySet()) if (type.isEmpty() || type.equals(t)) for (Object c : plan.getJSONArray(t)) l.add((String) c);
        return l;
    }

    /** "0" when an Account student's education history still lacks what the record needs. */
    private String infoFull(String acc) {
        JSONObject u = s.user(acc);
        JSONObject st = obj("students").getJSONObject(acc);
        if (u == null || st == null || !"Account".equals(u.getString("Ac_Type"))) return "1";
        String types = JSON.toJSONString(st.get("edu"));
        boolean need = "专升本".equals(st.getJSONObject("info").getString("StudyHierarchyName"));
        return types.contains("初中") && (!need || types.contains("大专")) ? "1" : "0";
    }

    private JSONObject liveOut(JSONObject l, String acc) {
        JSONObject o = out(l);
        JSONObject t = teacher(l.getString("Th_ID"));
        String id = l.getString("id");
        o.put("LivebroadcastUrl", b64(l.getString("_url"), StandardCharsets.UTF_8));
        o.put("LivebroadcastDescription", b64(l.getString("_desc"), StandardCharsets.UTF_8));
        o.put("Th_Name", t.getString("Th_Name"));
        o.put("Th_Photo", t.getString("Th_Photo"));
        o.put("Th_Intro", b64(t.getString("Th_Intro"), Charset.forName("GB2312")));
        o.put("DateDay", l.getString("StartTime").substring(0, 10));
        o.put("Status", now().compareTo(l.getString("EndTime")) > 0 ? "1" : "0");
        JSONArray booked = obj("bespeaks").getJSONArray(acc);
        o.put("IsBespeak", booked != null && booked.contains(id) ? "1" : "0");
        o.put("isInfoFull", infoFull(acc));
        JSONObject log = obj("liveLogs").getJSONObject(acc + "|" + id);
        o.put("PlayTime", log == null ? "0" : log.getString("Lss_PlayTime"));
        return o;
    }

    private List<JSONObject> lives(StandInServer.Req r, String name) {
        String type = r.get("type"), sort = r.get("sort"), status = r.get("status"), acc = r.get("accName");
        List<JSONObject> l = new ArrayList<>();
        for (Object o : arr("lives")) {
            JSONObject x = liveOut((JSONObject) o, acc);
            if (has(x.getString("LivebroadcastName"), name) && (type.isEmpty() || type.equals(x.getString("LivebroadcastTypeCode")))
                    && (status.isEmpty() || status.equals(x.getString("Status")))) l.add(x);
        }
        sort(l, "heat".equals(sort) ? "Heat" : "new".equals(sort) ? "StartTime" : "SortNumber");
        return l;
    }

    private static JSONObject kv(String k, String v, String... more) {
        JSONObject o = new JSONObject(true);
        o.put(k, v);
        for (int i = 0; i + 1 < more.length; i += 2) o.put(more[i], more[i + 1]);
        return o;
    }

    // ---------------------------------------------------------------- §3 account, §4 face

    private void account() {
        s.route("/Login.asmx/LoginAuthentication", r -> {
            String uid = r.get("uid"), type = r.get("loginType");
            JSONObject u = account(uid, type);
            if ("Account".equals(type)) {
                if (u == null || !r.get("pw").equalsIgnoreCase(u.getString("_pw"))) return des(fail(2, "学号或密码错误"));
            } else if ("Mobile".equals(type)) {
                if (u == null) return des(fail(2, "该手机号未绑定账号"));
                if (!takeVerified(uid, "PhoneLogin")) return des(fail(2, "请先验证短信验证码"));
            } else if (u == null) {
                return des(fail(2, "账号不存在"));
            }
            return des(loginAnswer(u, r.get("device_uid")));
        });
        s.route("/login.asmx/LoginSwipeFace", r -> {
            JSONObject u = s.user(r.get("uid"));
            if (u == null || !"1".equals(u.getString("_faceOn"))) return des(fail(2, "未开启人脸识别登录"));
            // Face login passes only when the uploaded picture string exactly equals the enrolled
            // one, so only the same encoded image is accepted, whereas real face recognition
            // compares the faces and not the bytes.
            if (r.get("pic").isEmpty() || !r.get("pic").equals(u.getString("_face"))) return des(fail(2, "人脸比对失败"));
            return des(loginAnswer(u, r.get("device_uid")));
        });
        // PlaceAPI (DES). ClashLoginAPI names the same path but is never called.
        s.route("/Account.asmx/IsExistByUidAndDid", r -> {
            JSONObject u = s.user(r.get("uid"));
            boolean current = u != null && r.get("device_uid").equals(u.getString("_device"));
            return des(current ? ok("") : fail(0, "账号已在其他设备登录"));
        });
        s.route("/Account.asmx/IsExistByUid", r -> account(r.get("uid"), "QQ") != null || account(r.get("uid"), "WeChat") != null
                ? ok("") : fail(0, "账号不存在"));
        s.route("/Account.asmx/Register", r -> {
            String uid = r.get("uid"), type = r.get("loginType");
            if (uid.isEmpty() || !("QQ".equals(type) || "WeChat".equals(type))) return fail(0, "参数错误");
            if (s.user(uid) != null || byBinding(uid, type) != null) return fail(0, "账号已存在");
            JSONObject u = newUser(uid, r.get("nickname"), type);
            u.put("Ac_Photo", r.get("avatar"));
            u.put("Ac_Sex", r.get("gender"));
            return loginAnswer(u, r.get("device_uid"));
        });
        s.route("/Account.asmx/RegisterMethod", r -> {
            String phone = r.get("username");
            if (!"MobileRegister".equals(r.get("type")) || !phone.matches("1\\d{10}") || r.get("password").isEmpty()) return fail(0, "参数错误");
            if (account(phone, "Mobile") != null) return fail(0, "账号已注册");
            if (!takeVerified(phone, "PhoneRegister")) return fail(0, "请先验证短信验证码");
            JSONObject u = newUser(phone, phone, "MobileRegister");
            u.put("Ac_MobiTel1", phone);
            u.put("_pw", hashed(r.get("password")));
            return ok("");
        });
        s.route("/ShortMessageService.asmx/SendVerificationCode", r -> {
            String phone = r.get("phoneNumbers"), type = r.get("type");
            if (!phone.matches("1\\d{10}")) return fail(0, "手机号格式不正确");
            if (!Arrays.asList("PhoneRegister", "PhoneLogin", "ForgetPWD", "PhoneBind").contains(type)) return fail(0, "短信类型错误");
            JSONObject owner = account(phone, "Mobile");
            if ("PhoneRegister".equals(type) && owner != null) return fail(0, "该手机号已注册");
            if (("PhoneLogin".equals(type) || "ForgetPWD".equals(type)) && owner == null) return fail(0, "该手机号未绑定账号");
            // The six-digit code is only stored in memory, here and in the server's smsCodes map,
            // and no text message goes out, whereas a real SMS service delivers the code to the
            // phone.
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(phone, new String[]{code, r.get("uniqueIdentification"), type});
            s.smsCodes.put(phone, code);
            return ok("");
        });
        s.route("/ShortMessageService.asmx/GetVerificationCode", r -> {
            String phone = r.get("phoneNumbers");
            String[] sent = sms.get(phone);
            if (sent == null || !sent[0].equals(r.get("verificationCode")) || !sent[1].equals(r.get("uniqueIdentification"))
                    || !sent[2].equals(r.get("type"))) return fail(0, "验证码错误");
            sms.remove(phone);
            verified.put(phone + "|" + sent[2], System.currentTimeMillis());
            return ok("");
        });
        s.route("/Account.asmx/IsExistByMobileBinding", r -> {
            JSONObject u = byBinding(r.get("uid"), "Mobile");
            return u != null && "Account".equals(u.getString("Ac_Type")) ? ok("") : fail(0, "此手机号未绑定学历用户");
        });
        s.route("/Account.asmx/IsExistByUidAndID", r -> {
            JSONObject u = account(r.get("uid"), "Account");
            return u != null && !r.get("id").isEmpty() && r.get("id").equalsIgnoreCase(u.getString("Ac_IDCardNumber"))
                    ? ok("") : fail(0, "账号与证件号不匹配");
        });
        // ForgetPawAPI / ModifyPasswordAPI: allowed with the ID number, or after a ForgetPWD code for the bound phone.
        s.route("/Account.asmx/ResetPassWord", r -> {
            String uid = r.get("uid");
            JSONObject u = uid.isEmpty() ? null : account(uid, "Account");
            if (u == null || r.get("pw").isEmpty()) return fail(0, "账号不存在");
            boolean idOk = !r.get("id").isEmpty() && r.get("id").equalsIgnoreCase(u.getString("Ac_IDCardNumber"));
            if (!idOk && !takeVerified(uid, "ForgetPWD")) return fail(0, "身份验证失败");
            u.put("_pw", hashed(r.get("pw")));
            return ok("");
        });
        s.route("/Student.asmx/PwdCheck", r -> {
            JSONObject u = account(r.get("Account"), "Account");
            if (u == null || !MD5Utils.md5(r.get("OldPwd")).equalsIgnoreCase(u.getString("_pw"))) return fail(0, "原密码错误");
            if (r.get("NewPwd").isEmpty() || r.get("NewPwd").equals(r.get("OldPwd"))) return fail(0, "新密码与原密码不能相同");
            u.put("_pw", MD5Utils.md5(r.get("NewPwd")));
            return ok("");
        });
        s.route("/Account.asmx/CancelAccount", r -> {
            JSONObject u = s.user(r.get("uid"));
            if (u == null || !r.get("ac_type").equals(u.getString("Ac_Type"))) return fail(0, "账号不存在");
            String type = u.getString("Ac_Type");
            boolean idOk = r.get("id").equalsIgnoreCase(u.getString("Ac_IDCardNumber"));
            if ("Account".equals(type) && (!idOk || !r.get("pw").equalsIgnoreCase(u.getString("_pw")))) return fail(0, "证件号或密码错误");
            if ("peixun8".equals(type) && !idOk) return fail(0, "证件号错误");
            arr("users").remove(u);
            s.tokens.values().removeIf(u.getString("Ac_AccName")::equals);
            return ok("");
        });
        s.route("/Account.asmx/GetCouserByUser", r -> {
            if (s.user(r.get("uid")) == null) return fail(0, "账号不存在");
            List<JSONObject> l = new ArrayList<>();
            for (String c : plan(r.get("uid"), "")) l.add(kv("CouserCode", c));
            return ok(l);
        });
        // The caller is the user last logged in on device_uid (the call sends no token).
        s.route("/Account.asmx/GetThirdPartyAccountBinding", r -> {
            String uid = r.get("uid"), type = r.get("loginType");
            if (uid.isEmpty() || !("QQ".equals(type) || "WeChat".equals(type) || "Mobile".equals(type))) return fail(0, "参数错误");
            JSONObject owner = account(uid, type);
            JSONObject me = s.user(String.valueOf(lastOnDevice.get(r.get("device_uid"))));
            return owner != null && owner != me ? fail(-1, "已被其他账号绑定") : ok("");
        });
        signed("/Student.asmx/SetAccountsBinding", (r, u) -> {
            String sname = r.get("sname"), type = r.get("type");
            if (!r.get("pname").equals(u.getString("Ac_AccName"))) return fail(0, "账号不符");
            if (sname.isEmpty() || !("QQ".equals(type) || "WeChat".equals(type) || "Mobile".equals(type))) return fail(0, "参数错误");
            JSONObject owner = account(sname, type);
            if (owner != null && owner != u) return fail(-1, "已被其他账号绑定");
            if ("Mobile".equals(type) && !takeVerified(sname, "PhoneBind")) return fail(0, "请先验证短信验证码");
            JSONArray b = u.getJSONArray("_bind");
            if (b == null) u.put("_bind", b = new JSONArray());
            b.removeIf(x -> type.equals(((JSONObject) x).getString("type")));
            b.add(kv("sname", sname, "type", type));
            return ok("");
        });
        signed("/Student.asmx/GetAccountsBinding", (r, u) -> {
            if (!r.get("pname").equals(u.getString("Ac_AccName"))) return fail(0, "账号不符");
            return ok(u.getJSONArray("_bind") == null ? new JSONArray() : u.getJSONArray("_bind"));
        });

        s.route("/FaceRecognition.asmx/GetFaceRecognition_Login", r -> {
            JSONObject u = s.user(r.get("StudentCardCode"));
            return u != null && "1".equals(u.getString("_faceOn")) ? ok("") : fail(0, "未开启人脸识别登录");
        });
        signed("/FaceRecognition.asmx/GetFaceRecognition_Image", (r, u) -> {
            if (!r.get("StudentCardCode").equals(u.getString("Ac_AccName"))) return fail(0, "账号不符");
            return u.getString("_face") != null && "1".equals(u.getString("_faceOn")) ? ok("") : fail(0, "未开启人脸验证");
        });
        signed("/FaceRecognition.asmx/AddFaceRecognition_Image", (r, u) -> {
            if (!r.get("StudentCardCode").equals(u.getString("Ac_AccName"))) return fail(0, "账号不符");
            if (r.get("pic").isEmpty()) return fail(0, "未采集到人脸");
            u.put("_face", r.get("pic"));
            u.put("_faceOn", "1");
            return ok("");
        });
        signed("/FaceRecognition.asmx/UpdateFaceRecognition_Status", (r, u) -> {
            String st = r.get("status");
            if (!r.get("StudentCardCode").equals(u.getString("Ac_AccName")) || !("0".equals(st) || "1".equals(st))) return fail(0, "参数错误");
            if ("1".equals(st) && u.getString("_face") == null) return fail(0, "请先采集人脸");
            u.put("_faceOn", st);
            return ok("");
        });
    }

    // ---------------------------------------------------------------- §5, 6, 7, 9, 11

    private void all() {
        // §5 home configuration, search, version, feedback, share, messages, menu
        s.route("/Home.asmx/GetConfiguration", r -> ok(arr("peizhi")));
        s.route("/Home.asmx/GetCouserList", r -> ok(page(courses(new StandInServer.Req()), r)));
        s.route("/Home.asmx/GetKeyWords", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : arr("keywords")) l.add((JSONObject) o);
            l.sort(Comparator.comparing((JSONObject k) -> k.getIntValue("searchCount")).reversed());
            List<JSONObject> res = new ArrayList<>();
            int n = num(r.get("size"));
            for (JSONObject k : l.subList(0, n > 0 ? Math.min(n, l.size()) : l.size())) {
                res.add(kv("sort", String.valueOf(res.size() + 1), "searchCount", k.getString("searchCount"), "content", k.getString("content")));
            }
            return ok(res);
        });
        s.route("/Home.asmx/GetSearch", r -> {
            String key = r.get("keyWords").trim();
            if (!key.isEmpty()) {
                JSONObject k = find("keywords", "content", key);
                if (k == null) arr("keywords").add(k = kv("content", key, "searchCount", "0"));
                k.put("searchCount", String.valueOf(k.getIntValue("searchCount") + 1));
            }
            StandInServer.Req q = new StandInServer.Req();
            q.params.put("couserName", key);
            q.params.put("accName", r.get("accName"));
            // Trainings come from the training host's own list (TrainRoutes), status as text.
            String body = s.call("/index.php/api/items/index", Collections.singletonMap("name", key));
            JSONArray trains = body == null || !"1".equals(JSON.parseObject(body).getString("code")) ? new JSONArray()
                    : JSON.parseArray(JSON.parseObject(body).getString("data"));
            for (Object t : trains) ((JSONObject) t).put("status", ((JSONObject) t).getString("status"));
            JSONObject res = new JSONObject(true);
            res.put("Course", courses(q));
            res.put("LiveBroadcast", lives(q, key));
            res.put("Magor", majors(key, 0));
            res.put("Train", trains);
            return ok(Collections.singletonList(res));
        });
        s.route("/Major.asmx/GetMajorList", r -> ok(majors(r.get("keyWords").trim(), num(r.get("size")))));
        s.route("/Version.asmx/GetVersion", r -> {
            JSONObject v = obj("versions").getJSONObject(r.get("type"));
            return v == null ? fail(0, "无此平台的版本信息") : ok(Collections.singletonList(v));
        });
        // The package 更新 downloads (the seeded updateUrl): the server's own bytes, not a real APK.
        s.route("/download/*", r -> "stand-in update package " + r.path);
        s.route("/Feedback.asmx/AddFeedback", r -> {
            if (r.get("feedbackText").trim().isEmpty()) return fail(0, "请填写反馈内容");
            JSONObject f = new JSONObject(true);
            for (String k : new String[]{"did", "feedbackType", "feedbackText", "feedbackPic", "feedcontact", "Acc_Name"}) f.put(k, r.get(k));
            f.put("time", now());
            arr("feedback").add(f);
            return ok("");
        });
        s.route("/Home.asmx/SetShare", r -> {
            JSONObject o = "Couser".equals(r.get("type")) ? find("courses", "Cou_ID", r.get("id"))
                    : "LiveBroadcast".equals(r.get("type")) ? find("lives", "id", r.get("id")) : null;
            if (o == null) return fail(0, "分享对象不存在");
            o.put("ShareNumber", String.valueOf(num(o.getString("ShareNumber")) + 1));
            return ok("");
        });
        signed("/Student.asmx/GetMyNews", (r, u) -> {
            String acc = u.getString("Ac_AccName");
            JSONArray read = obj("reads").getJSONArray(acc);
            List<JSONObject> l = new ArrayList<>();
            for (Object o : arr("messages")) {
                JSONObject m = (JSONObject) o;
                if (!"*".equals(m.getString("_to")) && !acc.equals(m.getString("_to"))) continue;
                JSONObject x = out(m);
                x.put("isRead", read != null && read.contains(m.getString("id")) ? "1" : "0");
                l.add(x);
            }
            l.sort(Comparator.comparing((JSONObject m) -> m.getString("time")).reversed());
            return ok(l);
        });
        signed("/Student.asmx/ReadMyNews", (r, u) -> {
            String acc = u.getString("Ac_AccName");
            JSONObject m = find("messages", "id", r.get("id"));
            if (m == null || !"*".equals(m.getString("_to")) && !acc.equals(m.getString("_to"))) return fail(0, "消息不存在");
            JSONArray read = obj("reads").getJSONArray(acc);
            if (read == null) obj("reads").put(acc, read = new JSONArray());
            if (!read.contains(r.get("id"))) read.add(r.get("id"));
            return ok("");
        });
        s.route("/Student.asmx/GetConfiguration", r -> {
            JSONObject t = out(obj("tongzhi"));
            JSONObject v = new JSONObject();
            v.put("content", Collections.singletonList(kv("Val", b64(obj("tongzhi").getString("_text"), StandardCharsets.UTF_8))));
            t.put("Value", Collections.singletonList(v));
            return ok(Collections.singletonList(t));
        });
        s.route("/Student.asmx/GetMenuList", r -> {
            JSONArray m = obj("menus").getJSONArray(r.get("typeCode"));
            return m == null ? fail(0, "该用户类型没有菜单") : ok(m);
        });

        // §6 pre-enrolment and station change
        s.route("/Home.asmx/GetEnrollParameter", r -> ok(Collections.singletonList(obj("enroll"))));
        s.route("/Home.asmx/GetProCity", r -> ok(arr("procity")));
        s.route("/Home.asmx/XSCCZY", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : arr("majors")) {
                JSONObject m = (JSONObject) o;
                if (m.getString("_xs").equals(r.get("xx")) && m.getString("_cc").equals(r.get("cc"))) l.add(out(m));
            }
            return ok(l);
        });
        s.route("/Home.asmx/SelectZD", r -> {
            List<JSONObject> l = new ArrayList<>();
            if (!JSON.toJSONString(obj("enroll").get("PC")).contains("\"Name\":\"" + r.get("pc"))) return ok(l);
            for (Object o : arr("stations")) {
                JSONObject st = (JSONObject) o;
                if (offers(st, r.get("xx"), r.get("cc"), r.get("zy")) && (r.get("procode").isEmpty() || r.get("procode").equals(st.getString("_procode")))
                        && (r.get("citycode").isEmpty() || r.get("citycode").equals(st.getString("_citycode")))) l.add(out(st));
            }
            return ok(l);
        });
        s.route("/Home.asmx/InsertForecastName", r -> {
            for (String k : new String[]{"xm", "sfzh", "zd", "zy", "cc", "xs", "nj"}) if (r.get(k).trim().isEmpty()) return fail(2, "报名信息不完整");
            JSONObject st = find("stations", "Code", r.get("zd"));
            if (st == null || !offers(st, r.get("xs"), r.get("cc"), r.get("zy"))) return fail(2, "站点不招收该专业");
            int count = 0;
            for (Object o : arr("forecasts")) {
                JSONObject f = (JSONObject) o;
                if (!f.getString("nj").equals(r.get("nj"))) continue;
                if (f.getString("sfzh").equalsIgnoreCase(r.get("sfzh"))) return fail(11, "同一批次不能重复报名");
                if (f.getString("zd").equals(r.get("zd"))) count++;
            }
            if (count >= st.getIntValue("_capacity")) return fail(33, "此站点超过可报名人数");
            JSONObject f = new JSONObject(true);
            f.put("id", String.valueOf(arr("forecasts").size() + 1));
            for (String k : new String[]{"userCode", "xm", "zjlx", "sfzh", "xb", "mz", "zzmm", "zd", "zy", "cc", "xs", "wx", "qq", "yx", "txdz",
                    "dwmc", "jg", "zxdm", "bz", "jbr", "wyyz", "sfyjzz", "gzsj", "dh", "whcd", "nj", "qwxxdd", "ProvinceCode", "CityCode", "bmfs"}) {
                f.put(k, r.get(k));
            }
            f.put("CreateDatetime", now());
            f.put("StatusStr", "审批中");
            f.put("IsUpdate", "0");
            arr("forecasts").add(f);
            return ok(kv("MessageBM", r.get("xm") + "，您已成功预报名" + majorName(r.get("zy")) + "专业，请携带证件到" + st.getString("Name") + "现场确认。"));
        });
        s.route("/ShortMessageService.asmx/SendYBMMessageTOZD", r -> {
            if (find("stations", "Code", r.get("ZDCode")) == null) return fail(0, "站点不存在");
            arr("stationSms").add(kv("ZDCode", r.get("ZDCode"), "xm", r.get("xm"), "sjh", r.get("sjh"), "time", now()));
            return ok("");
        });
        s.route("/Home.asmx/YBM_Status", r -> {
            JSONObject f = forecast(r.get("sfzh"), "");
            if (f == null) return ok(kv("ID", "", "StatusStr", "", "MessageXG", "", "YBM", "0", "IsUpdate", "0"));
            if (!f.getString("xm").equals(r.get("xm").trim())) return fail(0, "姓名与证件号不匹配");
            return ok(kv("ID", f.getString("id"), "StatusStr", f.getString("StatusStr"),
                    "MessageXG", "1".equals(f.getString("IsUpdate")) ? "报名信息已修改过，不能再次修改" : "联系电话和通讯地址可修改一次",
                    "YBM", "1", "IsUpdate", f.getString("IsUpdate")));
        });
        s.route("/Home.asmx/YBM_Update", r -> {
            JSONObject f = find("forecasts", "id", r.get("id"));
            if (f == null) return fail(0, "报名信息不存在");
            if ("1".equals(f.getString("IsUpdate"))) return fail(0, "报名信息只能修改一次");
            f.put("dh", r.get("DH"));
            f.put("txdz", r.get("TXDZ"));
            f.put("IsUpdate", "1");
            return ok("");
        });
        s.route("/YBM_Use.asmx/YBM_YZ", r -> {
            JSONObject f = forecast(r.get("SFZH"), r.get("ZJLB"));
            if (f == null) return ok(Collections.singletonList(kv("type", "0", "pici", "", "OldZDName", "", "OldZDcode", "", "NewZD_Str", "zd")));
            StringBuilder others = new StringBuilder();
            for (Object o : arr("stations")) {
                JSONObject st = (JSONObject) o;
                if (st.getString("Code").equals(f.getString("zd")) || !offers(st, f.getString("xs"), f.getString("cc"), f.getString("zy"))) continue;
                others.append(others.length() > 0 ? "☆" : "").append(st.getString("Code")).append(",").append(st.getString("Name"));
            }
            return ok(Collections.singletonList(kv("type", "1", "pici", f.getString("nj"), "OldZDName", find("stations", "Code", f.getString("zd")).getString("Name"),
                    "OldZDcode", f.getString("zd"), "NewZD_Str", others.length() == 0 ? "zd" : others.toString())));
        });
        s.route("/YBM_Use.asmx/YBM_Submit", r -> {
            JSONObject f = forecast(r.get("SFZH"), r.get("ZJLB"));
            if (f == null || !f.getString("zd").equals(r.get("ZD_Old"))) return fail(2, "原站点不符");
            for (Object o : arr("stationChanges")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("SFZH").equalsIgnoreCase(r.get("SFZH")) && "审核中".equals(c.getString("status"))) return fail(0, "正在审核中");
            }
            JSONObject st = find("stations", "Code", r.get("ZD_New"));
            if (st == null || r.get("ZD_New").equals(r.get("ZD_Old")) || !offers(st, f.getString("xs"), f.getString("cc"), f.getString("zy"))) return fail(2, "新站点不可选");
            arr("stationChanges").add(kv("SFZH", r.get("SFZH"), "ZD_Old", r.get("ZD_Old"), "ZD_New", r.get("ZD_New"), "status", "审核中", "time", now()));
            return ok("");
        });
        signed("/Student.asmx/GetForecastNameList", (r, u) -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : arr("forecasts")) {
                JSONObject f = (JSONObject) o;
                if (!f.getString("userCode").equals(r.get("accName"))) continue;
                JSONObject x = kv("id", f.getString("id"), "CreateDatetime", f.getString("CreateDatetime"));
                x.put("ZDName", find("stations", "Code", f.getString("zd")).getString("Name"));
                x.put("ZYName", majorName(f.getString("zy")));
                l.add(x);
            }
            return l.isEmpty() ? fail(0, "暂无报名信息") : ok(l);
        });

        // §7 courses and live
        s.route("/Course.asmx/GetHome", r -> {
            JSONObject home = (JSONObject) obj("eliteHome").clone();
            Map<String, JSONObject> magors = new LinkedHashMap<>();
            for (Object o : arr("courses")) {
                for (Object m : ((JSONObject) o).getJSONArray("MagorType")) {
                    JSONObject mj = (JSONObject) m;
                    magors.put(mj.getString("MagorCode"), kv("key", mj.getString("MagorCode"), "value", mj.getString("MagorName")));
                }
            }
            home.put("Magor", new ArrayList<>(magors.values()));
            return ok(Collections.singletonList(home));
        });
        s.route("/Course.asmx/GetCouserList", r -> ok(page(courses(r), r)));
        s.route("/Course.asmx/GetCouserInfo", r -> {
            JSONObject c = find("courses", "Cou_OucCode", r.get("cou_OucCode"));
            if (c == null) return ok(new JSONArray());
            c.put("heat", String.valueOf(num(c.getString("heat")) + 1));
            JSONObject u = find("users", "Ac_ID", r.get("ac_ID"));
            String acc = u == null ? "" : u.getString("Ac_AccName");
            JSONObject o = out(c);
            JSONObject t = teacher(c.getString("Th_ID"));
            o.put("Th_Name", t.getString("Th_Name"));
            o.put("Th_Photo", t.getString("Th_Photo"));
            o.put("Th_Intro", b64(t.getString("Th_Intro"), Charset.forName("GB2312")));
            List<JSONObject> vs = videos(c);
            for (JSONObject v : vs) {
                JSONObject log = studyLog(acc, v.getString("Ol_ID"));
                v.put("Lss_PlayTime", log == null ? "0" : log.getString("Lss_PlayTime"));
                v.put("_at", log == null ? 0L : log.getLongValue("_at"));
            }
            vs.sort(Comparator.comparing((JSONObject v) -> v.getLongValue("_at")).reversed());
            List<JSONObject> video = new ArrayList<>();
            for (JSONObject v : vs) video.add(out(v));
            o.put("Video", video);
            return ok(Collections.singletonList(o));
        });
        s.route("/Course.asmx/GetCouserChapter", r -> {
            JSONObject c = find("courses", "Cou_OucCode", r.get("cou_OucCode"));
            if (c == null) return ok(new JSONArray());
            JSONObject o = new JSONObject();
            o.put("Chapter", c.getJSONArray("_chapters"));
            return ok(Collections.singletonList(o));
        });
        // The download of a chapter attachment (https://course.campus.example/Upload/Course/<As_FileName>).
        s.route("/Upload/Course/*", r -> {
            String name = URLDecoder.decode(r.path.substring(r.path.lastIndexOf('/') + 1), "UTF-8");
            for (Object o : arr("courses")) {
                JSONObject a = attachment(((JSONObject) o).getJSONArray("_chapters"), name);
                // Instead of the uploaded file, a name ending in .pdf gets a generated one-page
                // PDF showing that name, and any other attachment gets its As_Name as plain text.
                if (a != null) return name.endsWith(".pdf") ? pdf(name) : a.getString("As_Name");
            }
            throw new IllegalArgumentException("no attachment " + name);
        });
        s.route("/Course.asmx/GetTimes", r -> ok(d.getString("studyInterval")));
        s.route("/Course.asmx/SaveStudyLog", r -> {
            JSONObject u = s.user(r.get("Ac_AccName"));
            if (u == null || !u.getString("Ac_ID").equals(r.get("Ac_ID"))) return fail(-101, "账号状态异常，请重新登录");
            JSONObject c = find("courses", "Cou_ID", r.get("Cou_ID"));
            boolean known = false;
            if (c != null) for (JSONObject v : videos(c)) known |= v.getString("Ol_ID").equals(r.get("Ol_ID"));
            if (!known) return fail(0, "课程或章节不存在");
            JSONObject log = kv("Cou_ID", r.get("Cou_ID"), "Ol_ID", r.get("Ol_ID"), "Lss_PlayTime", String.valueOf(num(r.get("Lss_PlayTime"))),
                    "Lss_Duration", r.get("Lss_Duration"), "time", now());
            log.put("_at", ++clock);
            obj("courseLogs").put(r.get("Ac_AccName") + "|" + r.get("Ol_ID"), log);
            return ok("");
        });
        s.route("/LiveBroadcast.asmx/GetHome", r -> {
            JSONObject home = (JSONObject) obj("liveHome").clone();
            Map<String, JSONObject> types = new LinkedHashMap<>();
            for (Object o : arr("lives")) {
                JSONObject l = (JSONObject) o;
                types.put(l.getString("LivebroadcastTypeCode"), kv("key", l.getString("LivebroadcastTypeCode"), "value", l.getString("LivebroadcastTypeName")));
            }
            home.put("LiveType", new ArrayList<>(types.values()));
            return ok(Collections.singletonList(home));
        });
        s.route("/LiveBroadcast.asmx/GetLiveList", r -> ok(page(lives(r, r.get("liveName").trim()), r)));
        s.route("/LiveBroadcast.asmx/SetBespeak", r -> {
            JSONObject l = find("lives", "id", r.get("liveId"));
            String acc = r.get("acc_name"), st = r.get("status");
            if (l == null || s.user(acc) == null || !("0".equals(st) || "1".equals(st))) return fail(0, "参数错误");
            if ("1".equals(st) && now().compareTo(l.getString("StartTime")) >= 0) return fail(0, "直播已开始，无需预约");
            JSONArray booked = obj("bespeaks").getJSONArray(acc);
            if (booked == null) obj("bespeaks").put(acc, booked = new JSONArray());
            booked.remove(r.get("liveId"));
            if ("1".equals(st)) booked.add(r.get("liveId"));
            return ok("");
        });
        s.route("/LiveBroadcast.asmx/SaveStudyLog", r -> {
            JSONObject l = find("lives", "id", r.get("Live_ID"));
            String acc = r.get("Ac_AccName");
            if (l == null || s.user(acc) == null) return fail(0, "直播或账号不存在");
            if (obj("liveLogs").getJSONObject(acc + "|" + r.get("Live_ID")) == null) l.put("Heat", String.valueOf(num(l.getString("Heat")) + 1));
            obj("liveLogs").put(acc + "|" + r.get("Live_ID"), kv("Lss_PlayTime", String.valueOf(num(r.get("Lss_PlayTime"))),
                    "Lss_Duration", r.get("Lss_Duration"), "time", now()));
            return ok("");
        });

        // §9 student affairs
        student("/Student.asmx/GetStudentInfo", (r, u, st) -> ok(Collections.singletonList(st.getJSONObject("info"))));
        student("/Student.asmx/UpdateStudentInfoAll", (r, u, st) -> {
            JSONObject info = st.getJSONObject("info");
            String zyfl = r.get("zyfl");
            JSONObject type = null;
            for (Object o : info.getJSONArray("ZYFLType")) if (((JSONObject) o).getString("code").equals(zyfl)) type = (JSONObject) o;
            if (!zyfl.isEmpty() && type == null) return fail(0, "职业分类不存在");
            String[][] map = {{"nativePlace", "NativePlace"}, {"cellPhone", "CellPhone"}, {"email", "Email"}, {"workPhone", "WorkPhone"},
                    {"homePhone", "HomePhone"}, {"workAddress", "WorkAddress"}, {"communicationAdd", "CommunicationAdd"}};
            for (String[] m : map) info.put(m[1], r.get(m[0]).trim());
            info.put("ZYFL", zyfl);
            info.put("ZYFLName", type == null ? "" : type.getString("code1"));
            return ok("");
        });
        student("/Student.asmx/GetEducationalHistory", (r, u, st) -> ok(st.getJSONArray("edu")));
        student("/Student.asmx/UpdateEducationalHistory", (r, u, st) -> {
            String type = r.get("EducationalType");
            if (!("初中".equals(type) || "高中".equals(type) || "大专".equals(type)) || r.get("SchoolName").trim().isEmpty()) return fail(0, "学历信息不完整");
            JSONArray edu = st.getJSONArray("edu");
            edu.removeIf(x -> type.equals(((JSONObject) x).getString("EducationalType")));
            edu.add(kv("EducationalType", type, "SchoolName", r.get("SchoolName").trim(), "StartDate", r.get("StartDate"), "EndDate", r.get("EndDate")));
            return ok("");
        });
        student("/Student.asmx/GetClassSchedule", (r, u, st) -> ok(st.getJSONArray("schedule")));
        student("/Student.asmx/GetChargeRecord", (r, u, st) -> ok(st.getJSONArray("charge")));
        student("/Student.asmx/GetScore", (r, u, st) -> ok(st.getJSONArray("scores")));
        student("/Student.asmx/GetGraduation", (r, u, st) -> ok(st.getJSONArray("graduation")));
        student("/Student.asmx/GetExamPlan", (r, u, st) -> ok(st.getJSONArray("examPlan")));
        student("/Student.asmx/GetCouserList", (r, u, st) -> {
            List<JSONObject> l = new ArrayList<>();
            for (String code : plan(u.getString("Ac_AccName"), r.get("Type"))) {
                JSONObject c = find("courses", "Cou_OucCode", code);
                if (c != null) l.add(courseOut(c, u.getString("Ac_AccName")));
            }
            return ok(l);
        });
        // GetShiJuanAPI and the OkHttpUtils call of MyKaoshiListFragment_new (host appwebservice).
        student("/Student.asmx/GetExamPlan_Paper", (r, u, st) -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : arr("papers")) {
                JSONObject p = (JSONObject) o;
                if (p.getJSONArray("_students").contains(u.getString("Ac_AccName"))) l.add(paperOut(p, u));
            }
            return ok(l);
        });
        student("/Student.asmx/GetExamPlan_StartTime", (r, u, st) -> {
            JSONObject p = paper(r.get("paperID"), u);
            if (p == null) return fail(0, "试卷不存在");
            JSONObject o = paperOut(p, u);
            if ("1".equals(o.getString("IsStart"))) obj("paperOpened").put(u.getString("Ac_AccName") + "|" + p.getString("ID"), now());
            return ok(Collections.singletonList(o));
        });
        // GetTimeAPI: raw body on host app, no token.
        s.route("/Student.asmx/GetExamPlan_TipsByExamId", r -> {
            JSONObject p = find("papers", "ID", r.get("id"));
            String tip = p == null ? "" : p.getString("_notice");
            JSONObject o = new JSONObject(true);
            o.put("Status", tip == null || tip.isEmpty() ? 0 : 1);
            o.put("Data", tip == null ? "" : tip);
            o.put("Date", now());
            return o.toJSONString();
        });
        student("/Student.asmx/GetExamPlan_Answer", (r, u, st) -> ok(answers(r.get("paperID"), u.getString("Ac_AccName"))));
        student("/Student.asmx/AddExamPlan_Answer", (r, u, st) -> {
            JSONObject p = paper(r.get("paperID"), u);
            if (p == null) return fail(0, "试卷不存在");
            if (!"1".equals(paperOut(p, u).getString("IsStart_DA"))) return fail(0, "不在上传答案时间内");
            if (r.get("pic").isEmpty()) return fail(0, "请上传答案图片");
            String acc = u.getString("Ac_AccName");
            int id = arr("answers").size() + 1;
            for (Object o : arr("answers")) id = Math.max(id, num(((JSONObject) o).getString("ID")) + 1);
            JSONObject a = kv("ID", String.valueOf(id), "PaperID", p.getString("ID"),
                    "AnswerAnnexName", p.getString("ID") + "_" + acc + "_" + id + (r.get("imgType").isEmpty() ? ".jpeg" : r.get("imgType")),
                    "AliyunUrl", "", "IsAliyun", "0", "CTime", now(), "UserCode", acc);
            s.pictures.put("/updatePath/TestPaper/answer/" + a.getString("AnswerAnnexName"), Base64.getDecoder().decode(r.get("pic")));
            arr("answers").add(a);
            return ok("");
        });
        student("/Student.asmx/DelExamPlan_Answer", (r, u, st) -> {
            JSONObject a = find("answers", "ID", r.get("answerID"));
            if (a == null || !a.getString("PaperID").equals(r.get("paperID")) || !a.getString("UserCode").equals(u.getString("Ac_AccName"))) return fail(0, "答案不存在");
            arr("answers").remove(a);
            s.pictures.remove("/updatePath/TestPaper/answer/" + a.getString("AnswerAnnexName"));
            return ok("");
        });
        student("/Student.asmx/AddExamPlan_Feedback", (r, u, st) -> {
            if (r.get("content").trim().isEmpty()) return fail(0, "请填写反馈内容");
            arr("examFeedback").add(kv("studentCardCode", u.getString("Ac_AccName"), "content", r.get("content"), "phone", r.get("phone"), "time", now()));
            return ok("");
        });
        // §11 the xUtils download of a paper PDF (https://exam-files.example/updatePath/TestPaper/Paper/<PaperName>).
        s.route("/updatePath/TestPaper/Paper/*", r -> {
            String name = URLDecoder.decode(r.path.substring(r.path.lastIndexOf('/') + 1), "UTF-8");
            JSONObject p = find("papers", "PaperName", name);
            if (p == null) throw new IllegalArgumentException("no paper " + name);
            // The paper download is a generated one-page PDF showing only the paper's ID and
            // course code, not the stored paper file.
            return pdf("Paper " + p.getString("ID") + " " + p.getString("CourseCode"));
        });
    }

    // ---------------------------------------------------------------- enrolment and paper helpers

    private boolean offers(JSONObject station, String xs, String cc, String zy) {
        for (Object o : station.getJSONArray("_majors")) {
            JSONObject m = find("majors", "Code", (String) o);
            if (m != null && (zy.isEmpty() || zy.equals(m.getString("Code"))) && (xs.isEmpty() || xs.equals(m.getString("_xs")))
                    && (cc.isEmpty() || cc.equals(m.getString("_cc")))) return true;
        }
        return false;
    }

    private String majorName(String code) {
        JSONObject m = find("majors", "Code", code);
        return m == null ? "" : m.getString("Name");
    }

    private List<JSONObject> majors(String key, int size) {
        Map<String, JSONObject> l = new LinkedHashMap<>();
        for (Object o : arr("majors")) {
            JSONObject m = (JSONObject) o;
            if (has(m.getString("Name"), key) && (size <= 0 || l.size() < size)) l.put(m.getString("Code"), out(m));
        }
        return new ArrayList<>(l.values());
    }

    /** The latest pre-enrolment with this ID number (and ID type, when given). */
    private JSONObject forecast(String sfzh, String zjlx) {
        JSONObject found = null;
        for (Object o : arr("forecasts")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("sfzh").equalsIgnoreCase(sfzh.trim()) && (zjlx.isEmpty() || zjlx.equals(f.getString("zjlx")))) found = f;
        }
        return found;
    }

    private JSONObject paper(String id, JSONObject u) {
        JSONObject p = find("papers", "ID", id);
        return p != null && p.getJSONArray("_students").contains(u.getString("Ac_AccName")) ? p : null;
    }

    private List<JSONObject> answers(String paperId, String acc) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : arr("answers")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("PaperID").equals(paperId) && a.getString("UserCode").equals(acc)) l.add(out(a));
        }
        return l;
    }

    private static String window(String now, String from, String to) {
        return now.compareTo(from) < 0 ? "0" : now.compareTo(to) <= 0 ? "1" : "2";
    }

    /** A paper as ShiJuanModel: times from the server clock, upload state from the stored answers. */
    private JSONObject paperOut(JSONObject p, JSONObject u) {
        String now = now(), acc = u.getString("Ac_AccName");
        JSONObject o = out(p);
        o.put("StartTime", p.getString("StartTime") + ".000");
        o.put("EndTime", p.getString("EndTime") + ".000");
        o.put("CurrentTime", now + ".000");
        o.put("IsStart", window(now, p.getString("StartTime"), p.getString("EndTime")));
        o.put("IsStart_DA", window(now, p.getString("_answerStart"), p.getString("_answerEnd")));
        String opened = obj("paperOpened").getString(acc + "|" + p.getString("ID"));
        o.put("IsSTime", opened == null ? "0" : "1");
        o.put("STime", opened == null ? "" : opened + ".000");
        o.put("IsComplete", answers(p.getString("ID"), acc).isEmpty() ? 0 : 1);
        o.put("IsError", 1);
        o.put("UserCode", acc);
        return o;
    }

    /** A one-page PDF showing one line of ASCII text. */
    private static String pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[^ -~]", "?").replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        return b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }
}
