/*
 * Carries only the BindingBuildInfo annotation and declares no members.
 */
package com.galvolia.travel;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
