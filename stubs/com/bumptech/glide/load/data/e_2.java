/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide DataFetcher under its obfuscated name). */
package com.bumptech.glide.load.data;

public interface e_2 {
}
