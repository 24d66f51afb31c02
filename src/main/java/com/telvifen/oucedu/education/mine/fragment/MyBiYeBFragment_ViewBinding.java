/*
 * Generated ButterKnife binding for MyBiYeBFragment. The constructor looks up each annotated view
 * in source, casts it into the fragment's field and wires the certificate button to the fragment's
 * onClick. unbind reverses this by nulling the fields and detaching the click listener, and it may
 * run only once per binding.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyBiYeBFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MyBiYeBFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own button field has
   * been nulled.
   */
  private View btnViewCertificatesView;

  /**
   * If any id is missing from source, or a view has the wrong type, Utils throws using the quoted
   * field description, so the layout must contain all sixteen views.
   */
  @UiThread
  public MyBiYeBFragment_ViewBinding(final MyBiYeBFragment target, View source) {
    this.target = target;

    target.ivEducationStatus = Utils.findRequiredViewAsType(source, R.id.iv_education_status, "field 'ivEducationStatus'", ImageView.class);
    target.ivStudentStatus = Utils.findRequiredViewAsType(source, R.id.iv_student_status, "field 'ivStudentStatus'", ImageView.class);
    target.ivPerformanceStatus = Utils.findRequiredViewAsType(source, R.id.iv_performance_status, "field 'ivPerformanceStatus'", ImageView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.ivGraduationStatus = Utils.findRequiredViewAsType(source, R.id.iv_graduation_status, "field 'ivGraduationStatus'", ImageView.class);
    target.ivAchievementStatus = Utils.findRequiredViewAsType(source, R.id.iv_achievement_status, "field 'ivAchievementStatus'", ImageView.class);
    target.tvEducationStatus = Utils.findRequiredViewAsType(source, R.id.tv_education_status, "field 'tvEducationStatus'", TextView.class);
    target.tvStudentStatus = Utils.findRequiredViewAsType(source, R.id.tv_student_status, "field 'tvStudentStatus'", TextView.class);
    target.tvPerformanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_performance_status, "field 'tvPerformanceStatus'", TextView.class);
    target.tvGraduation = Utils.findRequiredViewAsType(source, R.id.tv_graduation, "field 'tvGraduation'", TextView.class);
    target.tvAchievementStatus = Utils.findRequiredViewAsType(source, R.id.tv_achievement_status, "field 'tvAchievementStatus'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvGraduationStatus = Utils.findRequiredViewAsType(source, R.id.tv_graduation_status, "field 'tvGraduationStatus'", TextView.class);
    target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", TextView.class);
    target.tvGraduationTime = Utils.findRequiredViewAsType(source, R.id.tv_graduation_time, "field 'tvGraduationTime'", TextView.class);
    // The button is fetched as a plain View first, so the same instance can be cast into the field
    // and also kept for wiring and later removing the listener.
    View view = Utils.findRequiredView(source, R.id.btn_view_certificates, "field 'btn_view_certificates' and method 'onClick'");
    target.btn_view_certificates = Utils.castView(view, R.id.btn_view_certificates, "field 'btn_view_certificates'", Button.class);
    btnViewCertificatesView = view;
    // DebouncingOnClickListener drops further clicks until the re-enable runnable it posts to the
    // view has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBiYeBFragment target = this.target;
    // A second call finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEducationStatus = null;
    target.ivStudentStatus = null;
    target.ivPerformanceStatus = null;
    target.ivPayStatus = null;
    target.ivGraduationStatus = null;
    target.ivAchievementStatus = null;
    target.tvEducationStatus = null;
    target.tvStudentStatus = null;
    target.tvPerformanceStatus = null;
    target.tvGraduation = null;
    target.tvAchievementStatus = null;
    target.tvPayStatus = null;
    target.tvGraduationStatus = null;
    target.tvCertificateNumber = null;
    target.tvGraduationTime = null;
    target.btn_view_certificates = null;

    // Removing the listener releases the button's reference to the anonymous class that calls into
    // the fragment.
    btnViewCertificatesView.setOnClickListener(null);
    btnViewCertificatesView = null;
  }
}
