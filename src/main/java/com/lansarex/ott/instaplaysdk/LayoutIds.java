package com.lansarex.ott.instaplaysdk;

public final class LayoutIds {

  public final static int layoutId;
  static {
    layoutId = R.layout.control_view_layout;
  }
}
