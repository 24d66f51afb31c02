/*
 * Presents a registration form whose choice fields are filled from server-supplied option entries,
 * and submits the completed form to the server. onCreate bounds the date picker, then initType
 * fetches every option entry in one request, and fitList sorts the entries into per-category lists
 * by their Type key. Tapping a row either opens the soft keyboard for its text field or opens a
 * picker. A picker stores the chosen entry's Code in a String field; each such field stays empty
 * until a choice is made. studentpost checks the fields in a fixed order and then posts them all;
 * pickers for server-backed categories only show a toast until the fetch has succeeded.
 */
package com.telvifen.oucedu.education.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.home.YuBaoMingAPI;
import com.telvifen.oucedu.education.api.home.YuBaoMingPostAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.YuBaoMingType;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.IdentityCardUtil;
import com.hz.lib.utils.RegExpUtils;
import com.hz.lib.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * Holds the bound form views, the option lists and the chosen codes as instance state, so picker
 * callbacks and studentpost all read the same fields.
 */
public class BaomingActivity extends BaseActivity {

    /**
     * Text rows come in pairs: an ll_ container that takes the click and an et_ field that
     * receives focus from onViewClicked.
     */
    @BindView(R.id.et_name)                 EditText etName;
    @BindView(R.id.ll_name)                 LinearLayout llName;
    @BindView(R.id.et_company_name)         EditText etCompanyName;
    @BindView(R.id.ll_company_name)         LinearLayout llCompanyName;
    @BindView(R.id.ll_residence)            LinearLayout llResidence;
    @BindView(R.id.et_domicile)             EditText etDomicile;
    @BindView(R.id.ll_domicile)             LinearLayout llDomicile;
    @BindView(R.id.et_jingbanren)           EditText etJingbanren;
    @BindView(R.id.ll_jingbanren)           LinearLayout llJingbanren;
    @BindView(R.id.ll_card_type)            LinearLayout llCardType;
    @BindView(R.id.ll_card_code)            LinearLayout llCardCode;
    @BindView(R.id.ll_camera_address)       LinearLayout llCameraAddress;
    @BindView(R.id.ll_cengji)               LinearLayout llCengji;
    @BindView(R.id.ll_zhuanye)              LinearLayout llZhuanye;
    @BindView(R.id.ll_xuexixingshi)         LinearLayout llXuexixingshi;
    @BindView(R.id.ll_zhengzhimianmao)      LinearLayout llZhengzhimianmao;
    @BindView(R.id.ll_wenhuachengdu)        LinearLayout llWenhuachengdu;
    @BindView(R.id.ll_sex)                  LinearLayout llSex;
    @BindView(R.id.ll_minzu)                LinearLayout llMinzu;
    @BindView(R.id.ll_waiyuyuzhong)         LinearLayout llWaiyuyuzhong;
    @BindView(R.id.ll_zhandian)             LinearLayout llZhandian;
    @BindView(R.id.ll_call)                 LinearLayout llCall;
    @BindView(R.id.ll_email)                LinearLayout llEmail;
    /**
     * tv_ views show the label of the last picker choice, while the matching code is kept in a
     * separate field for submission.
     */
    @BindView(R.id.tv_cardtype)             TextView tvCardtype;
    @BindView(R.id.tv_residence)            TextView tvResidence;
    @BindView(R.id.tv_cengci)               TextView tvCengci;
    @BindView(R.id.tv_zhuanye)              TextView tvZhuanye;
    @BindView(R.id.tv_xuexixingshi)         TextView tvXuexixingshi;
    @BindView(R.id.tv_zhengzhimianmao)      TextView tvZhengzhimianmao;
    @BindView(R.id.tv_wenhuachengdu)        TextView tvWenhuachengdu;
    @BindView(R.id.tv_sex)                  TextView tvSex;
    @BindView(R.id.tv_minzu)                TextView tvMinzu;
    @BindView(R.id.tv_waiyuyuzhong)         TextView tvWaiyuyuzhong;
    @BindView(R.id.tv_zhandian)             TextView tvZhandian;
    @BindView(R.id.ll_et_work_time)         LinearLayout llEtWorkTime;
    /**
     * Although named like an edit field, this is a TextView, set only by the date picker in
     * showtimeselect.
     */
    @BindView(R.id.tv_et_work_time)         TextView etWorkTime;
    @BindView(R.id.et_card_code)            EditText etCardCode;
    @BindView(R.id.et_call)                 EditText etCall;
    @BindView(R.id.ll_et_address)           LinearLayout llEtAddress;
    @BindView(R.id.et_address)              EditText etAddress;
    @BindView(R.id.ll_qq)                   LinearLayout llQq;
    @BindView(R.id.et_qq)                   EditText etQq;
    @BindView(R.id.et_email)                EditText etEmail;
    @BindView(R.id.ll_webchat)              LinearLayout llWebchat;
    @BindView(R.id.et_webchat)              EditText etWebchat;
    @BindView(R.id.et_camera_address)       EditText etCameraAddress;
    @BindView(R.id.ll_remark)               LinearLayout llRemark;
    @BindView(R.id.et_remark)               EditText etRemark;
    @BindView(R.id.btn_post)                Button btn_post;

