/*
 * Turns a view click into a callback that also receives the integer id fixed at construction, so
 * one callback can tell several views apart.
 */
package com.tellerel.core.click;

import android.view.View;

/**
 * @describe [点击事件监听]
 */
public final class ClickListener implements View.OnClickListener {
  final ClickCallback listener;
  final int sourceId;

  public ClickListener(ClickCallback listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override public void onClick(View view) {
    listener.onViewClicked(sourceId, view);
  }

  public interface ClickCallback{
    void onViewClicked(int sourceId, View v);
  }
}
