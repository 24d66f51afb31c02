/*
 * Connects each field of a TrainAdapter.ViewHolder to its view in the training row layout, and
 * disconnects them on unbind. The constructor looks up eight views by id in source and casts each
 * one to its declared type. unbind nulls the same eight fields and refuses a second call.
 */
package com.telvifen.oucedu.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class TrainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainAdapter.ViewHolder target;

  public TrainAdapter$ViewHolder_ViewBinding(TrainAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error message. Every lookup below follows the same rule.
    target.ivTrain = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'ivTrain'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCatName = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'tvCatName'", TextView.class);
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_registration_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_registration_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the null check above.
    this.target = null;

    target.ivTrain = null;
    target.tvName = null;
    target.tvCatName = null;
    target.tvClassHour = null;
    target.ivStatus = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvPeople = null;
  }
}
