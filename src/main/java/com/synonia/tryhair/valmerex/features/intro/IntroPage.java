/*
 * Names the two intro pages, in order PAGE_1 then PAGE_2.
 */
package com.synonia.tryhair.valmerex.features.intro;

public enum IntroPage {
    PAGE_1,
    PAGE_2
}