    /**
     * Holds the whole unsorted option list from the fetch; fitList reads it to fill the
     * per-category lists.
     */
    private List<YuBaoMingType> typelist=new ArrayList<>();

    /**
     * Each category has three fields: the entry list, a name list passed to the picker, and the
     * selected Code. The picker callback uses the picker index to read the entry list, so the two
     * lists must keep the same order and size.
     */
    private List<YuBaoMingType> cclist=new ArrayList<>();
    private List<String> ccName=new ArrayList<>();
    /**
     * An empty string means "not chosen yet"; studentpost rejects the form while it is empty.
     */
    private String ccCode="";

    private List<YuBaoMingType> xslist=new ArrayList<>();
    private List<String> xsName=new ArrayList<>();
    private String xsCode="";

    private List<YuBaoMingType> zylist=new ArrayList<>();
    private List<String> zyName=new ArrayList<>();
    private String zyCode="";

    private List<YuBaoMingType> zzmmlist=new ArrayList<>();
    private List<String> zzmmName=new ArrayList<>();
    private String zzmmCode="";

    private List<YuBaoMingType> zjlxlist=new ArrayList<>();
    private List<String> zjlxName=new ArrayList<>();
    private String zjlxCode="";

    private List<YuBaoMingType> mzlist=new ArrayList<>();
    private List<String> mzName=new ArrayList<>();
    private String mzCode="";

    private List<YuBaoMingType> whcdlist=new ArrayList<>();
    private List<String> whcdName=new ArrayList<>();
    private String whcdCode="";

    private List<YuBaoMingType> wyyzlist=new ArrayList<>();
    private List<String> wyyzName=new ArrayList<>();
    private String wyyzCode="";

    private List<YuBaoMingType> zdlist=new ArrayList<>();
    private List<String> zdName=new ArrayList<>();
    private String zdCode="";

    /**
     * These two fixed option lists are built locally in initType, so their pickers work even when
     * the fetch fails.
     */
    private List<String> sexlist = new ArrayList<>();
    private List<String> juzhulist = new ArrayList<>();
    /**
     * Set by showsexdialog and showjuzhudialog from the picker index rather than from a server
     * Code.
     */
    private String sexCode = "";
    private String juzhuCode = "";
    /**
     * Holds the full formatted string from getTime; it stays empty if no date is picked, and
     * studentpost sends it without checking it.
     */
    private String timeCode = "";

    /**
     * Bounds and initial value for the date picker; they are created in onCreate, so
     * showtimeselect must not run before it.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar today;
    /**
     * Captured once when the activity object is created, so endDate uses that day even if the
     * screen stays open past midnight.
     */
    private Calendar nowtime = Calendar.getInstance();



    /**
     * Views must be bound before initType starts, because the fetch callback and every click
     * handler use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming);
        ButterKnife.bind(this);

        // Each Calendar is a separate instance, so setting startDate and endDate does not change
        // today, which stays at the current moment.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        today = Calendar.getInstance();

        //设置时间控件的范围
        //起始日期为1900年1月1日，终止日期为今日
        startDate.set(1900,0,1,9,0);
        // The month argument is zero-based, so 0 means January; after set, the start is 1900-01-01
        // 09:00, and adding 2 minutes gives 09:02. Seconds and milliseconds keep the values from
        // getInstance.
        startDate.add(Calendar.MINUTE,2);
        // The end keeps today's year, month and day from nowtime with the time set to 18:59, so
        // any day up to and including today can be picked.
        endDate.set(nowtime.get(Calendar.YEAR), nowtime.get(Calendar.MONTH), nowtime.get(Calendar.DAY_OF_MONTH),18,59);

        // Starts the asynchronous fetch; the category pickers stay empty until its success
        // callback runs.
        initType();

        initView();
    }

    /**
     * Has no body; onCreate still calls it after initType.
     */
    private void initView() {

    }


