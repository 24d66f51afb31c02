/*
 * Connects a SchoolRollAFragment to the views of its inflated layout and later undoes that link.
 * The constructor looks up each view by id under the given root, stores it in the matching
 * fragment field, and attaches click handlers to two of the views. It also keeps those two views
 * so that unbind can detach their listeners after it clears every field. Each instance is meant
 * for one constructor call followed by at most one unbind call.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class SchoolRollAFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and unbind uses it as a flag: once it is null, the bindings count
   * as cleared.
   */
  private SchoolRollAFragment target;

  /**
   * Holds the txt_zhiye view so that unbind can still remove its listener after target.txtZhiye
   * has been set to null.
   */
  private View view2131297670;

  /**
   * Holds the btn_save view for the same purpose, so that its listener can be removed in unbind.
   */
  private View view2131296434;

  public SchoolRollAFragment_ViewBinding(final SchoolRollAFragment target, View source) {
    this.target = target;

    // This variable is reused for the two views that need both a field and a listener: each is
    // found once as a plain View, cast for the field, and then given the listener.
    View view;
    // findRequiredViewAsType searches under source for the id and casts the result to the given
    // class. The description string names the field in the exception raised when the view is
    // missing or has the wrong type.
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_StudentName, "field 'tvStudentName'", TextView.class);
    target.tvStudentCardCode = Utils.findRequiredViewAsType(source, R.id.tv_StudentCardCode, "field 'tvStudentCardCode'", TextView.class);
    target.tvCandidatesNum = Utils.findRequiredViewAsType(source, R.id.tv_CandidatesNum, "field 'tvCandidatesNum'", TextView.class);
    target.tvCredentialTypeName = Utils.findRequiredViewAsType(source, R.id.tv_CredentialTypeName, "field 'tvCredentialTypeName'", TextView.class);
    target.tvCredentialNum = Utils.findRequiredViewAsType(source, R.id.tv_CredentialNum, "field 'tvCredentialNum'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_Nation, "field 'tvNation'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_Birthday, "field 'tvBirthday'", TextView.class);
    target.edtNativePlace = Utils.findRequiredViewAsType(source, R.id.edt_NativePlace, "field 'edtNativePlace'", EditText.class);
    target.tvPoliticalStatusName = Utils.findRequiredViewAsType(source, R.id.tv_PoliticalStatusName, "field 'tvPoliticalStatusName'", TextView.class);
    target.edtCellPhone = Utils.findRequiredViewAsType(source, R.id.edt_CellPhone, "field 'edtCellPhone'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", EditText.class);
    target.edtWorkPhone = Utils.findRequiredViewAsType(source, R.id.edt_WorkPhone, "field 'edtWorkPhone'", EditText.class);
    target.edtHomePhone = Utils.findRequiredViewAsType(source, R.id.edt_HomePhone, "field 'edtHomePhone'", EditText.class);
    target.edtWorkAddress = Utils.findRequiredViewAsType(source, R.id.edt_WorkAddress, "field 'edtWorkAddress'", EditText.class);
    target.edtCommunicationAdd = Utils.findRequiredViewAsType(source, R.id.edt_CommunicationAdd, "field 'edtCommunicationAdd'", EditText.class);
    target.tvBatchNum = Utils.findRequiredViewAsType(source, R.id.tv_BatchNum, "field 'tvBatchNum'", TextView.class);
    target.tvTeachSiteName = Utils.findRequiredViewAsType(source, R.id.tv_TeachSiteName, "field 'tvTeachSiteName'", TextView.class);
    target.tvMagor = Utils.findRequiredViewAsType(source, R.id.tv_Magor, "field 'tvMagor'", TextView.class);
    target.tvStudyHierarchyName = Utils.findRequiredViewAsType(source, R.id.tv_StudyHierarchyName, "field 'tvStudyHierarchyName'", TextView.class);
    target.tvStudyModeName = Utils.findRequiredViewAsType(source, R.id.tv_StudyModeName, "field 'tvStudyModeName'", TextView.class);
    target.tvEnterScore = Utils.findRequiredViewAsType(source, R.id.tv_EnterScore, "field 'tvEnterScore'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'tvState'", TextView.class);
    target.tvGraduationCondSet = Utils.findRequiredViewAsType(source, R.id.tv_GraduationCondSet, "field 'tvGraduationCondSet'", TextView.class);
    target.tvAuthState = Utils.findRequiredViewAsType(source, R.id.tv_AuthState, "field 'tvAuthState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_zhiye, "field 'txtZhiye' and method 'onViewClicked'");
    target.txtZhiye = Utils.castView(view, R.id.txt_zhiye, "field 'txtZhiye'", TextView.class);
    view2131297670 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped here. The save button's
        // handler, by contrast, passes p0 on.
        target.onViewClicked();
      }
    });
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so that the fragment's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.img_gender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'img_gender'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolRollAFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fragment's fields, so the guard above fails on
    // any later call.
    this.target = null;

    // Nulling each field releases the fragment's references to the views of a layout that is being
    // discarded.
    target.tvStudentName = null;
    target.tvStudentCardCode = null;
    target.tvCandidatesNum = null;
    target.tvCredentialTypeName = null;
    target.tvCredentialNum = null;
    target.tvNation = null;
    target.tvBirthday = null;
    target.edtNativePlace = null;
    target.tvPoliticalStatusName = null;
    target.edtCellPhone = null;
    target.edtEmail = null;
    target.edtWorkPhone = null;
    target.edtHomePhone = null;
    target.edtWorkAddress = null;
    target.edtCommunicationAdd = null;
    target.tvBatchNum = null;
    target.tvTeachSiteName = null;
    target.tvMagor = null;
    target.tvStudyHierarchyName = null;
    target.tvStudyModeName = null;
    target.tvEnterScore = null;
    target.tvState = null;
    target.tvGraduationCondSet = null;
    target.tvAuthState = null;
    target.txtZhiye = null;
    target.cardview = null;
    target.btnSave = null;
    target.img_gender = null;

    // The anonymous listeners capture target, so detaching them stops both views from keeping the
    // fragment reachable after unbind.
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
