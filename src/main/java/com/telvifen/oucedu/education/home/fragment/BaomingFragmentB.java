/*
 * Collects an ID type and number, asks the server for the user's current study site, offers the
 * new site or sites the server returns, and posts a site-change request. Picking a card type sets
 * cardTypeString, which turns on ID-number checks. Tapping the old-site row validates input and
 * runs YGMyanzheng, whose reply fills bean, the old-site text and either one new site directly or
 * a list parsed from a ☆-separated string for showNewdialog. The post button runs modition and
 * then sends bean.OldZDcode with xinzhandianCode, so a lookup that shows an old site must come
 * before posting.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.home.NewYuBaoMingPostAPI;
import com.telvifen.oucedu.education.api.home.NewYuBaoMingYuanzhandianAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.NewZD;
import com.telvifen.oucedu.education.model.YGM;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.IdentityCardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class BaomingFragmentB extends BaseFragment {

    @BindView(R.id.tv_cardtype)
    TextView tvCardtype;
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.et_card_code)
    EditText etCardCode;
    @BindView(R.id.ll_card_code)
    LinearLayout llCardCode;
    @BindView(R.id.tv_yuanzhandian)
    TextView tvYuanzhandian;
    @BindView(R.id.ll_yuanzhandian)
    LinearLayout llYuanzhandian;
    @BindView(R.id.tv_xinzhandian)
    TextView tvXinzhandian;
    @BindView(R.id.ll_xinzhandian)
    LinearLayout llXinzhandian;
    @BindView(R.id.pg)
    ProgressBar progressBar;
    Unbinder unbinder;
    /**
     * cardTypeString stays null until the picker is used, so every ID-number check is skipped
     * before then; xinzhandianCode holds the code of the chosen new site and is sent as ZD_New.
     */
    private String key, cardTypeString, xinzhandianCode;

    /**
     * The order of this list matters: showzjlbdialog maps index 0 to "junrenzheng" and any other
     * index to "shenfenzheng".
     */
    private List<String> cardTypeList = new ArrayList<>();
    private List<String> yuanzhandianList = new ArrayList<>();
    private List<String> xinzhandianList = new ArrayList<>();

    /**
     * Raw new-site string from the last lookup; it starts empty, so the ☆ test in onViewClicked is
     * false and the new-site row does nothing before a lookup.
     */
    private String newZD_str = "";
    /**
     * In the multi-site case these two lists are filled together, so a picker index into
     * newZDNameList points at the same site in newZDList.
     */
    private List<NewZD> newZDList = new ArrayList<>();
    private List<String> newZDNameList = new ArrayList<>();
    /**
     * Result of the last successful old-site lookup; posting reads its OldZDcode.
     */
    private YGM bean;
    /**
     * Set only when the lookup returns "zd" as NewZD_Str, and reset to false at the start of each
     * successful lookup.
     */
    private boolean isNewExit = false;       //为true时原站点的层次类别形式专业没有对应的站点

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baoming_b, container, false);
        // The Unbinder is kept so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so no view may be touched once the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The card-type options must be in place before the first tap opens the picker.
        initCardType();

        // Re-checks the number after every edit and shows an inline error; nothing is blocked
        // here, the blocking checks happen on click and post.
        etCardCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cardTypeString != null && cardTypeString.equals("shenfenzheng")) {
                    if (!IdentityCardUtil.IDCardValidate(etCardCode.getText().toString())) {
                        etCardCode.setError("请输入正确的身份证号码");
                    }
                }

            }
        });
    }

    private void initCardType() {
        cardTypeList.add("军人证");
        cardTypeList.add("身份证");
    }

    /**
     * ll_card_code is routed here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.btn_post, R.id.ll_card_type, R.id.ll_card_code, R.id.ll_yuanzhandian, R.id.ll_xinzhandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:
                // modition shows its own toast and stops the post at the first missing or invalid
                // field.
                if (modition()) {
                    progressBar.setVisibility(View.VISIBLE);
                    NewYuBaoMingPostAPI api = new NewYuBaoMingPostAPI(getContext());

                    api.SFZH = etCardCode.getText().toString();
                    api.ZJLB = cardTypeString;
                    api.ZD_Old = bean.OldZDcode;
                    api.ZD_New = xinzhandianCode;

                    api.doPost(new APIListener() {
                        @Override
                        public void onSuccess(String s) {
                            progressBar.setVisibility(View.GONE);
                            ToastUtil.Toastcenter(getContext(), "申请成功");
                        }

                        @Override
                        public void onFail(int code, String s) {
                            progressBar.setVisibility(View.GONE);
                            // Code 0 means the request is already under review and 2 means it
                            // failed; any other code only hides the progress bar.
                            if (code == 0) {
                                ToastUtil.Toastcenter(getContext(), "正在审核中，请耐心等待");
                            } else if (code == 2) {
                                ToastUtil.Toastcenter(getContext(), "提交申请失败");
                            }

                        }
                    });

                }
                break;
            case R.id.ll_card_type:
                showzjlbdialog();
                break;
            case R.id.ll_yuanzhandian:
                // Checks run in order: number present, type chosen, then ID format for the
                // identity-card type; the first failure stops the lookup.
                if (etCardCode.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请输入证件号");
                    return;
                }
                if (tvCardtype.getText().toString().equals("")) {
                    ToastUtil.Toastcenter(getContext(), "请选择证件类别");
                    return;
                }

                if (cardTypeString != null && cardTypeString.equals("shenfenzheng")) {
                    if (!IdentityCardUtil.IDCardValidate(etCardCode.getText().toString())) {
                        etCardCode.setError("请输入正确的身份证号码");
                        return;
                    }
                }

                YGMyanzheng();


                break;
            case R.id.ll_xinzhandian:
                // The server said there is no matching new site, so only a message is shown.
                if (isNewExit) {        //新站点为空时
                    ToastUtil.Toastcenter(getContext(), "该层次，形式，专业 没有对应的站点");

                } else {
                    // A single site is already written into tvXinzhandian by the lookup, so the
                    // picker opens only when several sites were returned.
                    if (newZD_str.contains("☆")) {       //包含☆说明有多个 有多个弹出对话框
                        showNewdialog();
                    }
                }
                break;
        }
    }

    /**
     * Checks type, number, old site and new site in that order, so with both type and number empty
     * only the type toast appears; the ID format is checked last and only for "shenfenzheng".
     */
    private boolean modition() {
        if (tvCardtype.getText().equals("")) {
            ToastUtil.Toastcenter(getContext(), "证件类型不能为空");
            return false;
        } else if (etCardCode.getText().toString().equals("")) {
            ToastUtil.Toastcenter(getContext(), "证件号不能为空");
            return false;
        } else if (tvYuanzhandian.getText().equals("")) {
            ToastUtil.Toastcenter(getContext(), "原站点不能为空");
            return false;
        } else if (tvXinzhandian.getText().equals("")) {
            ToastUtil.Toastcenter(getContext(), "新站点不能为空");
            return false;
        }
        if (cardTypeString != null && cardTypeString.equals("shenfenzheng")) {
            if (!IdentityCardUtil.IDCardValidate(etCardCode.getText().toString())) {
                ToastUtil.Toastcenter(getContext(), "请输入正确的身份证号码");
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the old site for the entered ID and fills the old-site text and the new-site
     * choices from the server's bean.
     */
    private void YGMyanzheng() {
        progressBar.setVisibility(View.VISIBLE);
        NewYuBaoMingYuanzhandianAPI newYuBaoMingYuanzhandianAPI = new NewYuBaoMingYuanzhandianAPI(getContext());
        newYuBaoMingYuanzhandianAPI.SFZH = etCardCode.getText().toString();
        newYuBaoMingYuanzhandianAPI.ZJLB = cardTypeString;
        newYuBaoMingYuanzhandianAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                Log.e("yan", s);
                progressBar.setVisibility(View.GONE);
                // Earlier results are cleared first, so sites from a previous ID never remain
                // after a new successful lookup.
                newZDList.clear();
                newZDNameList.clear();
                tvXinzhandian.setText("");
                xinzhandianCode = null;
                isNewExit = false;

                bean = newYuBaoMingYuanzhandianAPI.bean;

                // When type is "0", the old-site field is cleared and nothing else is filled in.
                if (bean.type.equals("0")) {
                    tvYuanzhandian.setText("");
                    ToastUtil.Toastcenter(getContext(), "当前身份证未进行报名");
                } else {
                    tvYuanzhandian.setText(bean.OldZDName);

                    // "zd" is the server's marker for no matching new site.
                    if ("zd".equals(bean.NewZD_Str)){
                        isNewExit =true;
                    }else if (bean.NewZD_Str != null) {
                        newZD_str = bean.NewZD_Str;

                        // 多个站点以☆分隔，每项为 code,name
                        if (newZD_str.contains("☆")) {
                            // Example: "c1,Site1☆c2,Site2" gives two NewZD entries, codes c1 and
                            // c2, with Site1 and Site2 at the same indexes in newZDNameList.
                            List<String> zd = Arrays.asList(newZD_str.split("☆"));
                            for (int i = 0; i < zd.size(); i++) {
                                String[] arr = zd.get(i).split(",");
                                NewZD newZD = new NewZD();
                                newZD.code = arr[0];
                                newZD.name = arr[1];
                                newZDList.add(newZD);
                                newZDNameList.add(arr[1]);
                            }
                        } else {
                            // Example: "c1,Site1" sets the text to Site1 and the code to c1 at
                            // once, so no picker is needed.
                            String str = newZD_str;
                            String[] arr = str.split(",");
                            tvXinzhandian.setText(arr[1]);
                            xinzhandianCode = arr[0];
                            newZDNameList.add(arr[1]);
                        }

                    }
                }
            }

            @Override
            public void onFail(int i, String s) {
                // A failed lookup only hides the progress bar; the fields keep whatever the last
                // successful lookup left.
                progressBar.setVisibility(View.GONE);
                Log.e("yan", "zhandianero " + s);
            }
        });
    }


    /**
     * Shows the two card types; the chosen index decides cardTypeString, which later turns ID
     * validation on or off.
     */
    private void showzjlbdialog() {
        OptionsPickerView zjlbPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvCardtype.setText(cardTypeList.get(options1));
                if (options1 == 0) {
                    cardTypeString = "junrenzheng";
                } else {
                    cardTypeString = "shenfenzheng";
                }
            }
        }).isDialog(true).build();
        zjlbPickerView.setPicker(cardTypeList);
        zjlbPickerView.show();
    }

    /**
     * Shows the parsed new-site names; the chosen index reads the code and name from newZDList,
     * which has matching entries only after a multi-site lookup.
     */
    private void showNewdialog() {
        OptionsPickerView <String> xinzhandidianPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvXinzhandian.setText(newZDList.get(options1).name);
                xinzhandianCode = newZDList.get(options1).code;
            }
        }).isDialog(true).build();
        xinzhandidianPickerView.setPicker(newZDNameList);
        xinzhandidianPickerView.show();
    }
}
