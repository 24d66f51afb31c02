/*
 * Wires a SchoolRollBFragment to its inflated layout in the ButterKnife style. The constructor
 * looks up twenty-one views under source and stores each in a field of the fragment. Fifteen of
 * them also get a click listener that forwards to the fragment's single onClick(View). The views
 * form three groups, chuzhong, gaozhong and daxue: each has cancel, edit, save, start-time and
 * end-time views that take clicks, plus a type TextView and a name EditText that do not. unbind()
 * reverses all of this and can run only once, leaving the fragment with no view references and no
 * view holding a listener.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

/**
 * Holds the fragment only between construction and unbind(). The fifteen View fields keep the
 * clickable views here as well, because unbind() still needs them to detach listeners after it has
 * already nulled the fragment's own fields.
 */
public class SchoolRollBFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and the null check in unbind() uses it as the
   * already-cleared flag.
   */
  private SchoolRollBFragment target;

  /**
   * One field per clickable view. The type and name views have no field here because they carry no
   * listener that would need removing.
   */
  private View tvChuzhongCancelView;
  private View tvChuzhongEditView;
  private View tvChuzhongSaveView;
  private View tvChuzhongStartTimeView;
  private View tvChuzhongEndTimeView;
  private View tvGaozhongCancelView;
  private View tvGaozhongEditView;
  private View tvGaozhongSaveView;
  private View tvGaozhongStartTimeView;
  private View tvGaozhongEndTimeView;
  private View tvDaxueCancelView;
  private View tvDaxueEditView;
  private View tvDaxueSaveView;
  private View tvDaxueStartTimeView;
  private View tvDaxueEndTimeView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. An id missing from the
   * layout, or a view of the wrong class, therefore stops construction with an exception that
   * names the field given in the description string.
   */
  public SchoolRollBFragment_ViewBinding(final SchoolRollBFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view takes the same four steps: find it by id, cast it to TextView into the
    // fragment's field, keep the raw View here for unbind(), then attach a listener. A new
    // clickable view needs all four steps plus the matching two lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_chuzhong_cancel, "field 'tvChuzhongCancel' and method 'onClick'");
    target.tvChuzhongCancel = Utils.castView(view, R.id.tv_chuzhong_cancel, "field 'tvChuzhongCancel'", TextView.class);
    tvChuzhongCancelView = view;
    // DebouncingOnClickListener passes the first click of a quick burst to doClick and drops the
    // rest, so a double tap on save reaches onClick once. The anonymous listener captures target,
    // which is why unbind() has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same onClick(View), so the view passed in, through its
        // id, is the only thing that tells the cancel, edit, save and time views of the three
        // groups apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzhong_edit, "field 'tvChuzhongEdit' and method 'onClick'");
    target.tvChuzhongEdit = Utils.castView(view, R.id.tv_chuzhong_edit, "field 'tvChuzhongEdit'", TextView.class);
    tvChuzhongEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzhong_save, "field 'tvChuzhongSave' and method 'onClick'");
    target.tvChuzhongSave = Utils.castView(view, R.id.tv_chuzhong_save, "field 'tvChuzhongSave'", TextView.class);
    tvChuzhongSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The type and name views take no listener, so each is looked up and cast in one call and is
    // not kept in this class.
    target.tvChuzhongType = Utils.findRequiredViewAsType(source, R.id.tv_chuzhong_type, "field 'tvChuzhongType'", TextView.class);
    target.etChuzhongName = Utils.findRequiredViewAsType(source, R.id.et_chuzhong_name, "field 'etChuzhongName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_chuzhong_start_time, "field 'tvChuzhongStartTime' and method 'onClick'");
    target.tvChuzhongStartTime = Utils.castView(view, R.id.tv_chuzhong_start_time, "field 'tvChuzhongStartTime'", TextView.class);
    tvChuzhongStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuzhong_end_time, "field 'tvChuzhongEndTime' and method 'onClick'");
    target.tvChuzhongEndTime = Utils.castView(view, R.id.tv_chuzhong_end_time, "field 'tvChuzhongEndTime'", TextView.class);
    tvChuzhongEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The gaozhong group repeats the chuzhong pattern with its own ids, including the same single
    // onClick target.
    view = Utils.findRequiredView(source, R.id.tv_gaozhong_cancel, "field 'tvGaozhongCancel' and method 'onClick'");
    target.tvGaozhongCancel = Utils.castView(view, R.id.tv_gaozhong_cancel, "field 'tvGaozhongCancel'", TextView.class);
    tvGaozhongCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaozhong_edit, "field 'tvGaozhongEdit' and method 'onClick'");
    target.tvGaozhongEdit = Utils.castView(view, R.id.tv_gaozhong_edit, "field 'tvGaozhongEdit'", TextView.class);
    tvGaozhongEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaozhong_save, "field 'tvGaozhongSave' and method 'onClick'");
    target.tvGaozhongSave = Utils.castView(view, R.id.tv_gaozhong_save, "field 'tvGaozhongSave'", TextView.class);
    tvGaozhongSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGaozhongType = Utils.findRequiredViewAsType(source, R.id.tv_gaozhong_type, "field 'tvGaozhongType'", TextView.class);
    target.etGaozhongName = Utils.findRequiredViewAsType(source, R.id.et_gaozhong_name, "field 'etGaozhongName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gaozhong_start_time, "field 'tvGaozhongStartTime' and method 'onClick'");
    target.tvGaozhongStartTime = Utils.castView(view, R.id.tv_gaozhong_start_time, "field 'tvGaozhongStartTime'", TextView.class);
    tvGaozhongStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaozhong_end_time, "field 'tvGaozhongEndTime' and method 'onClick'");
    target.tvGaozhongEndTime = Utils.castView(view, R.id.tv_gaozhong_end_time, "field 'tvGaozhongEndTime'", TextView.class);
    tvGaozhongEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The daxue group repeats the same pattern a third time.
    view = Utils.findRequiredView(source, R.id.tv_daxue_cancel, "field 'tvDaxueCancel' and method 'onClick'");
    target.tvDaxueCancel = Utils.castView(view, R.id.tv_daxue_cancel, "field 'tvDaxueCancel'", TextView.class);
    tvDaxueCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daxue_edit, "field 'tvDaxueEdit' and method 'onClick'");
    target.tvDaxueEdit = Utils.castView(view, R.id.tv_daxue_edit, "field 'tvDaxueEdit'", TextView.class);
    tvDaxueEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daxue_save, "field 'tvDaxueSave' and method 'onClick'");
    target.tvDaxueSave = Utils.castView(view, R.id.tv_daxue_save, "field 'tvDaxueSave'", TextView.class);
    tvDaxueSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDaxueType = Utils.findRequiredViewAsType(source, R.id.tv_daxue_type, "field 'tvDaxueType'", TextView.class);
    target.etDaxueName = Utils.findRequiredViewAsType(source, R.id.et_daxue_name, "field 'etDaxueName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_daxue_start_time, "field 'tvDaxueStartTime' and method 'onClick'");
    target.tvDaxueStartTime = Utils.castView(view, R.id.tv_daxue_start_time, "field 'tvDaxueStartTime'", TextView.class);
    tvDaxueStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daxue_end_time, "field 'tvDaxueEndTime' and method 'onClick'");
    target.tvDaxueEndTime = Utils.castView(view, R.id.tv_daxue_end_time, "field 'tvDaxueEndTime'", TextView.class);
    tvDaxueEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this method. Clearing is done in two
   * passes: first the fragment's fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolRollBFragment target = this.target;
    // The first call sets target to null before clearing anything, so a second call throws
    // IllegalStateException here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one view fields of the fragment, so it stops referencing the views.
    // Fragment code that touches them after this point sees null.
    target.tvChuzhongCancel = null;
    target.tvChuzhongEdit = null;
    target.tvChuzhongSave = null;
    target.tvChuzhongType = null;
    target.etChuzhongName = null;
    target.tvChuzhongStartTime = null;
    target.tvChuzhongEndTime = null;
    target.tvGaozhongCancel = null;
    target.tvGaozhongEdit = null;
    target.tvGaozhongSave = null;
    target.tvGaozhongType = null;
    target.etGaozhongName = null;
    target.tvGaozhongStartTime = null;
    target.tvGaozhongEndTime = null;
    target.tvDaxueCancel = null;
    target.tvDaxueEdit = null;
    target.tvDaxueSave = null;
    target.tvDaxueType = null;
    target.etDaxueName = null;
    target.tvDaxueStartTime = null;
    target.tvDaxueEndTime = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // the reference to the fragment; the View field is then nulled too. These fields are the only
    // handles left at this point, since the fragment's own copies were cleared above.
    tvChuzhongCancelView.setOnClickListener(null);
    tvChuzhongCancelView = null;
    tvChuzhongEditView.setOnClickListener(null);
    tvChuzhongEditView = null;
    tvChuzhongSaveView.setOnClickListener(null);
    tvChuzhongSaveView = null;
    tvChuzhongStartTimeView.setOnClickListener(null);
    tvChuzhongStartTimeView = null;
    tvChuzhongEndTimeView.setOnClickListener(null);
    tvChuzhongEndTimeView = null;
    tvGaozhongCancelView.setOnClickListener(null);
    tvGaozhongCancelView = null;
    tvGaozhongEditView.setOnClickListener(null);
    tvGaozhongEditView = null;
    tvGaozhongSaveView.setOnClickListener(null);
    tvGaozhongSaveView = null;
    tvGaozhongStartTimeView.setOnClickListener(null);
    tvGaozhongStartTimeView = null;
    tvGaozhongEndTimeView.setOnClickListener(null);
    tvGaozhongEndTimeView = null;
    tvDaxueCancelView.setOnClickListener(null);
    tvDaxueCancelView = null;
    tvDaxueEditView.setOnClickListener(null);
    tvDaxueEditView = null;
    tvDaxueSaveView.setOnClickListener(null);
    tvDaxueSaveView = null;
    tvDaxueStartTimeView.setOnClickListener(null);
    tvDaxueStartTimeView = null;
    tvDaxueEndTimeView.setOnClickListener(null);
    tvDaxueEndTimeView = null;
  }
}
