package com.quavetor.customer.usercenter;

public final class BuildConfig {}
