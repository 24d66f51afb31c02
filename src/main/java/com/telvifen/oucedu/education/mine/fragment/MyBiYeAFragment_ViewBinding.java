/*
 * Binding object that ButterKnife.bind returns for MyBiYeAFragment. The constructor looks up each
 * view by id in the inflated layout, writes it into the fragment's fields, and attaches a
 * debouncing click listener to btn_view_certificates that calls the fragment's onClick. unbind
 * reverses this exactly once, nulling the fields and removing the listener.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyBiYeAFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyBiYeAFragment target;

  /**
   * Kept separately so the click listener can still be removed after the fragment's button field
   * is cleared.
   */
  private View btnViewCertificatesView;

  public MyBiYeAFragment_ViewBinding(final MyBiYeAFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in that message.
    target.ivEducationStatus = Utils.findRequiredViewAsType(source, R.id.iv_education_status, "field 'ivEducationStatus'", ImageView.class);
    target.ivStudentStatus = Utils.findRequiredViewAsType(source, R.id.iv_student_status, "field 'ivStudentStatus'", ImageView.class);
    target.ivPerformanceStatus = Utils.findRequiredViewAsType(source, R.id.iv_performance_status, "field 'ivPerformanceStatus'", ImageView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.tvEducationStatus = Utils.findRequiredViewAsType(source, R.id.tv_education_status, "field 'tvEducationStatus'", TextView.class);
    target.tvStudentStatus = Utils.findRequiredViewAsType(source, R.id.tv_student_status, "field 'tvStudentStatus'", TextView.class);
    target.tvPerformanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_performance_status, "field 'tvPerformanceStatus'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvGraduationStatus = Utils.findRequiredViewAsType(source, R.id.tv_graduation_status, "field 'tvGraduationStatus'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", TextView.class);
    target.tvGraduationTime = Utils.findRequiredViewAsType(source, R.id.tv_graduation_time, "field 'tvGraduationTime'", TextView.class);
    // The button is found once as a plain View, so the same reference serves the field, the
    // listener and the later cleanup.
    View view = Utils.findRequiredView(source, R.id.btn_view_certificates, "field 'btn_view_certificates' and method 'onClick'");
    target.btn_view_certificates = Utils.castView(view, R.id.btn_view_certificates, "field 'btn_view_certificates'", Button.class);
    btnViewCertificatesView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBiYeAFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEducationStatus = null;
    target.ivStudentStatus = null;
    target.ivPerformanceStatus = null;
    target.ivPayStatus = null;
    target.tvEducationStatus = null;
    target.tvStudentStatus = null;
    target.tvPerformanceStatus = null;
    target.tvPayStatus = null;
    target.tvGraduationStatus = null;
    target.tvAuditor = null;
    target.tvAuditTime = null;
    target.tvCertificateNumber = null;
    target.tvGraduationTime = null;
    target.btn_view_certificates = null;

    btnViewCertificatesView.setOnClickListener(null);
    btnViewCertificatesView = null;
  }
}
