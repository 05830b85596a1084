/*
 * Attaches the act_scan layout to a holder that exposes its barcode preview and scan overlay as
 * final fields, built on the data-binding base class ViewDataBinding. Every bind and inflate
 * overload ends in one of two base-class helpers, bind or inflateInternal, and passes the act_scan
 * layout id. Each overload passes either the component its caller gave or the default from
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kdp.starbarcode.view.BarCodePreview;
import com.tellerel.core.R;
import com.tellerel.core.uis.ScanView;

public abstract class ActScanBinding extends ViewDataBinding {
  @NonNull
  public final BarCodePreview barCodePreview;

  @NonNull
  public final ScanView scanView;

  /**
   * Receives views the data-binding runtime has already found and passes _localFieldCount on to
   * the base class unchanged.
   */
  protected ActScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCodePreview barCodePreview, ScanView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodePreview = barCodePreview;
    this.scanView = scanView;
  }

  public static ActScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_scan, because the base helper builds
    // the binding type that belongs to that layout.
    return (ActScanBinding)bind(component, view, R.layout.act_scan);
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActScanBinding)inflateInternal(inflater, R.layout.act_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from any
    // parent.
    return (ActScanBinding)inflateInternal(inflater, R.layout.act_scan, null, false, component);
  }
}
