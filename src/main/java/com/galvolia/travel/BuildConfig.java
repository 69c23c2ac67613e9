package com.galvolia.travel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
