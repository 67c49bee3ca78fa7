/*
 * A lazily created, synchronized singleton holding one shared ImageLoader. getLoader returns null
 * until setLoader is called, and each later call to setLoader replaces the loader.
 */
package com.belvinex.library.chattoolbar;

public class ImageLoaderHolder {

    private static ImageLoaderHolder instance;
    private ImageLoader loader = null;

    public static synchronized ImageLoaderHolder getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHolder();
        }
        return instance;
    }

    public ImageLoader getLoader() {
        return loader;
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }
}
