/*
 * Registration form screen: it inflates a form layout, loads the option sets for its pickers from
 * several APIs, lets the user type into text fields and choose values in picker dialogs, then
 * validates the whole form and posts a pre-registration. When the view is created it fetches the
 * general option data (levels, study forms, political status, ID types, ethnicities, education
 * levels, languages and batch) and the list of registration types. Major, site and province-city
 * options are fetched only when their rows are tapped. Each picker writes a display name into its
 * TextView and a code into a matching String field, where an empty string means nothing is chosen
 * yet. The choices cascade: level and study form gate the major list, and level, form, major and
 * the province-city pair gate the site list, so changing an earlier choice clears the later ones.
 * After a successful post a result popup is shown and a follow-up message request is sent.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.telvifen.oucedu.education.api.home.GetProCityAPI;
import com.telvifen.oucedu.education.api.home.GetXSCCZYAPI;
import com.telvifen.oucedu.education.api.home.GetZhuanyeAPI;
import com.telvifen.oucedu.education.api.home.SendMsgApi;
import com.telvifen.oucedu.education.api.home.YuBaoMingAPI;
import com.telvifen.oucedu.education.api.home.YuBaoMingPostAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.home.bean.BaoMingType;
import com.telvifen.oucedu.education.home.bean.BaoMingTypeAPI;
import com.telvifen.oucedu.education.model.GetProCity;
import com.telvifen.oucedu.education.model.YuBaoMingType;
import com.telvifen.oucedu.education.model.YuBaomingSuccessMsg;
import com.telvifen.oucedu.education.model.Zhuanye;
import com.telvifen.oucedu.education.model.train.baomingnew;
import com.telvifen.oucedu.education.model.train.zhuanyeinfo;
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

public class BaomingFragmentA extends BaseFragment {

    /**
     * Holds the first record returned by YuBaoMingAPI. fitList copies its option sets into the
     * picker lists, so this stays null until that request succeeds.
     */
    private baomingnew baomingnew;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_webchat)
    LinearLayout llWebchat;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.ll_card_code)
    LinearLayout llCardCode;
    @BindView(R.id.ll_residence)
    LinearLayout llResidence;
    @BindView(R.id.ll_domicile)
    LinearLayout llDomicile;
    @BindView(R.id.ll_et_work_time)
    LinearLayout llEtWorkTime;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_jingbanren)
    LinearLayout llJingbanren;
    @BindView(R.id.ll_et_address)
    LinearLayout llEtAddress;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_cengji)
    LinearLayout llCengji;
    @BindView(R.id.ll_xuexixingshi)
    LinearLayout llXuexixingshi;
    @BindView(R.id.ll_zhuanye)
    LinearLayout llZhuanye;
    @BindView(R.id.ll_minzu)
    LinearLayout llMinzu;
    @BindView(R.id.ll_wenhuachengdu)
    LinearLayout llWenhuachengdu;
    @BindView(R.id.ll_zhandian)
    LinearLayout llZhandian;
    @BindView(R.id.ll_zhengzhimianmao)
    LinearLayout llZhengzhimianmao;
    @BindView(R.id.ll_waiyuyuzhong)
    LinearLayout llWaiyuyuzhong;
    @BindView(R.id.ll_camera_address)
    LinearLayout llCameraAddress;
    @BindView(R.id.ll_remarkb)
    LinearLayout ll_remarkb;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.btn_post)
    Button btn_post;
    Unbinder unbinder;
    @BindView(R.id.ll_baoming_type)
    LinearLayout llBaomingType;
    @BindView(R.id.et_qiwang_address)
    EditText mEtQiwangAddress;
    @BindView(R.id.tv_qiwang_address)
    TextView tv_qiwang_address;
    @BindView(R.id.ll_qiwang_address)
    LinearLayout mLlQiwangAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_cardtype)
    TextView tvCardtype;
    @BindView(R.id.et_call)
    EditText etCall;
    @BindView(R.id.et_webchat)
    EditText etWebchat;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_card_code)
    EditText etCardCode;
    @BindView(R.id.tv_residence)
    TextView tvResidence;
    @BindView(R.id.et_domicile)
    EditText etDomicile;
    @BindView(R.id.et_work_time)
    TextView etWorkTime;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_jingbanren)
    EditText etJingbanren;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_cengji)
    TextView tvCengci;
    @BindView(R.id.tv_xuexixingshi)
    TextView tvXuexixingshi;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_wenhuachengdu)
    TextView tvWenhuachengdu;
    @BindView(R.id.tv_zhandian)
    TextView tvZhandian;
    @BindView(R.id.tv_zhengzhimianmao)
    TextView tvZhengzhimianmao;
    @BindView(R.id.tv_waiyuyuzhong)
    TextView tvWaiyuyuzhong;
    @BindView(R.id.et_camera_address)
    EditText etCameraAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_baoming_type)
    TextView tvBaomingType;
    /**
     * Batch code taken from the first PC entry in fitList and sent as nj in the registration post.
     */
    String year;
    /**
     * First four characters of the first PC entry's Name, passed as year to the site query in
     * GetZhandianData.
     */
    private String mYearcode;
    private List<YuBaoMingType> typelist = new ArrayList<>();
    /**
     * Each option set is kept as a pair: a list of detail records and a parallel list of their
     * names. The name list feeds the picker, and the chosen index is then looked up in the record
     * list to get Name and Code, so both lists must be filled in the same order, as fitList does.
     */
    private List<baomingnew.details> cclist = new ArrayList<>();
    private List<String> ccName = new ArrayList<>();
    /**
     * Selected code for this field. An empty string means nothing has been chosen, and that is
     * exactly what studentpost checks before it rejects the form.
     */
    private String ccCode = "";
    private List<baomingnew.details> xslist = new ArrayList<>();
    private List<String> xsName = new ArrayList<>();
    private String xsCode = "";
    /**
     * Major records are replaced wholesale by the list from GetXSCCZYAPI, and zyName is rebuilt
     * from them each time.
     */
    private List<Zhuanye> zylist = new ArrayList<>();
    private List<String> zyName = new ArrayList<>();
    private String zyCode = "";
    private List<baomingnew.details> zzmmlist = new ArrayList<>();
    private List<String> zzmmName = new ArrayList<>();
    private String zzmmCode = "";
    private List<baomingnew.details> zjlxlist = new ArrayList<>();
    private List<String> zjlxName = new ArrayList<>();
    private String zjlxCode = "";
    private List<baomingnew.details> mzlist = new ArrayList<>();
    private List<String> mzName = new ArrayList<>();
    private String mzCode = "";
    private List<baomingnew.details> whcdlist = new ArrayList<>();
    private List<String> whcdName = new ArrayList<>();
    private List<String> baoMingTypeNameList = new ArrayList<>();
    private String whcdCode = "";
    /**
     * Registration type code. It starts as grbm and is reset to grbm with the label 个人报名 when the
     * types load, so a form submitted without opening the type picker still sends grbm as bmfs.
     */
    private String baomingTypeCode = "grbm";
    private List<baomingnew.details> wyyzlist = new ArrayList<>();
    private List<String> wyyzName = new ArrayList<>();
    private String wyyzCode = "";
    /**
     * Site records. GetZhandianData fills them after the caller clears them, and they are emptied
     * whenever level, study form or major changes.
     */
    private List<zhuanyeinfo> zdlist = new ArrayList<>();
    private List<String> zdName = new ArrayList<>();
    private String zdCode = "";
    /**
     * Fixed two-item choices built in initType. Their pickers map the chosen index 0 or 1 to a
     * code instead of storing the text.
     */
    private List<String> sexlist = new ArrayList<>();
    private List<String> juzhulist = new ArrayList<>();
    private String sexCode = "";
    private String juzhuCode = "";
    private String timeCode = "";
    /**
     * Province records for the two-level address picker. options2Items holds, at the same index as
     * each province, the names of that province's cities.
     */
    private List<GetProCity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Province and city codes chosen in the address picker. Both must be non-empty before the site
     * list can be requested or the form posted.
     */
    private String ProvinceCode = "";
    private String CityCode = "";
    /**
     * Registration type records. baoMingTypeNameList is built from this list in the same order.
     */
    private List<BaoMingType> baoMingTypes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here, so the @BindView fields are non-null by the time onViewCreated and
        // the click handlers run.
        View view = inflater.inflate(R.layout.activity_baoming, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Date picker bounds. The start is set to 1900, month 0, day 1 at 9:00 and then moved two
        // minutes later to 9:02. The end is the day held in nowtime at 18:59. The picker opens on
        // the moment captured in today.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        today = Calendar.getInstance();
        startDate.set(1900, 0, 1, 9, 0);
        startDate.add(Calendar.MINUTE, 2);
        // nowtime is a field initialised when the fragment object is constructed, so this end
        // bound is the construction day, not necessarily the day the view is recreated.
        endDate.set(nowtime.get(Calendar.YEAR), nowtime.get(Calendar.MONTH), nowtime.get(Calendar.DAY_OF_MONTH), 18, 59);//今天
        // initType fetches the option lists and initView fetches the registration types. Both
        // requests are asynchronous and can finish in either order.
        initType();
        initView();
    }

    private void showPickerView() {// 弹出选择器
        // options1 indexes the province list and option2 indexes the city list under that
        // province.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = (options1Items.size() > 0) ?
                        options1Items.get(options1).getPickerViewText() : "";

                // options2Items is built in showProCityDialog with one city-name list per
                // province, in the same order as options1Items.
                String tx2 = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(option2) : "";
                // Codes are read straight from the province record and its getData() city list,
                // which share their indexing with the names shown. For example, options1 = 2 and
                // option2 = 0 takes the first city of the third province.
                ProvinceCode = options1Items.get(options1).getCode();
                CityCode = options1Items.get(options1).getData().get(option2).getCode();
                // The displayed text is the province name followed directly by the city name, with
                // no separator.
                String address = tx1 + tx2;

                tv_qiwang_address.setText(address);
            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK) //设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();


        // With two lists, the second wheel shows options2Items.get(options1) for whichever
        // province is currently selected.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Fills the two fixed lists, then requests the form option data. On success it keeps the first
     * returned record and rebuilds all picker lists through fitList. Failures are ignored, which
     * leaves every option list empty, so each picker shows its "no options" toast instead of
     * opening.
     */
    private void initType() {
        sexlist.clear();
        sexlist.add("男");
        sexlist.add("女");
        juzhulist.clear();
        juzhulist.add("有");
        juzhulist.add("无");
        YuBaoMingAPI yuBaoMingAPI = new YuBaoMingAPI(getContext());
        yuBaoMingAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                typelist = yuBaoMingAPI.typelist;
                // Only element 0 is used, so the response must contain at least one record.
                baomingnew = yuBaoMingAPI.baomingnewList.get(0);
                fitList();
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    /**
     * Requests the registration types. On success it replaces baoMingTypes, rebuilds the name list
     * and resets the selection to grbm. The null check on tvBaomingType covers a response that
     * arrives after onDestroyView has unbound the views.
     */
    private void addBaoMingTypeList() {
        BaoMingTypeAPI baoMingTypeAPI = new BaoMingTypeAPI(getContext());
        baoMingTypeAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                baoMingTypes = baoMingTypeAPI.baoMingTypes;
                // The name list is rebuilt from baoMingTypes, so indices here line up with it.
                baoMingTypeNameList.clear();
                for (int i = 0; i < baoMingTypes.size(); i++) {
                    baoMingTypeNameList.add(baoMingTypes.get(i).getName());
                }
                baomingTypeCode = "grbm";
                if (tvBaomingType != null) {
                    tvBaomingType.setText("个人报名");
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Clears every picker list first, so a repeated load cannot leave stale or duplicated entries.
     * It then copies each option set of baomingnew into its record list and name list.
     */
    private void fitList() {
        cclist.clear();
        xslist.clear();
        zzmmlist.clear();
        zjlxlist.clear();
        mzlist.clear();
        whcdlist.clear();
        wyyzlist.clear();
        zdlist.clear();
        ccName.clear();
        xsName.clear();
        zzmmName.clear();
        zjlxName.clear();
        mzName.clear();
        whcdName.clear();
        wyyzName.clear();
        zdName.clear();
        // Each name is added in the same loop iteration as its record, which keeps index i in a
        // picker equal to index i in the record list.
        for (int i = 0; i < baomingnew.CC.size(); i++) {
            cclist.add(baomingnew.CC.get(i));
            ccName.add(baomingnew.CC.get(i).Name);
        }
        for (int i = 0; i < baomingnew.XS.size(); i++) {
            xslist.add(baomingnew.XS.get(i));
            xsName.add(baomingnew.XS.get(i).Name);
        }
        for (int i = 0; i < baomingnew.ZZMM.size(); i++) {
            zzmmlist.add(baomingnew.ZZMM.get(i));
            zzmmName.add(baomingnew.ZZMM.get(i).Name);
        }
        for (int i = 0; i < baomingnew.ZJLX.size(); i++) {
            zjlxlist.add(baomingnew.ZJLX.get(i));
            zjlxName.add(baomingnew.ZJLX.get(i).Name);
        }
        for (int i = 0; i < baomingnew.MZ.size(); i++) {
            mzlist.add(baomingnew.MZ.get(i));
            mzName.add(baomingnew.MZ.get(i).Name);
        }
        for (int i = 0; i < baomingnew.WHCD.size(); i++) {
            whcdlist.add(baomingnew.WHCD.get(i));
            whcdName.add(baomingnew.WHCD.get(i).Name);
        }
        for (int i = 0; i < baomingnew.WYYZ.size(); i++) {
            wyyzlist.add(baomingnew.WYYZ.get(i));
            wyyzName.add(baomingnew.WYYZ.get(i).Name);
        }
        // The body runs only when PC has entries, and it always reads entry 0, so year and
        // mYearcode come from the first batch. If PC is empty, both stay unset.
        for (int i = 0; i < baomingnew.PC.size(); i++) {
            year = baomingnew.PC.get(0).Code;
            // Takes the first four characters of Name. A Name shorter than four characters would
            // make substring throw.
            mYearcode = baomingnew.PC.get(0).Name.substring(0, 4);
        }
    }

    /**
     * One handler serves every tappable row. Text rows focus their EditText and open the keyboard,
     * choice rows open a picker or start a fetch, and btn_post validates and submits.
     */
    @OnClick({R.id.btn_post, R.id.ll_baoming_type, R.id.ll_call, R.id.ll_camera_address, R.id.ll_card_code, R.id.ll_card_type, R.id.ll_cengji, R.id.ll_company_name, R.id.ll_domicile, R.id.ll_email, R.id.ll_et_address, R.id.ll_et_work_time, R.id.ll_jingbanren, R.id.ll_minzu, R.id.ll_name, R.id.ll_qq, R.id.ll_remark, R.id.ll_remarkb, R.id.ll_residence, R.id.ll_sex, R.id.ll_waiyuyuzhong, R.id.ll_webchat, R.id.ll_wenhuachengdu, R.id.ll_xuexixingshi, R.id.ll_zhandian, R.id.ll_zhengzhimianmao, R.id.ll_zhuanye, R.id.tv_qiwang_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remark:
                StringUtils.showSoftInputFromWindow(etRemark);
                break;
            case R.id.btn_post:
                studentpost();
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
                // Changing the study form invalidates the dependent major and site choices, so
                // they are cleared before the picker opens, even if the user then cancels it.
                // xsCode itself is only replaced when a new option is confirmed.
                zdCode = "";
                zdlist.clear();
                zdName.clear();
                tvZhandian.setText("");
                zyName.clear();
                zyCode = "";
                tvZhuanye.setText("");
                showxsldialog();
                break;
            case R.id.ll_zhandian:
                // The site lookup needs every upstream choice. The checks run in order and report
                // the first missing one. Level, form and major are checked through their displayed
                // text, the location through its codes.
                if (tvCengci.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请先选择层级");
                } else if (tvXuexixingshi.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请先选择学习形式");
                } else if (tvZhuanye.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请先选择专业");
                } else if (ProvinceCode.equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请先选择期望学习地点");
                } else if (CityCode.equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请先选择期望学习地点");
                } else {
                    // The previous site is dropped before a new fetch, so an earlier site code
                    // cannot be submitted with changed upstream choices.
                    zdCode = "";
                    zdlist.clear();
                    zdName.clear();
                    tvZhandian.setText("");
                    GetZhandianData();
                }
                break;
            case R.id.ll_zhengzhimianmao:
                showzzmmldialog();
                break;
            case R.id.ll_zhuanye:
                // Picking the major again drops the site, because sites are queried per major.
                zdCode = "";
                zdlist.clear();
                zdName.clear();
                tvZhandian.setText("");
                GetZhaunyeData();
                break;
            case R.id.ll_cengji:
                // A level change clears both the major and the site, as the study-form case does.
                zdCode = "";
                zdlist.clear();
                zdName.clear();
                tvZhandian.setText("");
                zyName.clear();
                zyCode = "";
                tvZhuanye.setText("");

                showccdialog();
                break;
            case R.id.ll_camera_address:
                StringUtils.showSoftInputFromWindow(etCameraAddress);
                break;
            case R.id.ll_call:
                StringUtils.showSoftInputFromWindow(etCall);
                break;
            case R.id.ll_card_code:
                StringUtils.showSoftInputFromWindow(etCardCode);
                break;
            case R.id.ll_card_type:
                showzjlbdialog();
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
            case R.id.ll_remarkb:
                // Tapping this row only writes a log line.
                Log.e("ksks", "onViewClicked: ");
                break;
            case R.id.ll_baoming_type:
                // Types load asynchronously from initView. Until the list arrives, a toast is
                // shown instead of an empty picker.
                if (baoMingTypeNameList != null && baoMingTypeNameList.size() != 0) {
                    showbaomingTypedialog();
                } else {
                    ToastUtils.show("暂无报名方式");
                }

                break;
            // Tapping this text view opens the province-city picker, and the province list is
            // fetched again on each tap.
            case R.id.tv_qiwang_address:
                showProCityDialog();
                break;
        }
    }

    /**
     * Fetches provinces with their cities while a progress indicator shows. It builds one
     * city-name list per province in options2Items and then opens the picker. On failure it only
     * dismisses the progress indicator.
     */
    private void showProCityDialog() {
        GetProCityAPI getProCityAPI = new GetProCityAPI(getContext());
        showProgress();
        getProCityAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                options1Items = getProCityAPI.ProCityList;
                for (int i = 0; i < options1Items.size(); i++) {
                    ArrayList<String> data = new ArrayList<>();
                    for (int j = 0; j < options1Items.get(i).getData().size(); j++) {
                        data.add(options1Items.get(i).getData().get(j).getName());
                    }
                    options2Items.add(data);
                }
                dismissProgress();
                showPickerView();
            }

            @Override
            public void onFail(int errorCode, String message) {
                dismissProgress();
            }
        });


    }

    /**
     * Sends the level, form, batch year code, major, and province and city codes. On success it
     * appends the returned sites to zdlist and zdName, which the caller has cleared, and opens the
     * site picker; that picker toasts instead if nothing came back. Failures show the server
     * message.
     */
    private void GetZhandianData() {
        GetZhuanyeAPI api = new GetZhuanyeAPI(getContext());
        api.cc = ccCode;
        api.xs = xsCode;
        api.year = mYearcode;
        api.zy = zyCode;
        api.citycode = CityCode;
        api.procode = ProvinceCode;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // Both lists receive the same record's data on each pass, so their indices stay
                // aligned for showzddialog.
                if (api.zhuanyeinfoList.size() != 0 && api.zhuanyeinfoList != null) {
                    for (int i = 0; i < api.zhuanyeinfoList.size(); i++) {
                        zdlist.add(api.zhuanyeinfoList.get(i));
                        zdName.add(api.zhuanyeinfoList.get(i).Name);
                    }
                }
                showzddialog();
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtil.Toastcenter(getContext(), message);
            }
        });
    }

    /**
     * Requires both the study form code and the level code; without them it only shows a toast. On
     * success the major list is replaced from the response and the picker opens. The progress
     * indicator is dismissed on both outcomes.
     */
    private void GetZhaunyeData() {
        if (!xsCode.equals("") && !ccCode.equals("")) {
            showProgress();
            GetXSCCZYAPI getXSCCZYAPI = new GetXSCCZYAPI(getContext());
            getXSCCZYAPI.xx = xsCode;
            getXSCCZYAPI.cc = ccCode;
            getXSCCZYAPI.doGet(new APIListener() {
                @Override
                public void onSuccess(String response) {
                    dismissProgress();
                    zyName.clear();
                    zylist = getXSCCZYAPI.zhuanyeList;
                    for (int i = 0; i < zylist.size(); i++) {
                        zyName.add(zylist.get(i).Name);
                    }
                    showzyldialog();
                }

                @Override
                public void onFail(int errorCode, String message) {
                    dismissProgress();
                    ToastUtil.Toastcenter(getContext(), message);
                }
            });
        } else {
            ToastUtil.Toastcenter(getContext(), "请先选择学习形式和层次");
        }

    }

    /**
     * Bounds and initial value for the work-start date picker. onViewCreated sets them before any
     * picker can be opened.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Calendar today;

    //选择日期的
    private void showtimeselect() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//choose btn callback
                // getTime returns the pattern yyyy/MM/dd hh:mm:ss, so the first ten characters are
                // the yyyy/MM/dd part shown on screen. The full string is kept in timeCode and
                // sent as gzsj.
                etWorkTime.setText(getTime(date).substring(0, 10));
                timeCode = getTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setRangDate(startDate, endDate).setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true).build();

        pvTime.show();
    }

    private Calendar nowtime = Calendar.getInstance();

    /**
     * Formats the date with the device's default locale and time zone, and logs the raw
     * millisecond value.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        return format.format(date);
    }

    /**
     * Validates the form from top to bottom and stops at the first failure with a toast. Only when
     * every check passes does it build the post from the trimmed field text and the selected
     * codes. Remark, company, agent, QQ, WeChat, mailing address and work time are not checked, so
     * they are sent even when empty.
     */
    private void studentpost() {
        if (etName.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "姓名不能为空!");
        } else if (sexCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择性别！");
        } else if (zjlxCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择证件类型！");
        } else if (etCardCode.getText().toString().trim().equals("") || etCardCode.getText().toString().trim().length() < 18 || !IdentityCardUtil.IDCardValidate(etCardCode.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "证件号为空或有误！");
        } else if (tvResidence.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择有无本地居住证！");
        } else if (juzhuCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择是否有居住证！");
        } else if (etDomicile.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "请输入户籍地！");
        } else if (ccCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择层次！");
        } else if (zyCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择专业！");
        } else if (xsCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择形式！");
        } else if (zzmmCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择政治面貌！");
        } else if (whcdCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择文化程度！");
        } else if (mzCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择民族！");
        } else if (wyyzCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择外语语种！");
        } else if (!RegExpUtils.isPhoneNumber(etCall.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "联系电话为空或有误！");
        } else if (etEmail.getText().toString().trim().equals("") || !RegExpUtils.isEmail(etEmail.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "邮箱为空或有误！");
        } else if (etCameraAddress.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "现场确认地点不能为空！");
        } else if (ProvinceCode.equals("") || CityCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择期望学习地点省市！");
        } else if (mEtQiwangAddress.getText().toString().equals("")) {
            ToastUtil.Toastcenter(getContext(), "请输入期望学习地点！");
        } else if (zdCode.equals("")) {
            ToastUtil.Toastcenter(getContext(), "请选择站点！");
        } else {
            final YuBaoMingPostAPI yuBaoMingPostAPI = new YuBaoMingPostAPI(getContext());
            yuBaoMingPostAPI.bz = etRemark.getText().toString().trim();
            yuBaoMingPostAPI.cc = ccCode;
            yuBaoMingPostAPI.dwmc = etCompanyName.getText().toString().trim();
            yuBaoMingPostAPI.gzsj = timeCode;
            yuBaoMingPostAPI.jbr = etJingbanren.getText().toString().trim();
            yuBaoMingPostAPI.jg = etDomicile.getText().toString().trim();
            yuBaoMingPostAPI.mz = mzCode;
            yuBaoMingPostAPI.qq = etQq.getText().toString().trim();
            yuBaoMingPostAPI.sfzh = etCardCode.getText().toString().trim();
            yuBaoMingPostAPI.txdz = etAddress.getText().toString().trim();
            // Sends the account name of the stored user, so PrefsManager.getUser() must return a
            // user at this point.
            yuBaoMingPostAPI.userCode = PrefsManager.getUser().Ac_AccName;
            yuBaoMingPostAPI.whcd = whcdCode;
            yuBaoMingPostAPI.wx = etWebchat.getText().toString().trim();
            yuBaoMingPostAPI.xb = sexCode;
            yuBaoMingPostAPI.xm = etName.getText().toString().trim();
            yuBaoMingPostAPI.xs = xsCode;
            yuBaoMingPostAPI.wyyz = wyyzCode;
            yuBaoMingPostAPI.yx = etEmail.getText().toString().trim();
            yuBaoMingPostAPI.zd = zdCode;
            yuBaoMingPostAPI.zjlx = zjlxCode;
            yuBaoMingPostAPI.zxdm = etCameraAddress.getText().toString().trim();
            yuBaoMingPostAPI.zy = zyCode;
            yuBaoMingPostAPI.zzmm = zzmmCode;
            yuBaoMingPostAPI.sfyjzz = juzhuCode;
            yuBaoMingPostAPI.dh = etCall.getText().toString().trim();
            yuBaoMingPostAPI.nj = year;
            yuBaoMingPostAPI.ProvinceCode = ProvinceCode;
            yuBaoMingPostAPI.CityCode = CityCode;
            yuBaoMingPostAPI.bmfs = baomingTypeCode;
            yuBaoMingPostAPI.QWXXDD = mEtQiwangAddress.getText().toString().trim();
            // Progress is shown only after every field is copied, and each callback dismisses it
            // first.
            showProgress();
            yuBaoMingPostAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String response) {
                    dismissProgress();
                    ToastUtil.Toastcenter(getContext(), "报名成功");
                    //此处出现弹窗
                    showYubaomingDialog(yuBaoMingPostAPI.yuBaomingSuccessMsg);
                    SendMsgApi sendMsgApi = new SendMsgApi(getContext());
                    sendMsgApi.ZDCode = zdCode;
                    sendMsgApi.xm = etName.getText().toString().trim();
                    sendMsgApi.sjh = etCall.getText().toString().trim();
                    sendMsgApi.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onFail(int errorCode, String message) {

                        }
                    });
                }

                @Override
                public void onFail(int errorCode, String message) {
                    dismissProgress();
                    // Error codes from the post map to fixed messages. 11 means a duplicate
                    // registration in the same batch, 33 means the site's quota is full, and 22
                    // means the quota lookup failed. Any other code is reported as a network
                    // failure.
                    if (errorCode == 11) {
                        ToastUtil.Toastcenter(getContext(), "同一批次不能重复报名");
                    } else if (errorCode == 33) {
                        ToastUtil.Toastcenter(getContext(), "此站点超过可报名人数，不可报名！如有疑问请联系招生部");
                    } else if (errorCode == 22) {
                        ToastUtil.Toastcenter(getContext(), "查询人数失败，请联系管理员！");
                    } else {
                        ToastUtil.Toastcenter(getContext(), "报名失败，请检查网络");
                    }

                }

            });
        }

    }

    /**
     * Kept in a field so the button listener inside the popup can dismiss it.
     */
    private PopupWindow popupWindow;//类变量

    /**
     * Shows a full-screen popup with the server's MessageBM text. Its button closes the popup and
     * opens MainActivity with index 0, and dismissing it resets the host window's alpha to 1.
     */
    private void showYubaomingDialog(YuBaomingSuccessMsg msg) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_yubaoming_success, null);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        TextView tv_go = (TextView) view.findViewById(R.id.tv_go);


        // The last argument makes the popup focusable, so it takes touch and back-key input while
        // it is open.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        //设置popupWindow出现和消失动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        tv_msg.setText(msg.MessageBM);
        //设置popupWindow关闭监听，当popupWindow关闭，恢复屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                MainActivity.intentTo(getContext(), 0);

            }
        });
    }

    //居住//有无本地居住证
    private void showjuzhudialog() {
        OptionsPickerView jzldialog = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvResidence.setText(juzhulist.get(options1));
                // Index 0 is 有 and maps to code 1; index 1, 无, maps to code 0.
                if (options1 == 0) {
                    juzhuCode = "1";
                } else {
                    juzhuCode = "0";
                }
            }
        }).isDialog(true).build();
        jzldialog.setPicker(juzhulist);
        jzldialog.show();
    }

    //性别
    private void showsexdialog() {
        OptionsPickerView sexdialog = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSex.setText(sexlist.get(options1));
                // Index 1 is 女 and maps to code 1; index 0, 男, maps to code 0.
                if (options1 == 1) {
                    sexCode = "1";
                } else {
                    sexCode = "0";
                }
            }
        }).isDialog(true).build();
        sexdialog.setPicker(sexlist);
        sexdialog.show();
    }

    /**
     * Returns true when the list is non-null and has items, which lets the caller continue. For a
     * null or empty list it toasts the type name followed by 可选择项为空 and returns false, so no
     * picker is opened.
     */
    private boolean IsNullSelected(List<String> list, String type) {
        if (list != null && list.size() != 0) {
            return true;
        } else {
            ToastUtils.show(type + "可选择项为空");
            return false;
        }
    }

    //站点
    private void showzddialog() {
        // An empty site list, such as a query that matched nothing, ends with a toast instead of
        // an empty picker.
        if (!IsNullSelected(zdName, "站点")) {
            return;
        }
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvZhandian.setText(zdlist.get(options1).Name);
                // zdlist and zdName are filled together in GetZhandianData, so options1 indexes
                // both.
                zdCode = zdlist.get(options1).Code;
            }
        }).isDialog(true).build();
        cczy.setPicker(zdName);
        cczy.show();
    }


    //外语语种
    private void showwyyzdialog() {
        if (!IsNullSelected(wyyzName, "外语语种")) return;
        // setSelectOptions preselects a fixed index when the picker opens. The code is stored only
        // when the user confirms a choice.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvWaiyuyuzhong.setText(wyyzlist.get(options1).Name);
                wyyzCode = wyyzlist.get(options1).Code;
            }
        }).isDialog(true).setSelectOptions(2).build();
        cczy.setPicker(wyyzName);
        cczy.show();
    }


    //文化程度
    private void showwhcddialog() {
        if (!IsNullSelected(whcdName, "文化程度")) return;

        // Like the language picker, this opens with a fixed index preselected, and whcdCode
        // changes only on confirm.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvWenhuachengdu.setText(whcdlist.get(options1).Name);
                whcdCode = whcdlist.get(options1).Code;
            }
        }).isDialog(true).setSelectOptions(1).build();
        cczy.setPicker(whcdName);
        cczy.show();
    }

    //报名方式
    private void showbaomingTypedialog() {
        if (!IsNullSelected(baoMingTypeNameList, "报名方式")) return;

        // Confirming a type replaces the default grbm code, which is later sent as bmfs.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvBaomingType.setText(baoMingTypes.get(options1).getName());
                baomingTypeCode = baoMingTypes.get(options1).getCode();
            }
        }).isDialog(true).setSelectOptions(1).build();
        cczy.setPicker(baoMingTypeNameList);
        cczy.show();
    }


    //民族
    private void showmzdialog() {
        if (!IsNullSelected(mzName, "民族")) return;
        // Opens with a fixed index preselected; mzCode stays empty until a choice is confirmed.
        OptionsPickerView minzu = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvMinzu.setText(mzlist.get(options1).Name);
                mzCode = mzlist.get(options1).Code;
            }
        }).isDialog(true).setSelectOptions(19).build();
        minzu.setPicker(mzName);
        minzu.show();
    }

    private void showzzmmldialog() {
        if (!IsNullSelected(zzmmName, "政治面貌")) return;
        // Opens with a fixed index preselected; zzmmCode stays empty until a choice is confirmed.
        OptionsPickerView zzmm = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvZhengzhimianmao.setText(zzmmlist.get(options1).Name);
                zzmmCode = zzmmlist.get(options1).Code;
            }
        }).isDialog(true).setSelectOptions(10).build();
        zzmm.setPicker(zzmmName);
        zzmm.show();
    }

    //专业
    private void showzyldialog() {
        if (!IsNullSelected(zyName, "专业")) return;
        // zylist is the list returned by the most recent major query, the same list zyName was
        // built from.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvZhuanye.setText(zylist.get(options1).Name);
                zyCode = zylist.get(options1).Code;
            }
        }).isDialog(true).build();
        cczy.setPicker(zyName);
        cczy.show();
    }

    //学习形式
    private void showxsldialog() {
        if (!IsNullSelected(xsName, "学习形式")) return;
        // Only xsCode changes here. The major and site were already cleared by the click handler
        // before this picker opened.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvXuexixingshi.setText(xslist.get(options1).Name);
                xsCode = xslist.get(options1).Code;
            }
        }).isDialog(true).build();
        cczy.setPicker(xsName);
        cczy.show();
    }

    //层次
    private void showccdialog() {
        if (!IsNullSelected(ccName, "层级")) return;
        // Only ccCode changes here. The major and site were already cleared by the click handler,
        // and GetZhaunyeData needs this code before it can fetch majors.
        OptionsPickerView cczy = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvCengci.setText(cclist.get(options1).Name);
                ccCode = cclist.get(options1).Code;
            }
        }).isDialog(true).build();
        cczy.setPicker(ccName);
        cczy.show();
    }

    //证件类型dialog
    private void showzjlbdialog() {
        if (!IsNullSelected(zjlxName, "证件类型")) return;
        // The chosen ID type is stored as zjlxCode, which studentpost requires and sends as zjlx.
        OptionsPickerView zjlh = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvCardtype.setText(zjlxlist.get(options1).Name);
                zjlxCode = zjlxlist.get(options1).Code;
            }
        }).isDialog(true).build();
        zjlh.setPicker(zjlxName);
        zjlh.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views. A network callback that arrives later then finds
        // those fields null, which is why addBaoMingTypeList checks tvBaomingType.
        unbinder.unbind();
    }

    /**
     * Loads the registration types through addBaoMingTypeList.
     */
    private void initView() {
        addBaoMingTypeList();
    }
}
