package com.obriren.ui;

public final class BuildConfig {
}
