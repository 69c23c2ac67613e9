package com.galvolia.traveling;

public final class BuildConfig {
}
