package com.pingan.baselibs.base;

public class PageAdapter extends ViewPagerAdapter {
}
