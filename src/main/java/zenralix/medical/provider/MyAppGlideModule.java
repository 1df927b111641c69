package zenralix.medical.provider;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass that adds no options to Glide's defaults.
 */
public class MyAppGlideModule extends AppGlideModule {
}
