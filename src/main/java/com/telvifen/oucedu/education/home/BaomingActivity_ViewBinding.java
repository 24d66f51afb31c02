/*
 * Wires a BaomingActivity to its layout. The constructor looks up 49 views by id, stores each one
 * in a field of the activity, and attaches a click listener to the 25 views that can be clicked.
 * Every listener passes the tapped view to the activity's single onViewClicked method, so that
 * method must tell rows apart by the view it receives. The 25 clickable views are also kept in
 * fields here, because unbind first clears the activity's fields and still needs those views
 * afterwards to remove their listeners. Binding must happen after the activity's layout is in
 * place, and unbind may run only once; a second call throws.
 */
package com.telvifen.oucedu.education.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

/**
 * Holds one binding between an activity and its views, so the activity can release all of them
 * through a single unbind call under the Unbinder contract.
 */
public class BaomingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the binding was already released,
     * and unbind checks for that before doing anything else.
     */
    private BaomingActivity target;

    /**
     * This field and the 24 after it each keep one view that received a click listener: one per
     * row container, plus the post button. Each is assigned once in the constructor and is read
     * only by unbind, which needs them after the activity's own fields are nulled.
     */
    private View view2131296902;

    private View view2131296928;

    private View view2131296855;

    private View view2131296854;

    private View view2131296924;

    private View view2131296867;

    private View view2131296862;

    private View view2131296877;

    private View view2131296856;

    private View view2131296961;

    private View view2131296957;

    private View view2131296960;

    private View view2131296951;

    private View view2131296900;

    private View view2131296947;

    private View view2131296959;

    private View view2131296852;

    private View view2131296950;

    private View view2131296920;

    private View view2131296873;

    private View view2131296853;

    private View view2131296892;

    private View view2131296876;

    private View view2131296921;

    private View view2131296427;

    /**
     * Convenience form for binding from inside the activity. The window's decor view is the root
     * of everything the activity shows, so every id below is searched for across the whole window.
     */
    public BaomingActivity_ViewBinding(BaomingActivity target) {
        // If the layout is not set yet, the lookups that follow find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up and assigns all views in one sequential pass from source. The first view that is
     * missing or has the wrong type stops the pass with an IllegalStateException, whose message
     * includes the quoted description. Fields assigned before that point stay assigned, and later
     * fields are left untouched.
     */
    public BaomingActivity_ViewBinding(final BaomingActivity target, View source) {
        this.target = target;

        // Scratch reference, reused for each clickable view across the lookup, cast and listener
        // setup.
        View view;
        // findRequiredViewAsType combines the lookup and the cast. The quoted string only names
        // the field in the failure message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // Each row follows the same four steps: find the container, cast it into the activity
        // field, keep it here for unbind, then attach a listener. The container is first looked up
        // untyped because the same View object serves both as the typed field and as the listener
        // host.
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // Kept separately from target.llName because unbind nulls the activity field before it
        // removes this listener.
        view2131296902 = view;
        // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It
        // then clears the flag and posts a task that sets it again, so a second tap on any bound
        // view before that task runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter captured by the listener, not
                // this.target. Clearing the binding's field therefore does not stop this call,
                // which is why unbind also removes the listener. Example: a tap on ll_name passes
                // that LinearLayout here, so v.getId() equals R.id.ll_name.
                target.onViewClicked(v);
            }
        });
        // Same pattern, but the value view is a TextView. The cast checks the class of the view
        // the layout supplies, so changing the widget type in the layout is caught here at bind
        // time.
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        view2131296928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ids in this pair are spelled differently, tv_cardtype versus ll_card_type. Each
        // lookup must match the layout's id exactly.
        target.tvCardtype = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardtype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onViewClicked'");
        target.llCardType = Utils.castView(view, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
        view2131296855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both the EditText and its container are bound, but only the container gets a listener
        // here.
        target.etCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'etCardCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_card_code, "field 'llCardCode' and method 'onViewClicked'");
        target.llCardCode = Utils.castView(view, R.id.ll_card_code, "field 'llCardCode'", LinearLayout.class);
        view2131296854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvResidence = Utils.findRequiredViewAsType(source, R.id.tv_residence, "field 'tvResidence'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_residence, "field 'llResidence' and method 'onViewClicked'");
        target.llResidence = Utils.castView(view, R.id.ll_residence, "field 'llResidence'", LinearLayout.class);
        view2131296924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDomicile = Utils.findRequiredViewAsType(source, R.id.et_domicile, "field 'etDomicile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_domicile, "field 'llDomicile' and method 'onViewClicked'");
        target.llDomicile = Utils.castView(view, R.id.ll_domicile, "field 'llDomicile'", LinearLayout.class);
        view2131296867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_company_name, "field 'llCompanyName' and method 'onViewClicked'");
        target.llCompanyName = Utils.castView(view, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etWorkTime is requested as a TextView even though its name starts with et. An EditText
        // in the layout would still pass, since EditText extends TextView; the type given here
        // decides what the activity field may hold.
        target.etWorkTime = Utils.findRequiredViewAsType(source, R.id.et_work_time, "field 'etWorkTime'", TextView.class);
        // The container id is ll_et_work_time and the field is llEtWorkTime. The failure message
        // uses the field name, not the id.
        view = Utils.findRequiredView(source, R.id.ll_et_work_time, "field 'llEtWorkTime' and method 'onViewClicked'");
        target.llEtWorkTime = Utils.castView(view, R.id.ll_et_work_time, "field 'llEtWorkTime'", LinearLayout.class);
        view2131296877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCengci = Utils.findRequiredViewAsType(source, R.id.tv_cengci, "field 'tvCengci'", TextView.class);
        // tv_cengci and ll_cengji are spelled differently, so renaming either one in the layout
        // means changing only its own lookup.
        view = Utils.findRequiredView(source, R.id.ll_cengji, "field 'llCengji' and method 'onViewClicked'");
        target.llCengji = Utils.castView(view, R.id.ll_cengji, "field 'llCengji'", LinearLayout.class);
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye' and method 'onViewClicked'");
        target.llZhuanye = Utils.castView(view, R.id.ll_zhuanye, "field 'llZhuanye'", LinearLayout.class);
        view2131296961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Rows from here down to the call row repeat the TextView pattern. Each row adds one
        // retained view and one listener, so every new row needs a matching pair of cleanup lines
        // in unbind.
        target.tvXuexixingshi = Utils.findRequiredViewAsType(source, R.id.tv_xuexixingshi, "field 'tvXuexixingshi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xuexixingshi, "field 'llXuexixingshi' and method 'onViewClicked'");
        target.llXuexixingshi = Utils.castView(view, R.id.ll_xuexixingshi, "field 'llXuexixingshi'", LinearLayout.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhengzhimianmao = Utils.findRequiredViewAsType(source, R.id.tv_zhengzhimianmao, "field 'tvZhengzhimianmao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhengzhimianmao, "field 'llZhengzhimianmao' and method 'onViewClicked'");
        target.llZhengzhimianmao = Utils.castView(view, R.id.ll_zhengzhimianmao, "field 'llZhengzhimianmao'", LinearLayout.class);
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWenhuachengdu = Utils.findRequiredViewAsType(source, R.id.tv_wenhuachengdu, "field 'tvWenhuachengdu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wenhuachengdu, "field 'llWenhuachengdu' and method 'onViewClicked'");
        target.llWenhuachengdu = Utils.castView(view, R.id.ll_wenhuachengdu, "field 'llWenhuachengdu'", LinearLayout.class);
        view2131296951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_minzu, "field 'llMinzu' and method 'onViewClicked'");
        target.llMinzu = Utils.castView(view, R.id.ll_minzu, "field 'llMinzu'", LinearLayout.class);
        view2131296900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWaiyuyuzhong = Utils.findRequiredViewAsType(source, R.id.tv_waiyuyuzhong, "field 'tvWaiyuyuzhong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_waiyuyuzhong, "field 'llWaiyuyuzhong' and method 'onViewClicked'");
        target.llWaiyuyuzhong = Utils.castView(view, R.id.ll_waiyuyuzhong, "field 'llWaiyuyuzhong'", LinearLayout.class);
        view2131296947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhandian = Utils.findRequiredViewAsType(source, R.id.tv_zhandian, "field 'tvZhandian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhandian, "field 'llZhandian' and method 'onViewClicked'");
        target.llZhandian = Utils.castView(view, R.id.ll_zhandian, "field 'llZhandian'", LinearLayout.class);
        view2131296959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From the call row onward, the value views are EditTexts again.
        target.etCall = Utils.findRequiredViewAsType(source, R.id.et_call, "field 'etCall'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
        target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        view2131296852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etWebchat = Utils.findRequiredViewAsType(source, R.id.et_webchat, "field 'etWebchat'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_webchat, "field 'llWebchat' and method 'onViewClicked'");
        target.llWebchat = Utils.castView(view, R.id.ll_webchat, "field 'llWebchat'", LinearLayout.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onViewClicked'");
        target.llEmail = Utils.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCameraAddress = Utils.findRequiredViewAsType(source, R.id.et_camera_address, "field 'etCameraAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_camera_address, "field 'llCameraAddress' and method 'onViewClicked'");
        target.llCameraAddress = Utils.castView(view, R.id.ll_camera_address, "field 'llCameraAddress'", LinearLayout.class);
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etJingbanren = Utils.findRequiredViewAsType(source, R.id.et_jingbanren, "field 'etJingbanren'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_jingbanren, "field 'llJingbanren' and method 'onViewClicked'");
        target.llJingbanren = Utils.castView(view, R.id.ll_jingbanren, "field 'llJingbanren'", LinearLayout.class);
        view2131296892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // Like the work time row, this container id carries an et_ segment, ll_et_address, while
        // its value view is et_address.
        view = Utils.findRequiredView(source, R.id.ll_et_address, "field 'llEtAddress' and method 'onViewClicked'");
        target.llEtAddress = Utils.castView(view, R.id.ll_et_address, "field 'llEtAddress'", LinearLayout.class);
        view2131296876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
        target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        view2131296921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The post button is the only clickable view without a paired value view. It is cast to
        // Button, so a layout that uses another widget type for btn_post fails here.
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'btn_post' and method 'onViewClicked'");
        target.btn_post = Utils.castView(view, R.id.btn_post, "field 'btn_post'", Button.class);
        view2131296427 = view;
        // This listener shares onViewClicked with all the rows, so the button's action is chosen
        // there by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding: it clears the activity's fields, then detaches and drops every
     * retained listener view.
     */
    @Override
    public void unbind() {
        // Read into a local before clearing, so the rest of the method can still reach the
        // activity.
        BaomingActivity target = this.target;
        // A second call finds null here and throws, instead of nulling fields and touching views a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind reports the binding as already cleared.
        this.target = null;

        // Nulling every bound field, including the 25 clickable containers, lets the activity stop
        // referencing these views. Activity code that reads these fields after unbind gets null.
        target.etName = null;
        target.llName = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvCardtype = null;
        target.llCardType = null;
        target.etCardCode = null;
        target.llCardCode = null;
        target.tvResidence = null;
        target.llResidence = null;
        target.etDomicile = null;
        target.llDomicile = null;
        target.etCompanyName = null;
        target.llCompanyName = null;
        target.etWorkTime = null;
        target.llEtWorkTime = null;
        target.tvCengci = null;
        target.llCengji = null;
        target.tvZhuanye = null;
        target.llZhuanye = null;
        target.tvXuexixingshi = null;
        target.llXuexixingshi = null;
        target.tvZhengzhimianmao = null;
        target.llZhengzhimianmao = null;
        target.tvWenhuachengdu = null;
        target.llWenhuachengdu = null;
        target.tvMinzu = null;
        target.llMinzu = null;
        target.tvWaiyuyuzhong = null;
        target.llWaiyuyuzhong = null;
        target.tvZhandian = null;
        target.llZhandian = null;
        target.etCall = null;
        target.llCall = null;
        target.etWebchat = null;
        target.llWebchat = null;
        target.etQq = null;
        target.llQq = null;
        target.etEmail = null;
        target.llEmail = null;
        target.etCameraAddress = null;
        target.llCameraAddress = null;
        target.etJingbanren = null;
        target.llJingbanren = null;
        target.etAddress = null;
        target.llEtAddress = null;
        target.etRemark = null;
        target.llRemark = null;
        // btn_post is the last field cleared; its listener is removed further down through the
        // retained copy.
        target.btn_post = null;

        // The activity fields are already null, so the retained copies are the only way left to
        // reach the views. Removing each listener ends the view's reference to that listener,
        // which holds the activity.
        view2131296902.setOnClickListener(null);
        // Each retained copy is dropped right after use, so the binding itself keeps no views.
        view2131296902 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
        view2131296855.setOnClickListener(null);
        view2131296855 = null;
        view2131296854.setOnClickListener(null);
        view2131296854 = null;
        view2131296924.setOnClickListener(null);
        view2131296924 = null;
        view2131296867.setOnClickListener(null);
        view2131296867 = null;
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296877.setOnClickListener(null);
        view2131296877 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296951.setOnClickListener(null);
        view2131296951 = null;
        view2131296900.setOnClickListener(null);
        view2131296900 = null;
        view2131296947.setOnClickListener(null);
        view2131296947 = null;
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131296921.setOnClickListener(null);
        view2131296921 = null;
        // The button's listener is removed last. After this, the binding holds neither views nor
        // the activity.
        view2131296427.setOnClickListener(null);
        view2131296427 = null;
    }
}
