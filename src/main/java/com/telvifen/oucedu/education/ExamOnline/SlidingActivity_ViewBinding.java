package com.telvifen.oucedu.education.ExamOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.wonderkiln.camerakit.CameraView;

/**
 * Binds SlidingActivity's camera view, picture and button to its layout. It attaches no listeners,
 * because the activity wires its own click handler. unbind nulls those fields and may be called
 * only once.
 */
public class SlidingActivity_ViewBinding implements Unbinder {
  private SlidingActivity target;

  @UiThread
  public SlidingActivity_ViewBinding(SlidingActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlidingActivity_ViewBinding(SlidingActivity target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraView'", CameraView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.btnbtn = Utils.findRequiredViewAsType(source, R.id.btnbtn, "field 'btnbtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlidingActivity target = this.target;
    // A repeated unbind throws instead of nulling fields on an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.pic = null;
    target.btnbtn = null;
  }
}
