/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide EngineJobListener under its obfuscated name). */
package com.bumptech.glide.load.engine;

public interface b_2 {
}
