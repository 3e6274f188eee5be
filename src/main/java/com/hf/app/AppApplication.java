package com.hf.app;

import android.app.Application;
import android.graphics.Bitmap;

import com.a.a.b.f;

import com.hf.xbz.api.ApiClient;

/**
 * Sets up the API client and image loader once per process.
 */
public class AppApplication extends Application
{

	@Override
	public void onCreate()
	{
		super.onCreate();
		ApiClient.getInstance().init(this);
		initImageLoader();
	}

    /**
     * Shared image display options, also used as the loader's default.
     */
    public static com.a.a.b.e_2 defaultDisplayOptions() {
        return new com.a.a.b.e_2()
                .b(true)
                .c(true)
                .a(com.a.a.b.a.b_2.IN_SAMPLE_POWER_OF_2)
                .a(Bitmap.Config.RGB_565)
                .a(true)
                .a(50);
    }

	/**
	 * Loader caches: 20 MB memory, 300 MB disk, at most 500000 files.
	 */
	private void initImageLoader()
	{
        com.a.a.b.g config = new com.a.a.b.i(this)
                .a(5)
                .b(3)
                .a()
                .a(new com.a.a.a.b.a.c_2())
                .c(20 * 1024 * 1024)
                .d(300 * 1024 * 1024)
                .e(500000)
                .a(defaultDisplayOptions().a())
                .b()
                .c();

        // initialize ImageLoader with configuration.
        f.a().a(config);
    }
}
