/*
 * Sets up process-wide services when the application process starts: the API client singleton is
 * given the application context, then the shared image loader is configured once.
 * defaultDisplayOptions supplies the display defaults that configuration uses. It is public and
 * static so other code can start from the same builder and adjust it.
 */
package com.hf.app;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.hf.xbz.api.ApiClient;

public class AppApplication extends Application
{

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Runs in onCreate, so the client is ready before any activity, such as the startup
		// screen, asks it for its service.
		ApiClient.getInstance().init(this);
		initImageLoader();
	}

    /**
     * Returns a new builder on each call, so a caller can change options without touching the
     * defaults built into the loader configuration. RGB_565 uses two bytes per pixel instead of
     * four.
     */
    public static DisplayImageOptions.Builder defaultDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(50);
    }

	private void initImageLoader()
	{
        // Memory cache is 20 * 1024 * 1024 = 20,971,520 bytes. Disk cache is 300 * 1024 * 1024 =
        // 314,572,800 bytes, capped at 500000 files.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(5)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(20 * 1024 * 1024)
                .diskCacheSize(300 * 1024 * 1024)
                .diskCacheFileCount(500000)
                .defaultDisplayImageOptions(defaultDisplayOptions().build())
                .writeDebugLogs()
                .build();

        // initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }
}
