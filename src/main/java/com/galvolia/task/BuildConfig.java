package com.galvolia.task;

public final class BuildConfig {
}
