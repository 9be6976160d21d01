/* Stand-in for Firebase's ComponentRegistrar (Firebase not served, reached by no job). */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
