/*
 * Binds and clears the single TextView of a TypeAdapter.ViewHolder: the constructor looks up
 * R.id.textView in the item view and stores it on the holder.
 */
package com.telvifen.oucedu.education.model.train;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.ViewHolder target;

  public TypeAdapter$ViewHolder_ViewBinding(TypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the layout lacks that id or the view found is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
