package com.belvinex.shejiao;

import com.bumptech.glide.module.AppGlideModule;

import glideannotation.GlideModuleMarker;

/**
 * Application-wide Glide module.
 */
@GlideModuleMarker
public class MyAppGlideModule extends AppGlideModule {

}
