/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide EngineJob under its obfuscated name). */
package com.bumptech.glide.load.engine;

import app.execution.TaskExecutor;
import app.sync.InstancePool;

public final class d_2 {
    public d_2(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
               TaskExecutor animationExecutor, b_2 jobListener, b_2 resourceListener, InstancePool pool) {
    }
}
