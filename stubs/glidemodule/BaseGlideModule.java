/* Stand-in for Glide's AppGlideModule under its renamed name; is the real class. */
package glidemodule;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseGlideModule extends AppGlideModule {
}
