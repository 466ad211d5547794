/*
 * Empty marker class carrying the data binding library's @BindingBuildInfo annotation.
 */
package com.nt.yipan.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildMarker {
}
