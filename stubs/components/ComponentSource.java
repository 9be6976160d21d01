/* Stand-in for Firebase's ComponentRegistrarProcessor under a renamed name (reached by no job). */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentSource {
    List wrapComponents(ComponentRegistrar registrar);
}
