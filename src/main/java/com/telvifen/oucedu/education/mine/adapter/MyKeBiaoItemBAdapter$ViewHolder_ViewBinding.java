/*
 * Binds the course-name, teacher and exam-type TextViews of a MyKeBiaoItemBAdapter.ViewHolder by
 * id when it is constructed. Unbind nulls them again and is allowed only once, because a second
 * call finds the target already cleared and throws IllegalStateException.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class MyKeBiaoItemBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyKeBiaoItemBAdapter.ViewHolder target;

  public MyKeBiaoItemBAdapter$ViewHolder_ViewBinding(MyKeBiaoItemBAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_CourseName, "field 'tvCourseName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_TeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvExamTypeName = Utils.findRequiredViewAsType(source, R.id.tv_ExamTypeName, "field 'tvExamTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKeBiaoItemBAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvTeacherName = null;
    target.tvExamTypeName = null;
  }
}
