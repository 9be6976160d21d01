/*
 * Stand-in for Hilt's HiltViewModelFactory with the generated ViewModelComponent under a renamed name
 * (Hilt's code generation is not run here). A view model is built through the public constructor with
 * the most parameters that can all be supplied: a SavedStateHandle from the creation extras, or an
 * object the application's component returns from one of its no-argument methods (the Application
 * among them). Anything else goes to the delegate factory.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import binders.ContentInfoBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import viewmodelmap.ViewModelMap;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelMap viewModelMap;
    public final ViewModelProvider.Factory delegate;
    public final ContentInfoBinder binder;

    public ViewModelFactory(ViewModelMap viewModelMap, ViewModelProvider.Factory delegate, ContentInfoBinder binder) {
        this.viewModelMap = viewModelMap;
        this.delegate = delegate;
        this.binder = binder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Any class with a public constructor whose parameters can all be filled is built here,
        // whether or not viewModelMap lists it; HiltViewModelFactory builds only the classes in
        // its key map and hands the rest to the delegate.
        T viewModel = inject(modelClass, extras);
        return viewModel != null ? viewModel : delegate.create(modelClass, extras);
    }

    private <T extends ViewModel> T inject(Class<T> modelClass, CreationExtras extras) {
        Object component = binder.component;
        if (component == null || Modifier.isAbstract(modelClass.getModifiers())) {
            return null;
        }
        Constructor<?> best = null;
        Object[] bestArgs = null;
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (best != null && types.length <= bestArgs.length) {
                continue;
            }
            Object[] args = new Object[types.length];
            boolean resolved = true;
            for (int i = 0; i < types.length && resolved; i++) {
                args[i] = provide(types[i], component, extras);
                resolved = args[i] != null;
            }
            if (resolved) {
                best = constructor;
                bestArgs = args;
            }
        }
        if (best == null) {
            return null;
        }
        try {
            return modelClass.cast(best.newInstance(bestArgs));
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + modelClass.getName(), e);
        }
    }

    private static Object provide(Class<?> type, Object component, CreationExtras extras) {
        if (type == SavedStateHandle.class) {
            return SavedStateHandleSupport.createSavedStateHandle(extras);
        }
        for (Method method : component.getClass().getMethods()) {
            // The first fitting no-argument method is called, and getMethods has no fixed order,
            // so two fitting methods make the choice arbitrary; Hilt instead fills each parameter
            // from its generated bindings.
            if (method.getParameterCount() == 0 && method.getDeclaringClass() != Object.class
                    && type.isAssignableFrom(method.getReturnType())) {
                try {
                    return method.invoke(component);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot provide " + type.getName(), e);
                }
            }
        }
        return null;
    }
}
