package com.elvivan.tici;

import com.bumptech.glide.annotation.GlideModule;

import g.g.a.o.a;

/**
 * The annotation registers this module with Glide; it overrides nothing.
 */
@GlideModule
public class MyAppGlideModule extends a {
}
