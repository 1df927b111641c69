/*
 * Lets Glide's annotation processor generate the app's Glide API with default options.
 */
package zenralix.medical.provider;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
