package com.google.firebase.components;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Firebase's component runtime: the container that each factory reads its
 * dependencies from. Each component's instance is made once, when first asked for.
 */
public final class ComponentRuntime {
    private final List<p_2> components;
    private final Map<p_2, Object> instances = new HashMap<>();

    /** Each required dependency must have a provider among components. */
    public ComponentRuntime(List<p_2> components) {
        this.components = components;
        for (p_2 component : components) {
            for (D dependency : component.dependencies) {
                if (!dependency.isSet) {
                    provider(dependency.type);
                }
            }
        }
    }

    /** The instance of the one provider of type. */
    public <T> T get(Class<T> type) {
        return type.cast(instance(provider(type)));
    }

    private p_2 provider(Class<?> type) {
        for (p_2 component : components) {
            if (!component.isSet && component.type == type) {
                return component;
            }
        }
        throw new IllegalArgumentException("No provider of " + type.getName());
    }

    /** Every contribution to the set of type, in the order of the components. */
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (p_2 component : components) {
            if (component.isSet && component.type == type) {
                set.add(type.cast(instance(component)));
            }
        }
        return set;
    }

    private Object instance(p_2 component) {
        Object instance = instances.get(component);
        if (instance == null) {
            instance = component.factory.apply(this);
            instances.put(component, instance);
        }
        return instance;
    }
}