    /**
     * Refills the two fixed lists, then asks the server for every option entry in a single
     * request.
     */
    private void initType() {
        sexlist.clear();
        // Index 0 and index 1 of this list are turned into sexCode in showsexdialog, so the order
        // of these adds sets which code each label sends.
        sexlist.add("男");
        sexlist.add("女");

        juzhulist.clear();
        // Index 0 maps to juzhuCode "1" and index 1 to "0" in showjuzhudialog, so the order
        // matters here too.
        juzhulist.add("有");
        juzhulist.add("无");

        YuBaoMingAPI yuBaoMingAPI=new YuBaoMingAPI(getContext());
        yuBaoMingAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String entry) {
                // Takes the API object's list by reference; everything after this reads typelist,
                // not the API object.
                typelist=yuBaoMingAPI.typelist;

                fitList();
            }

            // Failure is ignored, so all category lists stay empty and each picker shows its "no
            // options" toast.
            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }

    /**
     * Runs only from the fetch success callback. It clears the entry lists, then walks typelist
     * once and appends each entry to the category whose key equals its Type.
     */
    private void fitList() {
        cclist.clear();
        xslist.clear();
        zylist.clear();
        zzmmlist.clear();
        zjlxlist.clear();
        mzlist.clear();
        whcdlist.clear();
        wyyzlist.clear();
        zdlist.clear();

        // Entries keep the server's order within each category, and that order is the order shown
        // in the pickers.
        for (int i = 0; i < typelist.size(); i++) {
            YuBaoMingType yuBaoMingType=typelist.get(i);
            // equals is called on Type, so an entry with a null Type would throw here. Entries
            // whose Type matches none of the nine keys are skipped.
            if (yuBaoMingType.Type.equals("cc")){
                cclist.add(yuBaoMingType);
                ccName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("xs")){
                xslist.add(yuBaoMingType);
                xsName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("zy")){
                zylist.add(yuBaoMingType);
                zyName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("zzmm")){
                zzmmlist.add(yuBaoMingType);
                zzmmName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("zjlx")){
                zjlxlist.add(yuBaoMingType);
                zjlxName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("mz")){
                mzlist.add(yuBaoMingType);
                mzName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("whcd")){
                whcdlist.add(yuBaoMingType);
                whcdName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("wyyz")){
                wyyzlist.add(yuBaoMingType);
                wyyzName.add(yuBaoMingType.Name);
            }
            else if (yuBaoMingType.Type.equals("zd")){
                zdlist.add(yuBaoMingType);
                zdName.add(yuBaoMingType.Name);
            }
        }
    }

    /**
     * One handler serves the submit button and all 24 rows; each id listed here must also have a
     * case below, or the click falls to default and does nothing.
     */
    @OnClick({
            R.id.btn_post,R.id.ll_call,R.id.ll_camera_address,R.id.ll_card_code,R.id.ll_card_type,
            R.id.ll_cengji,R.id.ll_company_name,R.id.ll_domicile,R.id.ll_email,R.id.ll_et_address,
            R.id.ll_et_work_time,R.id.ll_jingbanren,R.id.ll_minzu,R.id.ll_name,R.id.ll_qq,
            R.id.ll_remark,R.id.ll_residence,R.id.ll_sex,R.id.ll_waiyuyuzhong,R.id.ll_webchat,
            R.id.ll_wenhuachengdu,R.id.ll_xuexixingshi,R.id.ll_zhandian,R.id.ll_zhengzhimianmao,R.id.ll_zhuanye
    })
    public void onViewClicked(View view) {
        // Text rows pass their EditText to showSoftInputFromWindow so that a tap anywhere on the
        // row starts editing. Choice rows open a picker, and the date row opens the date picker.
        switch (view.getId()) {
            case R.id.btn_post:
                studentpost();
                break;
            case R.id.ll_call:
                StringUtils.showSoftInputFromWindow(etCall);
                break;
            case R.id.ll_camera_address:
                StringUtils.showSoftInputFromWindow(etCameraAddress);
                break;
            case R.id.ll_card_code:
                StringUtils.showSoftInputFromWindow(etCardCode);
                break;
            case R.id.ll_card_type:
                showzjlbdialog();
                break;
            case R.id.ll_cengji:
                showccdialog();
                break;
            case R.id.ll_company_name:
                StringUtils.showSoftInputFromWindow(etCompanyName);
                break;
            case R.id.ll_domicile:
                StringUtils.showSoftInputFromWindow(etDomicile);
                break;
            case R.id.ll_email:
                StringUtils.showSoftInputFromWindow(etEmail);
                break;
            case R.id.ll_et_address:
                StringUtils.showSoftInputFromWindow(etAddress);
                break;
            case R.id.ll_et_work_time:
                showtimeselect();
                break;
            case R.id.ll_jingbanren:
                StringUtils.showSoftInputFromWindow(etJingbanren);
                break;
            case R.id.ll_minzu:
                showmzdialog();
                break;
            case R.id.ll_name:
                StringUtils.showSoftInputFromWindow(etName);
                break;
            case R.id.ll_qq:
                StringUtils.showSoftInputFromWindow(etQq);
                break;
            case R.id.ll_remark:
                StringUtils.showSoftInputFromWindow(etRemark);
                break;
            case R.id.ll_residence:
                showjuzhudialog();
                break;
            case R.id.ll_sex:
                showsexdialog();
                break;
            case R.id.ll_waiyuyuzhong:
                showwyyzdialog();
                break;
            case R.id.ll_webchat:
                StringUtils.showSoftInputFromWindow(etWebchat);
                break;
            case R.id.ll_wenhuachengdu:
                showwhcddialog();
                break;
            case R.id.ll_xuexixingshi:
                showxsldialog();
                break;
            case R.id.ll_zhandian:
                showzddialog();
                break;
            case R.id.ll_zhengzhimianmao:
                showzzmmldialog();
                break;
            case R.id.ll_zhuanye:
                showzyldialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new date-only picker on each tap, limited to startDate through endDate and starting
     * on today. The result goes both to the visible label and to timeCode.
     */
    private void showtimeselect() {
        TimePickerBuilder pickerBuilder=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime returns "yyyy/MM/dd hh:mm:ss", so substring(0,10) keeps only the
                // "yyyy/MM/dd" part for display. This depends on the pattern in getTime starting
                // with those 10 characters.
                etWorkTime.setText(getTime(date).substring(0,10));
                // The full formatted string, including the time part, is what is submitted as
                // gzsj.
                timeCode=getTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true);
        TimePickerView pvTime = pickerBuilder.build();
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared; it
        // uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        return format.format(date);
    }

    /**
     * 报名
     */
    private void studentpost() {
        // Checks run in screen order, and the first failure shows a centered toast and returns, so
        // the user sees only one message per tap and nothing is sent.
        if (etName.getText().toString().trim().equals("")){
            ToastUtil.Toastcenter(getContext(),"姓名不能为空!");
            return;
        }
        if (sexCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择性别！");
            return;
        }
        if (zjlxCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择证件类型！");
            return;
        }
        // The empty check comes first, then a length check that rejects any value shorter than 18
        // characters; for example, 15 characters fail before IDCardValidate is called. Only values
        // of 18 or more characters reach IDCardValidate.
        if (etCardCode.getText().toString().trim().equals("")||etCardCode.getText().toString().trim().length()<18
                ||!IdentityCardUtil.IDCardValidate(etCardCode.getText().toString().trim())){
            ToastUtil.Toastcenter(getContext(),"证件号为空或有误！");
            return;
        }
        // tvResidence and juzhuCode are set together in showjuzhudialog, so this check and the
        // next one pass or fail together; the label check is reached first.
        if (tvResidence.getText().toString().trim().equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择有无本地居住证！");
            return;
        }
        if (juzhuCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择是否有居住证！");
            return;
        }
        if (etDomicile.getText().toString().trim().equals("")){
            ToastUtil.Toastcenter(getContext(),"请输入户籍地！");
            return;
        }
        if (ccCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择层次！");
            return;
        }
        if (zyCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择专业！");
            return;
        }
        if (xsCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择形式！");
            return;
        }
        if (zzmmCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择政治面貌！");
            return;
        }
        if (whcdCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择文化程度！");
            return;
        }
        if (mzCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择民族！");
            return;
        }
        if (wyyzCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择外语语种！");
            return;
        }
        if (zdCode.equals("")){
            ToastUtil.Toastcenter(getContext(),"请选择站点！");
            return;
        }
        // There is no separate empty check: an empty phone value is left to isPhoneNumber to
        // reject.
        if (!RegExpUtils.isPhoneNumber(etCall.getText().toString().trim())){
            ToastUtil.Toastcenter(getContext(),"联系电话为空或有误！");
            return;
        }
        // Email is required: an empty value fails the first test before isEmail runs.
        if (etEmail.getText().toString().trim().equals("")||!RegExpUtils.isEmail(etEmail.getText().toString().trim())){
            ToastUtil.Toastcenter(getContext(),"邮箱为空或有误！");
            return;
        }


        // Only the fields checked above are required; the remark, company, work time, jbr, QQ,
        // address, wx and zxdm values are sent as they are, possibly empty.
        YuBaoMingPostAPI postAPI=new YuBaoMingPostAPI(getContext());
        postAPI.bz=etRemark.getText().toString().trim();
        postAPI.cc=ccCode;
        postAPI.dwmc=etCompanyName.getText().toString().trim();
        postAPI.gzsj=timeCode;
        postAPI.jbr=etJingbanren.getText().toString().trim();
        postAPI.jg=etDomicile.getText().toString().trim();
        postAPI.mz=mzCode;
        postAPI.qq=etQq.getText().toString().trim();
        postAPI.sfzh=etCardCode.getText().toString().trim();
        postAPI.txdz=etAddress.getText().toString().trim();
        // The account name comes from the user stored in PrefsManager, so this expects a stored
        // user to be present when the form is submitted.
        postAPI.userCode= PrefsManager.getUser().Ac_AccName;
        postAPI.whcd=whcdCode;
        postAPI.wx=etWebchat.getText().toString().trim();
        postAPI.xb=sexCode;
        postAPI.xm=etName.getText().toString().trim();
        postAPI.xs=xsCode;
        postAPI.wyyz=wyyzCode;
        postAPI.yx=etEmail.getText().toString().trim();
        postAPI.zd=zdCode;
        postAPI.zjlx=zjlxCode;
        postAPI.zxdm=etCameraAddress.getText().toString().trim();
        postAPI.zy=zyCode;
        postAPI.zzmm=zzmmCode;
        postAPI.sfyjzz=juzhuCode;
        postAPI.dh=etCall.getText().toString().trim();

        // The form is posted only after every check above has passed; the validated values are
        // copied into the request fields above.
        postAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String entry) {
                ToastUtil.Toastcenter(getContext(),"报名成功");
                // After the success toast, control moves to MainActivity with argument 0.
                MainActivity.intentTo(getContext(), 0);
            }

            @Override
            public void onFail(int errCode, String msg) {
                // Error code 11 is a duplicate registration at the same site. Other failure codes
                // show a general failure message.
                if (errCode==11){
                    ToastUtil.Toastcenter(getContext(),"同一站点不能重复报名");
                } else {
                    ToastUtil.Toastcenter(getContext(),"报名失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Uses the fixed juzhulist, so it needs no empty check; picker index 0 stores "1" and any
     * other index stores "0".
     */
    private void showjuzhudialog() {
        OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvResidence.setText(juzhulist.get(options1));
                if (options1==0)
                    juzhuCode="1";
                else
                    juzhuCode="0";
            }
        }).isDialog(true);

        OptionsPickerView pickerView=optionsPickerBuilder.build();
        pickerView.setPicker(juzhulist);
        pickerView.show();
    }

    /**
     * Index 1 of sexlist stores "1" and index 0 stores "0", which is the reverse of the mapping
     * used for juzhuCode.
     */
    private void showsexdialog() {
        OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSex.setText(sexlist.get(options1));
                if (options1==1)
                    sexCode="1";
                else
                    sexCode="0";
            }
        }).isDialog(true);

        OptionsPickerView pickerView=optionsPickerBuilder.build();
        pickerView.setPicker(sexlist);
        pickerView.show();
    }

    /**
     * The picker is shown only when the name list has entries; otherwise a toast says there are no
     * options, which is what happens until the fetch succeeds.
     */
    private void showzddialog() {
        if (zdName !=null && zdName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The picker index selects from zdlist while the picker was filled from
                    // zdName, so this relies on both lists holding the same entries in the same
                    // order.
                    tvZhandian.setText(zdlist.get(options1).Name);
                    zdCode=zdlist.get(options1).Code;
                }
            }).isDialog(true);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(zdName);
            pickerView.show();
        }
        else
            ToastUtils.show("站点无可选项");
    }

    private void showwyyzdialog() {
        if (wyyzName !=null && wyyzName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvWaiyuyuzhong.setText(wyyzlist.get(options1).Name);
                    wyyzCode=wyyzlist.get(options1).Code;
                }
            }).isDialog(true).setSelectOptions(2);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(wyyzName);
            pickerView.show();
        }
        else
            ToastUtils.show("外语语种无可选项");
    }

    private void showwhcddialog() {
        if (whcdName !=null && whcdName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvWenhuachengdu.setText(whcdlist.get(options1).Name);
                    whcdCode=whcdlist.get(options1).Code;
                }
            }).isDialog(true).setSelectOptions(1);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(whcdName);
            pickerView.show();
        }
        else
            ToastUtils.show("文化程度无可选项");
    }

    private void showmzdialog() {
        if (mzName !=null && mzName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvMinzu.setText(mzlist.get(options1).Name);
                    mzCode=mzlist.get(options1).Code;
                }
            }).isDialog(true).setSelectOptions(19);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(mzName);
            pickerView.show();
        }
        else
            ToastUtils.show("民族无可选项");
    }

    private void showzzmmldialog() {
        if (zzmmName !=null && zzmmName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvZhengzhimianmao.setText(zzmmlist.get(options1).Name);
                    zzmmCode=zzmmlist.get(options1).Code;
                }
            }).isDialog(true).setSelectOptions(10);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(zzmmName);
            pickerView.show();
        }
        else
            ToastUtils.show("政治面貌无可选项");
    }

    /**
     * Same pattern as the other category pickers: it is guarded by the name list, and the
     * confirmed index reads the label and Code from zylist.
     */
    private void showzyldialog() {
        if (zyName !=null && zyName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvZhuanye.setText(zylist.get(options1).Name);
                    zyCode=zylist.get(options1).Code;
                }
            }).isDialog(true);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(zyName);
            pickerView.show();
        }
        else
            ToastUtils.show("专业无可选项");
    }

    /**
     * Opens at the first row, because no preselected index is set for this category.
     */
    private void showxsldialog() {
        if (xsName !=null && xsName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvXuexixingshi.setText(xslist.get(options1).Name);
                    xsCode=xslist.get(options1).Code;
                }
            }).isDialog(true);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(xsName);
            pickerView.show();
        }
        else
            ToastUtils.show("学习形式无可选项");
    }

    /**
     * Sets ccCode, which studentpost requires before it reaches the major check.
     */
    private void showccdialog() {
        if (ccName !=null && ccName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvCengci.setText(cclist.get(options1).Name);
                    ccCode=cclist.get(options1).Code;
                }
            }).isDialog(true);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(ccName);
            pickerView.show();
        }
        else
            ToastUtils.show("层级无可选项");
    }

    /**
     * Sets zjlxCode, which studentpost checks before it validates the card number; the card number
     * check itself does not depend on which type was chosen.
     */
    private void showzjlbdialog() {
        if (zjlxName !=null && zjlxName.size()!=0){
            OptionsPickerBuilder optionsPickerBuilder=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvCardtype.setText(zjlxlist.get(options1).Name);
                    zjlxCode=zjlxlist.get(options1).Code;
                }
            }).isDialog(true);

            OptionsPickerView pickerView=optionsPickerBuilder.build();
            pickerView.setPicker(zjlxName);
            pickerView.show();
        }
        else
            ToastUtils.show("证件类型无可选项");
    }

}
