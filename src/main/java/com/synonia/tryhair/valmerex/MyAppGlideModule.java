/*
 * Glide module with no members of its own; all its behaviour comes from BaseGlideModule.
 */
package com.synonia.tryhair.valmerex;

import glidemodule.BaseGlideModule;

public final class MyAppGlideModule extends BaseGlideModule {
}
