package com.belvinex.shejiao;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Application-wide Glide module.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
