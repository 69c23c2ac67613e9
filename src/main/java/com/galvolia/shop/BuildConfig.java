package com.galvolia.shop;

public final class BuildConfig {
}
