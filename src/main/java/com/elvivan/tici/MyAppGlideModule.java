/*
 * Declares the app-wide Glide module that Glide's annotation processor picks up.
 */
package com.elvivan.tici;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
