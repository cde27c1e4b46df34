package com.quavetor.customer.news;

public final class BuildConfig {
}
