/*
 * ButterKnife binding for PDFviewActivity: the constructor finds the required WebView with id
 * pdfView under the source view, which defaults to the window's decor view, and stores it in
 * mWebView; unbind clears that field.
 */
package com.telvifen.oucedu.education.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;

public class PDFviewActivity_ViewBinding implements Unbinder {
  private PDFviewActivity target;

  public PDFviewActivity_ViewBinding(PDFviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFviewActivity_ViewBinding(PDFviewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PDFviewActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
