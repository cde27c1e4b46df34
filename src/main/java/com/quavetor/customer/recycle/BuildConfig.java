package com.quavetor.customer.recycle;

public final class BuildConfig {
}
