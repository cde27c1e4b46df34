package com.quavetor.customer.provider;

public final class BuildConfig {
}
